/*
 * Holds the inflated root of layout/profile_card_image_container2 and nothing more; the
 * constructor nulls the root's tag and afterwards passes the root to setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_card_image_container2: its root view only. */
public class ProfileCardImageContainer2BindingImpl extends PlainViewDataBinding {
    public ProfileCardImageContainer2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
