/*
 * Pages through the user's transactions for a chosen period and accumulates every fetched page in
 * one list. It publishes a copy of that list, the balance, a loading flag and whether more pages
 * exist as LiveData. Loads run in viewModelScope, and a new load is refused while one is still
 * running.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sysalin.service.api.OffersApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import norravia.config.NorraviaConfig
import utils.ThemeRegistry

/**
 * The user's transactions for a period, a page at a time.
 */
class TransactionViewModel(private val config: NorraviaConfig, application: Application) : AndroidViewModel(application) {
    private val transactions = MutableLiveData<List<OffersApi.Transaction>>()
    private val loading = MutableLiveData(false)
    private val hasMore = MutableLiveData(false)
    private val balance = MutableLiveData<String>()
    /**
     * This backing list grows across pages until resetPagination clears it.
     */
    private val items = mutableListOf<OffersApi.Transaction>()
    private var account = OffersApi.Account()
    private var period = ThemeRegistry.getSpinnerItems().first()
    /**
     * Holds the last page that loaded successfully. It moves only after a response arrives.
     */
    private var page = 0

    fun transactionsLive(): LiveData<List<OffersApi.Transaction>> = transactions
    fun loadingState(): LiveData<Boolean> = loading
    fun hasMoreState(): LiveData<Boolean> = hasMore
    fun balanceText(): LiveData<String> = balance
    fun account() = account

    /**
     * Changing the period leaves the loaded items in place. resetPagination is what clears them
     * and sets page back to 0.
     */
    fun setPeriod(value: String) {
        period = value
    }

    fun resetPagination() {
        page = 0
        items.clear()
    }

    /**
     * Reloads the current page number, which is 0 after resetPagination.
     */
    fun fetchTransactions() = load(page)

    fun loadNextPage() = load(page + 1)

    private fun load(pageToLoad: Int) {
        // The flag is set before launching, so a second call made before the first completes is
        // dropped.
        if (loading.value == true) return
        loading.value = true
        viewModelScope.launch {
            try {
                val response = OffersApi.instance.getTransactions(config.appId, config.userId, period, pageToLoad)
                // page advances only on success, so a failed loadNextPage asks for the same number
                // again next time.
                page = pageToLoad
                account = response.account
                items += response.transactions
                balance.value = response.account.balance.toString()
                hasMore.value = response.hasMore
                // Publishing a copy keeps later appends out of the list that observers already
                // hold.
                transactions.value = items.toList()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the coroutine ends as cancelled instead of
                // being handled like a failed request.
                throw e
            } catch (e: Exception) {
                // Any other error stops further paging, while the list and balance keep their last
                // values.
                hasMore.value = false
            } finally {
                // This runs on every outcome, cancellation included, so the flag never stays stuck
                // at true.
                loading.value = false
            }
        }
    }
}
