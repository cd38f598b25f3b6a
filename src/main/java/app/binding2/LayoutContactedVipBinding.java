/*
 * Wraps a root without looking up any child views and carries five independent untyped values:
 * view, reminder, VIP and contact state plus an isMale value. Each setter stores its value and
 * each getter returns it, null until first set; none of them changes a view, so applying the
 * values is left to the caller.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_contacted_vip, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutContactedVipBinding extends PlainViewDataBinding {
    @Nullable
    private Object mViewState;

    @Nullable
    private Object mReminderState;

    @Nullable
    private Object mVipState;

    @Nullable
    private Object mContactState;

    /**
     * Typed as Object rather than a Boolean, so setIsMale accepts a value of any type and
     * getIsMale returns it uncast; callers must cast or test it themselves.
     */
    @Nullable
    private Object mIsMale;

    /**
     * No child views are looked up, and unlike the root-only bindings the root's plain tag is not
     * cleared before setRootTag.
     */
    public LayoutContactedVipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    public void setReminderState(@Nullable Object reminderState) {
        this.mReminderState = reminderState;
    }

    @Nullable
    public Object getReminderState() {
        return mReminderState;
    }

    public void setVipState(@Nullable Object vipState) {
        this.mVipState = vipState;
    }

    @Nullable
    public Object getVipState() {
        return mVipState;
    }

    public void setContactState(@Nullable Object contactState) {
        this.mContactState = contactState;
    }

    @Nullable
    public Object getContactState() {
        return mContactState;
    }

    public void setIsMale(@Nullable Object isMale) {
        this.mIsMale = isMale;
    }

    @Nullable
    public Object getIsMale() {
        return mIsMale;
    }

    /**
     * With attachToParent true the inflated root is added to parent, which must then be non-null;
     * otherwise it is returned detached.
     */
    @NonNull
    public static LayoutContactedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_contacted_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutContactedVipBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
