package com.ixritec.common.gui.base

import ads.AdState
import ads.RewardedAds
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import api.ApiResponse
import customization.ViewCustomizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * A screen whose views come from a view binding, with helpers to call the API off the main thread.
 */
abstract class BaseFragment<VB : ViewBinding>(contentLayoutId: Int, val name: String) : Fragment(contentLayoutId) {

    /**
     * Called with attachToParent false; the fragment manager adds the root view itself.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * Null outside onCreateView to onDestroyView; reading binding then throws.
     */
    private var currentBinding: VB? = null

    /** The views, from onCreateView to onDestroyView. */
    val binding: VB
        get() = currentBinding!!

    /** Applied to the root view once it is created. */
    val viewCustomizers: MutableList<ViewCustomizer> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater(inflater, container, false).also { currentBinding = it }.root

    /**
     * Final so that customizers always run first; subclasses override the binding overload, which
     * runs after them.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCustomizers.forEach { it.customize(requireActivity(), view, savedInstanceState) }
        onViewCreated(binding, view, savedInstanceState)
    }

    open fun onViewCreated(binding: VB, view: View, savedInstanceState: Bundle?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to destroyed views.
        currentBinding = null
    }

    /** Runs [block] on the main thread while the view exists. */
    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job =
        viewLifecycleOwner.lifecycleScope.launch(block = block)

    /**
     * Tied to the fragment, not its view: it can run after onDestroyView, when binding throws.
     */
    fun launchOnUi(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.Main, block = block)

    /** Makes the call off the main thread and hands its result to [onResult] on the caller's. */
    suspend fun <T> requestWithCollector(call: suspend () -> Response<T>?, onResult: (ApiResponse<T>) -> Unit) {
        // ApiResponse is built even when the call returns null.
        val response = withContext(Dispatchers.IO) { ApiResponse(call()) }
        // Runs on the dispatcher that called this, once withContext has returned.
        onResult(response)
    }

    /**
     * Runs in the view's scope on the main thread, so onResult never runs after the view is
     * destroyed.
     */
    fun <T> launchRequest(call: suspend () -> Response<T>?, onResult: (ApiResponse<T>?) -> Unit): Job =
        launchJob { requestWithCollector(call, onResult) }

    /** Runs [block], which starts a request; the screen shows its own progress until the result. */
    fun runWithProgress(block: () -> Unit) = block()

    open fun showAdThresholdDialog() {}

    open fun dismissAdThresholdDialog() {}

    /** Starts a rewarded ad; its states come back through onStatesChanged while the view exists. */
    fun showRewardedAd() {
        // States that arrive after the view is gone are dropped.
        RewardedAds.show(requireActivity()) { states -> if (view != null) onStatesChanged(states) }
    }

    /** The states of the rewarded ad that this screen started. */
    open fun onStatesChanged(states: List<AdState>) {}
}
