/*
 * Concrete binding that looks up eleven views of its layout by id and passes them to
 * WhatsappCtaProfileViewDrBinding. Its five typed setters only store the given object in an
 * inherited field. Nothing here reads those fields and executeBindings is empty, so setting data
 * changes no view. The generic data-binding hooks are no-ops: setVariable accepts no id, no field
 * change is reported and no bindings are ever pending.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.relationship.state.ActionListener;
import app.relationship.state.CallAction;
import app.relationship.state.ConnectActionListener;
import app.relationship.state.ProfileActionListener2;
import com.nairshaadi.android.R;

/** Binding for layout/layout_whatsapp_cta_profile_view_dr_new. */
public class LayoutWhatsappCtaProfileViewDrNewBinding extends WhatsappCtaProfileViewDrBinding {
    public LayoutWhatsappCtaProfileViewDrNewBinding(DataBindingComponent bindingComponent, View root) {
        // Views are found by id under the given root; a missing id yields null, which is passed on
        // to the superclass as is.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.textTitle),
                root.findViewById(R.id.buttonPrimary),
                root.findViewById(R.id.buttonSecondary),
                root.findViewById(R.id.buttonTertiary),
                root.findViewById(R.id.actionLayout),
                root.findViewById(R.id.rootLayout),
                root.findViewById(R.id.textName),
                root.findViewById(R.id.textDetail),
                root.findViewById(R.id.textStatus),
                root.findViewById(R.id.textCaption),
                root.findViewById(R.id.dividerView));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setContactInfo(@Nullable ActionListener contactInfo) {
        this.contactInfo = contactInfo;
    }

    @Override
    public void setActionData(@Nullable ProfileActionListener2 actionData) {
        this.actionData = actionData;
    }

    @Override
    public void setPremium(@Nullable Boolean premium) {
        this.premium = premium;
    }

    @Override
    public void setStatusInfo(@Nullable ConnectActionListener statusInfo) {
        this.statusInfo = statusInfo;
    }

    @Override
    public void setProfileData(@Nullable CallAction profileData) {
        this.profileData = profileData;
    }

    /**
     * Returns false for every id, so variables can be set only through the typed setters above.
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
