/*
 * Exposes three text views, three buttons and a divider from a reminder layout, with static
 * inflate methods. The short inflate overload passes the default component to the long one. That
 * method calls inflateInternal on the reminder layout resource and casts the result.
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

public abstract class MemberContactedReminderBinding extends ViewDataBinding {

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
     * Fields are filled in parameter order: three text views, three buttons, then the divider.
     * Swapping two arguments of the same type compiles but binds the wrong view.
     */
    protected MemberContactedReminderBinding(Object bindingComponent, View root, int localFieldCount, TextView t1, TextView t2, TextView t3, Button first, Button second, Button third, View dividerView) {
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
    public static MemberContactedReminderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberContactedReminderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (MemberContactedReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_premium_member_contacted_reminder_2, parent, attachToParent, bindingComponent);
    }
}
