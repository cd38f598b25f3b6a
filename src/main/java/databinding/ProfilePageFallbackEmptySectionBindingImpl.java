/*
 * Wraps the root of the fallback empty-section layout and holds no child views, so all access goes
 * through the root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_fallback_empty_section: its root view only. */
public class ProfilePageFallbackEmptySectionBindingImpl extends PlainViewDataBinding {
    public ProfilePageFallbackEmptySectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is nulled first, then setRootTag is applied to the same view.
        root.setTag(null);
        setRootTag(root);
    }
}
