/*
 * Root-only binding for contact details; it passes the root to the base class, clears its tag,
 * then calls setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/contact_details: its root view only. */
public class ContactDetailsBindingImpl extends PlainViewDataBinding {
    public ContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ordered before setRootTag, never after it.
        root.setTag(null);
        setRootTag(root);
    }
}
