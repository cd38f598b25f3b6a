/*
 * Looks up ten child views in the inflated root by id and passes them to the superclass, then
 * turns off every data-binding hook: variables are refused, field changes are ignored, and there
 * is never a binding to run or keep pending.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.PremiumNotContactedBinding;
import com.nairshaadi.android.R;

/** Binding for layout/layout_cta_revamp_premium_not_contacted_profile_view_2_redesign. */
public class LayoutCtaRevampPremiumNotContactedProfileView2RedesignBindingImpl extends PremiumNotContactedBinding {
    public LayoutCtaRevampPremiumNotContactedProfileView2RedesignBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are positional arguments, so reordering these lookups would hand views to the
        // wrong superclass parameters; an id missing from the layout yields null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.buttonFirst),
                root.findViewById(R.id.buttonSecond),
                root.findViewById(R.id.buttonThird),
                root.findViewById(R.id.buttonFourth),
                root.findViewById(R.id.textFirst),
                root.findViewById(R.id.buttonFifth),
                root.findViewById(R.id.groupLayout),
                root.findViewById(R.id.textSecond),
                root.findViewById(R.id.textThird),
                root.findViewById(R.id.dividerView));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Returns false for any id, so a caller setting a variable learns it was not taken.
     */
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
