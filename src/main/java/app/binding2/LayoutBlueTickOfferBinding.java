/*
 * Wraps only the given root view: its plain tag is emptied, and the view is then registered via
 * setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_blue_tick_offer: its root view only. */
public class LayoutBlueTickOfferBinding extends PlainViewDataBinding {
    public LayoutBlueTickOfferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
