/*
 * Keeps the single button of the action_button layout, found by id when constructed; inflate
 * builds the tree, optionally attaches it to a parent, and wraps it with the default binding
 * component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/action_button, which no mapper lists: it inflates and binds the layout itself. */
public class ActionButtonBinding extends PlainViewDataBinding {
    @NonNull
    public final Button button;

    /**
     * Passes 0 local fields; button is null if root contains no view with that id.
     */
    public ActionButtonBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.button = root.findViewById(R.id.button);
        setRootTag(root);
    }

    @NonNull
    public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent supplies layout params; addView then attaches, requiring a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.action_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActionButtonBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
