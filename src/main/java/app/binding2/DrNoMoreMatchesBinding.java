/*
 * Holds the five views of the no-more-matches layout: two texts, two buttons and a progress bar,
 * passed in by a subclass. No behaviour is added beyond storing them.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/dr_no_more_matches. */
public abstract class DrNoMoreMatchesBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView viewedAllText;

    @NonNull
    public final Button btnMoveToMyMatches;

    @NonNull
    public final ProgressBar progressBar4;

    @NonNull
    public final TextView checkOutMatchesText;

    @NonNull
    public final Button backToTodaysMatchesButton;

    /**
     * The field values come from the subclass in this parameter order. Swapping two arguments of
     * the same type, such as the two buttons, would compile but bind the wrong views.
     */
    protected DrNoMoreMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView viewedAllText,
            Button btnMoveToMyMatches,
            ProgressBar progressBar4,
            TextView checkOutMatchesText,
            Button backToTodaysMatchesButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewedAllText = viewedAllText;
        this.btnMoveToMyMatches = btnMoveToMyMatches;
        this.progressBar4 = progressBar4;
        this.checkOutMatchesText = checkOutMatchesText;
        this.backToTodaysMatchesButton = backToTodaysMatchesButton;
    }
}
