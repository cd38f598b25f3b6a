/*
 * Writes a row's string into its name view; a null item clears the text.
 */
package app.dialog

import android.view.View
import android.widget.TextView
import com.nairshaadi.android.R

object NameRowBinder : (View, String?) -> Unit {
    override fun invoke(view: View, item: String?) {
        view.findViewById<TextView>(R.id.name).text = item
    }
}
