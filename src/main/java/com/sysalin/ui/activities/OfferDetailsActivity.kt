/*
 * Renders one campaign: the title as markdown, the description, the total points with their
 * currency, and the image through Glide with a placeholder while it loads.
 */
package com.sysalin.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.account.setMarkdownText
import com.bumptech.glide.Glide
import com.ixritec.common.R
import common.CampaignJson

/**
 * One campaign, from the JSON in extra "singleCampaign"; its button opens the offer.
 */
class OfferDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sdk_offer_details)
        // A missing extra, or JSON that decodes to null, closes the screen; returning finish()
        // ends onCreate before any view is filled.
        val campaign = CampaignJson.fromJson(intent.getStringExtra("singleCampaign")) ?: return finish()
        findViewById<TextView>(R.id.sdkDetailsTitle).setMarkdownText(campaign.title.orEmpty())
        findViewById<TextView>(R.id.sdkDetailsDescription).text = campaign.description
        // The points shown include the bonus, a missing bonus counting as 0: 100 points with a
        // bonus of 25 show as 125.
        findViewById<TextView>(R.id.sdkDetailsPoints).text = getString(R.string.sdk_points, campaign.points + (campaign.bonus ?: 0), campaign.currency.orEmpty())
        Glide.with(this).load(campaign.imageUrl).placeholder(R.drawable.offer_placeholder).into(findViewById<ImageView>(R.id.sdkDetailsImage))
        findViewById<TextView>(R.id.sdkDetailsStart).setOnClickListener {
            // Without a URL the button does nothing.
            campaign.url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
    }
}
