/*
 * Wraps the root and nothing else: the superclass constructor gets component and root, the root's
 * tag is nulled, then setRootTag receives that root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_phone_varified: its root view only. */
public class FragmentPhoneVarifiedBinding extends PlainViewDataBinding {
    public FragmentPhoneVarifiedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
