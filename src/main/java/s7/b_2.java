package s7;

import android.view.View;

/** The app's own alias of androidx.viewbinding.ViewBindings (a = findChildViewById). */
public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
