/*
 * Exposes two buttons and three text views of a call-to-action layout, with static inflate
 * methods. The short inflate overload adds the default binding component. The long one inflates
 * the layout through inflateInternal and casts the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;

public abstract class NotContactedVipPremiumBinding extends ViewDataBinding {

    @NonNull
    public final TextView detailText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Buttons come before text views in this signature: primary, secondary, then title, subtitle
     * and detail. Fields are assigned from them one for one.
     */
    protected NotContactedVipPremiumBinding(Object bindingComponent, View root, int localFieldCount, Button primary, Button secondary, TextView title, TextView subtitle, TextView detail) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primary;
        this.secondaryButton = secondary;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.detailText = detail;
    }

    @NonNull
    public static NotContactedVipPremiumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotContactedVipPremiumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (NotContactedVipPremiumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_vip_premium_2_redesign, parent, attachToParent, bindingComponent);
    }
}
