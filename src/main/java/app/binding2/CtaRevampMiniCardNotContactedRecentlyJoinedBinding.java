/*
 * Keeps no view fields; the constructor only passes the root up and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_mini_card_not_contacted_recently_joined: its root view only. */
public class CtaRevampMiniCardNotContactedRecentlyJoinedBinding extends PlainViewDataBinding {
    public CtaRevampMiniCardNotContactedRecentlyJoinedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
