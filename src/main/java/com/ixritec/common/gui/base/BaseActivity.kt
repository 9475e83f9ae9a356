package com.ixritec.common.gui.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import customization.ViewCustomizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {
    private val customizers = mutableListOf<ViewCustomizer>()

    /**
     * Returns the live list, so additions take effect on the next setUpStatusView.
     */
    fun viewCustomizers(): MutableList<ViewCustomizer> = customizers

    /** Runs [block] off the main thread, for as long as the activity lives. */
    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.IO, block = block)

    fun launchOnUi(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.Main, block = block)

    /** Applies this screen's customizers to its root view. */
    fun setUpStatusView(activity: Activity, rootView: View, savedInstanceState: Bundle?) {
        // Customizers run in the order they were added.
        customizers.forEach { it.customize(activity, rootView, savedInstanceState) }
    }
}
