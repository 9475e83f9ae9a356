/*
 * Keeps the latest user and cashback state in one object, turns it into a WidgetData snapshot and
 * hands that snapshot to the home-screen widget. User changes arrive through an observer that
 * enqueueWork registers, and cashback values arrive through setCashbackData or updateData. Each of
 * these rebuilds the snapshot and pushes it only when it differs from the last one. Broadcasts go
 * out only while setWidgetEnabled has switched them on.
 */
package app.widget

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.cashback.CashbackRepository
import app.config.AppConfigStore
import Quarevo.WithdrawalStrings
import prefs.PrefKey
import app.tools.localized
import app.user.UserData
import app.user.UserRepository
import com.ixritec.common.R
import com.ixritec.common.gui.IxriTecApplication
import com.ixritec.common.gui.widget.GldWidgetProvider
import com.ixritec.common.managers.widget.WidgetButtonData
import com.ixritec.common.managers.widget.WidgetData
import com.ixritec.common.managers.widget.WidgetUpdateWorker
import com.ixritec.common.network.models.main.MainUserResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.floor

object WidgetManager {

    /**
     * Gates only the broadcast in pushWidgetData, while the LiveData snapshot is still updated
     * when this is false.
     */
    private var widgetEnabled = false

    private var mainUserResponse: MainUserResponse? = null

    /**
     * A negative value is treated like null by buildWidgetData through takeIf, so the survey
     * button then shows no count.
     */
    private var cashbackCurrent: Int? = null
    private var cashbackLimit: Int? = null

    /**
     * Holds the last pushed snapshot, which is compared with each new build to skip duplicate
     * broadcasts; LiveData's value setter must run on the main thread.
     */
    private val widgetData = MutableLiveData<WidgetData>()

    private val scope = CoroutineScope(Dispatchers.IO)

    private val userObserver = Observer<UserData> {
        onUserChanged(it)
    }

    /**
     * Read again on every build, so logging out shows up on the next rebuild even with unchanged
     * user data.
     */
    private val isLoggedIn: Boolean
        get() {
            val sessionId = PrefKey.activeSessionId.readString()
            return !sessionId.isNullOrBlank()
        }

    /**
     * A null userData clears the response, so the widget falls back to level 0, 0 coins and
     * disabled bonus.
     */
    private fun onUserChanged(userData: UserData?) {
        mainUserResponse = userData?.mainUser
        val newWidgetData = buildWidgetData()
        if (widgetData.value != newWidgetData) {
            pushWidgetData(newWidgetData)
        }
    }

    /**
     * For example, experience 250 gives level floor(2.5) = 2, and balance 12.3 gives coins
     * ceil(12.3) = 13.
     */
    private fun buildWidgetData(): WidgetData {
        val userInfo = mainUserResponse?.user
        val coinsAmount = mainUserResponse?.balance ?: 0.0
        val level: Int = userInfo?.let {
            floor(it.experience / 100.0).toInt()
        } ?: 0
        val coins: Int = ceil(coinsAmount).toInt()
        val coinsToNextLevel: Int = ceil((coinsAmount - level).coerceAtLeast(0.0)).toInt()
        val coinsLimit = cashbackLimit?.takeIf { it >= 0 }
        val coinsCurrent = cashbackCurrent?.takeIf { it >= 0 }
        val isCashbackDateExpired = mainUserResponse?.nextChestTime?.toDate()?.isPast() ?: false
        val hasPaySystems = mainUserResponse?.hasActivePaySystem() == true || coinsToNextLevel == 0
        // With limit 10 and current 10, the survey button reads as available, and with current 7
        // its text is "3".
        val isCashbackLimitExpired = (coinsLimit != null && coinsCurrent != null) && (coinsCurrent >= coinsLimit)
        val nextAvailableBonusString = mainUserResponse?.nextChestTime.toDate()?.let {
            if (isCashbackDateExpired) {
                R.string.widget_text_bonus_available.localized()
            } else {
                // Hours are truncated, so 5h40m left gives 5 and is shown as 6, while exactly 24
                // stays 24.
                var hoursRemaining = mainUserResponse?.nextChestTime?.hoursRemaining() ?: 23L
                if (hoursRemaining != 24L) {
                    hoursRemaining++
                }
                WithdrawalStrings.formatLongValue(hoursRemaining)
            }
        }
        val nextAvailableWithdrawalString =
            if (hasPaySystems) {
                R.string.widget_text_available.localized()
            } else {
                null
            }
        val nextAvailableSurveyString =
            if (isCashbackLimitExpired) {
                R.string.widget_text_available.localized()
            } else {
                if (coinsLimit != null && coinsCurrent != null) {
                    (coinsLimit - coinsCurrent).toString()
                } else {
                    null
                }
            }
        return WidgetData(
            isLoggedIn = isLoggedIn,
            level = level,
            coins = coins,
            coinsLimit = coinsLimit,
            coinsCurrent = coinsCurrent,
            bonusButton =
            WidgetButtonData(
                isEnabled = mainUserResponse?.hasFreeChestAttempt ?: false,
                isTimeRemaining = isCashbackDateExpired,
                textTime = nextAvailableBonusString,
            ),
            withdrawalButton =
            WidgetButtonData(
                isEnabled = true,
                isTimeRemaining = hasPaySystems,
                textTime = nextAvailableWithdrawalString,
            ),
            surveyButton =
            WidgetButtonData(
                isEnabled = AppConfigStore.isCashbackAvailable(),
                isTimeRemaining = isCashbackLimitExpired,
                textTime = nextAvailableSurveyString,
            ),
        )
    }

