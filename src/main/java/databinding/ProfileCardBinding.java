package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/databinding_profile_card, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileCardBinding extends PlainViewDataBinding {
    @NonNull
    public final CustomCTAView relationshipView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final FrameLayout layerPhoto;

    @NonNull
    public final FrameLayout flRvGatedLayer;

    @NonNull
    public final ImageView ivOptions;

    @NonNull
    public final Button btnFreeAccess;

    @NonNull
    public final FrameLayout layerNotice;

    @NonNull
    public final FrameLayout layerHidden;

    @NonNull
    public final ImageView ivVerification;

    @NonNull
    public final TextView tvOnlinestatus;

    @NonNull
    public final ImageView premiumTabImageView;

    @NonNull
    public final ProgressBar progressImage;

    @NonNull
    public final ImageView ivBlueTickVerification;

    @NonNull
    public final TextView tvAstroChip;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final app.binding2.LayoutStackDragOverlayBinding overlayLayout;

    @Nullable
    private Object mViewModel;

    @Nullable
    private Object mItem;

    @Nullable
    private Object mIsRvGated;

    @Nullable
    private Object mVerificationDetails;

    @Nullable
    private Object mBasicDetails;

    @Nullable
    private Object mChatDetails;

    @Nullable
    private Object mAboutDetails;

    @Nullable
    private Object mBlueTickVerificationData;

    @Nullable
    private Object mPhotoDetails;

    @Nullable
    private Boolean mShowDefaultPicture;

    @Nullable
    private Boolean mIsBlueTickVerificationExperimentEnabled;

    @Nullable
    private Object mCardListener;

    public ProfileCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.relationshipView = root.findViewById(R.id.relationshipView);
        this.fragmentContainer = root.findViewById(R.id.fragmentContainer);
        this.ivProfile = root.findViewById(R.id.ivProfile);
        this.layerPhoto = root.findViewById(R.id.layerPhoto);
        this.flRvGatedLayer = root.findViewById(R.id.flRvGatedLayer);
        this.ivOptions = root.findViewById(R.id.ivOptions);
        this.btnFreeAccess = root.findViewById(R.id.btnFreeAccess);
        this.layerNotice = root.findViewById(R.id.layerNotice);
        this.layerHidden = root.findViewById(R.id.layerHidden);
        this.ivVerification = root.findViewById(R.id.ivVerification);
        this.tvOnlinestatus = root.findViewById(R.id.tvOnlinestatus);
        this.premiumTabImageView = root.findViewById(R.id.premiumTabImageView);
        this.progressImage = root.findViewById(R.id.progressImage);
        this.ivBlueTickVerification = root.findViewById(R.id.ivBlueTickVerification);
        this.tvAstroChip = root.findViewById(R.id.tvAstroChip);
        this.tvName = root.findViewById(R.id.tvName);
        this.overlayLayout = app.binding2.LayoutStackDragOverlayBinding.bind(root.findViewById(R.id.overlayLayout));
        setRootTag(root);
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setItem(@Nullable Object item) {
        this.mItem = item;
    }

    @Nullable
    public Object getItem() {
        return mItem;
    }

    public void setIsRvGated(@Nullable Object isRvGated) {
        this.mIsRvGated = isRvGated;
    }

    @Nullable
    public Object getIsRvGated() {
        return mIsRvGated;
    }

    public void setVerificationDetails(@Nullable Object verificationDetails) {
        this.mVerificationDetails = verificationDetails;
    }

    @Nullable
    public Object getVerificationDetails() {
        return mVerificationDetails;
    }

    public void setBasicDetails(@Nullable Object basicDetails) {
        this.mBasicDetails = basicDetails;
    }

    @Nullable
    public Object getBasicDetails() {
        return mBasicDetails;
    }

    public void setChatDetails(@Nullable Object chatDetails) {
        this.mChatDetails = chatDetails;
    }

    @Nullable
    public Object getChatDetails() {
        return mChatDetails;
    }

    public void setAboutDetails(@Nullable Object aboutDetails) {
        this.mAboutDetails = aboutDetails;
    }

    @Nullable
    public Object getAboutDetails() {
        return mAboutDetails;
    }

    public void setBlueTickVerificationData(@Nullable Object blueTickVerificationData) {
        this.mBlueTickVerificationData = blueTickVerificationData;
    }

    @Nullable
    public Object getBlueTickVerificationData() {
        return mBlueTickVerificationData;
    }

    public void setPhotoDetails(@Nullable Object photoDetails) {
        this.mPhotoDetails = photoDetails;
    }

    @Nullable
    public Object getPhotoDetails() {
        return mPhotoDetails;
    }

    public void setShowDefaultPicture(@Nullable Boolean showDefaultPicture) {
        this.mShowDefaultPicture = showDefaultPicture;
    }

    @Nullable
    public Boolean getShowDefaultPicture() {
        return mShowDefaultPicture;
    }

    public void setIsBlueTickVerificationExperimentEnabled(@Nullable Boolean isBlueTickVerificationExperimentEnabled) {
        this.mIsBlueTickVerificationExperimentEnabled = isBlueTickVerificationExperimentEnabled;
    }

    @Nullable
    public Boolean getIsBlueTickVerificationExperimentEnabled() {
        return mIsBlueTickVerificationExperimentEnabled;
    }

    public void setCardListener(@Nullable Object cardListener) {
        this.mCardListener = cardListener;
    }

    @Nullable
    public Object getCardListener() {
        return mCardListener;
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.databinding_profile_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
