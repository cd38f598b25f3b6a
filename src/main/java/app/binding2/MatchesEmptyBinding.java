/*
 * Abstract binding over the empty-matches layout holding two TextViews and a Button, which a
 * subclass finds and passes to the constructor. The static bind delegates to DataBindingUtil.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/list_item_delegate_matches_empty_case. */
public abstract class MatchesEmptyBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button actionButton;

    protected MatchesEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView1,
            TextView messageText,
            Button actionButton) {
        // The three views arrive from the subclass rather than being looked up here, so their
        // order in the call must match the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static MatchesEmptyBinding bind(@NonNull View view) {
        // Returns the binding DataBindingUtil associates with the view's layout, cast to
        // MatchesEmptyBinding on return.
        return DataBindingUtil.bind(view);
    }
}
