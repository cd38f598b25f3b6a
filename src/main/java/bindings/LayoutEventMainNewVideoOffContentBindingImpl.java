/*
 * Keeps no view fields: the constructor passes a field count of 0, clears the root's tag and calls
 * setRootTag; LayoutEventMainNewVideoOffContentBindingV28Impl only forwards to this constructor.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_event_main_new_video_off_content: its root view only. */
public class LayoutEventMainNewVideoOffContentBindingImpl extends PlainViewDataBinding {
    public LayoutEventMainNewVideoOffContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
