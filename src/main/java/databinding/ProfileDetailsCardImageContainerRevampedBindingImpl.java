/*
 * Holds just the root of the revamped image container layout, with no child views; the root's
 * existing tag is set to null and then setRootTag is applied.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_details_card_image_container_revamped: its root view only. */
public class ProfileDetailsCardImageContainerRevampedBindingImpl extends PlainViewDataBinding {
    public ProfileDetailsCardImageContainerRevampedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
