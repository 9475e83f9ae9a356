/*
 * Builds display texts by filling string resources through StringResolver with amounts, names and
 * flags. Most methods take a template and pass in values from helpers such as getAppName or
 * getCurrencyPluralOrDefault, from GameInfo, from AppConfigStore or from a UserState. A few
 * methods pick between two templates based on AppContainer flags. Amounts kept in hundredths go
 * through scaleAmount before they are shown. Several builders return null when a field they need
 * is missing. The object keeps no state of its own, so each result depends on the configuration
 * and resources at the moment of the call.
 */
package Quarevo

import com.ixritec.common.R

import app.account.*
import com.ixritec.common.network.models.withdrawal.WithdrawalDto
import com.ixritec.common.network.models.withdrawal.WithdrawalNotReadyReason
import app.config.AppConfigStore
import game.GameInfo
import app.tools.StringResolver
import java.util.Date
import java.util.Locale

/**
 * Every method reads shared configuration and resources when it is called and caches nothing, so
 * the same call can return different text after the locale or AppConfigStore changes.
 */
object WithdrawalStrings {

    fun getBalanceWithCurrency(): String {
        val appName = getAppName()
        val currencyName = getCurrencyNameFor()
        return StringResolver.getStringFormatted(
            R.string.withdrawal_step_appName_coins, appName, currencyName
        )
    }

    fun formatGameNameMessage(gameId: Int): String {
        val gameName: String = GameInfo.getNameById(gameId)
        return StringResolver.getStringFormatted(
            R.string.level_description, gameName
        )
    }

    fun formatIdentifierMessage(identifier: String): String {
        return StringResolver.getStringFormatted(
            R.string.withdrawal_processing_title_format, identifier
        )
    }

    /**
     * The parameter type allows null, but the !! means a null profile throws NullPointerException,
     * so callers must pass a loaded profile.
     */
    fun formatProfileNote(profile: UserState?): String {
        val gained = profile!!.gained
        return StringResolver.getStringFormatted(
            R.string.withdrawal_step_description, gained
        )
    }

    /**
     * Only numbers ending in 1 but not in 11 take the special branch, and only when
     * AppConfigStore.IS_CURRENCY_NAME_FEMININE is set. For example, 1, 21 and 101 qualify, while
     * 11 and 111 do not. Negative counts never qualify, because in Kotlin -1 % 10 is -1. Every
     * other count goes to formatCount with the same abbreviated flag.
     */
    private fun formatCurrencyCount(count: Int, abbreviated: Boolean = true): String {
        return if (
            AppConfigStore.IS_CURRENCY_NAME_FEMININE
            && count % 10 == 1
            && count % 100 != 11
        ) {
            // With abbreviated true the result is the number followed by the word, such as "21 "
            // plus the word. With abbreviated false only the word is returned.
            if (abbreviated) "$count ${getCurrencyPluralOrDefault()}" else "${getCurrencyPluralOrDefault()}"
        } else {
            formatCount(count, abbreviated)
        }
    }

    fun buildWithdrawalSummary(item: WithdrawalDto): String? {
        // The template is chosen on every call from the current AppContainer.isTipEnabled() value.
        // Both templates receive the same four arguments.
        val template = if (AppContainer.isTipEnabled()) {
            R.string.withdrawal_round_failed
        } else {
            R.string.withdrawal_summary
        }

        val orderId = item.id

        // The explicit amount takes priority. The pay system default is used only when amount is
        // null.
        var amount = item.amount
        if (amount == null) {
            // If both the amount and the default amount are missing, the summary is null and is
            // never partly built.
            amount = item.paySystem?.defaultAmount?.toInt() ?: return null
        }

        // abbreviated is false here because the number already appears in the first argument, so
        // only the word is needed.
        val countText = formatCurrencyCount(amount, false)

        // A missing pay system or pay system name also yields null, even when an amount exists.
        val destination = item.paySystem ?: return null
        val destinationName = destination.name
            ?: return null

        // The bold tag opens in the amount argument and closes in the count argument. The markup
        // only balances if the template places these two arguments next to each other in that
        // order.
        return StringResolver.getStringFormatted(
            template,
            "<b>$amount",
            "$countText</b>",
            "<b>$destinationName</b>",
            "<b>$orderId</b>"
        )
    }

