/*
 * Creates a binding over a supplied root view for the employer-less profile layout, with no child
 * fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_without_employer_details: its root view only. */
public class ProfileWithoutEmployerDetailsBinding extends PlainViewDataBinding {
    public ProfileWithoutEmployerDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The tag is reset first, so nothing in this constructor writes the tag after
        // setRootTag(root).
        root.setTag(null);
        setRootTag(root);
    }
}
