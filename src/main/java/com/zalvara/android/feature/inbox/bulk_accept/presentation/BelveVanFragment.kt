/*
 * Loads the received requests into a list and tracks which profile ids are ticked. Accept is
 * enabled only while at least one id is ticked. Pressing Accept sends the ticked ids to the
 * repository and finishes with the count it returns. RedesignedBelveVanFragment reuses this flow
 * and swaps only the layout and the row delegate.
 */
package com.zalvara.android.feature.inbox.bulk_accept.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.belvevan.BelveVanListener
import app.belvevan.createListDelegate
import app.di3.InjectorHolder
import app.ui.model.ListItem
import belvevan.BelveVanTracking
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.BaseFragment
import kotlinx.coroutines.launch
import premium.BelveVanRepository
import result.ApiSuccess

/**
 * The bulk accept list: the received requests, each ticked to accept; Accept answers the ticked ones and hands
 * their number back to the stack under "bulk_accepted_profile_count".
 */
open class BelveVanFragment : BaseFragment(), BelveVanListener {

    /**
     * Set by the injector in onCreate.
     */
    lateinit var repository: BelveVanRepository
    lateinit var tracking: BelveVanTracking

    /**
     * A linked set, so ticking the same id twice keeps one entry, and ids stay in the order they
     * were ticked.
     */
    private val selected = linkedSetOf<String>()

    /**
     * Overridden by RedesignedBelveVanFragment, together with delegate(), to draw cards instead.
     */
    protected open val layout: Int get() = R.layout.fragment_bulk_accept

    protected open fun delegate(): AdapterDelegate<List<ListItem>> = createListDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ListDelegationAdapter<List<ListItem>>(delegate())
        view.findViewById<RecyclerView>(R.id.bulk_accept_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val accept = view.findViewById<Button>(R.id.bulk_accept_button)
        // Stays disabled until the fetch finds a pre-ticked profile or the member ticks one.
        accept.isEnabled = false
        accept.setOnClickListener {
            tracking.track("BULK_ACCEPT_CLICKED")
            // The number handed back is whatever accept returns for the ticked ids.
            val count = repository.accept(selected)
            requireActivity().run {
                setResult(Activity.RESULT_OK, Intent().putExtra("bulk_accepted_profile_count", count))
                finish()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Any result other than ApiSuccess, or one with no profiles, gives an empty list.
            val profiles = (repository.fetch() as? ApiSuccess)?.data?.profiles.orEmpty()
            // Profiles that arrive already ticked start in the selection.
            profiles.filter { it.isChecked }.mapTo(selected) { it.profileId }
            accept.isEnabled = selected.isNotEmpty()
            // The adapter's list is replaced as a whole, so the full redraw below is needed.
            adapter.items = profiles
            adapter.notifyDataSetChanged()
            tracking.track("BULK_ACCEPT_LAYER_SHOWN")
        }
    }

    /**
     * Adding an id can only enable the button.
     */
    override fun onProfileSelected(profileId: String) {
        selected += profileId
        // The view is null if the callback comes after the view is destroyed; then the button is
        // not updated.
        view?.findViewById<Button>(R.id.bulk_accept_button)?.isEnabled = true
    }

    override fun onProfileDeselected(profileId: String) {
        selected -= profileId
        // Disables the button only when the last ticked id is removed.
        view?.findViewById<Button>(R.id.bulk_accept_button)?.isEnabled = selected.isNotEmpty()
    }
}
