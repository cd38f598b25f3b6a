/*
 * Exposes the views of a layout with three text views, three buttons and a divider as public final
 * fields, and inflates that layout. The two inflate overloads lead to inflateInternal, which
 * inflates the layout resource and returns its binding cast to this type.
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

public abstract class MemberContactedRemindFreeAccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView T1;

    @NonNull
    public final TextView T2;

    @NonNull
    public final TextView T3;

    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final Button buttonThird;

    @NonNull
    public final View divider;

    /**
     * Parameters arrive in the order t1, t2, t3, first, second, third, divider, and each is stored
     * in its matching field. A subclass must pass views in exactly this order.
     */
    protected MemberContactedRemindFreeAccessBinding(Object bindingComponent, View root, int localFieldCount, TextView t1, TextView t2, TextView t3, Button first, Button second, Button third, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.T1 = t1;
        this.T2 = t2;
        this.T3 = t3;
        this.buttonFirst = first;
        this.buttonSecond = second;
        this.buttonThird = third;
        this.divider = dividerView;
    }

    @NonNull
    public static MemberContactedRemindFreeAccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload, using DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberContactedRemindFreeAccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (MemberContactedRemindFreeAccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_member_contacted_remind_free_access_profile_view_2, parent, attachToParent, bindingComponent);
    }
}
