/*
 * Turns each kind of MultipleSelectionItem into a list row by building one AdapterDelegate per
 * item type, each from a layout, a match test on the item's type, an init block and an inflater.
 * The match tests split the items by type, and Selection items are further split by whether their
 * label equals the open-to-all label, so a Selection item matches exactly one of the two selection
 * delegates. The two selection delegates send user taps back through the itemSelection callback
 * and do not keep check state themselves. buildStyledMessage styles the text of the empty-filter
 * row.
 */
package prefs.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import app.binding2.FilterEmptyBinding
import app.binding2.OpenToAllBinding
import app.binding2.ParentPlaceholderBinding
import app.binding2.PlaceholderBinding
import app.binding2.SelectedPreferencesBinding
import app.binding2.SelectionBinding
import delegate.LayoutDelegate
import app.profile.options.ProfileOptions
import ixbenor.state.MultipleSelectionItem
import ixbenor.state.MultipleSelectionItemType

/**
 * Builds a [Spannable] message where:
 * 1. The part before the first opening quote (“) is italicized.
 * 2. The part from the opening quote up to the first period is bold and black.
 * 3. The remainder, from that period onward, is italicized.
 *
 * @param context The context used for color resources.
 * @param fullMessage The complete message to style.
 * @return A [Spannable] with italic/bold/black styling applied.
 */
private fun buildStyledMessage(
    context: Context,
    fullMessage: String,
): Spannable {
    // The message must contain an opening quote before its first period; the spans below use both
    // indexes directly as bounds.
    val startIndex = fullMessage.indexOf("“")
    // This is the first period in the whole message, not the first one after the quote; for "Found
    // “Ab”. Retry" the quote is at 6 and the period at 10, so 6–9 is bold.
    val endIndex = fullMessage.indexOf(".")

    val spannable = SpannableString(fullMessage)

    // The span is end-exclusive, so the quote itself falls in the bold range, not the italic one.
    spannable.setSpan(StyleSpan(Typeface.ITALIC), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.black)),
        startIndex,
        endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    // This starts at the period itself, so the period is italic and not bold.
    spannable.setSpan(StyleSpan(Typeface.ITALIC), endIndex, fullMessage.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannable
}

/**
 * Every factory returns a delegate for List<MultipleSelectionItem>, so all of them can be
 * registered on one adapter for the same list.
 */
