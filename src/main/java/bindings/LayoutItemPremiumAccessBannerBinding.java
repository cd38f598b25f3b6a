/*
 * Superclass setup with the component, root and 0 runs first, seeing the root's existing tag; then
 * the tag is cleared and setRootTag runs.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_item_premium_access_banner: its root view only. */
public class LayoutItemPremiumAccessBannerBinding extends PlainViewDataBinding {
    public LayoutItemPremiumAccessBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
