/*
 * Gives its layout a binding object that holds nothing beyond the root view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_post_compliment_sent_overlay: its root view only. */
public class PostComplimentSentOverlayBinding extends PlainViewDataBinding {
    public PostComplimentSentOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag, and setRootTag then links the root view to this instance.
        root.setTag(null);
        setRootTag(root);
    }
}
