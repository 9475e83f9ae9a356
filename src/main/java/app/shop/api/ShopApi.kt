/*
 * Holds one lazily built GldApi and sends every request through call. Each public function
 * therefore returns the Retrofit Response, or null when the request threw. A CancellationException
 * is rethrown so that coroutine cancellation still stops the caller; any other exception is logged
 * and then dropped.
 */
package app.shop.api

import com.ixritec.common.network.models.withdrawal.WithdrawalCreateRequest
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * The one cached API object of the app. Each call gives null when no answer came back.
 */
object ShopApi {
    /**
     * Built on first use and then shared by every request.
     */
    val api: GldApi by lazy { GldApi.createApi() }

    private suspend fun <T> call(request: suspend GldApi.() -> Response<T>): Response<T>? =
        try {
            api.request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Request failed")
            null
        }

    /**
     * Null tokens are sent as empty strings.
     */
    suspend fun authorize(fcmToken: String?, idToken: String?) = call { authorize(fcmToken.orEmpty(), idToken.orEmpty()) }

    suspend fun getAppConfig() = call { getAppConfig() }

    suspend fun getAccount() = call { getAccount(false, null, null, null) }

    suspend fun getGamesTop() = call { getGamesTop() }

    suspend fun getGamesSettings() = call { getGamesSettings() }

    suspend fun getChestInfo() = call { getChestInfo() }

    suspend fun getTwitchStreams() = call { getTwitchStreams() }

    /**
     * Always asks for the list with no before value and with success false.
     */
    suspend fun getWithdrawals() = call { withdrawalsList(before = null, success = false) }

    suspend fun createWithdrawal(request: WithdrawalCreateRequest) = call { createWithdrawal(request) }

    suspend fun activateWithdrawal(id: Long) = call { activateWithdrawal(id) }

    suspend fun takeWithdrawalCode(id: Long) = call { takeWithdrawalCode(id) }

    suspend fun attemptChest() = call { attemptChest() }
}
