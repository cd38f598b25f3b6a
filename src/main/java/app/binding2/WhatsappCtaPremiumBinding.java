/*
 * Exposes three buttons, three text views, a WhatsApp button label and a content layout. It also
 * declares three protected data fields, each set through an abstract setter that a subclass
 * supplies. Callers inflate the layout with the static methods and then call setProfileData,
 * setMatchData and setActionData. What those values do to the views depends on the subclass's
 * setters and bindings.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.relationship.state.ActionListener;
import app.relationship.state.CallAction;
import app.relationship.state.ConnectActionListener;

import com.nairshaadi.android.R;

public abstract class WhatsappCtaPremiumBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final Button buttonThird;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * These fields are written only through the abstract setters below: mMatchData holds a
     * CallAction, mProfileData an ActionListener, and mActionData a ConnectActionListener.
     */
    protected CallAction mMatchData;
    protected ActionListener mProfileData;
    protected ConnectActionListener mActionData;
    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView whatsappButtonText;

    /**
     * Buttons come first, then content, then the three text views and the WhatsApp label last.
     * Fields are assigned from them in that order.
     */
    protected WhatsappCtaPremiumBinding(Object bindingComponent, View root, int localFieldCount, Button first, Button second, Button third, ConstraintLayout content, TextView firstText, TextView secondText, TextView thirdText, TextView whatsappText) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = first;
        this.buttonSecond = second;
        this.buttonThird = third;
        this.contentLayout = content;
        this.textFirst = firstText;
        this.textSecond = secondText;
        this.textThird = thirdText;
        this.whatsappButtonText = whatsappText;
    }

    @NonNull
    public static WhatsappCtaPremiumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WhatsappCtaPremiumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (WhatsappCtaPremiumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_whatsapp_cta_profile_view_premium_new, parent, attachToParent, bindingComponent);
    }

    /**
     * Abstract: each setter's effect on mProfileData, dirty flags and rebinds depends on the
     * subclass.
     */
    public abstract void setProfileData(ActionListener profileData);

    public abstract void setMatchData(CallAction matchData);

    public abstract void setActionData(ConnectActionListener actionData);
}
