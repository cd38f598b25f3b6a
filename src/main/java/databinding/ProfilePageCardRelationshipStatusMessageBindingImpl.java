/*
 * Wraps the inflated root of the relationship status message card, with no child views found or
 * stored.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_card_relationship_status_message: its root view only. */
public class ProfilePageCardRelationshipStatusMessageBindingImpl extends PlainViewDataBinding {
    public ProfilePageCardRelationshipStatusMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears any tag left on the root by inflation, and only then calls setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
