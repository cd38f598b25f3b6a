/*
 * Shows a bottom sheet menu built from a list of profile menu entries. Each entry gets a row with
 * an icon chosen from its action string and its display text. The caller passes the entries and a
 * listener through showWithListener, which stores them before showing. onViewCreated then builds
 * one row per entry. A tap is debounced through a handler, and after the delay the action string
 * goes to the listener and the sheet dismisses itself.
 */
package com.zalvara.android.feature.profile.card.v2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import app.binding2.FragmentProfileOptionsBinding
import app.binding2.ProfileMenuItemBinding

class ProfileOptionBottomSheet : BottomSheetDialogFragment() {
    private var menuItems: List<ProfileMenu> = emptyList()
    private var onOptionSelected: ((String) -> Unit)? = null

    override fun getTheme(): Int = R.style.ProfileMenuModalTheme

    /**
     * Items and listener are stored before show so they are in place when onViewCreated builds the
     * rows; the tag defaults to an empty string.
     */
    fun showWithListener(
        menuItems: List<ProfileMenu>,
        manager: FragmentManager,
        tag: String = "",
        listener: (String) -> Unit
    ) {
        this.menuItems = menuItems
        onOptionSelected = listener
        this.show(manager, tag)
    }

    /**
     * Several actions share one icon, and any action not listed, for example "report", gets the
     * report icon.
     */
    fun iconForAction(action: String): Int = when (action) {
        "shortlist" -> R.drawable.ic_add_to_shortlist
        "un_shortlist" -> R.drawable.ic_remove_from_shortlist
        "remind" -> R.drawable.ic_remind_no_padding
        "unblock" -> R.drawable.ic_unblock_2
        "block" -> R.drawable.ic_blocked_2
        "share_profile" -> R.drawable.ic_share_profile
        "dont_show_again",
        "cancel",
        "decline" -> R.drawable.ic_don_t_show_again
        else -> R.drawable.ic_report_this_profile
    }

    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileOptionsBinding.inflate(inflater, container, false)
        // Clears the dialog window's background so only the inflated layout paints behind the
        // menu.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows attach straight to menuContainer in list order; an empty list leaves the container
        // with no rows.
        menuItems.forEach { menu ->
            val child = ProfileMenuItemBinding.inflate(layoutInflater, binding.menuContainer, true)
            child.menuIcon.setImageResource(iconForAction(menu.action))
            child.menuTitle.text = menu.displayText

            child.root.setOnClickListener { onItemClicked(menu, it) }
        }
    }

    private fun onItemClicked(menuItem: ProfileMenu, view: View) {
         // Dropping pending posts means only the last tap within 500 ms dispatches: tapping A at 0
         // ms and B at 200 ms sends only B, at 700 ms.
         handler.removeCallbacksAndMessages(null)
         handler.postDelayed({
            dispatchSelection(menuItem)
        }, 500)
    }

    private fun dispatchSelection(menuItem: ProfileMenu) {

        // With no listener set, the sheet still dismisses.
        onOptionSelected?.invoke(menuItem.action)
        dismiss()
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileOptionsBinding
}
