/*
 * Checks that when requestOffers throws, loadOffers marks the provider as failed rather than
 * succeeded and reports the failure to its listener exactly once.
 */
package app.offerwall.base

import android.app.Activity
import android.content.Intent
import config.OfferConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfferProviderTest {
    @Test
    fun anErrorWhileLoadingMarksTheProviderFailed() {
        // Every other member is stubbed to false or a default value, and requestOffers throws
        // IllegalStateException through error.
        val provider = object : OfferProvider() {
            override val isEligible = false
            override val isAvailable = false
            override val offerConfig = OfferConfig.values().first()
            override fun canDisplay(activity: Activity) = false
            override fun requestOffers(activity: Activity, zoneId: String?, params: Map<String, String>?) = error("no offers")
            override fun hasReward() = false
            override fun isExpired() = false
            override fun buildIntent(activity: Activity) = Intent()
        }
        // Each isFailed value passed to onFailed is collected, so the number of reports is checked
        // as well as their value.
        val reported = mutableListOf<Boolean>()
        val listener = object : OfferProvider.ProviderListener {
            override fun onCompleted(provider: OfferProvider, hasOffers: Boolean) {}
            override fun onFailed(provider: OfferProvider, isFailed: Boolean) { reported += isFailed }
            override fun onPrepared(provider: OfferProvider, isAvailable: Boolean) {}
        }
        // The activity is built but not set up. The exception from requestOffers does not escape
        // loadOffers, or the assertions below would never run.
        provider.loadOffers(Robolectric.buildActivity(Activity::class.java).get(), "zone", null, listOf(listener), null)
        assertTrue(provider.isFailed)
        assertFalse(provider.isSucceeded)
        assertEquals(listOf(true), reported)
    }
}
