/*
 * Inflates layout/profile_card_v2 and pushes some of the values set on it straight into its views.
 * The display name from Basic fills tvName, and the last-online text from ChatDetails fills
 * tvOnlinestatus. The Verification badge flag shows or hides ivVerification, and the free-access
 * flag does the same for btnFreeAccess. setPhotoDetails loads the display picture's medium image
 * into ivProfilePhoto with Glide and reports start, success and failure to the listener stored
 * earlier, so setListener must come before setPhotoDetails. setViewModel wires taps on
 * llPrimaryAction to the view model's onBackClicked() and taps on ivVerification to its
 * onDismissed().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.widget.LinearLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;
import android.graphics.drawable.Drawable;
import app.profile.state2.ProfileActionsView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.Photo;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import photoload.PhotoLoadListener;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;

/**
 * Binding for layout/profile_card_v2, which no mapper lists: it inflates and binds the layout itself. The
 * profile's name and last-online text, its verification badge and the free access button follow the values set;
 * the profile photo loads into ivProfilePhoto, reported to the listener (a PhotoLoadListener), and the primary
 * action (where the page sends a tap on the photo) opens the album through the view model (a ProfileActionsView), and a tap
 * on the verification badge asks it for the verified proofs' popup.
 */
public class ProfileCardV2Binding extends PlainViewDataBinding {
    @NonNull
    public final LinearLayout llRequestContainer;

    @NonNull
    public final LinearLayout llBlockLayer;

    @NonNull
    public final LinearLayout llContactContainer;

    @NonNull
    public final LinearLayout llPhotosContainer;

    @NonNull
    public final LinearLayout llPhotoCountContainer;

    @NonNull
    public final ImageView imageViewSinglePhoto;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivProfilePhoto;

    @NonNull
    public final LinearLayout llPrimaryAction;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final FrameLayout invitationStatusContainer;

    @NonNull
    public final FrameLayout restrictedStatusContainer;

    @NonNull
    public final FrameLayout photoOverlayContainer;

    @NonNull
    public final Button btnFreeAccess;

    @NonNull
    public final View availabilityIndicator;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivVerification;

    @NonNull
    public final TextView tvOnlinestatus;

    /**
     * These values start null. Only showFreeAccess, viewModel, verification, basic, chatDetails
     * and photoDetails change a view when set; listener is read by setPhotoDetails, and the rest
     * are stored for their getters alone.
     */
    @Nullable
    private Object mShowFreeAccess;

    @Nullable
    private Object mShowPrimaryBadge;

    @Nullable
    private Object mShowSecondaryBadge;

    /**
     * Read by setPhotoDetails when it runs; a listener that is not a PhotoLoadListener gets no
     * callbacks.
     */
    @Nullable
    private Object mListener;

    @Nullable
    private Object mViewModel;

    @Nullable
    private Object mVerification;

    @Nullable
    private Object mBasic;

    @Nullable
    private Object mChatDetails;

    @Nullable
    private Object mBriefInfo;

    @Nullable
    private Object mCardData;

    @Nullable
    private Object mPhotoDetails;

    /** The header's parts under the names the DR pager (BaseDRPagerFragment2) reads. */
    @NonNull
    public final View titleLayout;

    @NonNull
    public final View animationView;

    @NonNull
    public final androidx.viewbinding.ViewBinding connectButtonLayout;

    @NonNull
    public final androidx.viewbinding.ViewBinding connectedLayout;

