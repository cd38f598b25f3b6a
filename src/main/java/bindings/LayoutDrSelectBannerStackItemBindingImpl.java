/*
 * Finds secondButton and firstButton by id under root, in the order the base constructor expects,
 * and passes a field count of 0. It then clears the root's tag and calls setRootTag. No variables
 * are bound.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/layout_dr_select_banner_stack_item. */
public class LayoutDrSelectBannerStackItemBindingImpl extends LayoutDrSelectBannerStackItemBinding {
    public LayoutDrSelectBannerStackItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.secondButton),
                root.findViewById(R.id.firstButton));
        root.setTag(null);
        setRootTag(root);
    }
}
