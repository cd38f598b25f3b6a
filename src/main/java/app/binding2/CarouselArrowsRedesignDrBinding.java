/*
 * Binds a layout that exposes nothing but its root: the constructor clears the root's plain tag,
 * then passes the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/carousel_arrows_redesign_dr: its root view only. */
public class CarouselArrowsRedesignDrBinding extends PlainViewDataBinding {
    public CarouselArrowsRedesignDrBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
