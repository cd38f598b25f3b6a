package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout/layout_post_super_connect_sent_dr_tag, with no views or variables of its own. */
public class PostAlneLixSentDrTagBinding extends LayoutPostAlneLixSentDrTagBinding {
    public PostAlneLixSentDrTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
