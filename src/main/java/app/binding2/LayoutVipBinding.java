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

/** Binding for layout/layout_vip, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutVipBinding extends PlainViewDataBinding {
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

    public void setIsPremium(@Nullable Object isPremium) {
        this.mIsPremium = isPremium;
    }

    @Nullable
    public Object getIsPremium() {
        return mIsPremium;
    }

    @NonNull
    public static LayoutVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutVipBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
