/*
 * A root-only binding for an API-qualified layout resource, with no views or variables.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout-v21/layout_premium_carousel_not_contacted: its root view only. */
public class PremiumCarouselNotContactedBinding extends PlainViewDataBinding {
    public PremiumCarouselNotContactedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag, and setRootTag then links the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
