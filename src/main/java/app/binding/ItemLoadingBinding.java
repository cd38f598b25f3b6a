/*
 * Binds the loading row's layout, whose root view is itself the container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_loading, which no mapper lists: it inflates and binds the layout itself. */
public class ItemLoadingBinding extends PlainViewDataBinding {
    /** The root: the container the loading row shows in. */
    @NonNull
    public final FrameLayout loadingContainer;

    public ItemLoadingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root is cast rather than looked up, so item_loading's root must be a FrameLayout or
        // this throws ClassCastException.
        loadingContainer = (FrameLayout) root;
        setRootTag(root);
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root layout params for that parent.
        // Adding the root afterwards needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemLoadingBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