object IxbeNorDelegates {
fun filterEmptyDelegate(): AdapterDelegate<List<MultipleSelectionItem>> {
    return LayoutDelegate(
        R.layout.list_item_delegate_multi_filter_empty,
        { item: MultipleSelectionItem, _: List<MultipleSelectionItem>, _: Int ->
            item.type is MultipleSelectionItemType.FilterEmpty
        },
        {
            // The binding is made once here and captured by the bind action, so each bind reuses
            // the same view lookups.
            val binding = FilterEmptyBinding.bind(itemView)
            addBindAction {
                // This cast holds because the match test above admits only FilterEmpty items.
                val type = item.type as MultipleSelectionItemType.FilterEmpty
                val summary =
                    if (type.isOther) {
                        binding.root.context.getString(R.string.no_result_other, type.value)
                    } else {
                        binding.root.context.getString(R.string.no_result, type.value)
                    }
                binding.textView.text =
                    buildStyledMessage(
                        binding.textView.context,
                        summary,
                    )
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) },
    )
}

fun parentPlaceholderDelegate(): AdapterDelegate<List<MultipleSelectionItem>> {
    return LayoutDelegate(
        R.layout.list_item_delegate_multi_parent_placeholder,
        { item: MultipleSelectionItem, _: List<MultipleSelectionItem>, _: Int ->
            item.type is MultipleSelectionItemType.ParentPlaceholder
        },
        {
            val binding = ParentPlaceholderBinding.bind(itemView)
            addBindAction {
                // The placeholder rows show only the item's label and have no click handling.
                binding.textView.text = item.label
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) },
    )
}

fun placeholderDelegate(): AdapterDelegate<List<MultipleSelectionItem>> {
    return LayoutDelegate(
        R.layout.list_item_delegate_multi_placeholder,
        { item: MultipleSelectionItem, _: List<MultipleSelectionItem>, _: Int ->
            item.type is MultipleSelectionItemType.Placeholder
        },
        {
            val binding = PlaceholderBinding.bind(itemView)
            addBindAction {
                binding.textView.text = item.label
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) },
    )
}

fun selectionDelegate(itemSelection: (item: MultipleSelectionItem) -> Unit): AdapterDelegate<List<MultipleSelectionItem>> {
    return LayoutDelegate(
        R.layout.list_item_delegate_multi_selection,
        { item: MultipleSelectionItem, _: List<MultipleSelectionItem>, _: Int ->
            item.type is MultipleSelectionItemType.Selection && item.label != ProfileOptions.openToAllLabel
        },
        {
            val binding = SelectionBinding.bind(itemView)
            binding.checkBox.setOnCheckedChangeListener { checkBoxClicked, isChecked ->
                if (!checkBoxClicked.isPressed) return@setOnCheckedChangeListener
                // The check box is put back to its old state, so what it shows comes only from
                // item.isChecked on the next bind, after the callback has updated the data.
                checkBoxClicked.isChecked = !isChecked
                itemSelection(item)
            }

            addBindAction {
                binding.checkBox.text = item.label
                // This assignment re-runs the listener, and the isPressed check above makes it
                // return at once.
                binding.checkBox.isChecked = item.isChecked
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) },
    )
}

fun selectionOpenToAllDelegate(itemSelection: (item: MultipleSelectionItem) -> Unit): AdapterDelegate<List<MultipleSelectionItem>> {
    return LayoutDelegate(
        R.layout.list_item_delegate_multi_selection_open_to_all,
        { item: MultipleSelectionItem, _: List<MultipleSelectionItem>, _: Int ->
            item.type is MultipleSelectionItemType.Selection && item.label == ProfileOptions.openToAllLabel
        },
        {
            val binding = OpenToAllBinding.bind(itemView)
            // The tap handling is the same as in selectionDelegate: pressed-only, revert, then
            // callback.
            binding.checkBox.setOnCheckedChangeListener { checkBoxClicked, isChecked ->
                if (!checkBoxClicked.isPressed) return@setOnCheckedChangeListener
                checkBoxClicked.isChecked = !isChecked
                itemSelection(item)
            }

            addBindAction {
                binding.checkBox.text = item.label
                binding.checkBox.isChecked = item.isChecked
                // A null recommendation becomes empty text, so a view that is reused does not keep
                // the text of an earlier item.
                binding.tvRecommended.text = item.recommendation ?: ""
                // Both null and whitespace-only recommendations hide the line.
                binding.tvRecommended.visibility =
                    if (item.recommendation.isNullOrBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) },
    )
}

fun selectedPreferencesDelegate(): AdapterDelegate<List<MultipleSelectionItem>> {
    return LayoutDelegate(
        R.layout.list_item_delegate_multi_selection_selected_preferences,
        { item: MultipleSelectionItem, _: List<MultipleSelectionItem>, _: Int ->
            item.type is MultipleSelectionItemType.SelectedPreferences
        },
        {
            val binding = SelectedPreferencesBinding.bind(itemView)
            addBindAction {
                // This row is always hidden, whatever the item holds.
                binding.root.visibility = View.GONE
                val layoutParams = binding.root.layoutParams
                // Zero width and height go with GONE so the hidden row takes no room in the list.
                layoutParams.height = 0
                layoutParams.width = 0
                // The params are assigned back so the view lays itself out again with the zero
                // size.
                binding.root.layoutParams = layoutParams
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) },
    )
}
}
