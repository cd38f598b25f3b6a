package com.zalvara.android.feature.partner_preference.presentation.partner_preference.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R

/**
 * A bottom sheet that asks the member to confirm a partner-preference change: its message, and
 * a button that confirms and one that declines. Either button closes the sheet after its action.
 */
abstract class IxbeNorWarningBottomSheet(
    @StringRes private val message: Int,
) : BottomSheetDialogFragment() {

    var onPositiveClick: (() -> Unit)? = null
    var onNegativeClick: (() -> Unit)? = null

    fun setPositiveAction(action: () -> Unit) {
        onPositiveClick = action
    }

    fun setNegativeAction(action: () -> Unit) {
        onNegativeClick = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        fun button(@StringRes text: Int, action: () -> (() -> Unit)?) = Button(context).apply {
            setText(text)
            setOnClickListener {
                action()?.invoke()
                dismiss()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(message) })
            addView(button(R.string.pp_warning_positive) { onPositiveClick })
            addView(button(R.string.pp_warning_negative) { onNegativeClick })
        }
    }
}

/** Confirms a selection that changes the preference a lot. */
class IxbeNorSelectionWarningBottomSheet : IxbeNorWarningBottomSheet(R.string.pp_selection_warning)

/** Confirms taking English off the mother tongues. */
class IxbeNorMotherTongueEnglishRemovedWarningBottomSheet :
    IxbeNorWarningBottomSheet(R.string.pp_mt_english_removed_warning)

/** Confirms adding English as a mother tongue for a member living abroad. */
class IxbeNorMotherTongueEnglishAddedForNriWarningBottomSheet :
    IxbeNorWarningBottomSheet(R.string.pp_mt_english_added_nri_warning)
