/*
 * Abstract base for offer sources. loadOffers stores the callback and listener list, clears the
 * failure flag and calls the subclass's requestOffers; anything thrown there becomes
 * notifyFailed(true). Subclasses report back through notifyCompleted, notifyFailed and
 * notifyPrepared, and each walks the current listener list while locked on it. onCreate reports
 * isEligible as completion and onResume reports isAvailable as preparation, so listeners only hear
 * these if loadOffers installed them earlier.
 */
package app.offerwall.base

import android.app.Activity
import android.content.Intent
import config.OfferConfig
import java.io.IOException
import timber.log.Timber
import org.xmlpull.v1.XmlPullParserException

/**
 * A provider is responsible to load offers for the offerwall.
 */
abstract class OfferProvider
{
    private val className:String = javaClass.name
    var providerName: String? = null
        private set
    lateinit var prettyName:String
    // Only notifyFailed sets this, as the inverse of its argument, so it stays false until a
    // failure or success is reported.
    var isSucceeded: Boolean = false
        private set
    var isEnabled: Boolean = false
    var isBusy : Boolean = false
    var isFailed: Boolean = false
    protected var callback: LoadCallback? = null
        private set
    // Empty until loadOffers replaces it, so earlier notifications reach no one; null entries are
    // skipped.
    private var listeners : List<ProviderListener?> = ArrayList()

    open fun onCreate(activity: Activity?)
    {
        notifyCompleted(isEligible)
    }

    open fun onPause(activity: Activity?) { }
    open fun onStart(activity: Activity?) { }
    open fun onStop(activity: Activity?) { }
    open fun onDestroy(activity: Activity?) { }
    open fun onCleanup() { }

    open fun shouldLoad(params: Map<String, String>?):Boolean
    { return true }

    open fun onResume(activity: Activity?)
    {
        notifyPrepared(isAvailable)
    }
    // Clears isBusy before telling listeners, but leaves isFailed and isSucceeded as they were.
    protected fun notifyCompleted(hasAnyOffers:Boolean)
    {
        isBusy = false
        synchronized(listeners) {
            for (listener in listeners) {
                listener?.onCompleted(this, hasAnyOffers)
            }
        }
    }
    // Passing false records success: isFailed becomes false and isSucceeded true.
    protected fun notifyFailed(isFailed:Boolean)
    {
        this.isFailed = isFailed
        this.isSucceeded = !isFailed
        synchronized(listeners) {
            for (listener in listeners) {
                listener?.onFailed(this, isFailed)
            }
        }
    }
    protected fun notifyPrepared(isAvailable:Boolean)
    {
        synchronized(listeners) {
            for (listener in listeners) {
                listener?.onPrepared(this, isAvailable)
            }
        }
    }

    abstract val isEligible: Boolean
    abstract val isAvailable: Boolean
    abstract val offerConfig: OfferConfig
    abstract fun canDisplay(activity: Activity): Boolean
    @Throws(IOException::class, XmlPullParserException::class)
    abstract fun requestOffers(activity: Activity, zoneId: String?, params: Map<String, String>?, )
    abstract fun hasReward():Boolean
    abstract fun isExpired():Boolean
    abstract fun buildIntent(activity: Activity): Intent


    fun loadOffers(activity: Activity, zoneId: String?, params: Map<String, String>?, listeners:List<ProviderListener?>, loadCallback: LoadCallback?)
    {
        try
        {
            // The callback is only stored here; subclasses reach it through the protected getter.
            this.callback = loadCallback
            synchronized(this.listeners) {
                this.listeners = listeners
            }
            // Reset so an earlier failure does not linger into this load; isSucceeded keeps its
            // old value until notifyFailed runs.
            isFailed=false
            requestOffers(activity, zoneId, params)
        }
        catch (e: Throwable)
        {
            Timber.d("$className Provider failed $e")
            // A thrown error marks the provider as failed, and listeners get onFailed with true.
            notifyFailed(true)
        }
    }

    interface ProviderListener
    {
         fun onCompleted(provider: OfferProvider, hasOffers:Boolean)
         fun onFailed(provider: OfferProvider, isFailed:Boolean)
         fun onPrepared(provider: OfferProvider, isAvailable:Boolean)
    }
    interface LoadCallback
    {  fun onLoaded(provider: OfferProvider) }
}
