/*
 * Binds the photo card layout directly, without a mapper: the constructor resolves five views by
 * id, and fifteen setter and getter pairs keep values for the card. Each setter only stores its
 * argument in a private field that the matching getter returns; within this class nothing else
 * reads those fields or touches a view when they change. Every value starts as null and stays so
 * until its setter runs.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/photo_card, which no mapper lists: it inflates and binds the layout itself. */
public class PhotoCardBinding extends PlainViewDataBinding {
    @NonNull
    public final View albumOverlay;

    @NonNull
    public final FrameLayout flRvGatedLayer;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final LinearLayout llHobbies;

    @NonNull
    public final TextView tvOthers;

    /**
     * Most held values are typed Object, so any type is accepted and callers must cast what the
     * getters return.
     */
    @Nullable
    private Object mPhotoDetails;

    /**
     * Boxed Boolean with three states: true, false, and null before setPhotoLoaded runs or after
     * it is passed null; unboxing null into a boolean throws NullPointerException.
     */
    @Nullable
    private Boolean mPhotoLoaded;

    @Nullable
    private Object mCardConfig;

    @Nullable
    private Object mIsRvGated;

    @Nullable
    private Object mVerification;

    @Nullable
    private Object mBasic;

    @Nullable
    private Object mChatDetails;

    @Nullable
    private Object mBriefInfo;

    /**
     * Like mPhotoLoaded, a nullable Boolean that callers must null-check before unboxing.
     */
    @Nullable
    private Boolean mShowBlueTick;

    @Nullable
    private Object mBlueTickVerificationData;

    @Nullable
    private Object mHobbiesSection;

    @Nullable
    private Object mShowAlneLix;

    @Nullable
    private Object mAlneLixInfo;

    @Nullable
    private Object mViewModel;

    @Nullable
    private Object mData;

    public PhotoCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.albumOverlay = root.findViewById(R.id.albumOverlay);
        this.flRvGatedLayer = root.findViewById(R.id.flRvGatedLayer);
        this.ivProfile = root.findViewById(R.id.ivProfile);
        this.llHobbies = root.findViewById(R.id.llHobbies);
        this.tvOthers = root.findViewById(R.id.tvOthers);
        setRootTag(root);
    }

    /**
     * Plain assignment with no change notification: calling it after the card is drawn leaves the
     * views as they are, and a second call replaces the first value.
     */
    public void setPhotoDetails(@Nullable Object photoDetails) {
        this.mPhotoDetails = photoDetails;
    }

    @Nullable
    public Object getPhotoDetails() {
        return mPhotoDetails;
    }

    public void setPhotoLoaded(@Nullable Boolean photoLoaded) {
        this.mPhotoLoaded = photoLoaded;
    }

    @Nullable
    public Boolean getPhotoLoaded() {
        return mPhotoLoaded;
    }

    public void setCardConfig(@Nullable Object cardConfig) {
        this.mCardConfig = cardConfig;
    }

    @Nullable
    public Object getCardConfig() {
        return mCardConfig;
    }

    public void setIsRvGated(@Nullable Object isRvGated) {
        this.mIsRvGated = isRvGated;
    }

    @Nullable
    public Object getIsRvGated() {
        return mIsRvGated;
    }

    public void setVerification(@Nullable Object verification) {
        this.mVerification = verification;
    }

    @Nullable
    public Object getVerification() {
        return mVerification;
    }

    public void setBasic(@Nullable Object basic) {
        this.mBasic = basic;
    }

    @Nullable
    public Object getBasic() {
        return mBasic;
    }

    public void setChatDetails(@Nullable Object chatDetails) {
        this.mChatDetails = chatDetails;
    }

    @Nullable
    public Object getChatDetails() {
        return mChatDetails;
    }

    public void setBriefInfo(@Nullable Object briefInfo) {
        this.mBriefInfo = briefInfo;
    }

    @Nullable
    public Object getBriefInfo() {
        return mBriefInfo;
    }

    public void setShowBlueTick(@Nullable Boolean showBlueTick) {
        this.mShowBlueTick = showBlueTick;
    }

    @Nullable
    public Boolean getShowBlueTick() {
        return mShowBlueTick;
    }

    public void setBlueTickVerificationData(@Nullable Object blueTickVerificationData) {
        this.mBlueTickVerificationData = blueTickVerificationData;
    }

    @Nullable
    public Object getBlueTickVerificationData() {
        return mBlueTickVerificationData;
    }

    public void setHobbiesSection(@Nullable Object hobbiesSection) {
        this.mHobbiesSection = hobbiesSection;
    }

    @Nullable
    public Object getHobbiesSection() {
        return mHobbiesSection;
    }

    public void setShowAlneLix(@Nullable Object showAlneLix) {
        this.mShowAlneLix = showAlneLix;
    }

    @Nullable
    public Object getShowAlneLix() {
        return mShowAlneLix;
    }

    public void setAlneLixInfo(@Nullable Object alneLixInfo) {
        this.mAlneLixInfo = alneLixInfo;
    }

    @Nullable
    public Object getAlneLixInfo() {
        return mAlneLixInfo;
    }

    /**
     * Stored like the other values; the view model is kept as given, with no lifecycle or observer
     * wiring here.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setData(@Nullable Object data) {
        this.mData = data;
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    /**
     * Inflates without attaching so the returned view is the card's own root; when attachToParent
     * is true the root is added to parent afterwards, so parent must not be null in that case.
     */
    @NonNull
    public static PhotoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // getDefaultComponent may return null when no default component was set; the constructor
        // accepts that.
        return new PhotoCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
