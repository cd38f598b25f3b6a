/*
 * Binds layout_default_options: a radio group and four option views, looked up by id under one
 * root. Instances come from two places. inflate creates the view tree first, while bind wraps a
 * view that already exists. Both go through the same constructor, which performs the lookups and
 * tags the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_default_options, which no mapper lists: it inflates and binds the layout itself. */
public class DefaultOptionsBinding extends PlainViewDataBinding {
    @NonNull
    public final View aadhaarOption;

    @NonNull
    public final View dlOption;

    @NonNull
    public final RadioGroup optionsGroup;

    @NonNull
    public final View panOption;

    @NonNull
    public final View voterOption;

    /**
     * Each lookup searches the whole subtree under root, so the option views need not be direct
     * children of optionsGroup.
     */
    public DefaultOptionsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.aadhaarOption = root.findViewById(R.id.aadhaarOption);
        this.dlOption = root.findViewById(R.id.dlOption);
        this.optionsGroup = root.findViewById(R.id.optionsGroup);
        this.panOption = root.findViewById(R.id.panOption);
        this.voterOption = root.findViewById(R.id.voterOption);
        setRootTag(root);
    }

    @NonNull
    public static DefaultOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the view is not attached here, so root stays the
        // inflated layout.
        View root = inflater.inflate(R.layout.layout_default_options, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return new DefaultOptionsBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * Wraps an already inflated view without inflating again; the view must hold the same ids, or
     * the fields come out null.
     */
    @NonNull
    public static DefaultOptionsBinding bind(@NonNull View view) {
        return new DefaultOptionsBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
