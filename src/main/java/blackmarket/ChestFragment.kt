/*
 * Runs a paid chest draw: the fragment loads chest settings, shows chance, price and top prize,
 * and after a rewarded ad asks the server for an attempt and reveals the prize. Data moves from
 * onStart through loadChestInfo to onSettingsResult, which then calls bindChestSettings or
 * showChestUnavailable. An open click checks balance and connectivity and calls showRewardedAd.
 * The ad states passed to onStatesChanged then start playChestAnimation, which sends the attempt
 * request and starts the scale animation at the same time. The flags chestReady and pendingReveal
 * make the prize appear only after both have finished. The end of the prize title animation calls
 * showPrize, which turns chestSwitcher into a reset control for the next draw.
 */
package blackmarket

import com.ixritec.common.R

import app.account.formatAmount
import app.account.formatHundredCount
import app.account.parseBaseResponse
import app.account.setMarkdownText
import app.account.toSpannedMarkdown
import ads.AdState
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import animations.AnimationEndListener
import animations.ChestInterpolator
import com.ixritec.common.gui.base.BaseFragment
import com.ixritec.common.network.models.base.BaseResponse
import com.ixritec.common.network.models.chest.ChestAttemptResponse
import com.ixritec.common.network.models.chest.ChestPrizeDto
import com.ixritec.common.network.models.chest.ChestSettingsResponseDto
import com.ixritec.common.network.models.chest.chestValue
import customization.ViewCustomizerRegistry
import databinding.ChestBinding
import app.dialogs.showConnectionErrorDialog
import app.dialogs.showFragmentRetryIfOffline
import app.dialogs.showResultError
import errors.ErrorPayload
import java.util.HashMap
import api.ApiResponse
import app.tools.MessageToaster.isLandscape
import app.tools.StringResolver
import prefs.PrefKey
import prefs.UserDataKey
import app.shop.api.ShopApi
import Quarevo.WithdrawalStrings
import app.ui.createFragmentDialog
import app.ui.disableClick
import app.ui.enableClick
import app.ui.gone
import app.ui.invisible
import app.ui.show
import app.ui.showToast

