package app.utils

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity

/** The FragmentActivity that hosts the view, found through the context's wrappers. */
fun getFragmentActivity(view: View): FragmentActivity {
    var context = view.context
    while (context !is FragmentActivity) {
        context = (context as ContextWrapper).baseContext
    }
    return context
}
