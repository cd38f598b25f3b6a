/*
 * Binds the placeholder row's layout, which has no named views, and returns its root typed as a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_placeholder, which no mapper lists: it inflates and binds the layout itself. */
public class ItemPlaceholderBinding extends PlainViewDataBinding {
    public ItemPlaceholderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The cast holds only if item_placeholder's root is a ConstraintLayout; any other root
        // throws ClassCastException here.
        return (ConstraintLayout) super.getRoot();
    }

    @NonNull
    public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. Attaching is done by hand after inflating,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemPlaceholderBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
