/*
 * Declares the view fields and bound values of a layout whose binding is built by a concrete
 * subclass. The subclass passes every view, in a fixed order, to the constructor, which only
 * stores them in final fields. Each bound value sits in a protected field that the subclass's
 * setter must fill, and the matching getter returns that field as it is. Apart from setVariable,
 * the ViewDataBinding work of applying these values to the views is left to the subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ImageOptions;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTick;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification;

/** Base of PostAlneLixSentBinding: the views its constructor passes, in that order, and the variables it binds. */
public abstract class AlneLixSentBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final FrameLayout flContainerMask;

    @NonNull
    public final FrameLayout flImageViewSinglePhoto;

    @NonNull
    public final FrameLayout flOtherMessages;

    @NonNull
    public final FrameLayout flOtherMessagesCenter;

    @NonNull
    public final FrameLayout flPhotoRequest;

    @NonNull
    public final FrameLayout flRvGatedLayer;

    @NonNull
    public final Guideline guideline18;

    @NonNull
    public final Guideline guideline19;

    @NonNull
    public final Guideline guideline20;

    @NonNull
    public final Guideline guidelineProfileDetail;

    @NonNull
    public final Guideline guidelineTopSection;

    @NonNull
    public final ImageButton ibOptions;

    @NonNull
    public final ImageView ivBlueTick;

    @NonNull
    public final ImageView imgCamera;

    @NonNull
    public final ImageView imgYouNHer;

    @NonNull
    public final ImageView ivProfilePhoto;

    /**
     * A binding object for an included layout rather than a view, so its own views are reached
     * through its fields.
     */
    @NonNull
    public final LayoutPostAlneLixSentDrTagBinding layoutDrTag;

    @NonNull
    public final ImageView ivVerification;

    @NonNull
    public final Barrier labelBarrier;

    @NonNull
    public final LinearLayout linearLayoutDistanceInfo;

    @NonNull
    public final LinearLayout llFirstHighlight;

    @NonNull
    public final LinearLayout llMiddleSection;

    @NonNull
    public final LinearLayout llPhotoCount;

    @NonNull
    public final LinearLayout llSecondHighlight;

    @NonNull
    public final CustomCTAView ctaView;

    @NonNull
    public final ProgressBar progressLoader;

    @NonNull
    public final LinearLayout llTopSection;

    /**
     * Like layoutDrTag, a nested binding for an included layout, passed in ready-made by the
     * subclass.
     */
    @NonNull
    public final LayoutPostAlneLixSentOverlayBinding layoutOverlay;

    @NonNull
    public final TextView tvDetailEnd;

    @NonNull
    public final TextView tvDetailStart;

    @NonNull
    public final TextView tvDisplayName;

    @NonNull
    public final TextView tvInfoEnd;

    @NonNull
    public final TextView tvInfoStart;

    @NonNull
    public final TextView tvLastOnline;

    @NonNull
    public final TextView tvPhotoCount;

    @NonNull
    public final View tvOnlinestatus;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvYouAndHer;

    @NonNull
    public final TextView txtAstroChip;

    @NonNull
    public final FrameLayout verificationBadgeContainer;

    @NonNull
    public final View viewGradient;

    /**
     * Protected so that the subclass's setProfileSummary can store into it; the getter only reads
     * it back.
     */
    @Nullable
    protected BasicInfo mProfileSummary;

    @Nullable
    protected BlueTick mPhotoRequest;

    @Nullable
    protected ChatDetails mMessage;

    /**
     * Boxed, as are mIsAlneLix and mIsVerified, so null is a third state apart from true and false
     * and must be handled before unboxing.
     */
    @Nullable
    protected Boolean mOnlineStatus;

    @Nullable
    protected BriefInfo mUserInfo;

    /**
     * A primitive, as are mIsSent and mShowMask, so it starts false and can never be null.
     */
    protected boolean mIsReceived;

    @Nullable
    protected Verification mDistance;

    @Nullable
    protected Boolean mIsAlneLix;

    @Nullable
    protected PhotoDetails mOtherMessages;

    protected boolean mIsSent;

    protected boolean mShowMask;

    @Nullable
    protected Boolean mIsVerified;

    @Nullable
    protected ImageOptions mImageOptions;

    /**
     * Takes forty-two arguments, forty views and two nested bindings, in the same order as the
     * field declarations. Several share a type, for example seven FrameLayouts and several
     * TextViews. Swapping two of them still compiles but stores the wrong view in each field, so
     * the subclass must keep this order.
     */
    protected AlneLixSentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot,
            FrameLayout flContainerMask,
            FrameLayout flImageViewSinglePhoto,
            FrameLayout flOtherMessages,
            FrameLayout flOtherMessagesCenter,
            FrameLayout flPhotoRequest,
            FrameLayout flRvGatedLayer,
            Guideline guideline18,
            Guideline guideline19,
            Guideline guideline20,
            Guideline guidelineProfileDetail,
            Guideline guidelineTopSection,
            ImageButton ibOptions,
            ImageView ivBlueTick,
            ImageView imgCamera,
            ImageView imgYouNHer,
            ImageView ivProfilePhoto,
            LayoutPostAlneLixSentDrTagBinding layoutDrTag,
            ImageView ivVerification,
            Barrier labelBarrier,
            LinearLayout linearLayoutDistanceInfo,
            LinearLayout llFirstHighlight,
            LinearLayout llMiddleSection,
            LinearLayout llPhotoCount,
            LinearLayout llSecondHighlight,
            CustomCTAView ctaView,
            ProgressBar progressLoader,
            LinearLayout llTopSection,
            LayoutPostAlneLixSentOverlayBinding layoutOverlay,
            TextView tvDetailEnd,
            TextView tvDetailStart,
            TextView tvDisplayName,
            TextView tvInfoEnd,
            TextView tvInfoStart,
            TextView tvLastOnline,
            TextView tvPhotoCount,
            View tvOnlinestatus,
            TextView tvSubtitle,
            TextView tvYouAndHer,
            TextView txtAstroChip,
            FrameLayout verificationBadgeContainer,
            View viewGradient) {
        // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by
        // it. The super call has to come first, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, without a null check; being final, every field gets
        // exactly this one assignment.
        this.clRoot = clRoot;
        this.flContainerMask = flContainerMask;
        this.flImageViewSinglePhoto = flImageViewSinglePhoto;
        this.flOtherMessages = flOtherMessages;
        this.flOtherMessagesCenter = flOtherMessagesCenter;
        this.flPhotoRequest = flPhotoRequest;
        this.flRvGatedLayer = flRvGatedLayer;
        this.guideline18 = guideline18;
        this.guideline19 = guideline19;
        this.guideline20 = guideline20;
        this.guidelineProfileDetail = guidelineProfileDetail;
        this.guidelineTopSection = guidelineTopSection;
        this.ibOptions = ibOptions;
        this.ivBlueTick = ivBlueTick;
        this.imgCamera = imgCamera;
        this.imgYouNHer = imgYouNHer;
        this.ivProfilePhoto = ivProfilePhoto;
        this.layoutDrTag = layoutDrTag;
        this.ivVerification = ivVerification;
        this.labelBarrier = labelBarrier;
        this.linearLayoutDistanceInfo = linearLayoutDistanceInfo;
        this.llFirstHighlight = llFirstHighlight;
        this.llMiddleSection = llMiddleSection;
        this.llPhotoCount = llPhotoCount;
        this.llSecondHighlight = llSecondHighlight;
        this.ctaView = ctaView;
        this.progressLoader = progressLoader;
        this.llTopSection = llTopSection;
        this.layoutOverlay = layoutOverlay;
        this.tvDetailEnd = tvDetailEnd;
        this.tvDetailStart = tvDetailStart;
        this.tvDisplayName = tvDisplayName;
        this.tvInfoEnd = tvInfoEnd;
        this.tvInfoStart = tvInfoStart;
        this.tvLastOnline = tvLastOnline;
        this.tvPhotoCount = tvPhotoCount;
        this.tvOnlinestatus = tvOnlinestatus;
        this.tvSubtitle = tvSubtitle;
        this.tvYouAndHer = tvYouAndHer;
        this.txtAstroChip = txtAstroChip;
        this.verificationBadgeContainer = verificationBadgeContainer;
        this.viewGradient = viewGradient;
    }

    /**
     * Abstract so the subclass decides how the value reaches the views. It must also store the
     * value in mProfileSummary, or getProfileSummary keeps returning null.
     */
    public abstract void setProfileSummary(@Nullable BasicInfo profileSummary);

    @Nullable
    public BasicInfo getProfileSummary() {
        return mProfileSummary;
    }

    /**
     * The value is typed BlueTick and is held in mPhotoRequest, which getPhotoRequest returns.
     */
    public abstract void setPhotoRequest(@Nullable BlueTick photoRequest);

    @Nullable
    public BlueTick getPhotoRequest() {
        return mPhotoRequest;
    }

    public abstract void setMessage(@Nullable ChatDetails message);

    @Nullable
    public ChatDetails getMessage() {
        return mMessage;
    }

    /**
     * Accepts null as well as true and false, and getOnlineStatus returns that null unchanged.
     */
    public abstract void setOnlineStatus(@Nullable Boolean onlineStatus);

    @Nullable
    public Boolean getOnlineStatus() {
        return mOnlineStatus;
    }

    public abstract void setUserInfo(@Nullable BriefInfo userInfo);

    @Nullable
    public BriefInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Takes a primitive, so no null case arises. getIsReceived returns false until the subclass
     * stores a value.
     */
    public abstract void setIsReceived(boolean isReceived);

    public boolean getIsReceived() {
        return mIsReceived;
    }

    /**
     * The value is typed Verification and lands in mDistance for getDistance.
     */
    public abstract void setDistance(@Nullable Verification distance);

    @Nullable
    public Verification getDistance() {
        return mDistance;
    }

    public abstract void setIsAlneLix(@Nullable Boolean isAlneLix);

    @Nullable
    public Boolean getIsAlneLix() {
        return mIsAlneLix;
    }

    public abstract void setOtherMessages(@Nullable PhotoDetails otherMessages);

    @Nullable
    public PhotoDetails getOtherMessages() {
        return mOtherMessages;
    }

    /**
     * Like setIsReceived, this is primitive, and getIsSent reads false before any call.
     */
    public abstract void setIsSent(boolean isSent);

    public boolean getIsSent() {
        return mIsSent;
    }

    /**
     * getShowMask reports false until the subclass's setShowMask has stored true.
     */
    public abstract void setShowMask(boolean showMask);

    public boolean getShowMask() {
        return mShowMask;
    }

    /**
     * Boxed like setOnlineStatus, so a null passed here comes back from getIsVerified as null.
     */
    public abstract void setIsVerified(@Nullable Boolean isVerified);

    @Nullable
    public Boolean getIsVerified() {
        return mIsVerified;
    }

    /**
     * Returns false for every variable id, so binding by id, as generic data binding code does
     * through setVariable, stores nothing at this level. Values must go through the typed setters
     * unless a subclass overrides this method.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
