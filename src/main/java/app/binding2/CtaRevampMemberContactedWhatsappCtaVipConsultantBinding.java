/*
 * Reuses MemberContactedWhatsappCtaVipBinding: the constructor resolves twelve views by id and
 * hands them, in order, to that superclass before clearing and tagging the root. The five
 * overridden hooks do nothing or return false, so variables are refused and no pending work is
 * reported.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/layout_cta_revamp_member_contacted_whatsapp_cta_vip_consultant. */
public class CtaRevampMemberContactedWhatsappCtaVipConsultantBinding extends MemberContactedWhatsappCtaVipBinding {
    public CtaRevampMemberContactedWhatsappCtaVipConsultantBinding(DataBindingComponent bindingComponent, View root) {
        // Arguments are positional, so their order must match the superclass parameters; an id
        // absent from the layout passes null in that slot.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.buttonFirst),
                root.findViewById(R.id.guideline),
                root.findViewById(R.id.frameContainer),
                root.findViewById(R.id.buttonSecond),
                root.findViewById(R.id.closeIconImage),
                root.findViewById(R.id.messageText),
                root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.validity1Text),
                root.findViewById(R.id.validity2Text),
                root.findViewById(R.id.validity3Text),
                root.findViewById(R.id.heightContainer));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Returns false for every id, reporting the variable as not set; the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Reports no change for any field id, so no rebind follows a field notification.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() { }

    /**
     * Empty: there is no state to mark dirty, so a call changes nothing.
     */
    @Override
    public void invalidateAll() { }

    @Override
    public boolean hasPendingBindings() { return false; }
}
