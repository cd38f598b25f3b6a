/*
 * Wraps the quick-response upgrade banner's root with no child lookups; the constructor nulls the
 * root's tag and registers the root through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_upgrade_banner_quick_response: its root view only. */
public class LayoutUpgradeBannerQuickResponseBinding extends PlainViewDataBinding {
    public LayoutUpgradeBannerQuickResponseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
