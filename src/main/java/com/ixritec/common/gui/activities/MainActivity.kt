/*
 * Main screen. On start it checks for a stored session id: with none it opens sign-in for a
 * result, and otherwise it loads the account. The account is fetched off the main thread, saved to
 * preferences and shown in the header, and pull-to-refresh fetches it again. Menu items open
 * screens as fragments on a back stack, and the back stack count decides whether the screen area
 * or the account view is visible.
 */
package com.ixritec.common.gui.activities

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.View
import app.account.UserState
import app.config.AppConfigStore
import app.twitch.TwitchPlayerFragment
import Quarevo.AppContainer
import withdrawals.WithdrawalsFragment
import blackmarket.ChestFragment
import app.account.getAppName
import app.account.handleErrorResponse
import app.account.isCurrencyMapReady
import app.shop.api.ShopApi
import app.ui.applyVisibility
import app.ui.binding.MainLayoutBinding
import app.ui.gone
import app.ui.show
import com.ixritec.common.R
import com.ixritec.common.gui.activities.auth.SignInActivity
import com.ixritec.common.gui.base.BaseActivity
import prefs.PrefKey
import Quarevo.WithdrawalStrings

/**
 * The launcher: signs in when there is no session, shows the account and opens the menu's screens.
 */
class MainActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other member reads it; it can be read from outside but is
     * set only here.
     */
    lateinit var binding: MainLayoutBinding
        private set
    /**
     * Kept so that showAccount can show or hide this item again after each load.
     */
    private lateinit var twitchItem: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.refreshLayout.setOnRefreshListener { loadAccount() }
        binding.closeButton.setOnClickListener { supportFragmentManager.popBackStack() }
        // Any entry on the back stack shows the screen area, and popping the last entry returns to
        // the account view.
        supportFragmentManager.addOnBackStackChangedListener { showScreenArea(supportFragmentManager.backStackEntryCount > 0) }
        setUpMenu()
        if (PrefKey.activeSessionId.getString().isNullOrEmpty()) {
            // The result comes back in onActivityResult under REQUEST_SIGN_IN.
            startActivityForResult(Intent(this, SignInActivity::class.java), REQUEST_SIGN_IN)
        } else {
            loadAccount()
        }
    }

    @Deprecated("The sign-in screen answers through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_SIGN_IN) return
        // Any result other than RESULT_OK, including a cancelled sign-in, closes this screen
        // instead of leaving it without an account.
        if (resultCode == RESULT_OK) loadAccount() else finish()
    }

    private fun setUpMenu() {
        binding.menuView.addItem(getString(R.string.games_screen), R.drawable.game_avatar) {
            startActivity(Intent(this, GameActivity::class.java))
        }
        binding.menuView.addItem(getString(R.string.chest_screen), R.drawable.chest_closed) { openScreen(ChestFragment()) }
        twitchItem = binding.menuView.addItem(getString(R.string.twitch_screen), R.drawable.player_menu) {
            // The channels are loaded off the main thread first, so the player fragment opens only
            // after the store has them.
            launchCoroutine {
                AppContainer.twitchStore().loadChannels()
                launchOnUi { openScreen(TwitchPlayerFragment()) }
            }
        }.apply { applyVisibility(AppConfigStore.isTwitchEnabled) }
        binding.menuView.addItem(getString(R.string.withdrawals_screen), R.drawable.wallet) { openScreen(WithdrawalsFragment()) }
    }

    fun loadAccount() {
        binding.progressBar.show()
        launchCoroutine {
            val response = ShopApi.getAccount()
            launchOnUi {
                binding.progressBar.gone()
                binding.refreshLayout.isRefreshing = false
                // A true result stops here; the lambda passed to handleErrorResponse calls
                // loadAccount again.
                if (handleErrorResponse(response, this@MainActivity) { loadAccount() }) return@launchOnUi
                val state = UserState()
                state.applyResponse(response!!.body()!!)
                // The account is written to preferences before it is shown.
                PrefKey.createEditor().also { state.saveToPreferences(it) }.apply()
                showAccount(state)
            }
        }
    }

    private fun showAccount(state: UserState) {
        binding.titleText.text = state.userName
        binding.subtitleText.text = getString(R.string.main_balance, WithdrawalStrings.formatProfileBalance(state))
        binding.statusText.text = getString(R.string.main_user_id, state.userId)
        binding.footerText.text = if (isCurrencyMapReady()) getAppName() else ""
        twitchItem.applyVisibility(AppConfigStore.isTwitchEnabled)
    }

    /** Shows [fragment] over the account, until it is closed. */
    fun openScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun showScreenArea(open: Boolean) {
        binding.frameContainer.applyVisibility(open)
        binding.closeButton.applyVisibility(open)
        binding.refreshLayout.applyVisibility(!open)
    }

    companion object {
        const val REQUEST_SIGN_IN = 1
    }
}
