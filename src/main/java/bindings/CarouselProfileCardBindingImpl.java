/*
 * A root-only binding for the carousel profile card: the root goes up with zero local fields, then
 * its tag is reset and setRootTag runs.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/carousel_profile_card: its root view only. */
public class CarouselProfileCardBindingImpl extends PlainViewDataBinding {
    public CarouselProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Cleared ahead of setRootTag rather than after it.
        root.setTag(null);
        setRootTag(root);
    }
}
