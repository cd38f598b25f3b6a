package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout/layout_post_super_connect_sent_overlay, with no views or variables of its own. */
public class PostAlneLixSentOverlayBinding extends LayoutPostAlneLixSentOverlayBinding {
    public PostAlneLixSentOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
