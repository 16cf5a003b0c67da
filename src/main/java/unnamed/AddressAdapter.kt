/*
 * A RecyclerView adapter that tracks checked rows by position. A tap toggles its row's position,
 * and the two getters split the items by that set. Checked items become "Confirmed" requests;
 * unchecked ones keep their current status. Replacing the data clears every check.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.homeloan.model.network.request.SaveReKycRequest
import com.peltador.homeloan.model.network.response.ReKycResponseItem

/**
 * The re-KYC entries (name and current address) as a checkable list. A checked entry becomes a
 * "Confirmed" request for its customer; the unchecked ones are what remains to confirm.
 */
class AddressAdapter(private var items: List<ReKycResponseItem>) : RecyclerView.Adapter<AddressAdapter.Holder>() {

    /**
     * Holds adapter positions, not items, so it is only valid for the current list. That is why
     * updateData clears it.
     */
    private val checked = mutableSetOf<Int>()

    /**
     * The list is rebuilt on every read, in list order rather than tap order, and a null
     * customerId is sent as an empty string. For example, with items A, B and C and only B tapped,
     * this gives one request for B.
     */
    val selectedItems: ArrayList<SaveReKycRequest>
        get() = ArrayList(items.filterIndexed { i, _ -> i in checked }.map { SaveReKycRequest(it.customerId.orEmpty(), "Confirmed") })

    fun updateData(newItems: List<ReKycResponseItem>) {
        // The incoming list is copied, so later changes to the caller's list do not shift
        // positions under checked.
        items = ArrayList(newItems)
        checked.clear()
        notifyDataSetChanged()
    }

    fun getConfirmedItems(): List<SaveReKycRequest> = selectedItems

    /**
     * This is the complement of selectedItems over the same positions. In the A, B, C example it
     * returns A and C, each with its own status, or an empty string when the status is null.
     */
    fun getRemainingItems(): List<SaveReKycRequest> =
        items.filterIndexed { i, _ -> i !in checked }.map { SaveReKycRequest(it.customerId.orEmpty(), it.reKycCustomerAppStatus.orEmpty()) }

    class Holder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        /**
         * A null address leaves the second line empty.
         */
        holder.text.text = item.fullName + "\n" + item.currentAddress?.getFormattedAddress().orEmpty()
        holder.text.isChecked = position in checked
        holder.text.setOnClickListener {
            // The position is read when the tap happens, not captured at bind time, so a row that
            // has since moved toggles its current index.
            val at = holder.bindingAdapterPosition
            // remove returns false when the position was not checked, and the add then checks it,
            // so each tap flips the state.
            if (!checked.remove(at)) checked.add(at)
            // Redrawing the row re-runs onBindViewHolder, which sets isChecked from the updated
            // set.
            notifyItemChanged(at)
        }
    }

    override fun getItemCount() = items.size
}
