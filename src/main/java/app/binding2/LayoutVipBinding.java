/*
 * Gives VIP card code typed access to six views of layout_vip, namely a status view, a caption,
 * two buttons, and status and plan texts, plus ten untyped state slots. Each slot has a plain
 * setter and getter and nothing else: no view is updated when a slot changes, so any rendering of
 * that state happens outside this class. Roots come either from the constructor directly or from
 * inflate.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_vip, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutVipBinding extends PlainViewDataBinding {
    /**
     * Typed as View, so only base View methods such as visibility are available without a cast.
     */
    @NonNull
    public final View statusVip;

    @NonNull
    public final TextView textCaption;

    /**
     * Both buttons are android.widget.Button, so click listeners and text can be set on them
     * directly.
     */
    @NonNull
    public final Button buttonTertiary;

    @NonNull
    public final Button buttonSecondary;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textPlan;

    /**
     * Each of the ten slots below is an Object that starts null and changes only through its own
     * setter; the class never compares, copies or validates the values.
     */
    @Nullable
    private Object mViewState;

    @Nullable
    private Object mReminderState;

    @Nullable
    private Object mVipState;

    @Nullable
    private Object mContactState;

    @Nullable
    private Object mPremiumState;

    @Nullable
    private Object mMemberDetails;

    @Nullable
    private Object mStatusInfo;

    @Nullable
    private Object mMatchInfo;

    @Nullable
    private Object mMemberActionData;

    @Nullable
    private Object mIsPremium;

    public LayoutVipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.statusVip = root.findViewById(R.id.statusVip);
        this.textCaption = root.findViewById(R.id.textCaption);
        this.buttonTertiary = root.findViewById(R.id.buttonTertiary);
        this.buttonSecondary = root.findViewById(R.id.buttonSecondary);
        this.textStatus = root.findViewById(R.id.textStatus);
        this.textPlan = root.findViewById(R.id.textPlan);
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

    public void setPremiumState(@Nullable Object premiumState) {
        this.mPremiumState = premiumState;
    }

    @Nullable
    public Object getPremiumState() {
        return mPremiumState;
    }

    public void setMemberDetails(@Nullable Object memberDetails) {
        this.mMemberDetails = memberDetails;
    }

    @Nullable
    public Object getMemberDetails() {
        return mMemberDetails;
    }

    public void setStatusInfo(@Nullable Object statusInfo) {
        this.mStatusInfo = statusInfo;
    }

    @Nullable
    public Object getStatusInfo() {
        return mStatusInfo;
    }

    public void setMatchInfo(@Nullable Object matchInfo) {
        this.mMatchInfo = matchInfo;
    }

    @Nullable
    public Object getMatchInfo() {
        return mMatchInfo;
    }

    public void setMemberActionData(@Nullable Object memberActionData) {
        this.mMemberActionData = memberActionData;
    }

    @Nullable
    public Object getMemberActionData() {
        return mMemberActionData;
    }

    /**
     * Takes any Object, not just a Boolean, so code reading getIsPremium must check the type
     * before treating it as a flag.
     */
    public void setIsPremium(@Nullable Object isPremium) {
        this.mIsPremium = isPremium;
    }

    @Nullable
    public Object getIsPremium() {
        return mIsPremium;
    }

    @NonNull
    public static LayoutVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent without adding the root to it.
        View root = inflater.inflate(R.layout.layout_vip, parent, false);
        if (attachToParent) {
            // parent must be non-null in this branch; the root, not the parent, is what the
            // returned binding wraps.
            parent.addView(root);
        }
        return new LayoutVipBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