    public ProfileCardV2Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.bannerContainer = root.findViewById(R.id.bannerContainer);
        this.invitationStatusContainer = root.findViewById(R.id.invitationStatusContainer);
        this.restrictedStatusContainer = root.findViewById(R.id.restrictedStatusContainer);
        this.photoOverlayContainer = root.findViewById(R.id.photoOverlayContainer);
        this.btnFreeAccess = root.findViewById(R.id.btnFreeAccess);
        this.availabilityIndicator = root.findViewById(R.id.availabilityIndicator);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.tvName = root.findViewById(R.id.tvName);
        this.ivVerification = root.findViewById(R.id.ivVerification);
        this.tvOnlinestatus = root.findViewById(R.id.tvOnlinestatus);
        this.llPrimaryAction = root.findViewById(R.id.llPrimaryAction);
        this.ivProfilePhoto = root.findViewById(R.id.ivProfilePhoto);
        this.guideline = root.findViewById(R.id.guideline);
        this.imageViewSinglePhoto = root.findViewById(R.id.imageViewSinglePhoto);
        this.llPhotoCountContainer = root.findViewById(R.id.llPhotoCountContainer);
        this.llPhotosContainer = root.findViewById(R.id.llPhotosContainer);
        this.llContactContainer = root.findViewById(R.id.llContactContainer);
        this.llBlockLayer = root.findViewById(R.id.llBlockLayer);
        this.llRequestContainer = root.findViewById(R.id.llRequestContainer);
        // tvName is read here, so this line has to stay after tvName's assignment; titleLayout and
        // tvName then name the same view.
        this.titleLayout = tvName;
        this.animationView = root.findViewById(R.id.animationView);
        // ViewBinding's one abstract method is getRoot(), so each lambda acts as a binding whose
        // root is the named field: connectButtonLayout answers llPrimaryAction, and
        // connectedLayout answers invitationStatusContainer.
        this.connectButtonLayout = () -> llPrimaryAction;
        this.connectedLayout = () -> invitationStatusContainer;
        setRootTag(root);
    }

    public void setShowFreeAccess(@Nullable Object showFreeAccess) {
        this.mShowFreeAccess = showFreeAccess;
        // Only Boolean.TRUE shows the button. false, null or any non-Boolean such as the string
        // "true" hides it with GONE, so it takes no space.
        btnFreeAccess.setVisibility(Boolean.TRUE.equals(showFreeAccess) ? View.VISIBLE : View.GONE);
    }

    @Nullable
    public Object getShowFreeAccess() {
        return mShowFreeAccess;
    }

    public void setShowPrimaryBadge(@Nullable Object showPrimaryBadge) {
        this.mShowPrimaryBadge = showPrimaryBadge;
    }

    @Nullable
    public Object getShowPrimaryBadge() {
        return mShowPrimaryBadge;
    }

    public void setShowSecondaryBadge(@Nullable Object showSecondaryBadge) {
        this.mShowSecondaryBadge = showSecondaryBadge;
    }

    @Nullable
    public Object getShowSecondaryBadge() {
        return mShowSecondaryBadge;
    }

    public void setListener(@Nullable Object listener) {
        this.mListener = listener;
    }

    @Nullable
    public Object getListener() {
        return mListener;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        // When viewModel is a ProfileActionsView, the lambda captures it and calls onBackClicked()
        // on each tap of llPrimaryAction. Any other value, including null, sets a null listener,
        // so a later non-matching call replaces an earlier listener.
        llPrimaryAction.setOnClickListener(viewModel instanceof ProfileActionsView ? v -> ((ProfileActionsView) viewModel).onBackClicked() : null);
        // The same check applies to ivVerification, whose taps call the view model's
        // onDismissed().
        ivVerification.setOnClickListener(viewModel instanceof ProfileActionsView ? v -> ((ProfileActionsView) viewModel).onDismissed() : null);
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setVerification(@Nullable Object verification) {
        this.mVerification = verification;
        // The badge shows only for a Verification whose getShouldShowBadge() is true; null,
        // another type or a false flag all give GONE.
        ivVerification.setVisibility(verification instanceof Verification && ((Verification) verification).getShouldShowBadge() ? View.VISIBLE : View.GONE);
    }

    @Nullable
    public Object getVerification() {
        return mVerification;
    }

    public void setBasic(@Nullable Object basic) {
        this.mBasic = basic;
        // A value that is not a Basic, null included, sets null text, which clears tvName rather
        // than leaving an old name in place.
        tvName.setText(basic instanceof Basic ? ((Basic) basic).getDisplayName() : null);
    }

    @Nullable
    public Object getBasic() {
        return mBasic;
    }

    public void setChatDetails(@Nullable Object chatDetails) {
        this.mChatDetails = chatDetails;
        // Likewise, anything other than a ChatDetails empties tvOnlinestatus.
        tvOnlinestatus.setText(chatDetails instanceof ChatDetails ? ((ChatDetails) chatDetails).getLastOnlineText() : null);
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

    public void setCardData(@Nullable Object cardData) {
        this.mCardData = cardData;
    }

    @Nullable
    public Object getCardData() {
        return mCardData;
    }

    public void setPhotoDetails(@Nullable Object photoDetails) {
        this.mPhotoDetails = photoDetails;
        // A null or non-PhotoDetails value, or one with no display picture, leaves photo null and
        // takes the clearing branch below.
        Photo photo = photoDetails instanceof PhotoDetails ? ((PhotoDetails) photoDetails).getDisplayPicture() : null;
        // The listener is read now, not when the load ends, so it must be set before this call;
        // setting a different listener later does not redirect a load already started.
        PhotoLoadListener listener = mListener instanceof PhotoLoadListener ? (PhotoLoadListener) mListener : null;
        if (photo == null) {
            // Clearing the Glide request first cancels any load still running for this view, so a
            // late result cannot refill the image after it is emptied; no listener callback is
            // made on this path.
            Glide.with(ivProfilePhoto).clear(ivProfilePhoto);
            ivProfilePhoto.setImageDrawable(null);
            return;
        }
        // onStarted fires before the request is built, so a started load is followed by onError or
        // onSuccess unless the request is cleared or replaced first.
        if (listener != null) listener.onStarted();
        // Only the medium image of the display picture is requested; into() on the same view
        // replaces whatever request the view held before.
        Glide.with(ivProfilePhoto).load(photo.getMediumImage()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) listener.onError();
                // Returning false lets Glide go on to handle the failure on the target as usual;
                // the listener is only informed of it.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) listener.onSuccess();
                // Returning false again means Glide still sets the loaded drawable into
                // ivProfilePhoto after onSuccess returns.
                return false;
            }
        }).into(ivProfilePhoto);
    }

    @Nullable
    public Object getPhotoDetails() {
        return mPhotoDetails;
    }

    @NonNull
    public static ProfileCardV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added to parent only if attachToParent is true; the
        // constructor then looks up every field.
        View root = inflater.inflate(R.layout.profile_card_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileCardV2Binding(DataBindingUtil.getDefaultComponent(), root);
    }
}