    fun formatWholeAmount(amount: Double): String {
        // toInt() truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3.
        return StringResolver.getStringFormatted(
            R.string.crash_reason_other, amount.toInt()
        )
    }

    fun getUpdatedAtText(): String {
        val defaultText = StringResolver.getString(R.string.hours)
        return StringResolver.getStringFormatted(
            R.string.support_user_dialog_telegram_not_installed, getCurrencyPluralOrDefault(), defaultText
        )
    }

    fun formatNumberNotice(amount: Int): String {
        return StringResolver.getStringFormatted(R.string.crash_reason, amount)
    }

    fun getRetryMessage(): String {
        return StringResolver.getStringFormatted(
            R.string.withdrawal_state_failed, getCurrencyPluralOrDefault()
        )
    }

    fun formatAmountMessage(count: Int): String {
        return StringResolver.getStringFormatted(
            R.string.notification_withdrawal_success_text,
            formatCount(count)
        )
    }

    fun buildReferralMessage(refCode: String, referralBonusLc: Long): String {
        // Integer division drops the hundredths, so 12345 becomes 123. Long.toInt() keeps only the
        // low 32 bits, so values outside the Int range wrap around.
        val count = (referralBonusLc / 100).toInt()
        val formattedCount = formatCount(count, true)

        // The third argument is read from AppConfigStore.storeUrl at call time.
        return StringResolver.getStringFormatted(
            R.string.withdrawal_referral_line,
            refCode, formattedCount, AppConfigStore.storeUrl
        )
    }

    fun formatCoinsAmount(count: Int): String {
        val currency = formatCurrencyCount(count)
        return StringResolver.getStringFormatted(
            R.string.error_network_timeout, currency
        )
    }

    fun formatPercent(percent: Int): String {
        return StringResolver.getStringWithArgs(R.string.crash_reason_service_unavailable, "$percent%")
    }

    fun buildGameUidMessage(gameName: String? = null): String {
        // The template follows AppContainer.isAgreementEnabled() at call time. The argument order
        // stays the same for both templates.
        val templateRes = if (AppContainer.isAgreementEnabled()) {
            R.string.withdrawal_state_created
        } else {
            R.string.withdrawal_step_game_name
        }

        // The display name falls back in order: the explicit argument, then the stored game name
        // preference, then the currency name. A non-null empty string stops the chain.
        val displayName = gameName
            ?: prefs.UserDataKey.gameName.getString()
            ?: getCurrencyNameFor()

        val currencyName = getCurrencyPluralOrDefault()
        val appName = getAppName()

        return StringResolver.getStringFormatted(templateRes, currencyName, displayName, appName)
    }

    fun formatLimitMessage(limit: Int): String {
        return StringResolver.getStringFormatted(
            R.string.settings_title, limit
        )
    }

    fun getBannedMessage(): String {
        val supportEmail = getSupportEmail()
        return StringResolver.getStringFormatted(
            R.string.withdrawal_state_paused_limit, supportEmail
        )
    }

    /**
     * value is passed to the formatter even when it is null.
     */
    fun formatCurrencyValue(value: Long?, currencyText: String): String {
        val unit = StringResolver.getString(R.string.hundreds)
        return StringResolver.getStringFormatted(
            R.string.error_network_connection, value, currencyText, unit
        )
    }

    fun buildProfileStatus(profile: UserState?): String {
        val currencyForm = getCurrencyMany()
        // Like formatProfileNote, a null profile throws here through !!.
        val gainedRef = profile!!.gainedRef
        return StringResolver.getStringFormatted(
            R.string.withdrawal_step_gamename_hint, currencyForm, gainedRef
        )
    }

