/*
 * Lists a search's refine options from the shared RefineFilterUseCase and sends the member's
 * choices to RefineUseCase. onCreate loads the options into the shared use case, and the view
 * collects them and draws one row per option. Each row opens a chooser (RensaToSelectionsFragment,
 * SelectionsPopupMenu or RensaToSingleSelectionsDialogFragment) that changes the shared options,
 * which redraws the rows. Apply sends the current options and, on success, returns 123 with
 * whether blue tick is applied.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di3.InjectorHolder
import app.refine.selection.RefineFilterUseCase
import app.refine.usecase.RefineUseCase
import com.nairshaadi.android.R
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import javax.inject.Inject
import kotlinx.coroutines.launch
import member.MemberRepository
import popupmenu.SelectionsPopupMenu

/**
 * A search's refine (pg_searchresults_id, of the listing profile_type): one row per filter option
 * with its current choices, a row's tap opening the option's choices (many on their own page, one
 * in a popup or a dialog, a premium option's pitch for a member who is not premium), Clear per
 * option or all, and Apply, which keeps the choices for the search and ends the screen with 123.
 */
class RensaToScreenFragment : Fragment(R.layout.fragment_refine_revamp_screen) {

    @Inject lateinit var refineUseCase: RefineUseCase
    @Inject lateinit var refineFilterUseCase: RefineFilterUseCase
    @Inject lateinit var memberRepository: MemberRepository

    /**
     * A missing argument gives an empty key rather than null.
     */
    private val searchKey get() = requireArguments().getString("pg_searchresults_id").orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectScreenFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is re-created with options already loaded, keeping them preserves
        // choices not yet applied instead of reloading from the server.
        if (savedInstanceState != null && refineFilterUseCase.options.value.isNotEmpty()) return
        // The options of an earlier refine stay in the shared manager until this search's come.
        refineFilterUseCase.setOptions(emptyList())
        // Launched on the fragment's scope rather than the view's, so the load continues if the
        // view is rebuilt. A null result leaves the list empty and shows a toast.
        lifecycleScope.launch {
            val options = refineUseCase.loadOptions(searchKey)
            if (options == null) Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            else refineFilterUseCase.setOptions(options)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rows = OptionsAdapter()
        view.findViewById<RecyclerView>(R.id.refine_options).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rows
        }
        // Collection stops with the view; every emission, including a choice made in a chooser,
        // redraws all rows.
        viewLifecycleOwner.lifecycleScope.launch { refineFilterUseCase.options.collect { rows.submit(it) } }
        view.findViewById<View>(R.id.refine_clear_all).setOnClickListener {
            // Clears one option at a time, using the keys as they stand when Clear all is tapped.
            refineFilterUseCase.options.value.forEach { refineFilterUseCase.clear(it.key) }
        }
        view.findViewById<View>(R.id.refine_apply).setOnClickListener { apply() }
    }

    private fun apply() = lifecycleScope.launch {
        val options = refineFilterUseCase.options.value
        val profileType = requireArguments().getString("profile_type").orEmpty()
        if (refineUseCase.applyOptions(searchKey, profileType, options)) {
            // Result code 123, with is_blue_tick_applied computed from the same options that were
            // just applied.
            requireActivity().setResult(123, Intent().putExtra("is_blue_tick_applied", refineUseCase.isBlueTickApplied(options)))
            requireActivity().finish()
        } else {
            Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    /** Opens the option's choices as its flags call for, or the premium pitch. */
    private fun open(option: RensaToOptionUI, row: View) {
        // Order decides. The premium check comes first, so a premium option goes to the sheet for
        // a member who is not premium, whatever its other flags. multiSelect is checked before
        // popup, so popup only matters for one-choice options.
        when {
            option.flags.premium && !memberRepository.isPremium() ->
                RensaToPremiumBottomSheet().show(parentFragmentManager, "refine_premium")
            option.flags.multiSelect -> parentFragmentManager.beginTransaction()
                .replace(id, RensaToSelectionsFragment.newInstance(option.key))
                .addToBackStack(null)
                .commit()
            option.flags.popup -> SelectionsPopupMenu(requireContext(), row, option.key).show()
            else -> RensaToSingleSelectionsDialogFragment.newInstance(option.key).show(parentFragmentManager, "refine_choice")
        }
    }

    private inner class OptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var options = emptyList<RensaToOptionUI>()

        fun submit(options: List<RensaToOptionUI>) {
            this.options = options
            // Every submission redraws the whole list.
            notifyDataSetChanged()
        }

        override fun getItemCount() = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_refine_screen_delegate, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val option = options[position]
            val chosen = option.values.filter { it.selected }
            with(holder.itemView) {
                findViewById<TextView>(R.id.refine_option_name).text = option.displayName
                findViewById<TextView>(R.id.refine_option_value).text =
                    chosen.joinToString { it.display_value }.ifEmpty { context.getString(R.string.refine_any) }
                findViewById<View>(R.id.refine_option_clear).apply {
                    // The clear button shows only while the option has a choice.
                    visibility = if (chosen.isEmpty()) View.GONE else View.VISIBLE
                    setOnClickListener { refineFilterUseCase.clear(option.key) }
                }
                setOnClickListener { open(option, this) }
            }
        }
    }
}
