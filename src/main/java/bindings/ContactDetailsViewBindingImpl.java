/*
 * Holds the contact details view's root and nothing else; construction forwards it, drops its tag
 * and calls setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/contact_details_view: its root view only. */
public class ContactDetailsViewBindingImpl extends PlainViewDataBinding {
    public ContactDetailsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Done ahead of setRootTag so that call sees an untagged root.
        root.setTag(null);
        setRootTag(root);
    }
}
