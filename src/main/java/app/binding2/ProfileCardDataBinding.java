/*
 * Wraps the profile_card_data view tree: inflate builds the root, and the constructor caches
 * nineteen child views by id. Only three setters touch views: setBasic writes a display name into
 * tvName, setChatDetails writes the last-online text into tvOnlinestatus, and setVerification
 * shows or hides ivVerification. Every other setter only stores its argument in a field. Each view
 * update happens within the setter call, so calling a setter again replaces the earlier text or
 * visibility.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.zalvara.android.PlainViewDataBinding;

/**
 * Binding for layout/profile_card_data, which no mapper lists: it inflates and binds the layout itself. The
 * profile's name and last-online text and its verification badge follow the values set; the card loads the photo.
 */
public class ProfileCardDataBinding extends PlainViewDataBinding {
    @NonNull
    public final CustomCTAView obviTroView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivVerification;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView ivOptions;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout flContactStatus;

    @NonNull
    public final FrameLayout flProfileStatus;

    @NonNull
    public final FrameLayout flPhotoLayer;

    @NonNull
    public final FrameLayout flRvGatedLayer;

    @NonNull
    public final FrameLayout flPhotoRequest;

    @NonNull
    public final ConstraintLayout clCard;

    @NonNull
    public final TextView tvOnlinestatus;

    @NonNull
    public final Chip astroChip;

    @NonNull
    public final ImageView ivBlueTickVerification;

    @NonNull
    public final FrameLayout verificationBadgeContainer;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final LinearLayout llHobbies;

    @NonNull
    public final TextView tvOthers;

    /**
     * Held only so that getCardView can return it; setting it changes no view.
     */
    @Nullable
    private Object mCardView;

    @Nullable
    private Object mViewModel;

    public ProfileCardDataBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.obviTroView = root.findViewById(R.id.obviTroView);
        this.guideline = root.findViewById(R.id.guideline);
        this.ivVerification = root.findViewById(R.id.ivVerification);
        this.ivProfile = root.findViewById(R.id.ivProfile);
        this.ivOptions = root.findViewById(R.id.ivOptions);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.flContactStatus = root.findViewById(R.id.flContactStatus);
        this.flProfileStatus = root.findViewById(R.id.flProfileStatus);
        this.flPhotoLayer = root.findViewById(R.id.flPhotoLayer);
        this.flRvGatedLayer = root.findViewById(R.id.flRvGatedLayer);
        this.flPhotoRequest = root.findViewById(R.id.flPhotoRequest);
        this.clCard = root.findViewById(R.id.clCard);
        this.tvOnlinestatus = root.findViewById(R.id.tvOnlinestatus);
        this.astroChip = root.findViewById(R.id.astroChip);
        this.ivBlueTickVerification = root.findViewById(R.id.ivBlueTickVerification);
        this.verificationBadgeContainer = root.findViewById(R.id.verificationBadgeContainer);
        this.tvName = root.findViewById(R.id.tvName);
        this.llHobbies = root.findViewById(R.id.llHobbies);
        this.tvOthers = root.findViewById(R.id.tvOthers);
        setRootTag(root);
    }

    public void setCardView(@Nullable Object cardView) {
        this.mCardView = cardView;
    }

    @Nullable
    public Object getCardView() {
        return mCardView;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * Stored with no getter in this class; setting it changes nothing on screen.
     */
    @Nullable
    private Object mAlneLixInfo;

    public void setAlneLixInfo(@Nullable Object alneLixInfo) {
        this.mAlneLixInfo = alneLixInfo;
    }

    @Nullable
    private Object mBasic;

    /**
     * A Basic fills tvName with getDisplayName. null or any other type sets the text to null,
     * which empties the name, so setBasic(someBasic) followed by setBasic(null) leaves tvName
     * blank.
     */
    public void setBasic(@Nullable Object basic) {
        this.mBasic = basic;
        tvName.setText(basic instanceof Basic ? ((Basic) basic).getDisplayName() : null);
    }

    @Nullable
    private Object mBlueTickVerificationData;

    public void setBlueTickVerificationData(@Nullable Object blueTickVerificationData) {
        this.mBlueTickVerificationData = blueTickVerificationData;
    }

    @Nullable
    private Object mBriefInfo;

    public void setBriefInfo(@Nullable Object briefInfo) {
        this.mBriefInfo = briefInfo;
    }

    @Nullable
    private Object mCardConfig;

    public void setCardConfig(@Nullable Object cardConfig) {
        this.mCardConfig = cardConfig;
    }

    @Nullable
    private Object mChatDetails;

    /**
     * Follows the same rule as setBasic. A ChatDetails fills tvOnlinestatus with
     * getLastOnlineText, and null or any other type clears that text.
     */
    public void setChatDetails(@Nullable Object chatDetails) {
        this.mChatDetails = chatDetails;
        tvOnlinestatus.setText(chatDetails instanceof ChatDetails ? ((ChatDetails) chatDetails).getLastOnlineText() : null);
    }

    @Nullable
    private Object mHobbiesSection;

    public void setHobbiesSection(@Nullable Object hobbiesSection) {
        this.mHobbiesSection = hobbiesSection;
    }

    @Nullable
    private Object mIsRvGated;

    /**
     * Only stored; flRvGatedLayer is not shown or hidden from here.
     */
    public void setIsRvGated(@Nullable Object isRvGated) {
        this.mIsRvGated = isRvGated;
    }

    @Nullable
    private Object mPhotoDetails;

    public void setPhotoDetails(@Nullable Object photoDetails) {
        this.mPhotoDetails = photoDetails;
    }

    @Nullable
    private Object mPhotoLoaded;

    public void setPhotoLoaded(@Nullable Object photoLoaded) {
        this.mPhotoLoaded = photoLoaded;
    }

    @Nullable
    private Object mShowAlneLix;

    public void setShowAlneLix(@Nullable Object showAlneLix) {
        this.mShowAlneLix = showAlneLix;
    }

    @Nullable
    private Object mShowBlueTick;

    /**
     * Only stored; the visibility of ivBlueTickVerification and verificationBadgeContainer is not
     * changed by this setter.
     */
    public void setShowBlueTick(@Nullable Object showBlueTick) {
        this.mShowBlueTick = showBlueTick;
    }

    @Nullable
    private Object mVerification;

    /**
     * ivVerification becomes VISIBLE only for a Verification whose getShouldShowBadge is true.
     * false, null or any other type gives GONE, which also removes the badge's space from the
     * layout, so setVerification(null) after a visible badge hides it.
     */
    public void setVerification(@Nullable Object verification) {
        this.mVerification = verification;
        ivVerification.setVisibility(verification instanceof Verification && ((Verification) verification).getShouldShowBadge() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public static ProfileCardDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root for the constructor, while parent
        // still shapes its layout params. If attachToParent is true, addView then attaches the
        // root and needs a non-null parent.
        View root = inflater.inflate(R.layout.profile_card_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileCardDataBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
