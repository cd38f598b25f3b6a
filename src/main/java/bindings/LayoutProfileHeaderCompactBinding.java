/*
 * Inflates the compact profile header layout and wraps its root in a binding with no child views
 * or variables; inflate creates the view and passes it, with the default component, to the
 * constructor.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_header_compact, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutProfileHeaderCompactBinding extends PlainViewDataBinding {
    public LayoutProfileHeaderCompactBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static LayoutProfileHeaderCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; attaching
        // is done by the explicit addView below, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_profile_header_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutProfileHeaderCompactBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