    fun getWithdrawLabel(): String {
        val currency = getCurrencyPluralOrDefault()
        return StringResolver.getStringWithArgs(R.string.notification_withdrawal_failure_title, currency)
    }

    fun formatRangeMessage(minAmount: Int, maxAmount: Int): String {
        return StringResolver.getStringFormatted(
            R.string.settings_description, minAmount, maxAmount
        )
    }

    fun buildLotteryPrizeMessage(lotteryPrizeName: String, amount: Int): String {
        // The map is rebuilt on each call, and only the string resource in each pair is read. Four
        // of the five keys share the same template.
        val fields = hashMapOf(
            "NO_PRIZE" to (R.string.notification_withdrawal_success_title to R.drawable.logo2),
            "SMALL_PRIZE" to (R.string.withdrawal_success_message to R.drawable.wallet),
            "MEDIUM_PRIZE" to (R.string.withdrawal_success_message to R.drawable.wallet),
            "BIG_PRIZE" to (R.string.withdrawal_success_message to R.drawable.wallet),
            "JACKPOT" to (R.string.withdrawal_success_message to R.drawable.logo)
        )

        // Lookup is exact and case-sensitive. Any name not among the five keys throws
        // NullPointerException from !!.
        val selectedPrizeInfo = fields[lotteryPrizeName]!!
        // The amount is passed twice: first as the raw number, then through formatCount with
        // abbreviated false.
        return StringResolver.getStringFormatted(
            selectedPrizeInfo.first, amount, formatCount(amount, false)
        )
    }

    fun getBannedNotice(): String {
        return StringResolver.getStringFormatted(
            R.string.withdrawal_state_paused_detail, getSupportEmail()
        )
    }

    fun formatDayCount(dayCount: Int): String {
        return StringResolver.getStringFormatted(
            R.string.crash_reason_access_denied, dayCount
        )
    }

    fun formatLongValue(value: Long): String {
        return StringResolver.getStringFormatted(R.string.withdrawal_step_pay_load, value)
    }

    /**
     * Returns how much is still missing to reach minSum, clamped at zero. For example, balance
     * 1234 scales to 12.3; with minSum "50" the result is "37.7", and with minSum "10" it is
     * "0.0". A null balance or minSum, or a minSum that does not parse, returns null.
     */
    fun formatBalanceAmount(userProfile: UserState): String? {
        val balance = userProfile.balance ?: return null
        val converted = scaleAmount(balance, 1)
        val minSum = userProfile.minSum ?: return null
        val minValue = minSum.toDoubleOrNull() ?: return null
        val difference = (minValue - converted).coerceAtLeast(0.0)
        // String.format uses the default locale, so the decimal separator can be a comma.
        return "%.1f".format(difference)
    }

    fun WithdrawalNotReadyReason.getNotReadyReasonText(): String {
        // The when is an expression over the enum without an else branch, so adding a constant to
        // WithdrawalNotReadyReason fails compilation until it is mapped here.
        return when (this) {
            WithdrawalNotReadyReason.IP_BANNED -> getBannedMessage()
            WithdrawalNotReadyReason.FRAUD_ALERT -> getFraudAlertText()
            WithdrawalNotReadyReason.ACCOUNT_BANNED -> getBannedMessage()
            WithdrawalNotReadyReason.INVALID_PAYSYSTEM -> StringResolver.getString(R.string.user_can_not_perform_action)
            WithdrawalNotReadyReason.WITHDRAWAL_LIMIT_EXCEPTION -> StringResolver.getString(R.string.update_cancelled_not_found)
            // Uses the same resource and arguments as getGameUidError, but through
            // getStringWithArgs instead of getStringFormatted.
            WithdrawalNotReadyReason.GAME_UID_NOT_DEFINED -> {
                val currWord = getCurrencyMany()
                val currTitle = getCurrencyNameFor()
                val appName = getAppName()
                StringResolver.getStringWithArgs(
                    R.string.withdrawal_processing_timestamp, currWord, currTitle, appName
                )
            }

            WithdrawalNotReadyReason.GAME_NAME_BANNED -> getBannedMessage()
        }
    }

