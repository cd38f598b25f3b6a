package com.zalvara.android.feature.inbox.refine

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A sheet of one-choice refine options: the preset option is checked, and picking another reports
 * it and closes the sheet shortly after. The close button reports a dismissal.
 */
abstract class RefineOptionsSheet<T> : BottomSheetDialogFragment() {

    private var refineCallback: ((T) -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null

    protected abstract val layoutId: Int

    /** The options in display order, each with its label. */
    protected abstract fun options(): List<Pair<T, String>>

    protected abstract fun selected(): T?

    fun setOnRefineSelected(callback: (T) -> Unit) {
        refineCallback = callback
    }

    fun setOnDismiss(callback: () -> Unit) {
        dismissCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(layoutId, container, false)
        val group = root.findViewById<RadioGroup>(R.id.refine_options)
        val options = options()
        options.forEachIndexed { index, (option, label) ->
            group.addView(RadioButton(requireContext()).apply {
                id = View.generateViewId()
                text = label
                tag = index
                isChecked = option == selected()
            })
        }
        // Attached after the preset is checked, so showing the sheet reports nothing.
        group.setOnCheckedChangeListener { radioGroup, checkedId ->
            val index = radioGroup.findViewById<View>(checkedId)?.tag as? Int ?: return@setOnCheckedChangeListener
            lifecycleScope.launch {
                delay(600)
                refineCallback?.invoke(options[index].first)
                dismiss()
            }
        }
        root.findViewById<View>(R.id.refine_close).setOnClickListener {
            dismissCallback?.invoke()
            dismiss()
        }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
