/*
 * Fills one withdrawal row and stores the gift code, the state name and the withdrawal id as tags
 * on its views, for reading back from those views. Button visibility follows the state and the
 * gift code's status: get for an ACTIVE code, copy and redeem for a TAKEN one, ready for READY and
 * confirm for FAILED. With no gift code, get, copy and redeem are all hidden.
 */
package holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.applyVisibility
import com.ixritec.common.R
import com.ixritec.common.network.models.withdrawal.WithdrawalDto
import com.ixritec.common.network.models.withdrawal.WithdrawalGiftCodeStatus
import com.ixritec.common.network.models.withdrawal.WithdrawalState

/**
 * A withdrawal row: its amount and state, and the one action that the state allows.
 */
class WithdrawalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val title: TextView = view.findViewById(R.id.withdrawalTitle)
    private val status: TextView = view.findViewById(R.id.withdrawalStatus)

    fun bind(item: WithdrawalDto) {
        val id = item.id.toString()
        val code = item.giftCode?.code.orEmpty()
        val codeStatus = item.giftCode?.status
        // With no amount of its own, the title uses the pay system's default amount.
        title.text = itemView.context.getString(R.string.withdrawal_row_title, item.amount ?: item.paySystem?.defaultAmount, item.paySystem?.name.orEmpty())
        status.text = if (code.isNotEmpty()) code else item.state?.name.orEmpty()

        itemView.findViewById<View>(R.id.root).tag = code
        itemView.findViewById<View>(R.id.tag).tag = item.state?.name.orEmpty()
        listOf(R.id.getButton, R.id.confirmButton, R.id.item_actionbtn).forEach { itemView.findViewById<View>(it).tag = id }
        itemView.findViewById<View>(R.id.copyButton).tag = code

        // Shown for every state but READY and SUCCESS, a null state included, so a FAILED row
        // shows this button and the confirm button together.
        show(R.id.item_actionbtn, item.state != WithdrawalState.READY && item.state != WithdrawalState.SUCCESS)
        show(R.id.readyButton, item.state == WithdrawalState.READY)
        show(R.id.confirmButton, item.state == WithdrawalState.FAILED)
        show(R.id.getButton, codeStatus == WithdrawalGiftCodeStatus.ACTIVE)
        show(R.id.copyButton, codeStatus == WithdrawalGiftCodeStatus.TAKEN)
        show(R.id.redeemButton, codeStatus == WithdrawalGiftCodeStatus.TAKEN)
    }

    /**
     * Finds the view anew on each call.
     */
    private fun show(id: Int, visible: Boolean) = itemView.findViewById<View>(id).applyVisibility(visible)
}
