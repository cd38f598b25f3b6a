/*
 * Finds five views under the root by id, primary and secondary buttons plus three texts, and
 * passes them with the root to the superclass, then retags the root. All binding hooks are
 * overridden to do nothing, so the views keep whatever state the layout or outside code gives
 * them.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/layout_cta_revamp_not_contacted_vip_premium_2_redesign. */
public class CtaRevampNotContactedVipPremium2RedesignBinding extends NotContactedVipPremiumBinding {
    public CtaRevampNotContactedVipPremium2RedesignBinding(DataBindingComponent bindingComponent, View root) {
        // An id absent from the layout makes its lookup return null, which the superclass receives
        // unchanged.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.primaryButton),
                root.findViewById(R.id.secondaryButton),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.subtitleText),
                root.findViewById(R.id.detailText));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Returns false for every id, so no variable is taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Empty: a binding pass writes nothing to any view.
     */
    @Override
    protected void executeBindings() { }

    @Override
    public void invalidateAll() { }

    /**
     * Always false, as no change is ever queued.
     */
    @Override
    public boolean hasPendingBindings() { return false; }
}
