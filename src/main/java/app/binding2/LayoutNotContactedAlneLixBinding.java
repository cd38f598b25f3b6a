/*
 * Binds two buttons from layout_not_contacted_alne_lix: a send-message button of the
 * MorphButtonToTickViewDR type and a plain button. Two further slots, view state and an onboarding
 * value, are only stored and returned by their setters and getters. Setting them changes neither
 * button, and both stay null until set.
 */
package app.binding2;

import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_not_contacted_alne_lix, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutNotContactedAlneLixBinding extends PlainViewDataBinding {
    @NonNull
    public final MorphButtonToTickViewDR btnSendMessage;

    @NonNull
    public final Button btnAlneLix;

    @Nullable
    private Object mViewState;

    @Nullable
    private Object mIsOnboarding;

    public LayoutNotContactedAlneLixBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The send-message id must resolve to a MorphButtonToTickViewDR, because the lookup casts
        // to the field's type and any other view class throws ClassCastException.
        this.btnSendMessage = root.findViewById(R.id.btnSendMessage);
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        setRootTag(root);
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    /**
     * Typed as Object, so any value is accepted, including null; nothing here checks that it is a
     * boolean.
     */
    public void setIsOnboarding(@Nullable Object isOnboarding) {
        this.mIsOnboarding = isOnboarding;
    }

    @Nullable
    public Object getIsOnboarding() {
        return mIsOnboarding;
    }

    @NonNull
    public static LayoutNotContactedAlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_not_contacted_alne_lix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutNotContactedAlneLixBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
