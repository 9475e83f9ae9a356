/*
 * Game screens share this base, which forwards ad-threshold dialog calls and mission or dialog
 * actions to the hosting GameActivity; when the host is any other activity type, each call does
 * nothing.
 */
package game

import androidx.viewbinding.ViewBinding
import app.tools.StringResolver
import com.ixritec.common.R
import com.ixritec.common.gui.activities.GameActivity
import com.ixritec.common.gui.base.BaseFragment
import com.ixritec.common.network.models.games.GamesMissionDto
import app.config.AppConfigStore

abstract class BaseGameFragment<VB : ViewBinding>(
    contentLayoutId: Int,
    name: String = StringResolver.getString(R.string.games_screen)
) : BaseFragment<VB>(contentLayoutId, name) {

    override fun showAdThresholdDialog() {
        launchOnUi {
            (requireActivity() as? GameActivity)?.showAdThresholdDialog()
        }
    }

    override fun dismissAdThresholdDialog() {
        launchOnUi {
            (requireActivity() as? GameActivity)?.dismissAdThresholdDialog()
        }
    }

    // With the flag on the host activity is required; otherwise a detached fragment yields null.
    fun getGameActivity(): GameActivity? = if (AppConfigStore.isOfferwallsEnabled) {
        requireActivity() as? GameActivity
    } else {
        activity as? GameActivity
    }

    /**
     * Does nothing when getGameActivity returns null; with the offerwalls flag on, a detached
     * fragment throws from requireActivity instead.
     */
    protected fun openMission(game: GamesMissionDto) {
        getGameActivity()?.openMission(game)
    }

    protected fun dismissGameDialog() {
        getGameActivity()?.dismissGameDialog()
    }
}
