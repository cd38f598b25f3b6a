/*
 * Binds the end_of_search layout and exposes its single redirect view. inflate builds the tree and
 * bind wraps an existing view; both go through the constructor, which finds the view by id and
 * tags the root.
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

/** Binding for layout/end_of_search, which no mapper lists: it inflates and binds the layout itself. */
public class EndOfSearchBinding extends PlainViewDataBinding {
    @NonNull
    public final View redirectView;

    /**
     * The redirect view is typed as a plain View, so callers get listeners and visibility but no
     * text setters.
     */
    public EndOfSearchBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.redirectView = root.findViewById(R.id.redirectView);
        setRootTag(root);
    }

    @NonNull
    public static EndOfSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for layout params only, keeping root as the inflated layout.
        View root = inflater.inflate(R.layout.end_of_search, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return new EndOfSearchBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * Wraps an existing view. It must contain redirectView, or the field is null.
     */
    @NonNull
    public static EndOfSearchBinding bind(@NonNull View view) {
        return new EndOfSearchBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
