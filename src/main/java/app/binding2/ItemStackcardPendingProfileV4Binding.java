/*
 * Binds the v4 pending-profile stack card, with no child-view fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_stackcard_pending_profile_v4: its root view only. */
public class ItemStackcardPendingProfileV4Binding extends PlainViewDataBinding {
    public ItemStackcardPendingProfileV4Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is cleared first, then setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
