package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import androidx.core.content.getSystemService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ixritec.common.managers.devicePreferences.DevicePreferencesManager
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Timer
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Tracks network availability, the user switch and server reachability, and publishes a combined
 * ConnectionState. Call register once with a context to start callbacks and periodic checks.
 */
object ConnectivityMonitor
{

    /**
     * System property that points the reachability check at another host.
     */
    const val REACHABILITY_URL_PROPERTY = "ixritec.reachability.url"

    private var reachabilityTimer: Timer? = null
    // Starts as Ready, so observers see a reachable state before any callback or check has run.
    private val mutableState = MutableLiveData<ConnectionState>(Ready)
    private val mutableReachable = MutableLiveData<Boolean>()
    val stateData: LiveData<ConnectionState> = mutableState
    val reachableData: LiveData<Boolean> = mutableReachable
    private var networkAvailable = true
    private var serverReachable = true
    private var userEnabled = true
    private var checkIntervalMs: Long = 40000
    // Falls back to true while reachableData has no value yet, which is the case until the first
    // state change is posted.
    val isReachable: Boolean
        get() = reachableData.value ?: true
    // True selects a 40 000 ms check interval and false selects 180 000 ms (3 × 60 × 1000). Every
    // emission restarts the timer.
    private val prefsObserver = Observer<Boolean> {
        updateCheckInterval(if (it) 40L * 1000L
        else 3L * 60L * 1000L)
    }

    val hasReachabilityChanged:Boolean
        get() {
            // Each read runs a blocking network probe and updates serverReachable, so it must not
            // be read on the main thread.
            return checkServerReachable()
        }

    fun refreshState():Unit{
        recomputeState()
    }

    fun setNetworkAvailable(value:Boolean):Unit{

        networkAvailable = value
    }

    private val networkCallback = object :ConnectivityManager.NetworkCallback() {

        //network is available for use
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            setNetworkAvailable(true)
            // Read for its side effect of refreshing serverReachable, which recomputeState then
            // consults.
            hasReachabilityChanged
            refreshState()
            Timber.d("Network is available for use")
        }

        // Called when the network corresponding to this callback loses a network
        override fun onLost(network: Network) {
            super.onLost(network)
            setNetworkAvailable(false)
            hasReachabilityChanged
            refreshState()
            Timber.d("Network connection is lost")
        }

        // called when the network's network capabilities have changed
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            Timber.d("Network capabilities have changed")
        }
    }

    private fun checkServerReachable(): Boolean
    {
        val prev = serverReachable
        // The URL's host and port (443 or 80 by default) take a connection within a 5 000 ms
        // timeout. Any exception, including a failed lookup, counts as unreachable.
        val reachable = try {
            val url = System.getProperty(REACHABILITY_URL_PROPERTY, "https://api.rewards-service.example/")
            val uri = Uri.parse(url)
            val timeout = TimeUnit.SECONDS.toMillis(5).toInt()
            val host = uri.host
            val port = if (uri.port != -1) uri.port else if (uri.scheme == "http") 80 else 443
            Socket().use { it.connect(InetSocketAddress(host, port), timeout) }
            true
        } catch (e: Exception) {
            false
        }

        // update state
        serverReachable = reachable
        // Returns true only when the result differs from the previous probe, not when the server
        // is reachable.
        return prev != serverReachable
    }
    private fun recomputeState()
    {
        // calc new state
        val state = when {
            // Checked in priority order: no network or no reachable server wins over the user
            // switch, and Ready needs all three to be true.
            !networkAvailable || !serverReachable -> Disabled
            !userEnabled -> Restricted
            else -> Ready
        }

        // update state
        if (stateData.value != state)
        {  mutableState.postValue(state)
            // reachable only while the state is ready
            mutableReachable.postValue(state == Ready)
        }
    }

    private fun updateCheckInterval(newInterval: Long)
    {
        checkIntervalMs = newInterval
        startReachabilityTimer()
    }

    private fun startReachabilityTimer()
    {
        // cancel previous timer
        reachabilityTimer?.cancel()
        reachabilityTimer = null

        // start new one
        reachabilityTimer = Timer("gld server reachable task timer", true)
            .apply {
                // The zero delay runs a check immediately, then repeats every interval
                // milliseconds.
                schedule(ReachabilityCheckTask(), 0L, checkIntervalMs)
            }
    }

    fun register(context: Context) {
        val networkRequest = NetworkRequest.Builder().addCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        ).build()
        val connectivityManager = context.getSystemService<ConnectivityManager>()
        connectivityManager?.requestNetwork(networkRequest, networkCallback)
        // observeForever is never removed here. The preference observer can call
        // startReachabilityTimer again right after the call below.
        DevicePreferencesManager.frequentChecksEnabled().observeForever(prefsObserver)
        startReachabilityTimer()
    }

    fun setUserEnabled(value: Boolean) {
        userEnabled = value
        recomputeState()
    }
}
