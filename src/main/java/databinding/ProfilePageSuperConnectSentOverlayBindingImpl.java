/*
 * Wraps the root of the super connect sent overlay, keeping no references to its child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_super_connect_sent_overlay: its root view only. */
public class ProfilePageSuperConnectSentOverlayBindingImpl extends PlainViewDataBinding {
    public ProfilePageSuperConnectSentOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Removes the root's previous tag before setRootTag is applied to it.
        root.setTag(null);
        setRootTag(root);
    }
}
