/*
 * Shows the member's wallet transactions in a RecyclerView built in code. When the view is
 * created, it takes the wallet repository from the application's component and fetches the
 * transactions once. It then either fills the list adapter or shows a toast with the error's
 * message.
 */
package com.zaltedor.payment.wallet_page.adapter.tab.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.ui.TransactionAdapterDelegate
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zaltedor.astrollogers_listing.AstroListingComponent
import com.zaltedor.core.di.AppComponentGetter
import kotlinx.coroutines.launch
import result.ApiError
import result.ErrorResult
import result.Success

/** The wallet page's transactions tab: the member's recharges and session charges from the server. */
class TransactionsFragment : Fragment() {

    /**
     * The adapter belongs to the fragment, not the view, so a recreated RecyclerView gets the same
     * adapter and its items.
     */
    private val adapter = ListDelegationAdapter<List<ListItem>>(TransactionAdapterDelegate())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            id = com.nairshaadi.android.R.id.rv_transactions
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@TransactionsFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The application must implement AppComponentGetter and return an AstroListingComponent;
        // otherwise these casts throw.
        val wallet = ((requireContext().applicationContext as AppComponentGetter).getComponent() as AstroListingComponent).walletRepository()
        // The fetch runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val answer = wallet.transactions()
            if (answer is Success) {
                // Replaces all items, and notifyDataSetChanged redraws every row.
                adapter.items = answer.data
                adapter.notifyDataSetChanged()
            } else {
                // Any other non-Success answer has no message and gives a null here.
                val message = when (answer) {
                    is ApiError -> answer.message
                    is ErrorResult -> answer.message
                    else -> null
                }
                // A null message shows as an empty toast.
                Toast.makeText(requireContext(), message.orEmpty(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        fun create() = TransactionsFragment()
    }
}