    fun getSupportHint(): String {
        val number = formatHundredsLabel()
        return StringResolver.getStringFormatted(
            R.string.withdrawal_reference_value,
            number
        )
    }

    fun formatUpperCaseMessage(rating: Int, threshold: Int?): String {
        // threshold may be null and is passed through unchanged, next to the current game UID.
        val gameUid = GameInfo.getGameUid()
        val template = StringResolver.getStringFormatted(
            R.string.http_status_error,
            rating,
            threshold,
            gameUid
        )

        // Locale.ROOT keeps the uppercase result independent of the device locale, for example for
        // the Turkish dotted and dotless i.
        return template.uppercase(Locale.ROOT)
    }

    fun getMinimumWithdrawalText(): String {
        return StringResolver.getStringFormatted(
            R.string.settings_required_level_title, getCurrencyPluralOrDefault()
        )
    }

    fun getCoinsLimitMessage(): String {
        // These limit texts each pass a fixed literal count to formatCountWithNoun without the
        // number prefix. The same pattern uses 7000, 12500 and 25000 below.
        val level = formatCountWithNoun(3000, false)
        return StringResolver.getStringFormatted(
            R.string.coins_limit_message, level
        )
    }

    fun getLimitWarning(): String {
        val level = formatCountWithNoun(7000, false)
        return StringResolver.getStringFormatted(
            R.string.withdrawal_state_failed_detail, level
        )
    }

    fun formatThreeValues(a: Long, b: Long, c: Long): String {
        return StringResolver.getStringFormatted(
            R.string.crash_reason_service_down, a, b, c
        )
    }

    fun formatCountText(count: Int): String {
        return StringResolver.getStringFormatted(R.string.app_settings_version, count)
    }

    fun getLegalLinksText(): String {
        // The app title is followed by two fixed link strings in the template's argument order.
        val appTitle = getAppTitle()
        return StringResolver.getStringFormatted(
            R.string.withdrawal_step_pay_system_description,
            appTitle,
            "https://api.service.example/tf2/privacy-policy",
            "https://api.service.example/tf2/agreement"
        )
    }

    fun getCancelHint(): String {
        val label = formatHundredsLabel()
        return StringResolver.getStringFormatted(
            R.string.withdrawal_no_items_message,
            label
        )
    }

    fun getDefaultTitle(): String {
        val appName = getAppName()
        return StringResolver.getStringWithArgs(
            R.string.withdrawal_step_pay_system_hint, appName
        )
    }

    fun getBalanceTitle(): String {
        val appName = getAppName()
        val currencyWord = getCurrencyNameFor()
        return StringResolver.getStringFormatted(
            R.string.payback_enabled, appName, currencyWord
        )
    }

    fun formatPercentValue(value: Double): String {
        val formatted = formatCurrency(value, false)
        return StringResolver.getStringFormatted(
            R.string.app_store_update, formatted
        )
    }

    fun buildReferralPercentText(referralPercent: String): String {
        val actionTypeDefault = StringResolver.getString(R.string.referral)

        return StringResolver.getStringFormatted(
            R.string.withdrawal_referral_title,
            getAppName(),
            referralPercent,
            getAppTitle(),
            getCurrencyMany(),
            actionTypeDefault
        )
    }

    fun formatDecimalValue(value: Double): String {
        return StringResolver.getStringFormatted(R.string.cheater_rating, value)
    }

    fun getLimitWarningLarge(): String {
        val text = formatCountWithNoun(12500, false)
        return StringResolver.getStringFormatted(
            R.string.withdrawal_state_processing_detail, text
        )
    }

    fun formatNamedAmount(amountLabel: String?, value: Int): String {
        return StringResolver.getStringFormatted(
            R.string.error_network_http, amountLabel, formatCount(value)
        )
    }

    fun buildBalanceLabel(userProfile: UserState): String? {
        val converted = formatBalanceAmount(userProfile) ?: return null
        return StringResolver.getString(R.string.pay_load) + " " + converted
    }

