/*
 * Root is the only reference held; its plain tag is cleared and setRootTag then attaches this
 * binding so it can be fetched from root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_event_join: its root view only. */
public class FragmentEventJoinBinding extends PlainViewDataBinding {
    public FragmentEventJoinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
