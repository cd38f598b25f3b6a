/*
 * Holds direct references to the views of an inflated profile card, together with a set of model
 * values, and offers a static inflate that builds the view tree and then this binding over it. The
 * constructor resolves every view by id once, so callers read fields instead of searching the tree
 * again. The model fields are private, and their setters only keep references, so nothing here
 * copies the values into the views. Build the binding through inflate, or over a root from the
 * same layout, because each lookup expects its id to be present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.Chip;
import com.nairshaadi.android.R;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_card_view, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileCardViewBinding extends PlainViewDataBinding {
    @NonNull
    public final CustomCTAView ctaLayout;

    @NonNull
    public final ImageView ivBlueTickVerification;

    @NonNull
    public final FrameLayout verificationBadgeContainer;

    @NonNull
    public final FrameLayout flRvGatedLayer;

    @NonNull
    public final Chip chipAstro;

    @NonNull
    public final FrameLayout flHiddenLayer;

    @NonNull
    public final FrameLayout flPhotoLayer;

    @NonNull
    public final FrameLayout flStatusLayer;

    @NonNull
    public final TextView tvOnlinestatus;

    @NonNull
    public final FrameLayout flMaskedLayer;

    @NonNull
    public final ConstraintLayout clProfileInfo;

    @NonNull
    public final ImageView ivProfilePhoto;

    @NonNull
    public final ImageView ivVerification;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as plain View, so only View methods are reachable without a cast, whatever widget the
     * layout puts under this id.
     */
    @NonNull
    public final View ibOptions;

    @NonNull
    public final TextView tvPhotoCount;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final LinearLayout llYouAndHer;

    /**
     * A ConstraintLayout Guideline is a zero-size helper that other views are constrained to; it
     * draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;

    /** The card's blocks that move when its call-to-action row changes (profile.card's helpers). */
    @NonNull
    public final View nameLayout, headerLayout, badgeView, detailsLayout, infoLayout, aboutLayout,
            primaryActionView, secondaryActionView, linearLayoutDistanceInfo, linearLayoutOptions;

    /**
     * Each model value starts null and changes only through its setter. Typed as Object, so a
     * caller must cast what a getter returns.
     */
    @Nullable
    private Object mBasic;

    @Nullable
    private Object mBriefInfo;

    @Nullable
    private Object mHasDosha;

    @Nullable
    private Object mIsManglik;

    @Nullable
    private Object mCardDetails;

    @Nullable
    private Object mIsRvGated;

    @Nullable
    private Object mVerification;

    @Nullable
    private Object mChatDetails;

    /**
     * Boxed Boolean, so null (never set) stays distinct from false; unboxing a null getter result
     * throws NullPointerException.
     */
    @Nullable
    private Boolean mIsBlueTickEnabled;

    @Nullable
    private Object mBlueTickProofs;

    @Nullable
    private Object mPhotoDetails;

    @Nullable
    private Boolean mIsPhotoLoaded;

    public ProfileCardViewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ctaLayout = root.findViewById(R.id.ctaLayout);
        this.ivBlueTickVerification = root.findViewById(R.id.ivBlueTickVerification);
        this.verificationBadgeContainer = root.findViewById(R.id.verificationBadgeContainer);
        this.flRvGatedLayer = root.findViewById(R.id.flRvGatedLayer);
        this.chipAstro = root.findViewById(R.id.chipAstro);
        this.flHiddenLayer = root.findViewById(R.id.flHiddenLayer);
        this.flPhotoLayer = root.findViewById(R.id.flPhotoLayer);
        this.flStatusLayer = root.findViewById(R.id.flStatusLayer);
        this.tvOnlinestatus = root.findViewById(R.id.tvOnlinestatus);
        this.flMaskedLayer = root.findViewById(R.id.flMaskedLayer);
        this.clProfileInfo = root.findViewById(R.id.clProfileInfo);
        this.ivProfilePhoto = root.findViewById(R.id.ivProfilePhoto);
        this.ivVerification = root.findViewById(R.id.ivVerification);
        this.tvName = root.findViewById(R.id.tvName);
        this.ibOptions = root.findViewById(R.id.ibOptions);
        this.tvPhotoCount = root.findViewById(R.id.tvPhotoCount);
        this.ivChat = root.findViewById(R.id.ivChat);
        this.llYouAndHer = root.findViewById(R.id.llYouAndHer);
        this.guideline = root.findViewById(R.id.guideline);
        // Found the same way as the views above; the field type is plain View, so callers needing
        // a subtype must cast.
        this.nameLayout = root.findViewById(R.id.nameLayout);
        this.headerLayout = root.findViewById(R.id.headerLayout);
        this.badgeView = root.findViewById(R.id.badgeView);
        this.detailsLayout = root.findViewById(R.id.detailsLayout);
        this.infoLayout = root.findViewById(R.id.infoLayout);
        this.aboutLayout = root.findViewById(R.id.aboutLayout);
        this.primaryActionView = root.findViewById(R.id.primaryActionView);
        this.secondaryActionView = root.findViewById(R.id.secondaryActionView);
        this.linearLayoutDistanceInfo = root.findViewById(R.id.linearLayoutDistanceInfo);
        this.linearLayoutOptions = root.findViewById(R.id.linearLayoutOptions);
        setRootTag(root);
    }

    /**
     * Neither this setter nor setBriefInfo has a getter, so once stored the value cannot be read
     * back from outside the class.
     */
    public void setBasic(@Nullable Object basic) {
        this.mBasic = basic;
    }

    public void setBriefInfo(@Nullable Object briefInfo) {
        this.mBriefInfo = briefInfo;
    }

    public void setHasDosha(@Nullable Object hasDosha) {
        this.mHasDosha = hasDosha;
    }

    /**
     * Returns the last value set, or null if the setter was never called or was given null.
     */
    @Nullable
    public Object getHasDosha() {
        return mHasDosha;
    }

    public void setIsManglik(@Nullable Object isManglik) {
        this.mIsManglik = isManglik;
    }

    @Nullable
    public Object getIsManglik() {
        return mIsManglik;
    }

    public void setCardDetails(@Nullable Object cardDetails) {
        this.mCardDetails = cardDetails;
    }

    @Nullable
    public Object getCardDetails() {
        return mCardDetails;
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

    public void setChatDetails(@Nullable Object chatDetails) {
        this.mChatDetails = chatDetails;
    }

    @Nullable
    public Object getChatDetails() {
        return mChatDetails;
    }

    public void setIsBlueTickEnabled(@Nullable Boolean isBlueTickEnabled) {
        this.mIsBlueTickEnabled = isBlueTickEnabled;
    }

    @Nullable
    public Boolean getIsBlueTickEnabled() {
        return mIsBlueTickEnabled;
    }

    public void setBlueTickProofs(@Nullable Object blueTickProofs) {
        this.mBlueTickProofs = blueTickProofs;
    }

    @Nullable
    public Object getBlueTickProofs() {
        return mBlueTickProofs;
    }

    public void setPhotoDetails(@Nullable Object photoDetails) {
        this.mPhotoDetails = photoDetails;
    }

    @Nullable
    public Object getPhotoDetails() {
        return mPhotoDetails;
    }

    public void setIsPhotoLoaded(@Nullable Boolean isPhotoLoaded) {
        this.mIsPhotoLoaded = isPhotoLoaded;
    }

    @Nullable
    public Boolean getIsPhotoLoaded() {
        return mIsPhotoLoaded;
    }

    @NonNull
    public static ProfileCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets a non-null parent supply LayoutParams for
        // the root without attaching it; with a null parent, the root's layout_ attributes are not
        // applied.
        View root = inflater.inflate(R.layout.profile_card_view, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, otherwise this call throws
            // NullPointerException; addView appends the root after any existing children.
            parent.addView(root);
        }
        // getDefaultComponent returns whatever was installed with setDefaultComponent, possibly
        // null, which the constructor accepts.
        return new ProfileCardViewBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
