/*
 * Wraps an inflated layout root in a binding without child views or variables.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_post_super_connect_sent_profile_details_tag: its root view only. */
public class PostAlneLixSentProfileDetailsTagBinding extends PlainViewDataBinding {
    public PostAlneLixSentProfileDetailsTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's plain tag is reset to null before setRootTag associates the root with this
        // binding.
        root.setTag(null);
        setRootTag(root);
    }
}
