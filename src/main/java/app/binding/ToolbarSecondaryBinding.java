/*
 * Binds the secondary toolbar layout, which has no named views, either by inflating it or by
 * wrapping an existing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/toolbar_secondary, which no mapper lists: it inflates and binds the layout itself. */
public class ToolbarSecondaryBinding extends PlainViewDataBinding {
    public ToolbarSecondaryBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static ToolbarSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with the parent's layout params but is not attached. When
        // attachToParent is true it is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_secondary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ToolbarSecondaryBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static ToolbarSecondaryBinding bind(@NonNull View view) {
        // Wraps a view that is already in the hierarchy; no views inside it are looked up.
        return new ToolbarSecondaryBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
