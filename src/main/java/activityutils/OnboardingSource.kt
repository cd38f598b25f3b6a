package activityutils

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity

/** Finds the screen a card's view sits in, for dialogs and sheets the card opens over it. */
object OnboardingSource {
    /** The FragmentActivity hosting [view], found by unwrapping the view's context. */
    fun getActivity(view: View): FragmentActivity {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is FragmentActivity) return context
            context = context.baseContext
        }
        throw IllegalStateException("The view is not shown in a FragmentActivity")
    }
}
