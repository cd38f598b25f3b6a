package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.OverlapImageBinding;

/** Binding for layout/layout_discover_overlapping_imageview, with no views or variables of its own. */
public class LayoutDiscoverOverlappingImageviewBindingImpl extends OverlapImageBinding {
    public LayoutDiscoverOverlappingImageviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