    private fun Long?.toDate(): Date? {
        if (this == null) {
            return null
        }
        return Date(this)
    }

    // whole hours from now until this time in milliseconds
    private fun Long.hoursRemaining(): Long {
        // Both times are cut to whole minutes before subtracting, and the minute difference is
        // then truncated to hours, so 90 minutes ahead gives 1 and a past time gives 0 or less.
        val unit = TimeUnit.MILLISECONDS
        return TimeUnit.MINUTES.toHours(unit.toMinutes(this) - unit.toMinutes(Date().time))
    }

    /**
     * Works at minute granularity, so an event inside the current minute already counts as past.
     */
    private fun Date.isPast(): Boolean {
        val nowTime = TimeUnit.MILLISECONDS.toMinutes(Date().time)
        val eventTime = TimeUnit.MILLISECONDS.toMinutes(time)
        return eventTime <= nowTime
    }

    /**
     * Only an enabled value of true counts, so a pay system whose enabled is null is treated as
     * off.
     */
    private fun MainUserResponse.hasActivePaySystem(): Boolean {
        if (paySystems == null) {
            return false
        }
        return paySystems?.any { it.enabled == true } == true
    }

    /**
     * The snapshot travels as an intent extra, which requires WidgetData to be a Parcelable or
     * Serializable type accepted by putExtra.
     */
    private fun pushWidgetData(widgetData: WidgetData) {
        this.widgetData.value = widgetData
        if (widgetEnabled) {
            val context = IxriTecApplication.appContext
            val updateIntent = Intent(context, GldWidgetProvider::class.java)
            updateIntent.action = "gui.widget.DATA_CHANGED"
            updateIntent.putExtra("gui.widget.DATA_TAG", widgetData)
            context.sendBroadcast(updateIntent)
        }
    }

    fun setCashbackData(currentCashback: Int?, cashbackLimit: Int?) {
        this.cashbackCurrent = currentCashback
        this.cashbackLimit = cashbackLimit
        val newWidgetData = buildWidgetData()
        if (widgetData.value != newWidgetData) {
            pushWidgetData(newWidgetData)
        }
    }

    /**
     * Enabling pushes even an unchanged snapshot so the widget receives current data at once,
     * while disabling only stops later broadcasts.
     */
    fun setWidgetEnabled(enabled: Boolean = true) {
        widgetEnabled = enabled
        if (enabled) {
            pushWidgetData(buildWidgetData())
        }
    }

    /**
     * KEEP leaves an already scheduled unique work in place, so repeated calls do not restart the
     * period, and 15 minutes is WorkManager's minimum periodic interval.
     */
    fun enqueueWork() {
        UserRepository.userData.observeForever(userObserver)
        val workRequest = PeriodicWorkRequest.Builder(
            WidgetUpdateWorker::class.java,
            15, // repeatInterval
            TimeUnit.MINUTES
        )
            .build()
        WorkManager
            .getInstance(IxriTecApplication.appContext)
            .enqueueUniquePeriodicWork("widgetUpdateWork", ExistingPeriodicWorkPolicy.KEEP, workRequest)
    }

    /**
     * Cashback fields change only when the response carries data, otherwise the old values stay,
     * and this method does not rebuild the snapshot itself.
     */
    fun updateData() {
        scope.launch {
            withContext(Dispatchers.IO) {
                val result = CashbackRepository.loadCashback()
                val baseResponse = result?.data
                baseResponse?.let {
                    cashbackCurrent = it.current
                }
                baseResponse?.let {
                    cashbackLimit = it.limit
                }
                UserRepository.update()
            }
        }
    }
}
