/*
 * Builds the offers screen from what the loading screen stored: the saved config JSON gives the
 * zone and the title, the zone picks a theme, and the offers kept for that zone fill the list. The
 * adapter is attached from a coroutine on lifecycleScope, so the list stays empty until the stored
 * offers are read. The transactions button puts TransactionFragment into sdkFragmentContainer on
 * the back stack, so Back returns to the offers.
 */
package com.sysalin.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.NorraviaSdk
import com.ixritec.common.R
import com.sysalin.ui.fragments.TransactionFragment
import json.ConfigParser
import kotlinx.coroutines.launch
import model.AppConfig
import offers.OfferAdapter
import utils.PrefsHelper
import utils.ThemeRegistry

/**
 * The offers of the zone; the transactions open over them.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sdk_offers)
        val prefs = PrefsHelper.getPrefs(this, "NORRAVIA_SHARED_PREFERENCES")
        val config = ConfigParser().parse(prefs.getString("NORRAVIA_APP_GLOBAL_CONFIG", ""), AppConfig::class.java)
        val zone = config?.zoneId.orEmpty()
        // A zone without a theme of its own falls back to the "default" entry; getValue throws if
        // that entry is missing too.
        val theme = ThemeRegistry.getThemes()[zone] ?: ThemeRegistry.getThemes().getValue("default")
        findViewById<TextView>(R.id.sdkTitle).text = config?.title
        findViewById<View>(R.id.sdkRoot).setBackgroundResource(theme.backgroundRes)
        val list = findViewById<RecyclerView>(R.id.sdkOfferList)
        list.layoutManager = LinearLayoutManager(this)
        lifecycleScope.launch {
            list.adapter = OfferAdapter(ArrayList(NorraviaSdk.offerDao.offers(zone)), this@MainActivity, theme)
        }
        findViewById<View>(R.id.sdkTransactionsButton).setOnClickListener {
            supportFragmentManager.beginTransaction()
                .replace(R.id.sdkFragmentContainer, TransactionFragment())
                .addToBackStack(null)
                .commit()
        }
    }
}
