/*
 * Wraps an inflated layout root in a binding that has no view fields or variables.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_premium_carousel_card_status: its root view only. */
public class PremiumCarouselCardStatusBinding extends PlainViewDataBinding {
    public PremiumCarouselCardStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is cleared, and setRootTag then links the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
