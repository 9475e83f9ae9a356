/*
 * Converts Campaign to and from JSON with one shared Gson; a null string decodes to null.
 */
package common

import com.google.gson.Gson
import models.Campaign

object CampaignJson {
    private val gson = Gson()

    fun toJson(campaign: Campaign): String = gson.toJson(campaign)

    fun fromJson(json: String?): Campaign? = json?.let { gson.fromJson(it, Campaign::class.java) }
}
