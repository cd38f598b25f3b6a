/*
 * Shows a list of call-to-action items as a modal bottom sheet, one inflated row per item, and
 * reports the first tapped item to a callback. showMenu must run first: it fills menuList and
 * listener, which onViewCreated reads when it builds the rows, and only then shows the sheet. A
 * tap sets selectionMade, waits 500 ms, calls the listener, then dismisses the sheet. Any further
 * taps on the same instance are ignored.
 */
package com.zalvara.android.feature.profile_ui.presentation.bottomsheet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import app.binding2.FragmentProfileOptionsBinding
import app.binding2.ProfileMenuItemBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import calltoaction.CallToActionItem

class ProfileOptionsBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: FragmentProfileOptionsBinding
    lateinit var menuList: List<CallToActionItem>
    lateinit var listener: (CallToActionItem) -> Unit
    /**
     * Set on the first row tap and never cleared, so a sheet instance hands at most one item to
     * the listener.
     */
    private var selectionMade = false

    override fun getTheme(): Int {
        return R.style.ProfileMenuModalTheme
    }

    /**
     * The icon for each item type comes from this table alone, and the when covers each of the
     * nine types.
     */
    fun iconFor(action: CallToActionItem): Int {
        return when (action) {
            is CallToActionItem.MisuseItem -> R.drawable.ic_add_to_shortlist
            is CallToActionItem.ShortlistItem -> R.drawable.ic_blocked_2
            is CallToActionItem.RemindItem -> R.drawable.ic_don_t_show_again
            is CallToActionItem.ContactItem -> R.drawable.ic_remind_no_padding
            is CallToActionItem.HideItem -> R.drawable.ic_remove_from_shortlist
            is CallToActionItem.RemoveItem -> R.drawable.ic_report_this_profile
            is CallToActionItem.BlockItem -> R.drawable.ic_unblock_2
            is CallToActionItem.ReportItem -> R.drawable.ic_share_profile
            is CallToActionItem.AcceptItem -> R.drawable.ic_don_t_show_again
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentProfileOptionsBinding.inflate(inflater, container, false)
        // dialog can still be null at this point, and then the window background is left as it
        // was.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        menuList.forEach { menuItem ->
            val jobItemBinding = ProfileMenuItemBinding.inflate(layoutInflater, binding.menuContainer, true)
            jobItemBinding.menuIcon.setImageResource(iconFor(menuItem))
            jobItemBinding.menuLabel.text = menuItem.label
            jobItemBinding.root.setOnClickListener {
                if (selectionMade) return@setOnClickListener
                selectionMade = true
                // The launch is tied to the fragment's lifecycle, so if the sheet is destroyed
                // during the pause, neither the listener nor dismiss runs.
                lifecycleScope.launch {
                    // Short pause before the selection is handed to the listener
                    delay(500)
                    listener(menuItem)
                    dismiss()
                }
            }
        }
    }

    /**
     * Both fields must be set before show, because onViewCreated reads these lateinit properties
     * and would throw if they were unset.
     */
    fun showMenu(list: List<CallToActionItem>, manager: FragmentManager, tag: String = "", listener: (CallToActionItem) -> Unit) {
        this.menuList = list
        this.listener = listener
        show(manager, tag)
    }
}
