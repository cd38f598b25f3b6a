/*
 * A binding for the contact-unavailable layout with only its root; the constructor passes it up,
 * resets the tag, then calls setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/contact_not_available: its root view only. */
public class ContactNotAvailableBindingImpl extends PlainViewDataBinding {
    public ContactNotAvailableBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Placed before setRootTag, with zero local fields passed above.
        root.setTag(null);
        setRootTag(root);
    }
}
