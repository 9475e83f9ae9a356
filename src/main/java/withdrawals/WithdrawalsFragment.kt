/*
 * Shows the user's withdrawals in a list and lets them create one, activate one and take its code,
 * reloading the list after each change. Every server call goes through request, which runs the
 * call on the IO dispatcher and passes the response to handleErrorResponse together with a retry
 * of itself. The body reaches the callback only when handleErrorResponse reports no error. Each
 * list response also stores the balance it carries.
 */
package withdrawals

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.handleErrorResponse
import app.shop.api.ShopApi
import com.ixritec.common.R
import com.ixritec.common.network.models.base.BaseResponse
import com.ixritec.common.network.models.withdrawal.WithdrawalCreateRequest
import com.ixritec.common.network.models.withdrawal.WithdrawalListResponse
import com.ixritec.common.network.models.withdrawal.WithdrawalState
import helpers.copy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.UserDataKey
import retrofit2.Response

/**
 * The user's withdrawals: lists, creates, activates them and hands out their gift codes.
 */
class WithdrawalsFragment : Fragment(R.layout.fragment_withdrawals) {
    /**
     * Assigned in onViewCreated, before the list or any click can use it.
     */
    lateinit var adapter: WithdrawalAdapter
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The receive button activates the first item in READY state and does nothing when there
        // is none. Taking a code reloads the list. Refresh hands its callback to load, and going
        // to the account pops this fragment.
        adapter = WithdrawalAdapter(
            requireActivity(),
            redeemOnClick = { code -> copy(requireContext(), code) },
            receiveOnClick = { adapter.items.firstOrNull { it.state == WithdrawalState.READY }?.id?.let { activate(it) } },
            getOnClick = { id -> request({ ShopApi.takeWithdrawalCode(id) }) { load() } },
            refreshOnClick = { end -> load(end) },
            confirmOnClick = { id -> activate(id) },
            goToAccountClick = { parentFragmentManager.popBackStack() },
        )
        view.findViewById<RecyclerView>(R.id.withdrawalList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@WithdrawalsFragment.adapter
        }
        view.findViewById<View>(R.id.createWithdrawalButton).setOnClickListener {
            // UserDataKey.psId may give null, which is sent as is. The create call answers with a
            // list response, which replaces the shown list.
            request({ ShopApi.createWithdrawal(WithdrawalCreateRequest(UserDataKey.psId.getLongOrNull())) }) { showList(it) }
        }
        load()
    }

    /**
     * end runs only after a successful load, once the list is shown; a failed load never calls it.
     */
    private fun load(end: () -> Unit = {}) {
        request({ ShopApi.getWithdrawals() }) {
            showList(it)
            end()
        }
    }

    /**
     * On success the whole list is reloaded instead of only the activated item being updated.
     */
    private fun activate(id: Long) = request({ ShopApi.activateWithdrawal(id) }) { load() }

    private fun showList(response: WithdrawalListResponse) {
        // A missing balance leaves the stored value unchanged, and a null data list shows an empty
        // list.
        response.balance?.let { UserDataKey.balance.setLong(it) }
        adapter.setItems(ArrayList(response.data.orEmpty()))
    }

    /** Makes the call off the main thread; [onSuccess] gets the body, failures go to the user. */
    private fun <T : BaseResponse> request(call: suspend () -> Response<T>?, onSuccess: (T) -> Unit) {
        // The coroutine is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) { call() }
            // A true result means the error was already handled, and the retry lambda reissues the
            // same call with the same callback. On false, the !! operators require both the
            // response and its body to be non-null.
            if (!handleErrorResponse(response, requireContext()) { request(call, onSuccess) }) onSuccess(response!!.body()!!)
        }
    }
}
