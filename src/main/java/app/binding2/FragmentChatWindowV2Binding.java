/*
 * Constructing it clears root's ordinary tag and then attaches the binding to root through
 * setRootTag, exposing no other view references.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_chat_window_v2: its root view only. */
public class FragmentChatWindowV2Binding extends PlainViewDataBinding {
    public FragmentChatWindowV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
