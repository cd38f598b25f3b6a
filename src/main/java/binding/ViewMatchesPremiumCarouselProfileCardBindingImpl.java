/*
 * Holds only the premium carousel card's root; the constructor hands it to the base class with
 * zero local fields, then clears and re-tags it.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_matches_premium_carousel_profile_card: its root view only. */
public class ViewMatchesPremiumCarouselProfileCardBindingImpl extends PlainViewDataBinding {
    public ViewMatchesPremiumCarouselProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Runs before setRootTag, never after it.
        root.setTag(null);
        setRootTag(root);
    }
}
