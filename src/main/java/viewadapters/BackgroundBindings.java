/*
 * Sets a view's background drawable as given.
 */
package viewadapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Binding adapter for a view's background. */
public final class BackgroundBindings {
    private BackgroundBindings() {
    }

    public static void setBackground(View view, Drawable background) {
        // A null drawable removes the background.
        view.setBackground(background);
    }
}
