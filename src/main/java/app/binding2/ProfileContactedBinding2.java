/*
 * Abstract binding for a contacted-profile layout with three text views, three buttons and a
 * divider, created only through the static inflate methods. The three-argument inflate forwards
 * the default DataBindingComponent; the four-argument one inflates a fixed layout resource with
 * inflateInternal and casts the binding it returns.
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

public abstract class ProfileContactedBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final Button buttonThird;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final View dividerView;

    /**
     * The two leading text views come before the buttons and textThird comes after them; arguments
     * of the same type must keep these positions.
     */
    protected ProfileContactedBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textFirst, TextView textSecond, Button buttonFirst, Button buttonSecond,
            Button buttonThird, TextView textThird, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.textThird = textThird;
        this.dividerView = dividerView;
    }

    @NonNull
    public static ProfileContactedBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileContactedBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // attachToRoot controls whether the inflated view is added to root; when it is false, root
        // can still supply layout parameters.
        return (ProfileContactedBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_profile_contacted_profile_view_2, root, attachToRoot, component);
    }
}
