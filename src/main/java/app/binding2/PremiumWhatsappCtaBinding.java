/*
 * Abstract binding for a premium call-to-action layout that exposes three buttons, a LinearLayout
 * of actions, a ConstraintLayout, four text views and a divider. A subclass passes the views in
 * through the protected constructor. Callers get an instance from inflate: the three-argument form
 * uses the default DataBindingComponent, and the four-argument form casts the result of
 * inflateInternal on a fixed layout resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;

public abstract class PremiumWhatsappCtaBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final Button buttonThird;

    @NonNull
    public final LinearLayout actionLayout;

    /**
     * This is passed in like the other views; nothing here ties it to the binding's root, which
     * arrives as the separate _root argument.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final View dividerView;

    /**
     * Buttons come first, then actionLayout and rootLayout, then the text views and the divider;
     * swapping two arguments of the same type would compile but wire the wrong views.
     */
    protected PremiumWhatsappCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonFirst, Button buttonSecond, Button buttonThird, LinearLayout actionLayout,
            ConstraintLayout rootLayout, TextView textFirst, TextView textSecond, TextView textThird,
            TextView textFourth, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.actionLayout = actionLayout;
        this.rootLayout = rootLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.dividerView = dividerView;
    }

    @NonNull
    public static PremiumWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (PremiumWhatsappCtaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_whatsapp_cta_profile_view_premium_dr_new, root, attachToRoot, component);
    }
}
