/*
 * Binds the event_profile layout to its label and message text views, both found by id under the
 * root. inflate builds the tree, adds it to the parent when asked, and wraps it through the
 * constructor, which also tags the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/event_profile, which no mapper lists: it inflates and binds the layout itself. */
public class EventProfileBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final TextView messageView;

    /**
     * Both text views are looked up before setRootTag, so the tagged binding is already complete.
     */
    public EventProfileBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.label = root.findViewById(R.id.label);
        this.messageView = root.findViewById(R.id.messageView);
        setRootTag(root);
    }

    @NonNull
    public static EventProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params without attaching, so root is the inflated layout.
        View root = inflater.inflate(R.layout.event_profile, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return new EventProfileBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
