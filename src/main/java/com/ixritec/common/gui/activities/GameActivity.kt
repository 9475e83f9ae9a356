/*
 * Shows the games screen. It fetches the games settings in the background, stores them in the
 * shared holder, and then adds the leaderboard fragment on the main thread. At most one dialog is
 * kept open, because any earlier one is dismissed before a new one is shown.
 */
package com.ixritec.common.gui.activities

import android.app.AlertDialog
import android.os.Bundle
import app.gametop.GameTopFragment
import app.shop.api.ShopApi
import app.tools.MessageToaster.openUrl
import app.ui.createDialog
import com.ixritec.common.R
import com.ixritec.common.gui.base.BaseActivity
import com.ixritec.common.network.models.games.GamesMissionDto
import game.GamesSettingsHolder

/**
 * Hosts the games top: loads the games' settings, then shows the leaderboard.
 */
class GameActivity : BaseActivity() {
    private var gameDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)
        launchCoroutine {
            // A failed or empty response leaves the holder unchanged, and the fragment is added
            // either way.
            ShopApi.getGamesSettings()?.body()?.let { GamesSettingsHolder.setSettings(it) }
            launchOnUi {
                // Skips adding when the container already holds a fragment, such as one restored
                // after recreation.
                if (supportFragmentManager.findFragmentById(R.id.gameContainer) == null) {
                    supportFragmentManager.beginTransaction().add(R.id.gameContainer, GameTopFragment.create()).commit()
                }
            }
        }
    }

    /** Tells how many games come between two ads. */
    fun showAdThresholdDialog() {
        dismissGameDialog()
        gameDialog = createDialog {
            setMessage(getString(R.string.game_ad_threshold, GamesSettingsHolder.getSettingsThreshold()))
            setOkButton { }
        }.show()
    }

    fun dismissAdThresholdDialog() = dismissGameDialog()

    fun openMission(mission: GamesMissionDto) {
        openUrl(mission.url)
    }

    fun dismissGameDialog() {
        gameDialog?.dismiss()
        gameDialog = null
    }
}
