/*
 * Fetches the remote config for the app and zone ids saved in preferences, then the campaigns for
 * the zone that config returns rather than the saved one. The config JSON goes to the same
 * preferences key MainActivity reads, so it is written before that screen starts, and finish()
 * keeps Back from returning here. Any failure except cancellation turns the status text into a
 * retry control that reruns the whole sequence.
 */
package com.sysalin.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.res.NorraviaSdk
import com.google.gson.Gson
import com.ixritec.common.R
import com.sysalin.service.api.OffersApi
import com.sysalin.service.localDb.OfferDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import utils.PrefsHelper

/**
 * Loads the SDK's config and the zone's offers, keeps them, then opens the offers list.
 */
class LoadingScreenActivity : AppCompatActivity() {
    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sdk_loading)
        status = findViewById(R.id.sdkLoadingText)
        load()
    }

    private fun load() {
        status.setText(R.string.sdk_loading)
        // Drops the retry listener left by an earlier failure, so tapping the text during a load
        // cannot start a second one.
        status.setOnClickListener(null)
        val prefs = PrefsHelper.getPrefs(this, "NORRAVIA_SHARED_PREFERENCES")
        val config = PrefsHelper.readConfig(prefs)
        lifecycleScope.launch {
            try {
                val appConfig = OffersApi.instance.getConfig(config.appId, config.zoneId)
                PrefsHelper.putString(prefs, "NORRAVIA_APP_GLOBAL_CONFIG", Gson().toJson(appConfig))
                val zone = appConfig.zoneId.orEmpty()
                val campaigns = OffersApi.instance.getCampaigns(config.appId, zone, config.userId).campaigns
                NorraviaSdk.offerDao.save(zone, campaigns)
                NorraviaSdk.sessionDao.start(OfferDatabase.Session(config.appId, config.userId, zone, System.currentTimeMillis()))
                NorraviaSdk.userDao.save(OfferDatabase.User(config.userId, config.userAge, config.userGender, config.subId))
                startActivity(Intent(this@LoadingScreenActivity, MainActivity::class.java))
                finish()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                status.setText(R.string.sdk_load_error)
                status.setOnClickListener { load() }
            }
        }
    }
}