    fun getGameNameHint(): String {
        val currency = getCurrencyMany()
        return StringResolver.getStringFormatted(
            R.string.withdrawal_attempts_hint, currency
        )
    }

    fun getLimitWarningXL(): String {
        val limit = formatCountWithNoun(25000, false)
        return StringResolver.getStringFormatted(
            R.string.withdrawal_state_paid_detail, limit
        )
    }

    fun formatMaskedValue(profile: UserState?): String {
        val minSum = profile?.minSum?.toDouble()?.toInt()
        val formattedValue = "**$minSum"
        // The double asterisks open in the first argument and close in the second, so the two
        // values form one marked span in the template.
        val levelWithUnit = "${formatHundredCount()}**"

        return StringResolver.getStringFormatted(
            R.string.friend_statistics_of_referral_payments_hint, formattedValue, levelWithUnit
        )
    }

    fun formatAmountWithDetails(amount: Double): String {
        val level = formatHundredsLabel()
        val formattedAmount = formatCurrency(amount, separateFewForm = false)
        return StringResolver.getStringFormatted(R.string.notification_cheater_detected_text, getCurrencyPluralOrDefault(), level, formattedAmount)
    }

    fun formatDateStamp(timestamp: Long): String {
        // The timestamp is read as epoch milliseconds, because java.util.Date takes milliseconds.
        // A new formatter is requested on each call.
        val formattedDate = DateFormats.dateFormat().format(Date(timestamp))
        val supportEmail = getSupportEmail()
        val appTitle = getAppTitle()
        return StringResolver.getStringFormatted(
            R.string.card_timeline_processing, supportEmail, appTitle, formattedDate
        )
    }

    fun getFraudAlertText(): String {
        val supportEmail = getSupportEmail()
        return StringResolver.getStringFormatted(
            R.string.withdrawal_state_paused_title, supportEmail
        )
    }

    fun getNoteText(): String {
        val gameUid = GameInfo.getGameUid()
        return StringResolver.getStringFormatted(
            R.string.security_status_terminate_title, gameUid
        )
    }

    fun getGameUidError(): String {
        val currency = getCurrencyMany()
        val currencyName = getCurrencyNameFor()
        val appName = getAppName()
        return StringResolver.getStringFormatted(
            R.string.withdrawal_processing_timestamp, currency, currencyName, appName
        )
    }

    fun getTenCoinsLabel(): String {
        return StringResolver.getStringFormatted(R.string.stats_title, 10)
    }

    /**
     * Converts an amount kept in hundredths: precision 0 drops the fraction,
     * 1 keeps one truncated decimal, anything else keeps both decimals.
     */
    fun scaleAmount(amount: Long, precision: Int): Double {
        // Examples for 1234: precision 0 gives 12.0, precision 1 gives 12.3, and precision 2 gives
        // 12.34. Integer division truncates toward zero, so -1234 with precision 0 gives -12.0.
        return when (precision) {
            0 -> (amount / 100).toDouble()
            1 -> (amount / 10) / 10.0
            else -> amount / 100.0
        }
    }

    fun getUpperCaseCurrencyNote(): String? {
        // Returns null, instead of a partial text, until isCurrencyMapReady() reports true.
        if (!isCurrencyMapReady()) return null

        val currencyWord = getCurrencyOverridePlural()
        val template = StringResolver.getStringFormatted(
            R.string.hours_number_pattern, currencyWord
        )
        return template.uppercase(Locale.ROOT)
    }

    fun getStatusLabel(): String {
        val currency = getCurrencyPluralOrDefault()
        return StringResolver.getStringFormatted(R.string.delivery_status, currency)
    }

    fun getOptionalCurrencyNote(): String? {
        // Uses the same readiness guard as getUpperCaseCurrencyNote.
        if (!isCurrencyMapReady()) return null

        val currencyManyForm = getCurrencyMany()
        return StringResolver.getStringFormatted(
            R.string.intro_reward, currencyManyForm
        )
    }

