/*
 * Looks up seven child views in the inflated root by id and passes them to the superclass, then
 * disables every data-binding hook: no variable is accepted, field changes are ignored, and
 * bindings never run or become pending.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.ProfileContactedBinding2;
import com.nairshaadi.android.R;

/** Binding for layout/layout_cta_revamp_profile_contacted_profile_view_2. */
public class LayoutCtaRevampProfileContactedProfileView2BindingImpl extends ProfileContactedBinding2 {
    public LayoutCtaRevampProfileContactedProfileView2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Lookups are positional, so their order must match the superclass constructor; any id
        // absent from the layout gives null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.textFirst),
                root.findViewById(R.id.textSecond),
                root.findViewById(R.id.buttonFirst),
                root.findViewById(R.id.buttonSecond),
                root.findViewById(R.id.buttonThird),
                root.findViewById(R.id.textThird),
                root.findViewById(R.id.dividerView));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Returns false for every id, so setting a variable never takes effect here.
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
