/*
 * Wraps the empty_refine layout without exposing any child view; the binding only tags the root.
 * inflate builds the tree and bind wraps an existing one, and both reach the same constructor.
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

/** Binding for layout/empty_refine, which no mapper lists: it inflates and binds the layout itself. */
public class EmptyRefineBinding extends PlainViewDataBinding {
    /**
     * Passing 0 means the base class watches no observable fields, and there are no child fields
     * to look up.
     */
    public EmptyRefineBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static EmptyRefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params but is not attached to, so root is the layout itself.
        View root = inflater.inflate(R.layout.empty_refine, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return new EmptyRefineBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * Nothing is checked about the view, so any view can be wrapped.
     */
    @NonNull
    public static EmptyRefineBinding bind(@NonNull View view) {
        return new EmptyRefineBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
