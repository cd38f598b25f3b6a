/*
 * Abstract binding for a profile call-to-action layout: three buttons, an action LinearLayout, a
 * ConstraintLayout, five text views and a divider, plus five variables. The protected fields match
 * the abstract setters one to one in name and type, and implementing those setters is left to a
 * subclass. Instances come from inflate, which calls inflateInternal with one fixed layout
 * resource and casts the result.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.relationship.state.ActionListener;
import app.relationship.state.CallAction;
import app.relationship.state.ConnectActionListener;
import app.relationship.state.ProfileActionListener2;

import com.nairshaadi.android.R;

public abstract class WhatsappCtaProfileViewDrBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonPrimary;

    @NonNull
    public final Button buttonSecondary;

    @NonNull
    public final Button buttonTertiary;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textCaption;

    @NonNull
    public final TextView textDetail;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final View dividerView;

    protected ActionListener contactInfo;

    protected ProfileActionListener2 actionData;

    protected Boolean premium;

    protected ConnectActionListener statusInfo;

    protected CallAction profileData;

    /**
     * textTitle comes first, ahead of the buttons, although it is declared last among the text
     * fields; all five TextView arguments must be passed in this exact order.
     */
    protected WhatsappCtaProfileViewDrBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView textTitle, Button buttonPrimary, Button buttonSecondary,
            Button buttonTertiary, LinearLayout actionLayout, ConstraintLayout rootLayout,
            TextView textName, TextView textDetail, TextView textStatus, TextView textCaption,
            View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.buttonTertiary = buttonTertiary;
        this.actionLayout = actionLayout;
        this.rootLayout = rootLayout;
        this.textName = textName;
        this.textDetail = textDetail;
        this.textStatus = textStatus;
        this.textCaption = textCaption;
        this.dividerView = dividerView;
    }

    public abstract void setContactInfo(@Nullable ActionListener contactInfo);

    @NonNull
    public static WhatsappCtaProfileViewDrBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Forwards the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WhatsappCtaProfileViewDrBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast requires the binding created for this layout to extend this class.
        return (WhatsappCtaProfileViewDrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_whatsapp_cta_profile_view_dr_new, root, attachToRoot, component);
    }

    public abstract void setActionData(@Nullable ProfileActionListener2 actionData);

    public abstract void setPremium(@Nullable Boolean premium);

    public abstract void setStatusInfo(@Nullable ConnectActionListener statusInfo);

    public abstract void setProfileData(@Nullable CallAction profileData);
}
