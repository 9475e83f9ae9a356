/*
 * Shows a list of campaigns as themed offer cards and opens a details screen when a card is
 * tapped. The theme supplies the row layout and the tint colour. Each bind fills the title,
 * points, currency and image from the campaign at that position, and stores that campaign on the
 * holder. The click handler later reads it back, serialises it to JSON and sends it to the details
 * activity.
 */
package offers

import com.ixritec.common.R

import common.CampaignJson
import common.Theme
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.AttrIds
import app.res.ViewIds
import app.account.setMarkdownText
import app.tools.StringResolver
import com.bumptech.glide.Glide
import com.sysalin.ui.activities.OfferDetailsActivity
import models.Campaign

/**
 * The adapter reads the list by index on every bind and never copies it. Changes to the list must
 * be followed by the matching RecyclerView notify call.
 */
class OfferAdapter(private val dataSource: ArrayList<Campaign>, private val activity: AppCompatActivity, private val theme: Theme) : RecyclerView.Adapter<OfferAdapter.OfferViewHolder>() {

    class OfferViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imageView: ImageView = v.findViewById(ViewIds.offerImage)
        val titleView: TextView = v.findViewById(ViewIds.offerTitle)
        val pointsView: TextView = v.findViewById(ViewIds.offerPoints)
        /**
         * Nullable because some themed layouts may not contain a bonus view. Every write to it
         * goes through a safe call, so such layouts still bind.
         */
        val bonusView: TextView? = v.findViewById(ViewIds.offerBonus)
        val currencyView: TextView = v.findViewById(ViewIds.offerCurrency)

        /**
         * Set on every bind before the click listener is attached. A recycled holder therefore
         * always carries the campaign it currently shows.
         */
        lateinit var campaign: Campaign
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        // The row layout comes from the theme, so every theme's layout must contain the ids looked
        // up by the holder.
        return OfferViewHolder(LayoutInflater.from(parent.context).inflate(theme.offerItem().layoutId(), parent, false))
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        dataSource[position].title?.let {
            holder.titleView.setMarkdownText(it)
        }
        // The bonus view is hidden with GONE rather than left with stale text, because a recycled
        // row may have shown a bonus before.
        holder.bonusView?.visibility = if (dataSource[position].bonus != null) View.VISIBLE else View.GONE
        val colorTint = theme.tintColor()
        if (dataSource[position].bonus != null) {
            holder.bonusView?.text = "+" + dataSource[position].points
            holder.pointsView.text = "+" + dataSource[position].bonus
        }
        else {
            holder.pointsView.text = "+" + dataSource[position].points
        }
        holder.currencyView.text = dataSource[position].currency
        holder.campaign = dataSource[position]

        Glide.with(holder.itemView.context)
            .load(dataSource[position].imageUrl)
            .centerCrop()
            .placeholder(R.drawable.offer_placeholder)
            .override(StringResolver.dpToPx(300))
            .error(ColorDrawable(ContextCompat.getColor(holder.itemView.context, colorTint)))
            .into(holder.imageView)
        holder.itemView.setOnClickListener {
            // Reads the campaign from the holder when the tap happens, not from the position
            // captured at bind time.
            openOfferDetails(holder, holder.campaign)
        }
    }

    private fun openOfferDetails(holder: OfferViewHolder, campaign: Campaign) {
        val intent = Intent(holder.itemView.context, OfferDetailsActivity::class.java)
        // The details screen gets the whole campaign as a JSON string under the "singleCampaign"
        // extra, not as an id.
        intent.putExtra("singleCampaign", CampaignJson.toJson(campaign))
        activity.startActivity(intent)
        // This is called after startActivity, so it sets the animation for that transition.
        activity.overridePendingTransition(AttrIds.enterAnim, android.R.anim.fade_out)
    }
}
