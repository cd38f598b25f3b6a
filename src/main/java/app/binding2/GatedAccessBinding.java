/*
 * Inflates the gated_access layout and stores a single view model object alongside it. The binding
 * exposes no views; inflate creates and optionally attaches the tree, and the constructor only
 * calls setRootTag. setViewModel and getViewModel just store and return the object; nothing in
 * this class pushes it into the layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/gated_access, which no mapper lists: it inflates and binds the layout itself. */
public class GatedAccessBinding extends PlainViewDataBinding {
    @Nullable
    private Object mViewModel;

    /**
     * No view is looked up here, so the root's children are reachable only through root itself.
     */
    public GatedAccessBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Stores the object as given, null included; no view is updated when it changes.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GatedAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; the explicit add follows when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.gated_access, parent, false);
        if (attachToParent) {
            // Needs a non-null parent on this path.
            parent.addView(root);
        }
        return new GatedAccessBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
