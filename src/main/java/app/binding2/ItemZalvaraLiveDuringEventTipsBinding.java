/*
 * Wraps the during-event tips item around its root view alone.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_zalvara_live_during_event_tips: its root view only. */
public class ItemZalvaraLiveDuringEventTipsBinding extends PlainViewDataBinding {
    public ItemZalvaraLiveDuringEventTipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Removes any plain tag from the root before setRootTag attaches this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