    fun getRetryHint(): String {
        val level = formatHundredsLabel()
        return StringResolver.getStringFormatted(R.string.action_device_info_ban, level)
    }

    fun getEmptyMessage(): String {
        val appName = StringResolver.getString(R.string.app_updated)
        // Shares its template with getRetryMessage, but fills the slot with a fixed string
        // resource instead of a currency word.
        return StringResolver.getStringFormatted(R.string.withdrawal_state_failed, appName)
    }

    fun getPolicyMessage(): String {
        val appTitle = getAppTitle()
        val currency = getCurrencyMany()
        return StringResolver.getStringFormatted(R.string.withdrawal_state_paused, appTitle, currency)
    }

    fun formatProfileBalance(userProfile: UserState): String {
        // Unlike formatBalanceAmount, this does not return null. A null balance is passed to
        // "%.1f", and Java's Formatter prints "null" for a null argument. Otherwise 1234 shows as
        // "12.3".
        val value = userProfile.balance?.let { scaleAmount(it, 1) }
        return "%.1f".format(value)
    }

    fun formatAmountText(count: Int): String {
        val formatted = formatCount(count)
        return StringResolver.getStringWithArgs(R.string.referral_state_reward_description, formatted)
    }

    fun getConfirmLabel(): String {
        val level = formatHundredsLabel()
        return StringResolver.getStringFormatted(R.string.label_unlimited_downloads, level)
    }

    fun formatFeatureNote(): String {
        return StringResolver.getStringFormatted(
            R.string.privacy_note, getAppName(), getCurrencyPlural()
        )
    }

    fun formatPercentCount(count: Int, percent: Int): String {
        // The count goes through formatCurrencyCount with the number included, and the percent is
        // appended with a literal % sign.
        val message = formatCurrencyCount(count)
        return StringResolver.getStringFormatted(
            R.string.link_text_privacy_policy, message, "$percent%"
        )
    }

    fun formatMaskedAmount(level: Long): String {
        // Uses the same double-asterisk wrapping as formatMaskedValue, but takes a ready Long
        // instead of a profile.
        val value = "**$level"
        val unit = "${formatHundredCount()}**"
        return StringResolver.getStringFormatted(R.string.report_cancel, value, unit)
    }

    /**
     * With useOffset, the template gets value minus base and then count. Without it, the template
     * gets value and then base. For value 120, base 100 and count 5, this gives (20, 5) or (120,
     * 100). A null value stays null in both cases.
     */
    fun formatOffsetValue(value: Int?, base: Int, count: Int, useOffset: Boolean): String {
        val stringResId = if (useOffset) R.string.status_update_time else R.string.status_update
        val adjustedValue = if (useOffset) value?.minus(base) else value
        return StringResolver.getStringFormatted(stringResId, adjustedValue, if (useOffset) count else base)
    }

    fun getHundredsHint(): String {
        val level = formatHundredsLabel()
        return StringResolver.getStringFormatted(
            R.string.hundred_of_withdrawals_format, level
        )
    }

    fun buildStoreHint(level: String?): String {
        // Chooses between the same kind of template pair as buildGameUidMessage. level may be null
        // and is passed through unchanged.
        val templateRes = if (AppContainer.isAgreementEnabled()) {
            R.string.permission_guide
        } else {
            R.string.local_settings_description
        }

        val currency = getCurrencyPluralOrDefault()
        return StringResolver.getStringFormatted(templateRes, level, currency)
    }

    fun formatIntNotice(value: Int): String {
        return StringResolver.getStringFormatted(R.string.open_in_store_hint, value)
    }

    fun formatTwoNumbers(value1: Int, value2: Int): String {
        return StringResolver.getStringFormatted(
            R.string.crash_reason_invalid_request, value1, value2
        )
    }

    fun getFallbackLabel(): String {
        val appName = getAppName()
        return StringResolver.getStringWithArgs(R.string.withdrawal_state_paid, appName)
    }
}
