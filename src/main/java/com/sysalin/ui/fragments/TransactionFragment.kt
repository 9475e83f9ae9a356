/*
 * Shows a paged, period-filtered list of transactions styled by a theme chosen from a stored
 * configuration. onCreateView opens the shared preferences, inflates the binding and builds the
 * TransactionViewModel through a factory. When a global config is stored, it also parses that
 * config and styles the header, spinner and footer views. onViewCreated then wires the recycler,
 * the period spinner and the LiveData observers, in that order. A spinner pick resets paging and
 * fetches again, the endless scroll listener asks for later pages, and the isLoading and hasMore
 * fields, fed by observers, gate that paging.
 */
package com.sysalin.ui.fragments

import adapters.TransactionAdapter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import databinding.FragmentTransactionBinding
import java.util.Locale
import json.ConfigParser
import model.AppConfig
import com.ixritec.common.R
import norravia.config.NorraviaConfig
import text.TextChecks
import utils.AppTheme
import utils.DimenHelper
import utils.EndlessScrollListener
import utils.PrefsHelper
import utils.ThemeRegistry
import viewmodels.TransactionViewModel

class TransactionFragment : Fragment() {

    private lateinit var viewModel: TransactionViewModel
    private var binding: FragmentTransactionBinding? = null
    /**
     * Null until loadConfig parses the stored global config; observeViewModel needs it to build a
     * new adapter.
     */
    private var config: AppConfig? = null
    /**
     * Set only by applyTheme, so it stays null when no global config is stored; setupSpinner then
     * leaves the spinner without an adapter.
     */
    private var theme: AppTheme? = null
    private lateinit var prefs: SharedPreferences
    /**
     * Mirrors the view model's loading state, so the scroll listener does not request a page while
     * one is loading.
     */
    private var isLoading = false
    /**
     * Starts false, so scrolling loads nothing until the view model reports that more pages exist.
     */
    private var hasMore = false

    /**
     * Keeps the fragment so that the application is read from its activity only when the provider
     * actually needs a new view model.
     */
    private class ViewModelFactory(
        private val config: NorraviaConfig,
        private val fragment: TransactionFragment
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TransactionViewModel(config, fragment.requireActivity().application) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Opened first because both readConfig and loadConfig read from these preferences.
        prefs = PrefsHelper.getPrefs(requireContext(), "NORRAVIA_SHARED_PREFERENCES")
        binding = FragmentTransactionBinding.inflate(inflater, container, false)
        // Ties data-binding updates to the view's lifecycle rather than the fragment's, which can
        // outlive its view.
        binding!!.lifecycleOwner = viewLifecycleOwner
        val config = PrefsHelper.readConfig(prefs)
        val factory = ViewModelFactory(config, this)
        // The view model is scoped to the fragment, so the factory runs only when no instance
        // exists yet. A recreated view keeps the old instance, and the config built just above is
        // then not used.
        viewModel = ViewModelProvider(this, factory).get(TransactionViewModel::class.java)
        binding!!.viewModel = viewModel
        val storedConfig = prefs.getString("NORRAVIA_APP_GLOBAL_CONFIG", "")
        // Config and theme are loaded only when the stored value differs from the default used for
        // a missing key. Otherwise both stay null, and the views keep their layout styling.
        if (storedConfig != "") {
            loadConfig()
            applyTheme()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment may live on; the later binding?. calls
        // then do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecycler()
        setupSpinner()
        observeViewModel()
    }

    private fun loadConfig() {
        val storedConfig = prefs.getString("NORRAVIA_APP_GLOBAL_CONFIG", "")
        config = ConfigParser().parse(storedConfig, AppConfig::class.java)
    }

    private fun applyTheme() {
        if (config == null) return
        // The theme is looked up in the registry by the parsed config's zoneId.
        theme = ThemeRegistry.getThemes()[config!!.zoneId]!!
        binding?.let { b ->
            Glide.with(this).load(context?.let { ContextCompat.getDrawable(it, theme!!.backgroundRes) }).into(b.bankIcon)
            Glide.with(this).load(ContextCompat.getDrawable(requireContext(), theme!!.titleStyle().avatarRes)).into(b.iconView)

            b.container.background = ContextCompat.getDrawable(requireContext(), theme!!.titleStyle().backgroundRes)
            b.container.gravity = theme!!.titleStyle().gravity
            b.titleText.typeface = ResourcesCompat.getFont(requireContext(), theme!!.titleStyle().fontRes)
            b.titleText.textSize = DimenHelper.resolveSize(resources, theme!!.titleStyle().textSizeRes)
            b.titleText.setTextColor(ContextCompat.getColor(requireContext(), theme!!.titleStyle().textColorRes))

            if (theme!!.titleStyle().allCaps) {
                // The text is uppercased once with Locale.ROOT, so the casing does not depend on
                // the device language. Text set on the view later is not uppercased.
                b.titleText.text = b.titleText.text.toString().uppercase(Locale.ROOT)
            }
            b.amountText.setTextColor(ContextCompat.getColor(requireContext(), theme!!.titleStyle().amountColorRes))
            b.amountText.typeface = ResourcesCompat.getFont(requireContext(), theme!!.titleStyle().amountFontRes)

            b.subtitleText.typeface = ResourcesCompat.getFont(requireContext(), theme!!.subtitleStyle().fontRes)
            b.subtitleText.textSize = DimenHelper.resolveSize(resources, theme!!.subtitleStyle().textSizeRes)
            b.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), theme!!.subtitleStyle().textColorRes))

