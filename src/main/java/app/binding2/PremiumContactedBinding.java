/*
 * Abstract binding for a contacted-premium layout with four text views, two buttons and a divider,
 * obtained through the static inflate methods. The three-argument inflate passes the default
 * DataBindingComponent to the four-argument one, which inflates a fixed layout resource through
 * inflateInternal and casts the result.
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

public abstract class PremiumContactedBinding extends ViewDataBinding {
    @NonNull
    public final TextView textFirst;

    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final View dividerView;

    /**
     * Text views and buttons alternate in this parameter list; a subclass must pass them in
     * exactly this order, or fields of the same type receive each other's views.
     */
    protected PremiumContactedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textFirst, Button buttonFirst, TextView textSecond, Button buttonSecond,
            TextView textThird, TextView textFourth, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.buttonFirst = buttonFirst;
        this.textSecond = textSecond;
        this.buttonSecond = buttonSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.dividerView = dividerView;
    }

    @NonNull
    public static PremiumContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast relies on the binding for this layout extending this type.
        return (PremiumContactedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_premium_member_contacted_2, root, attachToRoot, component);
    }
}
