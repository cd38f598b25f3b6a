/*
 * Wraps only the root of the image container layout for the profile details card: it first clears
 * the root's tag with setTag(null), then calls setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_details_card_image_container2: its root view only. */
public class ProfileDetailsCardImageContainer2BindingImpl extends PlainViewDataBinding {
    public ProfileDetailsCardImageContainer2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
