/*
 * Looks up seven child views in the inflated root by id and hands them to the superclass, then
 * switches off every data-binding hook: no variable is accepted, field changes are ignored, and
 * bindings never run or become pending.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.MemberContactedReminderBinding;
import com.nairshaadi.android.R;

/** Binding for layout/layout_cta_revamp_premium_member_contacted_reminder_2. */
public class LayoutCtaRevampPremiumMemberContactedReminder2BindingImpl extends MemberContactedReminderBinding {
    public LayoutCtaRevampPremiumMemberContactedReminder2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are passed by position, so their order must match the superclass constructor;
        // findViewById returns null for any id the inflated layout lacks.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.T1),
                root.findViewById(R.id.T2),
                root.findViewById(R.id.T3),
                root.findViewById(R.id.buttonFirst),
                root.findViewById(R.id.buttonSecond),
                root.findViewById(R.id.buttonThird),
                root.findViewById(R.id.divider));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() { }

    @Override
    public void invalidateAll() { }

    @Override
    public boolean hasPendingBindings() { return false; }
}
