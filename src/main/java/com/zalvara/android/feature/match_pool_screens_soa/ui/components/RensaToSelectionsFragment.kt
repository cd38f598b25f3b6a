/*
 * Shows one refine option's choices as check boxes from RefineFilterUseCase, keyed by the
 * option_key argument, and writes each tick back through select. Every emission of the shared
 * options rebuilds the title and the boxes.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.di3.InjectorHolder
import app.refine.selection.RefineFilterUseCase
import com.nairshaadi.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The choices of a many-choice refine option as check boxes; Done (or back) returns to the options. */
class RensaToSelectionsFragment : Fragment(R.layout.fragment_match_pool_selections) {

    @Inject lateinit var refineFilterUseCase: RefineFilterUseCase

    /**
     * A missing argument gives an empty key.
     */
    private val key get() = requireArguments().getString(KEY).orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectSelectionsFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<LinearLayout>(R.id.selections_list)
        viewLifecycleOwner.lifecycleScope.launch {
            refineFilterUseCase.options.collect { options ->
                view.findViewById<TextView>(R.id.selections_title).text = options.firstOrNull { it.key == key }?.displayName
                list.removeAllViews()
                refineFilterUseCase.visibleChoices(key).forEach { choice ->
                    list.addView(CheckBox(requireContext()).apply {
                        text = choice.display_value
                        // Set before the listener is attached, so drawing a box's current state
                        // does not call select.
                        isChecked = choice.selected
                        setOnCheckedChangeListener { _, checked -> refineFilterUseCase.select(key, choice.value, checked) }
                    })
                }
            }
        }
        // Pops the back stack entry that RensaToScreenFragment.open added when it opened this
        // page.
        view.findViewById<View>(R.id.selections_done).setOnClickListener { parentFragmentManager.popBackStack() }
    }

    companion object {
        private const val KEY = "option_key"

        /**
         * The key travels in the arguments, so it survives re-creation.
         */
        fun newInstance(key: String) = RensaToSelectionsFragment().apply { arguments = bundleOf(KEY to key) }
    }
}
