/*
 * Exposes the views of a call-to-action layout that has six buttons, a close icon, a group, three
 * text views and a divider. The constructor stores the views it is given. It then searches root by
 * id for four more buttons, which gives code that uses those ids a direct field. A separate
 * view-state object can be stored and read back. inflate creates the layout through
 * inflateInternal and casts the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;

public abstract class PremiumAlneLixBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final Button buttonFourth;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final Button buttonSixth;

    @NonNull
    public final Button buttonThird;

    @NonNull
    public final AppCompatImageButton closeIconImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final Button fifthButton;

    /**
     * A ConstraintLayout Group, which applies visibility and elevation to the views it references.
     */
    @NonNull
    public final Group groupViews;

    @NonNull
    public final TextView T1;

    @NonNull
    public final TextView T2;

    @NonNull
    public final TextView T3;

    // The buttons the super-connect binders name, looked up in the same layout.
    public final Button btnAlneLix;
    /**
     * Not marked NonNull. findViewById returns null when the layout has no view with that id, so
     * check these before use.
     */
    public final Button btnAlneLixOnBoarding;
    public final Button btnSecondary;
    public final Button btnConnect;

    /**
     * Parameter order is first, second, third, fourth, closeIcon, fifth, sixth, group, then the
     * three text views and the divider. Same-typed buttons can be swapped without a compile error.
     */
    protected PremiumAlneLixBinding(Object bindingComponent, View root, int localFieldCount, Button first, Button second, Button third, Button fourth, AppCompatImageButton closeIcon, Button fifth, Button sixth, Group group, TextView t1, TextView t2, TextView t3, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = first;
        this.buttonSecond = second;
        this.buttonThird = third;
        this.buttonFourth = fourth;
        this.closeIconImage = closeIcon;
        this.fifthButton = fifth;
        this.buttonSixth = sixth;
        this.groupViews = group;
        this.T1 = t1;
        this.T2 = t2;
        this.T3 = t3;
        this.dividerView = divider;
        // These lookups come after super, and they search the whole tree under root. A found
        // button may be the same object as one of the buttonFirst to buttonSixth fields.
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        this.btnAlneLixOnBoarding = root.findViewById(R.id.btnAlneLixOnBoarding);
        this.btnSecondary = root.findViewById(R.id.btnSecondary);
        this.btnConnect = root.findViewById(R.id.btnConnect);
    }

    /**
     * Kept as a plain Object, so callers must cast it to whatever type they store.
     */
    protected Object mViewState;

    /**
     * Only stores the value. It sets no dirty flag and requests no rebind, so no view changes when
     * it is set.
     */
    public void setViewState(Object viewState) {
        this.mViewState = viewState;
    }

    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static PremiumAlneLixBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumAlneLixBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (PremiumAlneLixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_premium_not_contacted_super_connect_profile_view, parent, attachToParent, bindingComponent);
    }
}
