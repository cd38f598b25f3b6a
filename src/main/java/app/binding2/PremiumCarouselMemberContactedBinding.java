/*
 * A binding that keeps only its layout's root view and declares nothing else.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_premium_carousel_member_contacted: its root view only. */
public class PremiumCarouselMemberContactedBinding extends PlainViewDataBinding {
    public PremiumCarouselMemberContactedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // setTag(null) resets the plain tag before setRootTag ties the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
