/*
 * Binds the views of the DR profile header card, together with a set of model values. The
 * constructor looks up each view by id and points titleLayout at the name text it has already
 * found. It also builds connectButtonLayout and connectedLayout as lambda ViewBinding objects,
 * whose getRoot returns llPrimaryAction and invitationContainer. Those lambdas read their field on
 * each call rather than copying it. The thirteen model setters only store references, each has a
 * matching getter, and no view changes when they run.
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

import com.google.android.material.chip.Chip;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_details_dr_card, which no mapper lists: it inflates and binds the layout itself. */
public class ProfileDetailsDrCardBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView ivProfilePhoto;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout llPrimaryAction;

    @NonNull
    public final ImageView blueTickIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView verificationIcon;

    @NonNull
    public final FrameLayout photoPromptContainer;

    @NonNull
    public final FrameLayout invitationContainer;

    @NonNull
    public final FrameLayout reportContainer;

    @NonNull
    public final FrameLayout messageContainer;

    /**
     * A CheckBox despite its name, so it keeps a checked state that callers can read with
     * isChecked.
     */
    @NonNull
    public final android.widget.CheckBox freeAccessButton;

    @NonNull
    public final TextView onlineStatusText;

    @NonNull
    public final Chip astroChip;

    @NonNull
    public final TextView complimentBadge;

    @NonNull
    public final ProgressBar loader;

    /**
     * Typed as plain View, so whatever widget the layout puts here is reachable only through View
     * methods unless a caller casts it.
     */
    @NonNull
    public final View premiumAlbumLayer;

    /**
     * Model values, each null until its setter runs; mBlueTickEnabled alone is typed (as Boolean),
     * so every other getter result needs a cast.
     */
    @Nullable
    private Object mVerification;

    @Nullable
    private Object mBasic;

    @Nullable
    private Object mChatDetails;

    @Nullable
    private Object mBriefInfo;

    @Nullable
    private Object mUpsellInfo;

    @Nullable
    private Object mPhotoDetails;

    @Nullable
    private Object mBlueTickData;

    @Nullable
    private Object mViewModel;

    @Nullable
    private Object mShowBlueTick;

    @Nullable
    private Object mShowVerification;

    @Nullable
    private Object mFreeAccessEnabled;

    @Nullable
    private Object mCardListener;

    /**
     * Boxed, so null (never set) differs from false; unboxing a null result from
     * getBlueTickEnabled throws NullPointerException.
     */
    @Nullable
    private Boolean mBlueTickEnabled;

    /** The header's parts under the names the DR pager (BaseDRPagerFragment2) reads. */
    @NonNull
    public final View titleLayout;

    /**
     * Unlike titleLayout, this one is a real lookup by its own id, so it is null if the layout
     * lacks that id.
     */
    @NonNull
    public final View animationView;

    /**
     * A ViewBinding whose single method getRoot is supplied by a lambda in the constructor, so
     * getRoot returns the primary action row, not the card's root.
     */
    @NonNull
    public final androidx.viewbinding.ViewBinding connectButtonLayout;

    @NonNull
    public final androidx.viewbinding.ViewBinding connectedLayout;

    public ProfileDetailsDrCardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.blueTickIcon = root.findViewById(R.id.blueTickIcon);
        this.nameText = root.findViewById(R.id.nameText);
        this.verificationIcon = root.findViewById(R.id.verificationIcon);
        this.photoPromptContainer = root.findViewById(R.id.photoPromptContainer);
        this.invitationContainer = root.findViewById(R.id.invitationContainer);
        this.reportContainer = root.findViewById(R.id.reportContainer);
        this.messageContainer = root.findViewById(R.id.messageContainer);
        this.freeAccessButton = root.findViewById(R.id.freeAccessButton);
        this.onlineStatusText = root.findViewById(R.id.onlineStatusText);
        this.astroChip = root.findViewById(R.id.astroChip);
        this.complimentBadge = root.findViewById(R.id.complimentBadge);
        this.loader = root.findViewById(R.id.loader);
        this.premiumAlbumLayer = root.findViewById(R.id.premiumAlbumLayer);
        this.llPrimaryAction = root.findViewById(R.id.llPrimaryAction);
        this.guideline = root.findViewById(R.id.guideline);
        this.ivProfilePhoto = root.findViewById(R.id.ivProfilePhoto);
        // An alias, not a lookup: titleLayout is the same view object as nameText, and this line
        // must follow the nameText lookup for the constructor to compile.
        this.titleLayout = nameText;
        this.animationView = root.findViewById(R.id.animationView);
        // The lambda captures this and reads llPrimaryAction at each getRoot call; the field is
        // final and already set, so every call returns the same view.
        this.connectButtonLayout = () -> llPrimaryAction;
        // Works like connectButtonLayout, with getRoot returning the invitation container instead.
        this.connectedLayout = () -> invitationContainer;
        setRootTag(root);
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

    public void setUpsellInfo(@Nullable Object upsellInfo) {
        this.mUpsellInfo = upsellInfo;
    }

    @Nullable
    public Object getUpsellInfo() {
        return mUpsellInfo;
    }

    public void setPhotoDetails(@Nullable Object photoDetails) {
        this.mPhotoDetails = photoDetails;
    }

    @Nullable
    public Object getPhotoDetails() {
        return mPhotoDetails;
    }

    public void setBlueTickData(@Nullable Object blueTickData) {
        this.mBlueTickData = blueTickData;
    }

    @Nullable
    public Object getBlueTickData() {
        return mBlueTickData;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setShowBlueTick(@Nullable Object showBlueTick) {
        this.mShowBlueTick = showBlueTick;
    }

    @Nullable
    public Object getShowBlueTick() {
        return mShowBlueTick;
    }

    public void setShowVerification(@Nullable Object showVerification) {
        this.mShowVerification = showVerification;
    }

    @Nullable
    public Object getShowVerification() {
        return mShowVerification;
    }

    public void setFreeAccessEnabled(@Nullable Object freeAccessEnabled) {
        this.mFreeAccessEnabled = freeAccessEnabled;
    }

    @Nullable
    public Object getFreeAccessEnabled() {
        return mFreeAccessEnabled;
    }

    /**
     * Only stores the listener; nothing in this class attaches it to any view or calls it.
     */
    public void setCardListener(@Nullable Object cardListener) {
        this.mCardListener = cardListener;
    }

    @Nullable
    public Object getCardListener() {
        return mCardListener;
    }

    public void setBlueTickEnabled(@Nullable Boolean blueTickEnabled) {
        this.mBlueTickEnabled = blueTickEnabled;
    }

    @Nullable
    public Boolean getBlueTickEnabled() {
        return mBlueTickEnabled;
    }

    @NonNull
    public static ProfileDetailsDrCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root LayoutParams from a non-null
        // parent while leaving the attach decision to the check below.
        View root = inflater.inflate(R.layout.profile_details_dr_card, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return new ProfileDetailsDrCardBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
