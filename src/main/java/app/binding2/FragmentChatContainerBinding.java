/*
 * Keeps no child views; construction nulls the root's plain tag and afterwards calls setRootTag so
 * the root view carries this binding object.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_chat_container: its root view only. */
public class FragmentChatContainerBinding extends PlainViewDataBinding {
    public FragmentChatContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
