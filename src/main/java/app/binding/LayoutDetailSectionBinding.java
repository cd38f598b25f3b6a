/*
 * Binds the detail section's name and expertise text views, found by id. This works the same
 * whether the layout is inflated here or its view is passed to bind.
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

/** Binding for layout/layout_detail_section, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutDetailSectionBinding extends PlainViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvExpertise;

    public LayoutDetailSectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The ids tv_name and tv_expertise must be in the given view; findViewById returns null
        // for either one that is absent, though the fields are marked NonNull.
        this.tvName = root.findViewById(R.id.tv_name);
        this.tvExpertise = root.findViewById(R.id.tv_expertise);
        setRootTag(root);
    }

    @NonNull
    public static LayoutDetailSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so a null parent is allowed only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.layout_detail_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutDetailSectionBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static LayoutDetailSectionBinding bind(@NonNull View view) {
        // Wraps a view that already exists; its children are looked up the same way as after
        // inflate.
        return new LayoutDetailSectionBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
