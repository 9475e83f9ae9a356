/*
 * Shows withdrawal records in a RecyclerView, one inflated row per record. Each row's buttons pass
 * actions back to the screen through the constructor callbacks. Click handlers are attached once
 * per view holder, not per bind. At click time they read the withdrawal id, gift code or text from
 * view tags and look the record up in the current list, so a recycled row acts on whatever it
 * shows now. setItems swaps the backing list and, when old and new lists share an id, dispatches a
 * DiffUtil result so only changed rows update. Records that cannot be withdrawn are explained
 * through toasts or one of two dialog styles.
 */
package withdrawals

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.ixritec.common.R
import com.ixritec.common.gui.base.BaseListAdapter
import com.ixritec.common.network.models.withdrawal.WithdrawalDto
import com.ixritec.common.network.models.withdrawal.WithdrawalGiftCodeDto
import com.ixritec.common.network.models.withdrawal.WithdrawalGiftCodeStatus
import com.ixritec.common.network.models.withdrawal.WithdrawalNotReadyReason
import com.ixritec.common.network.models.withdrawal.WithdrawalState
import customization.ViewCustomizerRegistry
import app.tools.StringResolver
import app.ui.createDialog
import app.ui.showToast
import helpers.copy
import helpers.copyDefault
import holders.WithdrawalViewHolder
import Quarevo.WithdrawalStrings
import app.tools.Analytics

/**
 * refreshOnClick receives an end callback that must be invoked to stop the spinner; getOnClick and
 * confirmOnClick receive the id parsed from a button tag, and redeemOnClick receives the copy
 * button's tag.
 */
