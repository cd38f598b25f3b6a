/*
 * Shows a refine option's visible choices in a popup at its row and hands the tapped choice's
 * value to the injected use case, which is set in init so that show can run straight after
 * construction.
 */
package popupmenu

import android.content.Context
import android.view.View
import android.widget.PopupMenu
import app.di3.InjectorHolder
import app.refine.selection.RefineFilterUseCase
import javax.inject.Inject

/** The choices of a one-choice refine option in a popup menu at its row; a tap takes one. */
class SelectionsPopupMenu(private val context: Context, private val anchor: View, private val key: String) {

    @Inject lateinit var refineFilterUseCase: RefineFilterUseCase

    init {
        InjectorHolder.injector.injectSelectionsPopupMenu(this)
    }

    fun show() {
        val choices = refineFilterUseCase.visibleChoices(key)
        val popup = PopupMenu(context, anchor)
        // Each item's id is the choice's index, so the click listener maps a tap back into choices
        // by that id.
        choices.forEachIndexed { index, choice -> popup.menu.add(0, index, index, choice.display_value).isChecked = choice.selected }
        popup.menu.setGroupCheckable(0, true, true)
        popup.setOnMenuItemClickListener { item ->
            refineFilterUseCase.select(key, choices[item.itemId].value, true)
            true
        }
        popup.show()
    }
}
