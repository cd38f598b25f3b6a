/*
 * Holds no child views; construction passes the inflated root to PlainViewDataBinding, sets its
 * tag to null, then registers the same root through setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_camera_preview: its root view only. */
public class LayoutCameraPreviewBindingImpl extends PlainViewDataBinding {
    public LayoutCameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
