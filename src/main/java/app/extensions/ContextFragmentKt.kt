/*
 * Adds a fragment with no container view to the host activity, tagged with the activity's class
 * simple name. A null context does nothing. A context that is not an AppCompatActivity throws
 * ClassCastException.
 */
package app.extensions

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Context?.showFragment(fragment: Fragment) {
    if (this != null) {
        (this as AppCompatActivity).supportFragmentManager.beginTransaction()
            .add(fragment, this::class.java.simpleName)
            .commit()
    }
}
