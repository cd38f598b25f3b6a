/*
 * Takes an inflated layout/profile_actions_masked_carousel_item root and holds nothing else; its
 * tag is set to null first, and only then is setRootTag called with it.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_actions_masked_carousel_item: its root view only. */
public class ProfileActionsMaskedCarouselItemBindingImpl extends PlainViewDataBinding {
    public ProfileActionsMaskedCarouselItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