class WithdrawalAdapter(
    private val activity: Activity,
    private val redeemOnClick: (String?) -> Unit,
    private val receiveOnClick: () -> Unit,
    private val getOnClick: (Long) -> Unit,
    private val refreshOnClick: (endCallback: () -> Unit) -> Unit,
    private val confirmOnClick: (Long) -> Unit,
    private val goToAccountClick: () -> Unit
) : BaseListAdapter<WithdrawalDto, WithdrawalViewHolder>() {

    fun setItems(newItems: List<WithdrawalDto>) {
        // Null ids are overwritten with -1 on the caller's objects, so two id-less records both
        // become -1 and count as the same item in the diff.
        newItems.forEach { it.id = it.id ?: -1 }

        // Any single match is enough: old ids [1, 2] and new ids [2, 3] set this to true, while
        // [1, 2] against [3, 4] leaves it false; the break only exits the inner loop.
        var sharesIds = false
        for (newItem in newItems) {
            for (oldItem in items) {
                if (oldItem.id == newItem.id) {
                    sharesIds = true
                    break
                }
            }
        }

        if (sharesIds) {
            // The diff is computed before replaceItems so the callback compares against the rows
            // currently shown.
            val diffResult = DiffUtil.calculateDiff(WithdrawalDiffCallback(items, newItems))
            // The cast requires the caller to pass an ArrayList; any other List implementation
            // throws ClassCastException here.
            replaceItems(newItems as ArrayList<WithdrawalDto>)
            diffResult.dispatchUpdatesTo(this)
        } else {
            replaceItems(newItems as ArrayList<WithdrawalDto>)
        }
    }

    override fun getViewType(position: Int) = 0

    override fun onBindItemHolder(holder: WithdrawalViewHolder, position: Int) {
        val item = getItemAt(position)
        // A missing gift code is replaced in the stored item by one with EMPTY status, so bind
        // never receives a null gift code.
        item?.giftCode = item?.giftCode ?: WithdrawalGiftCodeDto(WithdrawalGiftCodeStatus.EMPTY)
        item?.let { holder.bind(it) }
    }

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): WithdrawalViewHolder {
        val context = parent.context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_withdrawal, parent, false)
        // Every registered customizer styles the row before the holder is created, with null as
        // the third argument.
        for (customizer in ViewCustomizerRegistry.customizers) {
            customizer.customize(activity, view, null)
        }
        val holder = WithdrawalViewHolder(view)

        val root = view.findViewById<View>(R.id.root)
        val getButton = view.findViewById<Button>(R.id.getButton)
        val readyButton = view.findViewById<Button>(R.id.readyButton)
        val confirmDialogButton = view.findViewById<Button>(R.id.confirmButton)
        val redeemButton = view.findViewById<Button>(R.id.redeemButton)
        val copyButton = view.findViewById<ImageButton>(R.id.copyButton)
        val tagButton = view.findViewById<ImageButton>(R.id.tag)
        val refreshButton = view.findViewById<ImageView>(R.id.refreshButton)
        val actionButton = view.findViewById<ImageView>(R.id.item_actionbtn)

        // Shared by all clicks on this row's refresh button until the refresh callback fires
        var isAnimated = false
        refreshButton.setOnClickListener {
            if (isAnimated.not()) {
                // The pivot is the view's centre, measured at click time when the view is laid
                // out; 10000 repeats of 400 ms keep it spinning for over an hour unless cleared.
                val anim = RotateAnimation(0f, 360f, refreshButton.width / 2f, refreshButton.height / 2f)
                anim.repeatCount = 10000
                anim.duration = 400
                refreshButton.setBackgroundColor(StringResolver.getColor(R.color.background_0))
                refreshButton.startAnimation(anim)
                isAnimated = true
                // The flag and animation reset only when the caller invokes this callback; if it
                // never does, further taps are ignored.
                refreshOnClick {
                    isAnimated = false
                    refreshButton.clearAnimation()
                    refreshButton.setBackgroundResource(R.drawable.background_refresh)
                }
            }
        }


        actionButton.setOnClickListener {
            // The tag must hold a Long in string form; toLong throws otherwise, and a record no
            // longer in the list makes the tap do nothing.
            val withdrawalId = (it.tag as String).toLong()
            val item = items.firstOrNull { it.id == withdrawalId }
                ?: return@setOnClickListener

            if (item.state == WithdrawalState.NOT_READY) {
                // A NOT_READY record must carry a reason; a null reason throws here.
                val reason = item.notReadyReason!!
                val reasonText = with(WithdrawalStrings) { reason.getNotReadyReasonText() }
                
                // Fraud and ban reasons open the support dialog, a missing game uid opens the
                // account dialog, and every other reason is shown as a toast.
                when (reason) {
                    WithdrawalNotReadyReason.FRAUD_ALERT,
                    WithdrawalNotReadyReason.ACCOUNT_BANNED,
                    WithdrawalNotReadyReason.IP_BANNED -> showActionDialog(context, reasonText)
                    
                    WithdrawalNotReadyReason.GAME_UID_NOT_DEFINED -> showMessageDialog(context, WithdrawalStrings.getGameUidError())
                    
                    else -> showToast(reasonText)
                }
            } else {
                // States with no message from getStateMessage show nothing; for INVALID_ACCOUNT
                // that message only gates the branch, and the dialog text is rebuilt with the
                // record's gameUid.
                item.state?.let { state ->
                    getStateMessage(state)?.let { message ->
                        when (item.state) {
                            WithdrawalState.INVALID_ACCOUNT -> showMessageDialog(context, WithdrawalStrings.buildGameUidMessage(item.gameUid))
                            WithdrawalState.FAILED, WithdrawalState.BANNED -> showActionDialog(context, message)
                            else -> showToast(message)
                        }
                    }
                }
            }
        }


        copyButton.setOnClickListener { v ->
            val text = v.tag as String
            copy(context, text)
        }
        tagButton.setOnClickListener { showToastIfNotEmpty(context, it.tag as String?) }
        readyButton.setOnClickListener {
            // This looks up the first READY record in the whole list, not the record bound to this
            // row.
            val existingWithdrawal = items.firstOrNull { it.state == WithdrawalState.READY }
                ?: return@setOnClickListener
            val withdrawalMessage = WithdrawalStrings.buildWithdrawalSummary(existingWithdrawal)
            // With no summary text no dialog appears.
            if (withdrawalMessage == null) {
                return@setOnClickListener
            }
            context.createDialog {
                setTitleRes(R.string.dialog_ready_title)
                setMessage(withdrawalMessage)
                setOkButton {
                    receiveOnClick()
                }
                setNegativeButton(R.string.arrived_btn) {
                    goToAccountClick()
                    Analytics.logEvent("Show Events Account")
                }
            }.show()
        }
        getButton.setOnClickListener { v: View ->
            val id = (v.tag as String).toLong()
            getOnClick(id)
        }
        confirmDialogButton.setOnClickListener { v ->
            context.createDialog {
                setTitleRes(R.string.dialog_confirm_title)
                setMessageRes(R.string.dialog_confirm_message)
                setOkButton {
                    // The id is read from the tag when OK is pressed, so it matches the row as
                    // bound at that moment.
                    confirmOnClick((v.tag as String).toLong())
                }
                setCancelButton { }
            }.show()
        }
        redeemButton.setOnClickListener { v ->
            val code = copyButton.tag as String
            redeemOnClick(code)
        }
        // The return value tells the framework whether the long press was consumed, which happens
        // only when the tag holds text.
        root.setOnLongClickListener { showToastIfNotEmpty(context, it.tag as String?) }
        return holder
    }

    /**
     * Only these four states produce text; the null for all others suppresses any message.
     */
    private fun getStateMessage(state: WithdrawalState): String? = when (state) {
        WithdrawalState.INVALID_ACCOUNT -> WithdrawalStrings.buildGameUidMessage()
        WithdrawalState.FAILED -> StringResolver.getString(R.string.dialog_failed_message)
        WithdrawalState.BANNED -> WithdrawalStrings.getBannedMessage()
        WithdrawalState.UNAVAILABLE -> WithdrawalStrings.getRetryHint()
        else -> {
            null
        }
    }

    /**
     * A null or empty text shows nothing and returns false; otherwise the text fills the
     * toast_copied format and true is returned.
     */
    private fun showToastIfNotEmpty(context: Context, text: String?): Boolean = if (text.isNullOrEmpty()) {
        false
    } else {
        showToast(StringResolver.getStringWithArgs(R.string.toast_copied, text))
        true
    }

    /**
     * The message is optional, and the only button leads to the account screen through
     * goToAccountClick.
     */
    private fun showMessageDialog(context: Context, message: String?) {
        context.createDialog {
            setTitleRes(R.string.dialog_control_title)
            if (message != null) {
                setMessage(message)
            }
            setNegativeButton(R.string.arrived_btn) {
                goToAccountClick()
            }
        }.show()
    }

    /**
     * Same layout as showMessageDialog, but the button calls copyDefault on the context instead of
     * navigating.
     */
    private fun showActionDialog(context: Context, message: String?) {
        context.createDialog {
            setTitleRes(R.string.dialog_control_title)
            if (message != null) {
                setMessage(message)
            }
            setNegativeButton(R.string.contact_with_support) {
                context.copyDefault()
            }
        }.show()
    }

    /**
     * Items are matched by id, and matched items are redrawn only when WithdrawalDto's equals
     * reports a difference.
     */
    private class WithdrawalDiffCallback(
        private val oldList: List<WithdrawalDto>,
        private val newList: List<WithdrawalDto>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem == newItem
        }
    }
}
