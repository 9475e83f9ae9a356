/*
 * A base for player screens. It inflates fragment_player and keeps the selected channel across
 * recreation through the saved-state bundle. It also holds loaded and channel-changed flags that
 * subclasses set and read. Subclasses do their view set-up in the three-argument onViewCreated,
 * which the final override calls with the host activity.
 */
package app.twitch

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import app.config.AppConfigStore
import com.ixritec.common.R

/**
 * A player screen: its layout, the chosen channel and whether a channel is loaded.
 */
abstract class PlayerFragment : Fragment() {
    private var channel: String? = null
    private var loaded = false
    private var channelChanged = false

    abstract fun playerName(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved channel wins. With no bundle or no saved value, the field keeps whatever
        // selectChannel set before onCreate.
        channel = savedInstanceState?.getString(KEY_CHANNEL) ?: channel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_player, container, false)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws when the fragment is not attached, so the hook runs only when an
        // activity is at hand.
        onViewCreated(requireActivity(), view, savedInstanceState)
    }

    open fun onViewCreated(activity: Activity, view: View, savedInstanceState: Bundle?) {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CHANNEL, channel)
    }

    fun currentChannel(): String? = channel

    fun selectChannel(name: String) {
        channel = name
    }

    fun isLoaded() = loaded

    fun setLoaded(value: Boolean) {
        loaded = value
    }

    fun isChannelChanged() = channelChanged

    fun setChannelChanged(value: Boolean) {
        channelChanged = value
    }

    fun isPlayerEnabled(): Boolean = AppConfigStore.isTwitchEnabled

    /** Whether the device has a web view to play in. */
    fun isWebPlayerAvailable(): Boolean = runCatching { CookieManager.getInstance() }.isSuccess

    /**
     * Throws when the fragment's view has not been created yet; findView returns null in that case
     * instead.
     */
    fun requireView(id: Int): View = requireView().findViewById(id)

    fun findView(id: Int): View? = view?.findViewById(id)

    private companion object {
        const val KEY_CHANNEL = "player_channel"
    }
}
