/*
 * Inflates or wraps the search other-option layout without a mapper and finds its single text view
 * by id. inflate() builds the view tree and the binding together; bind() wraps a view that already
 * exists.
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

/** Binding for layout/search_other_option, which no mapper lists: it inflates and binds the layout itself. */
public class OtherOptionBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView otherOptionText;

    public OtherOptionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.otherOptionText = root.findViewById(R.id.otherOptionText);
        setRootTag(root);
    }

    @NonNull
    public static OtherOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout's own root while parent still supplies layout
        // params; the root is added by hand next, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.search_other_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OtherOptionBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static OtherOptionBinding bind(@NonNull View view) {
        // Builds a fresh binding on each call, without checking for one already set on the view;
        // the view must contain otherOptionText, or the @NonNull field holds null.
        return new OtherOptionBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
