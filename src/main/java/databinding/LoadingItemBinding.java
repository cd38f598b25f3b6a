/*
 * Binds the loading item layout without looking up any child views. inflate creates the root
 * unattached, adds it to the parent on request, and builds the binding with DataBindingUtil's
 * default component.
 */
package databinding;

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

/** Binding for layout/databinding_loading_item, which no mapper lists: it inflates and binds the layout itself. */
public class LoadingItemBinding extends PlainViewDataBinding {
    public LoadingItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root itself.
        View root = inflater.inflate(R.layout.databinding_loading_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return new LoadingItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /** The layout's root is a FrameLayout. */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        // The cast throws ClassCastException if the root is any other view type.
        return (FrameLayout) super.getRoot();
    }
}
