/*
 * Wraps a caller-supplied root for the new profile card layout, keeping no references to child
 * views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_card_new: its root view only. */
public class ProfilePageCardNewBindingImpl extends PlainViewDataBinding {
    public ProfilePageCardNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is reset to null before setRootTag runs, so no tag from inflation stays
        // on the view.
        root.setTag(null);
        setRootTag(root);
    }
}