            b.dateText.typeface = ResourcesCompat.getFont(requireContext(), theme!!.subtitleStyle().dateFontRes)
            b.dateText.textSize = DimenHelper.resolveSize(resources, theme!!.subtitleStyle().dateSizeRes)
            b.dateText.setTextColor(ContextCompat.getColor(requireContext(), theme!!.subtitleStyle().dateColorRes))

            b.spinner.setPopupBackgroundDrawable(ContextCompat.getDrawable(b.spinner.context, theme!!.spinnerStyle().popupBackgroundRes))
            Glide.with(b.bgImage.context).load(ContextCompat.getDrawable(b.bgImage.context, theme!!.spinnerStyle().iconRes)).into(b.bgImage)

            b.labelText.typeface = ResourcesCompat.getFont(requireContext(), theme!!.footerStyle().fontRes)
            b.labelText.setTextColor(ContextCompat.getColor(requireContext(), theme!!.footerStyle().textColorRes))

            b.footerText.typeface = ResourcesCompat.getFont(requireContext(), theme!!.footerStyle().labelFontRes)
            b.footerText.setTextColor(ContextCompat.getColor(requireContext(), theme!!.footerStyle().labelColorRes))

            // With no divider color in the theme, the divider keeps the color from its layout.
            theme!!.footerStyle().dividerColor?.let {
                b.divider.setBackgroundColor(ContextCompat.getColor(requireContext(), it))
            }
            theme!!.footerStyle().dividerHeightRes?.let {
                // This cast requires the divider's parent to be a LinearLayout.
                val params = b.divider.layoutParams as LinearLayout.LayoutParams
                params.height = resources.getDimensionPixelSize(it)
                b.divider.layoutParams = params
            }

            if (theme!!.subtitleStyle().paddingRes != null) {
                val padPx = resources.getDimensionPixelSize(theme!!.subtitleStyle().paddingRes!!)
                // Only the top padding comes from the theme; the left, right and bottom padding
                // are set to zero.
                b.subtitleText.setPadding(0, padPx, 0, 0)
            }
        }
    }

    private fun setupSpinner() {
        binding?.spinner?.let {
            // Reads the theme for the item layout that applyTheme set in onCreateView; with no
            // global config stored there is no theme, and the spinner stays empty.
            theme?.let { t -> it.adapter = ArrayAdapter(requireContext(), t.spinnerStyle().itemLayout, ThemeRegistry.getSpinnerItems()) }
        }
        binding?.spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, v: View?, pos: Int, id: Long) {
                // The chosen item's string form is used as the period.
                val period = parent.getItemAtPosition(pos).toString()
                // Paging is reset before the new period is set and fetched, so the fetch starts
                // from the first page.
                viewModel.resetPagination()
                viewModel.setPeriod(period)
                viewModel.fetchTransactions()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupRecycler() {
        // The spacing decoration is added only while the fragment has a context.
        context?.resources?.getDimensionPixelSize(R.dimen.recycler_spacing)?.let {
            binding?.recyclerView?.addItemDecoration(DimenHelper.SpacingDecoration(it))
        }
        // The cast needs the recycler to already have a LinearLayoutManager when onViewCreated
        // runs.
        binding?.recyclerView?.addOnScrollListener(object : EndlessScrollListener(binding!!.recyclerView.layoutManager as LinearLayoutManager) {
            // These overrides read the fields on each call, so they always see the latest values
            // pushed by the observers at the end of observeViewModel.
            override fun isLoading(): Boolean = isLoading
            override fun hasMore(): Boolean = hasMore
            override fun loadMore() {
                viewModel.loadNextPage()
            }
        })
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // later binding is not given stale updates.
        viewModel.transactionsLive().observe(viewLifecycleOwner) { list ->
            if (!TextChecks.matches(viewModel.account().code, "0")) {
                (binding?.recyclerView?.adapter as? TransactionAdapter)?.updateItems(list)
            } else {
                binding?.recyclerView?.let {
                    // When the account code matches "0", a new adapter is built with the current
                    // theme and config; otherwise the list goes to the adapter already set on the
                    // recycler, if there is one yet.
                    it.adapter = TransactionAdapter(list, theme!!, config!!)
                }
            }
        }
        // These two observers only copy state into fields for the scroll listener; they do not
        // touch any views.
        viewModel.loadingState().observe(viewLifecycleOwner) { loading -> isLoading = loading }
        viewModel.hasMoreState().observe(viewLifecycleOwner) { more -> hasMore = more }
    }
}
