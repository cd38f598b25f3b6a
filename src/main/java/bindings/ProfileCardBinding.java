/*
 * Inflates the profile card layout and gives callers direct references to its twenty-five child
 * views and thirteen stored values. inflate creates the card, optionally attaches it and passes it
 * with the default component to the constructor. The constructor finds every view by id and then
 * registers the root. The values are only stored by their setters and returned by their getters;
 * nothing here writes them into the views.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bindings_profile_card, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileCardBinding extends PlainViewDataBinding {
    /**
     * Five LinearLayout containers, declared first but looked up last in the constructor;
     * declaration order and lookup order need not match, since each lookup is independent.
     */
    @NonNull
    public final LinearLayout llBlockLayer;

    @NonNull
    public final LinearLayout llRequestContainer;

    @NonNull
    public final LinearLayout llContactContainer;

    @NonNull
    public final LinearLayout llPhotosContainer;

    @NonNull
    public final LinearLayout llPhotoCountContainer;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout llAstroChip;

    /**
     * flMaskedLayer through flStateContainer are five separate FrameLayouts, each found by its own
     * id.
     */
    @NonNull
    public final FrameLayout flMaskedLayer;

    @NonNull
    public final FrameLayout flCancelledState;

    @NonNull
    public final FrameLayout flHiddenState;

    @NonNull
    public final FrameLayout flImageViewSinglePhoto;

    @NonNull
    public final FrameLayout flStateContainer;

    /**
     * The blue tick image and its container are separate fields; mBlueTickVisible and
     * mBlueTickData are stored beside them but never applied to them in this class.
     */
    @NonNull
    public final ImageView ivBlueTickVerification;

    @NonNull
    public final FrameLayout verificationBadgeContainer;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final LinearLayout llOptions;

    @NonNull
    public final TextView tvAgeHeight;

    @NonNull
    public final LinearLayout llChatDetails;

    @NonNull
    public final TextView tvCareer;

    @NonNull
    public final LinearLayout llCommunity;

    @NonNull
    public final TextView tvOnlinestatus;

    @NonNull
    public final ImageView ivProfilePhoto;

    @NonNull
    public final LinearLayout llAvailability;

    @NonNull
    public final ProgressBar progressLoading;

    /**
     * Twelve of the thirteen stored values are typed Object, so any value is accepted and callers
     * must cast what the getters return; only mBlueTickVisible is a Boolean.
     */
    @Nullable
    private Object mCardHandler;

    @Nullable
    private Object mViewModel;

    /**
     * mAlneLix and mRvGated are held the same way as the rest: set, stored, returned.
     */
    @Nullable
    private Object mAlneLix;

    @Nullable
    private Object mRvGated;

    @Nullable
    private Object mVerification;

    @Nullable
    private Object mBasic;

    @Nullable
    private Object mChatDetails;

    @Nullable
    private Object mBriefInfo;

    @Nullable
    private Object mPhotoDetails;

    /**
     * Boolean, not boolean, so an unset value reads back as null rather than false.
     */
    @Nullable
    private Boolean mBlueTickVisible;

    @Nullable
    private Object mBlueTickData;

    /**
     * Typed Object despite the enabled names; a caller passing a Boolean gets the same Boolean
     * object back from the getter.
     */
    @Nullable
    private Object mContactEnabled;

    @Nullable
    private Object mRequestEnabled;

    /**
     * Finds every view field by id in the inflated card before setRootTag runs, so all twenty-five
     * references are assigned once the constructor returns. The super call passes 0 as its last
     * argument.
     */
    public ProfileCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.llAstroChip = root.findViewById(R.id.llAstroChip);
        this.flMaskedLayer = root.findViewById(R.id.flMaskedLayer);
        this.flCancelledState = root.findViewById(R.id.flCancelledState);
        this.flHiddenState = root.findViewById(R.id.flHiddenState);
        this.flImageViewSinglePhoto = root.findViewById(R.id.flImageViewSinglePhoto);
        this.flStateContainer = root.findViewById(R.id.flStateContainer);
        this.ivBlueTickVerification = root.findViewById(R.id.ivBlueTickVerification);
        this.verificationBadgeContainer = root.findViewById(R.id.verificationBadgeContainer);
        this.tvName = root.findViewById(R.id.tvName);
        this.llOptions = root.findViewById(R.id.llOptions);
        this.tvAgeHeight = root.findViewById(R.id.tvAgeHeight);
        this.llChatDetails = root.findViewById(R.id.llChatDetails);
        this.tvCareer = root.findViewById(R.id.tvCareer);
        this.llCommunity = root.findViewById(R.id.llCommunity);
        this.tvOnlinestatus = root.findViewById(R.id.tvOnlinestatus);
        this.ivProfilePhoto = root.findViewById(R.id.ivProfilePhoto);
        this.llAvailability = root.findViewById(R.id.llAvailability);
        this.progressLoading = root.findViewById(R.id.progressLoading);
        this.guideline = root.findViewById(R.id.guideline);
        this.ivProfile = root.findViewById(R.id.ivProfile);
        this.llPhotoCountContainer = root.findViewById(R.id.llPhotoCountContainer);
        this.llPhotosContainer = root.findViewById(R.id.llPhotosContainer);
        this.llContactContainer = root.findViewById(R.id.llContactContainer);
        this.llRequestContainer = root.findViewById(R.id.llRequestContainer);
        this.llBlockLayer = root.findViewById(R.id.llBlockLayer);
        setRootTag(root);
    }

    /**
     * Stores the handler only; no click listener is set on any view here.
     */
    public void setCardHandler(@Nullable Object cardHandler) {
        this.mCardHandler = cardHandler;
    }

    @Nullable
    public Object getCardHandler() {
        return mCardHandler;
    }

    /**
     * Same pattern as setCardHandler: the value replaces any earlier one and is returned unchanged
     * by getViewModel.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setAlneLix(@Nullable Object alneLix) {
        this.mAlneLix = alneLix;
    }

    @Nullable
    public Object getAlneLix() {
        return mAlneLix;
    }

    public void setRvGated(@Nullable Object rvGated) {
        this.mRvGated = rvGated;
    }

    @Nullable
    public Object getRvGated() {
        return mRvGated;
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

    public void setPhotoDetails(@Nullable Object photoDetails) {
        this.mPhotoDetails = photoDetails;
    }

    @Nullable
    public Object getPhotoDetails() {
        return mPhotoDetails;
    }

    /**
     * A later call with null replaces an earlier true or false, and getBlueTickVisible then
     * returns null.
     */
    public void setBlueTickVisible(@Nullable Boolean blueTickVisible) {
        this.mBlueTickVisible = blueTickVisible;
    }

    @Nullable
    public Boolean getBlueTickVisible() {
        return mBlueTickVisible;
    }

    public void setBlueTickData(@Nullable Object blueTickData) {
        this.mBlueTickData = blueTickData;
    }

    @Nullable
    public Object getBlueTickData() {
        return mBlueTickData;
    }

    public void setContactEnabled(@Nullable Object contactEnabled) {
        this.mContactEnabled = contactEnabled;
    }

    @Nullable
    public Object getContactEnabled() {
        return mContactEnabled;
    }

    public void setRequestEnabled(@Nullable Object requestEnabled) {
        this.mRequestEnabled = requestEnabled;
    }

    @Nullable
    public Object getRequestEnabled() {
        return mRequestEnabled;
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only lends layout params; a true attachToParent
        // then relies on parent being non-null for addView.
        View root = inflater.inflate(R.layout.bindings_profile_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // getDefaultComponent returns whatever component was set globally on DataBindingUtil,
        // which may be null, and the constructor accepts null.
        return new ProfileCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