class ChestFragment : BaseFragment<ChestBinding>(
    R.layout.fragment_chest,
    StringResolver.getString(R.string.custom_youvebeen_credited)
) {

    /**
     * Both listeners are kept as fields so the same instances can be put back on chestSwitcher
     * each time it moves between open mode and reset mode.
     */
    private val resetClickListener = View.OnClickListener { v ->
        onResetClick(v)
    }

    private val openClickListener = View.OnClickListener { v ->
        onOpenClick(v)
    }

    /**
     * Holds the last successful attempt. While it is non-null, loadChestInfo does nothing, and
     * onViewCreated redraws the result from it after the view is recreated.
     */
    private var attemptResponse: ChestAttemptResponse? = null
    private var settings: ChestSettingsResponseDto? = null
    private var prize: ChestPrizeDto? = null

    /**
     * chestReady is set when the attempt result is drawn, and pendingReveal is set when the scale
     * animation ends. The event that comes second finds the other flag set and reveals the prize.
     * Response first: chestReady is true, then the animation end reveals. Animation first:
     * pendingReveal is true and chestFrame shows, then showAttemptResult reveals.
     */
    private var chestReady = false
    private var pendingReveal = false

    private lateinit var chestChangeAnimation: Animation
    private lateinit var chestErrorAnimation: ScaleAnimation
    private lateinit var chestScaleAnimation: ScaleAnimation
    private lateinit var prizeTitleAnimation: AnimationSet

    override val bindingInflater:
            (LayoutInflater, ViewGroup?, Boolean) -> ChestBinding =
        { inflater, parent, attach ->
            ChestBinding.inflate(inflater, parent, attach)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps attemptResponse, settings and prize across configuration
        // changes, so a drawn result survives a rotation.
        retainInstance = true
        viewCustomizers += ViewCustomizerRegistry.customizers
    }

    override fun onStart() {
        super.onStart()
        loadChestInfo()
    }

    /**
     * A watched ad and an ad wait timeout both go on to the draw. A skipped ad only re-enables
     * chestSwitcher, which onOpenClick disabled.
     */
    override fun onStatesChanged(states: List<AdState>) {
        super.onStatesChanged(states)

        for (state in states) {
            when (state) {
                AdState.AD_WAITING_TIMEOUT,
                AdState.AD_WATCHED -> playChestAnimation()

                AdState.AD_SKIPPED -> {
                    binding.chestSwitcher.enableClick()
                }

                else -> {}
            }
        }
    }

    override fun onViewCreated(
        binding: ChestBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.loadingView.show()

        bindClickListeners(binding)
        initAnimations(binding)

        // The stored balance is shown until an attempt response replaces it in showAttemptResult.
        binding.balanceText.text = formatBalance(UserDataKey.balance.getLongOrNull()!!)

        // With a retained attempt the result is drawn straight away, without the scale or title
        // animations, because the fields still hold the prize.
        attemptResponse?.let { resp ->
            binding.chestInfoView.show()
            binding.loadingView.gone()
            binding.prizeTitle.show()

            showAttemptResult(resp)
            showPrize(binding)
            // The result is drawn already, so no reveal is left waiting for the next animation.
            chestReady = false
        }
    }

    // -----------------------------------------------------------------
    // Data loading
    // -----------------------------------------------------------------

    private fun loadChestInfo() {
        // Any later onStart, and the confirm dialog's positive button, do nothing while an attempt
        // result is on screen, so the result is not overwritten.
        if (attemptResponse != null) return

        launchJob {
            requestWithCollector({
                ShopApi.getChestInfo()
            }) { response ->
                onSettingsResult(response)
            }
        }
    }

    // -----------------------------------------------------------------
    // Confirm / info buttons
    // -----------------------------------------------------------------

    private fun showInfoToast(v: View) {
        showToast(R.string.custom_lottery_please_note)
    }

    private fun showConfirmDialog(v: View) {
        createFragmentDialog {
            setMessageRes(R.string.custom_chest_description)

            setCancelButton { }

            setPositiveButton(R.string.custom_toolbar_log_out_ok) {
                loadChestInfo()
            }

            // Greys the negative button's text when the dialog is shown.
            setOnShowListener {
                this
                    .getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(
                        StringResolver.getColor(android.R.color.darker_gray)
                    )
            }
        }.show()
    }

    // -----------------------------------------------------------------
    // Response handling
    // -----------------------------------------------------------------

    private fun onSettingsResult(
        response: ApiResponse<ChestSettingsResponseDto>
    ) {
        // The loading view is hidden on both success and failure.
        binding.loadingView.gone()

        // unwrapResponse has already reported the error. The dialog's first action retries through
        // loadChestInfo and its second action does nothing.
        val dto = unwrapResponse(response) ?: run {
            showConnectionErrorDialog(requireContext(), { loadChestInfo() }, { })
            return
        }

        settings = dto
        // The wait time until the next chest is saved even when the chest is unavailable.
        PrefKey.millisToNextChest.setLong(dto.millisToNext)

        if (!dto.isAvailable) {
            return showChestUnavailable(binding)
        }

        bindChestSettings(binding, dto)
    }

    /**
     * Starts a new round. It clears the retained attempt, flips chestSwitcher back from the prize
     * side and redraws the stats from the settings that came with the last attempt. It then swaps
     * actionSwitcher back and makes chestSwitcher an open control again.
     */
    private fun onResetClick(v: View) {
        attemptResponse = null

        binding.openNewChestBtn.disableClick()
        binding.chestImage.setImageResource(
            R.drawable.ic_custom_notification_info
        )

        binding.chestSwitcher.startAnimation(chestChangeAnimation)
        binding.chestSwitcher.showNext()

        settings?.let { dto ->
            bindChestStats(binding, dto)

            binding.actionSwitcher.showNext()

            // The bold markers open in the first argument and close in the second, so the bold
            // span covers both values and any resource text between them.
            val title = StringResolver.getStringFormatted(R.string.custom_chest_cta,
                "**${chestValue(dto)}",
                "${formatHundredCount()}**"
            )

            binding.mainTitle.setMarkdownText(formatTitle(title))
        }

        binding.prizeTitle.invisible()

        binding.chestSwitcher.enableClick()
        binding.chestSwitcher.setOnClickListener(openClickListener)
    }

    private fun onChestAttemptLoaded(
        response: ApiResponse<ChestAttemptResponse>
    ) {
        // chestFrame, which the scale animation's end may have shown, is hidden whether the
        // attempt succeeded or not.
        binding.chestFrame.gone()

        unwrapResponse(response)?.let { dto ->
            attemptResponse = dto
            showAttemptResult(dto)
        } ?: run {
            binding.chestSwitcher.enableClick()
            binding.chestSwitcher.setOnClickListener(openClickListener)

            // Detaches the listener before cancelling, so the cancelled scale animation cannot set
            // pendingReveal or reveal a prize for a failed attempt; one that it already set is
            // cleared, so the next attempt waits for its own animation.
            chestScaleAnimation.setAnimationListener(null)
            chestScaleAnimation.cancel()
            pendingReveal = false

            binding.chestSwitcher.startAnimation(chestErrorAnimation)
        }
    }

    /**
     * Returns data only when the response is successful and the data is non-null. A successful
     * response with null data takes the error path. The error body is parsed to pick one of two
     * specific toasts, and any other error goes to the generic result error. The caller then gets
     * null.
     */
    private fun <T : BaseResponse> unwrapResponse(
        response: ApiResponse<T>?
    ): T? {
        if (response == null) return null

        val isSuccessful = response.isSuccessful
        val data = response.data

        if (isSuccessful && data != null) {
            return data
        }

        val base = response.errorBody.toBaseResponse()

        when {
            isNotEnoughMoney(base) ->
                showToast(WithdrawalStrings.getBalanceTitle())

            isLotteryTooFast(base) ->
                showToast(StringResolver.getString(R.string.custom_chest_error))

            else ->
                requireActivity().showResultError(response)
        }

        return null
    }

    private fun showAttemptResult(dto: ChestAttemptResponse) {
        settings = dto.settings
        prize = dto.prize

        UserDataKey.balance.setLong(dto.balance)
        binding.balanceText.text = formatBalance(dto.balance)

        // An unknown prize type falls back to the info drawable. For example, "JACKPOT" maps to
        // the header drawable, and every other listed prize except NO_PRIZE maps to the info
        // drawable.
        val prizeData = prize!!
        val chestIconId = prizeIcons[prizeData.type]?.second
            ?: R.drawable.ic_custom_ads_block_info

        binding.chestImage.setImageResource(chestIconId)

        // A zero amount shows the no-prize text. Otherwise the spaces in the formatted amount
        // become line breaks.
        if (prizeData.amount == 0L) {
            binding.prizeAmountText.gone()
            binding.noPrizeText.show()
        } else {
            binding.prizeAmountText.text =
                "+${formatBalance(prizeData.amount)}"
                    .replace(' ', '\n')

            binding.prizeAmountText.show()
            binding.noPrizeText.gone()
        }

        // Marks the result as drawn, so the scale animation's end can reveal it.
        chestReady = true

        // A price of zero or less records that the next attempt is free.
        PrefKey.hasFreeLotteryAttempt
            .setBoolean(settings!!.price <= 0L)

        PrefKey.millisToNextChest
            .setLong(settings!!.millisToNext)

        // The scale animation has already ended, so the prize is revealed now and both flags are
        // reset for the next draw.
        if (pendingReveal) {
            chestReady = false
            pendingReveal = false
            revealPrizeView(binding)
        }
    }

    // -----------------------------------------------------------------
    // Chest open flow
    // -----------------------------------------------------------------

    private fun onOpenClick(v: View) {
        // The click is disabled first so a second tap cannot start another draw. Every early
        // return below enables it again.
        binding.chestSwitcher.disableClick()

        val balance = UserDataKey.balance.getLongOrNull()!!
        val price = settings!!.price

        // For example, a balance of 50 with a price of 100 shows the balance toast and never
        // reaches the ad.
        if (balance < price) {
            showToast(WithdrawalStrings.getBalanceTitle())
            return binding.chestSwitcher.enableClick()
        }

        // A non-null result stops the flow here. Its retry action replays this click through
        // callOnClick.
        if (showFragmentRetryIfOffline({ v.callOnClick() }) != null) {
            return binding.chestSwitcher.enableClick()
        }

        showRewardedAd()
    }

    /**
     * The listener is attached again here because a failed attempt removes it from
     * chestScaleAnimation in onChestAttemptLoaded.
     */
    private fun playChestAnimation() {
        binding.chestSwitcher.disableClick()

        launchJob {
            requestWithCollector({
                ShopApi.attemptChest()
            }) { response ->
                onChestAttemptLoaded(response)
            }
        }

        chestScaleAnimation.setAnimationListener(chestAnimationListener)
        binding.chestSwitcher.startAnimation(chestScaleAnimation)
    }

    /**
     * Called when the prize title animation ends and when the view is recreated. For typed prizes
     * the amount is divided by 100 with integer division, so an amount of 2550 appears as 25 in
     * the message.
     */
    private fun showPrize(binding: ChestBinding) {
        val prizeData = prize!!

        if (prizeData.type == "NO_PRIZE") {
            val titleId = prizeIcons[prizeData.type]!!.first
            binding.mainTitle.text = formatTitle(
                StringResolver.getString(titleId)
            )
        } else {
            val amountRaw = prizeData.amount.toInt()
            val text = WithdrawalStrings.buildLotteryPrizeMessage(
                prizeData.type,
                amountRaw / 100
            )

            binding.mainTitle.text = formatTitle(text)
        }

        // If another chest is available, the action area moves on, both controls are enabled and
        // chestSwitcher becomes the reset control. Otherwise both controls stay disabled.
        if (settings!!.isAvailable) {
            binding.actionSwitcher.showNext()

            listOf(binding.openNewChestBtn, binding.chestSwitcher)
                .forEach { it.enableClick() }

            binding.chestSwitcher.setOnClickListener(resetClickListener)
        } else {
            showChestUnavailable(binding)
        }
    }

    /**
     * Shows the status and info views, hides the action area and disables both ways of starting or
     * resetting a draw.
     */
    private fun showChestUnavailable(binding: ChestBinding) {
        binding.chestInfoView.show()
        binding.chestStatusView.show()

        binding.actionSwitcher.gone()

        binding.openNewChestBtn.disableClick()
        binding.chestSwitcher.disableClick()
    }

    // -----------------------------------------------------------------
    // UI helpers
    // -----------------------------------------------------------------

    private fun bindChestSettings(
        binding: ChestBinding,
        dto: ChestSettingsResponseDto
    ) {
        bindChestStats(binding, dto)

        // This branch removes newlines using the current resource configuration, and formatTitle
        // then removes them again based on isLandscape.
        val title = WithdrawalStrings.formatMaskedAmount(chestValue(dto))

        this.binding.mainTitle.setMarkdownText(
            formatTitle(
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    title.replace("\n", "")
                } else {
                    title
                }
            )
        )

        this.binding.chestInfoView.show()
    }

    /**
     * openNewChestBtn always resets. chestSwitcher starts in open mode, and its listener is later
     * swapped between open and reset.
     */
    private fun bindClickListeners(binding: ChestBinding) {
        binding.infoButton.setOnClickListener { v ->
            showInfoToast(v)
        }

        binding.confirmButton.setOnClickListener { v ->
            showConfirmDialog(v)
        }

        binding.openNewChestBtn.setOnClickListener(resetClickListener)
        binding.chestSwitcher.setOnClickListener(openClickListener)
    }

    /**
     * Every animation is loaded with a 300 ms duration. fillAfter keeps the reset and error
     * animations at their final transform after they end.
     */
    private fun initAnimations(binding: ChestBinding) {
        binding.chestSwitcher.setInAnimation(
            StringResolver.loadAnimationWithDuration(android.R.anim.fade_in, 300)
        )

        binding.prizeSwitcher.setInAnimation(
            StringResolver.loadAnimationWithDuration(android.R.anim.fade_in, 300)
        )

        binding.chestSwitcher.setOutAnimation(
            StringResolver.loadAnimationWithDuration(android.R.anim.fade_out, 300)
        )

        binding.prizeSwitcher.setOutAnimation(
            StringResolver.loadAnimationWithDuration(android.R.anim.fade_out, 300)
        )

        chestChangeAnimation = StringResolver.loadAnimationWithDuration(R.anim.chest_reset_anim,
            300
        ).apply {
            interpolator = ChestInterpolator()
            fillAfter = true
        }

        chestScaleAnimation = StringResolver.loadAnimationWithDuration(R.anim.anim_chest_scale,
            300
        ) as ScaleAnimation

        chestScaleAnimation.interpolator = ChestInterpolator()
        chestScaleAnimation.setAnimationListener(chestAnimationListener)

        chestErrorAnimation = StringResolver.loadAnimationWithDuration(R.anim.anim_chest_error,
            300
        ) as ScaleAnimation

        chestErrorAnimation.fillAfter = true

        prizeTitleAnimation = StringResolver.loadAnimationWithDuration(R.anim.anim_chest_prize_title,
            300
        ) as AnimationSet

        // The prize title animation ends by calling showPrize, so the title text and the controls
        // for the next round appear only after it finishes.
        prizeTitleAnimation.setAnimationListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animation) {
                showPrize(binding)
            }
        })
    }

    // The prize is revealed only once both the scale animation has ended
    // and the attempt response has arrived, whichever comes last.
    private val chestAnimationListener: AnimationEndListener = object :
        AnimationEndListener() {
        override fun onAnimationEnd(animation: Animation) {
            // pendingReveal is set before the check, so a response that arrives later still knows
            // the animation has finished.
            pendingReveal = true

            if (chestReady) {
                chestReady = false
                pendingReveal = false
                revealPrizeView(binding)
            } else {
                binding.chestFrame.show()
            }
        }
    }

    /**
     * Flips chestSwitcher to the prize side and starts the title animation, whose end listener
     * calls showPrize.
     */
    private fun revealPrizeView(binding: ChestBinding) {
        binding.chestSwitcher.showNext()
        binding.prizeTitle.startAnimation(prizeTitleAnimation)
        binding.prizeTitle.show()
    }

    // -----------------------------------------------------------------
    // Formatting helpers
    // -----------------------------------------------------------------

    private fun bindChestStats(
        binding: ChestBinding,
        dto: ChestSettingsResponseDto
    ) {
        // Chance as a percentage, truncated to two decimal places
        val percent =
            (dto.chancePercent * 10000).toInt() / 100.0f

        // For chancePercent 0.12345, the value is 1234.5, which becomes 1234 and then 12.34, shown
        // bold as 12.34%.
        binding.chanceText.text = "**$percent%**".toSpannedMarkdown()
        binding.priceText.text = formatBalance(dto.price)
        binding.maxPrizeText.text = formatBalance(dto.maxPrize)
    }

    /**
     * Scales the raw value through scaleAmount with a factor of 1, formats it and wraps it in bold
     * markdown.
     */
    private fun formatBalance(value: Long): Spanned =
        "**${formatAmount(WithdrawalStrings.scaleAmount(value, 1))}**"
            .toSpannedMarkdown()

    /**
     * Removes line breaks only in landscape, so multi-line titles fit on one line.
     */
    private fun formatTitle(text: String): String =
        if (isLandscape) {
            text.replace("\n", "")
        } else {
            text
        }

    // -----------------------------------------------------------------
    // Error parsing
    // -----------------------------------------------------------------

    private fun isLotteryTooFast(response: BaseResponse?): Boolean =
        response?.exception?.type == "LOTTERY_TOO_FAST"

    /**
     * Both checks read the exception type from the parsed error body. A null body, a null response
     * or a missing exception gives false.
     */
    private fun isNotEnoughMoney(response: BaseResponse?): Boolean =
        response?.exception?.type == "NOT_ENOUGH_MONEY"

    /**
     * A null payload passes a null body on to parseBaseResponse.
     */
    private fun ErrorPayload?.toBaseResponse(): BaseResponse? =
        this?.body.parseBaseResponse()

    // -----------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------

    companion object {
        // Each prize type maps to a pair of title string and chest drawable. showAttemptResult
        // uses the drawable for every type, and showPrize uses the title only for NO_PRIZE. Keys
        // must match the type strings in the prize data exactly, or the lookups fall back or fail.
        private val prizeIcons: HashMap<String, Pair<Int, Int>> = hashMapOf(
            "NO_PRIZE" to
                    (R.string.custom_youvecollectedapartofthis
                            to R.drawable.ic_custom_acceptcall_dark),

            "SMALL_PRIZE" to
                    (R.string.custom_share_as_text
                            to R.drawable.ic_custom_ads_block_info),

            "MEDIUM_PRIZE" to
                    (R.string.custom_share_as_text
                            to R.drawable.ic_custom_ads_block_info),

            "BIG_PRIZE" to
                    (R.string.custom_share_as_text
                            to R.drawable.ic_custom_ads_block_info),

            "JACKPOT" to
                    (R.string.custom_share_as_text
                            to R.drawable.ic_custom_checkAs_header)
        )
    }
}
