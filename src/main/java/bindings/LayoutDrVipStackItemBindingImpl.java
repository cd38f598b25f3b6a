/*
 * Finds ctaButton by id under the given root and hands it to the base with a field count of 0,
 * then clears the root's tag and calls setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/layout_dr_vip_stack_item. */
public class LayoutDrVipStackItemBindingImpl extends LayoutDrVipStackItemBinding {
    public LayoutDrVipStackItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.ctaButton));
        root.setTag(null);
        setRootTag(root);
    }
}
