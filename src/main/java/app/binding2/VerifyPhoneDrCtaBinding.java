/*
 * Exposes an action button, a content layout, a message text view and a divider of a
 * call-to-action layout. The three-argument inflate passes the default component to the
 * four-argument one. That method inflates layout_verify_phone_dr_cta_view_2 through
 * inflateInternal and casts the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;

public abstract class VerifyPhoneDrCtaBinding extends ViewDataBinding {

    /**
     * An AppCompatButton, so the field type is not interchangeable with the plain Button used by
     * the other bindings here.
     */
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView messageText;

    /**
     * Arguments arrive as action, content, message, divider and are stored one for one. The base
     * constructor receives root and the local field count.
     */
    protected VerifyPhoneDrCtaBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton action, ConstraintLayout content, TextView message, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = action;
        this.contentLayout = content;
        this.messageText = message;
        this.divider = dividerView;
    }

    @NonNull
    public static VerifyPhoneDrCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerifyPhoneDrCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (VerifyPhoneDrCtaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_verify_phone_dr_cta_view_2, parent, attachToParent, bindingComponent);
    }
}
