/*
 * Looks up the actionButton, contentLayout, messageText and divider views and passes them to
 * VerifyPhoneDrCtaBinding; the overridden binding hooks all do nothing, so the views are never
 * rebound from variables.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/layout_verify_phone_dr_cta_view_2. */
public class LayoutVerifyPhoneDrCtaView2Binding extends VerifyPhoneDrCtaBinding {
    public LayoutVerifyPhoneDrCtaView2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.actionButton),
                root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.messageText),
                root.findViewById(R.id.divider));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * false means the variable is not used by this binding, whatever its id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() { }

    @Override
    public void invalidateAll() { }

    /**
     * With executeBindings empty, there is never pending work to report.
     */
    @Override
    public boolean hasPendingBindings() { return false; }
}
