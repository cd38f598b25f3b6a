/*
 * Abstract binding for a not-contacted premium layout with five buttons, three text views, a Group
 * and a divider, plus two untyped state slots. btnAlneLix and connectButton are extra names for
 * buttonFirst and buttonSecond, not separate views. The state setters only store their value and
 * request no rebind, so nothing here reacts when they change. Views come from inflate, which
 * routes both overloads to inflateInternal with one layout resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;

public abstract class PremiumNotContactedBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final Button buttonThird;

    @NonNull
    public final Button buttonFourth;

    @NonNull
    public final Button buttonFifth;

    @NonNull
    public final Group groupLayout;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final View dividerView;

    // The super connect (alneLix) and connect buttons that the scene finder names: the first two of the five.
    @NonNull
    public final Button btnAlneLix;

    @NonNull
    public final Button connectButton;

    protected Object mViewState;

    protected Object mAlneLixState;

    /**
     * textFirst sits between buttonFourth and buttonFifth in this list, unlike the field order, so
     * subclasses must follow the parameter positions.
     */
    protected PremiumNotContactedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonFirst, Button buttonSecond, Button buttonThird, Button buttonFourth,
            TextView textFirst, Button buttonFifth, Group groupLayout, TextView textSecond,
            TextView textThird, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.textFirst = textFirst;
        this.buttonFifth = buttonFifth;
        this.groupLayout = groupLayout;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.dividerView = dividerView;
        // The aliases share the same Button objects, so a listener set through either name acts on
        // one view.
        this.btnAlneLix = buttonFirst;
        this.connectButton = buttonSecond;
    }

    public void setViewState(Object viewState) {
        this.mViewState = viewState;
    }

    public Object getViewState() {
        return mViewState;
    }

    /**
     * Same store-only behaviour as setViewState; any Object, including null, is accepted.
     */
    public void setAlneLixState(Object alneLixState) {
        this.mAlneLixState = alneLixState;
    }

    public Object getAlneLixState() {
        return mAlneLixState;
    }

    @NonNull
    public static PremiumNotContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumNotContactedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (PremiumNotContactedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_premium_not_contacted_profile_view_2_redesign, root, attachToRoot, component);
    }
}
