/*
 * Turns an inflated card root into a binding that looks up no children, after resetting the
 * untyped tag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dr_profile_page_card_new: its root view only. */
public class DrProfilePageCardNewBindingImpl extends PlainViewDataBinding {
    public DrProfilePageCardNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
