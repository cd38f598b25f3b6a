/*
 * Concrete WhatsappCtaPremiumBinding that finds eight views of its layout by id and gives them to
 * the superclass. The three setters store their argument in an inherited field without touching
 * any view. The data-binding hooks are no-ops, so no binding pass ever runs or is reported
 * pending.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.relationship.state.ActionListener;
import app.relationship.state.CallAction;
import app.relationship.state.ConnectActionListener;
import com.nairshaadi.android.R;

/** Binding for layout/layout_whatsapp_cta_profile_view_premium_new. */
public class LayoutWhatsappCtaProfileViewPremiumNewBinding extends WhatsappCtaPremiumBinding {
    public LayoutWhatsappCtaProfileViewPremiumNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.buttonFirst),
                root.findViewById(R.id.buttonSecond),
                root.findViewById(R.id.buttonThird),
                root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.textFirst),
                root.findViewById(R.id.textSecond),
                root.findViewById(R.id.textThird),
                root.findViewById(R.id.whatsappButtonText));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Each argument's type follows the overridden declaration: profile data arrives as an
     * ActionListener, match data as a CallAction and action data as a ConnectActionListener.
     */
    @Override
    public void setProfileData(@Nullable ActionListener profileData) {
        this.mProfileData = profileData;
    }

    @Override
    public void setMatchData(@Nullable CallAction matchData) {
        this.mMatchData = matchData;
    }

    @Override
    public void setActionData(@Nullable ConnectActionListener actionData) {
        this.mActionData = actionData;
    }

    /**
     * Always false, so a generic variable id sets nothing here.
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
