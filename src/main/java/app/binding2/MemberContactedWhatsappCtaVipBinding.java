/*
 * Exposes the views of a call-to-action layout as public final fields, with static inflate
 * methods. The layout has a title, a message, two buttons, a close icon, three validity text
 * views, a guideline, a frame, a content layout and a spacer view. The three-argument inflate
 * passes the default binding component to the four-argument one, which inflates the layout through
 * inflateInternal and casts the result.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;

public abstract class MemberContactedWhatsappCtaVipBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final AppCompatImageView closeIconImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * A ConstraintLayout guideline that only positions other views. It is held here so code can
     * read or move it.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View heightContainer;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView validity1Text;

    @NonNull
    public final TextView validity2Text;

    @NonNull
    public final TextView validity3Text;

    /**
     * The parameter order differs from the field order. title comes first, then first, guide,
     * frame, second, closeIcon, message, content, the three validity views and height last. A
     * subclass must follow this order; same-typed arguments such as the two buttons or the text
     * views can be swapped without a compile error.
     */
    protected MemberContactedWhatsappCtaVipBinding(Object bindingComponent, View root, int localFieldCount, TextView title, Button first, Guideline guide, FrameLayout frame, Button second, AppCompatImageView closeIcon, TextView message, ConstraintLayout content, TextView validity1, TextView validity2, TextView validity3, View height) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = title;
        this.buttonFirst = first;
        this.guideline = guide;
        this.frameContainer = frame;
        this.buttonSecond = second;
        this.closeIconImage = closeIcon;
        this.messageText = message;
        this.contentLayout = content;
        this.validity1Text = validity1;
        this.validity2Text = validity2;
        this.validity3Text = validity3;
        this.heightContainer = height;
    }

    @NonNull
    public static MemberContactedWhatsappCtaVipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload, with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberContactedWhatsappCtaVipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (MemberContactedWhatsappCtaVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_member_contacted_whatsapp_cta_vip_consultant, parent, attachToParent, bindingComponent);
    }
}
