/*
 * Shows transactions as list rows. The adapter keeps its own mutable list and replaces it whole in
 * updateItems. When a row is bound, it writes the title, a plus-signed amount with the configured
 * currency and a medium-style date, colouring the texts from the AppTheme. Each inflated row's
 * holder looks up its three text views once.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixritec.common.R
import com.sysalin.service.api.OffersApi
import model.AppConfig
import utils.AppTheme
import java.text.DateFormat
import java.util.Date

/**
 * The rows of the transactions list, in the zone's colours.
 */
class TransactionAdapter(
    list: List<OffersApi.Transaction>,
    private val theme: AppTheme,
    private val config: AppConfig,
) : RecyclerView.Adapter<TransactionAdapter.Holder>() {
    /**
     * toMutableList makes a new list, so later changes to the caller's list do not reach the rows
     * until updateItems is called.
     */
    private val items = list.toMutableList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.transactionTitle)
        val amount: TextView = view.findViewById(R.id.transactionAmount)
        val date: TextView = view.findViewById(R.id.transactionDate)
    }

    fun updateItems(list: List<OffersApi.Transaction>) {
        items.clear()
        items += list
        // Every row is redrawn, because no changed ranges are worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_transaction, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.title.text = item.title
        holder.title.setTextColor(ContextCompat.getColor(context, theme.subtitleStyle().textColorRes))
        // For an amount of 50 and the currency coins this reads "+50 coins"; with a null currency
        // the text ends in a space.
        holder.amount.text = "+${item.amount} ${config.currency.orEmpty()}"
        holder.amount.setTextColor(ContextCompat.getColor(context, theme.titleStyle().amountColorRes))
        // item.time is passed to Date(long), so it is read as milliseconds since the epoch.
        holder.date.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(item.time))
    }
}
