/*
 * Abstract base for a binding of an empty-state layout with a container, a title, a message and an
 * action button. A subclass builds the view references and passes them to the constructor, which
 * stores them unchanged. bind asks DataBindingUtil for the binding of an already inflated view.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/layout_stack_empty_filter_case. */
public abstract class InboxEmptyStateBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button actionButton;

    /**
     * Unlike the self-inflating bindings, this one looks up no ids; each view comes from the
     * subclass and is stored as given.
     */
    protected InboxEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container,
            TextView title,
            TextView message,
            Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.message = message;
        this.actionButton = actionButton;
    }

    @NonNull
    public static InboxEmptyStateBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
