/*
 * Holds no child views; construction passes zero to the superclass, clears root's plain tag, and
 * registers this binding on root through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_event_new_join_video_off: its root view only. */
public class FragmentEventNewJoinVideoOffBinding extends PlainViewDataBinding {
    public FragmentEventNewJoinVideoOffBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
