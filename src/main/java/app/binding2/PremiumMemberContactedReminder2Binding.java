/*
 * Gives this layout's root a PlainViewDataBinding wrapper with no child view fields, variables or
 * setters of its own.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_premium_member_contacted_reminder_2: its root view only. */
public class PremiumMemberContactedReminder2Binding extends PlainViewDataBinding {
    public PremiumMemberContactedReminder2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing comes before setRootTag, so anything that call places on the root survives
        // construction.
        root.setTag(null);
        setRootTag(root);
    }
}
