/*
 * Keeps the views and bound variables of the inbox profile card for a data-binding subclass. The
 * subclass passes its views to the constructor in parameter order; the constructor also finds
 * seven more views by id in the same root and makes imgProfile point at avatarWidget. Listener,
 * user id, profile detail and handler arrive through abstract setters, so the subclass decides how
 * they reach the views, while the getters only return the protected fields. A second
 * setProfileDetail overload turns the inbox state model into models.ProfileDetail and hands it to
 * the abstract setter. inflate returns whatever binding the data-binding mapper creates for
 * layout_inbox_list_card_v2.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.profile.state2.ProfileActionsView;
import com.google.android.material.card.MaterialCardView;
import com.nairshaadi.android.R;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetAvatar;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import app.profile.listeners.ProfileActionListener;
import models.ProfileDetail;

/** Base of InboxProfileCardBindingImpl: the views its constructor passes, in that order, and the variables it binds. */
public abstract class InboxProfileCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alneLixIcon;

    @NonNull
    public final Button viewProfileButton;

    @NonNull
    public final CustomCTAView ctaView;

    @NonNull
    public final ImageButton optionsMenuButton;

    @NonNull
    public final Guideline guideHorizontalBorder;

    @NonNull
    public final Group highlightGroup;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ImageView imgMessageBackground;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ConstraintLayout inboxCardParent;

    @NonNull
    public final View cardBackgroundView;

    @NonNull
    public final MaterialCardView itemInboxProfileCvParent;

    @NonNull
    public final WidgetAvatar avatarWidget;

    @NonNull
    public final WhiteStrokeImageView avatarStrokeImage;

    @NonNull
    public final ImageView dismissImage;

    @NonNull
    public final ImageView dividerImage;

    @NonNull
    public final LinearLayout itemInboxProfileLlUserQuickInfo;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView ageHeightText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView photoRequestSentText;

    @NonNull
    public final AppCompatImageView profileBorderImage;

    @NonNull
    public final AppCompatImageView profilePhotoImage;

    @NonNull
    public final Barrier labelBarrier;

    @NonNull
    public final View alneLixTag;

    @NonNull
    public final TextView professionText;

    @NonNull
    public final TextView requestPhotoText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    // The views and variables the V2 inbox card reads, looked up in the same layout.
    public final TextView txtMessage;
    /**
     * These V2 fields are filled with findViewById rather than passed in, so each is null when the
     * inflated layout has no view with its id.
     */
    public final Button btnUpgrade;
    public final ImageView dropDownOptions;
    public final TextView itemInboxProfileTvActiveDuration;
    public final ImageView imgCompliment;
    public final ImageView blueTick;
    public final View cardBackground;
    /** The V2 card's name for avatarWidget. */
    public final WidgetAvatar imgProfile;
    /**
     * Public and mutable; nothing in this class assigns or reads it.
     */
    @Nullable
    public String avatarUrl;
    /**
     * Written only by setViewModel and never read in this class; setting it does not rebind any
     * view.
     */
    @Nullable
    protected Object viewModel;
    /**
     * Filled by setDelayedViewModel and kept apart from viewModel; no code here reads it.
     */
    @Nullable
    protected Object delayedViewModel;

    /**
     * The getters return these protected fields directly, so an abstract setter that does not
     * assign its field leaves the getter returning null.
     */
    @Nullable
    protected ProfileActionListener listener;

    @Nullable
    protected String userId;

    @Nullable
    protected ProfileDetail profileDetail;

    @Nullable
    protected ProfileActionsView handler;

    /**
     * The subclass passes the views in exactly this parameter order, and each is stored in the
     * field of the same name. Swapping two arguments of the same type would compile but bind the
     * wrong view.
     */
    protected InboxProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView alneLixIcon,
            Button viewProfileButton,
            CustomCTAView ctaView,
            ImageButton optionsMenuButton,
            Guideline guideHorizontalBorder,
            Group highlightGroup,
            ImageView badgeIcon,
            ImageView imgMessageBackground,
            FrameLayout rootLayout,
            ConstraintLayout inboxCardParent,
            View cardBackgroundView,
            MaterialCardView itemInboxProfileCvParent,
            WidgetAvatar avatarWidget,
            WhiteStrokeImageView avatarStrokeImage,
            ImageView dismissImage,
            ImageView dividerImage,
            LinearLayout itemInboxProfileLlUserQuickInfo,
            ConstraintLayout contentLayout,
            TextView ageHeightText,
            TextView badgeText,
            TextView locationText,
            TextView messageText,
            TextView nameText,
            TextView photoRequestSentText,
            AppCompatImageView profileBorderImage,
            AppCompatImageView profilePhotoImage,
            Barrier labelBarrier,
            View alneLixTag,
            TextView professionText,
            TextView requestPhotoText,
            TextView statusText,
            TextView timeText) {
        // ViewDataBinding must be constructed first; only after that can the id lookups and field
        // assignments below run.
        super(_bindingComponent, _root, _localFieldCount);
        // Searches the root and all its descendants, so a view nested anywhere in the card is
        // found; only views whose ids exist in the inflated layout end up non-null.
        this.txtMessage = _root.findViewById(R.id.txtMessage);
        this.btnUpgrade = _root.findViewById(R.id.btnUpgrade);
        this.dropDownOptions = _root.findViewById(R.id.dropDownOptions);
        this.itemInboxProfileTvActiveDuration = _root.findViewById(R.id.item_inbox_profile_tv_active_duration);
        this.imgCompliment = _root.findViewById(R.id.imgCompliment);
        this.blueTick = _root.findViewById(R.id.blueTick);
        this.cardBackground = _root.findViewById(R.id.cardBackground);
        this.alneLixIcon = alneLixIcon;
        this.viewProfileButton = viewProfileButton;
        this.ctaView = ctaView;
        this.optionsMenuButton = optionsMenuButton;
        this.guideHorizontalBorder = guideHorizontalBorder;
        this.highlightGroup = highlightGroup;
        this.badgeIcon = badgeIcon;
        this.imgMessageBackground = imgMessageBackground;
        this.rootLayout = rootLayout;
        this.inboxCardParent = inboxCardParent;
        this.cardBackgroundView = cardBackgroundView;
        this.itemInboxProfileCvParent = itemInboxProfileCvParent;
        this.avatarWidget = avatarWidget;
        // Aliases the same WidgetAvatar object, so a change made through imgProfile shows up
        // through avatarWidget, and the other way round.
        this.imgProfile = avatarWidget;
        this.avatarStrokeImage = avatarStrokeImage;
        this.dismissImage = dismissImage;
        this.dividerImage = dividerImage;
        this.itemInboxProfileLlUserQuickInfo = itemInboxProfileLlUserQuickInfo;
        this.contentLayout = contentLayout;
        this.ageHeightText = ageHeightText;
        this.badgeText = badgeText;
        this.locationText = locationText;
        this.messageText = messageText;
        this.nameText = nameText;
        this.photoRequestSentText = photoRequestSentText;
        this.profileBorderImage = profileBorderImage;
        this.profilePhotoImage = profilePhotoImage;
        this.labelBarrier = labelBarrier;
        this.alneLixTag = alneLixTag;
        this.professionText = professionText;
        this.requestPhotoText = requestPhotoText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    /**
     * Abstract: the subclass must store the value in the listener field for getListener to return
     * it, and decides how it reaches the views.
     */
    public abstract void setListener(@Nullable ProfileActionListener listener);

    @Nullable
    public ProfileActionListener getListener() {
        return listener;
    }

    /**
     * Same rule as setListener: getUserId returns whatever the subclass writes into userId.
     */
    public abstract void setUserId(@Nullable String userId);

    @Nullable
    public String getUserId() {
        return userId;
    }

    /**
     * The inbox-state overload below ends here after converting its argument, so this
     * implementation handles both entry points.
     */
    public abstract void setProfileDetail(@Nullable ProfileDetail profileDetail);

    @Nullable
    public ProfileDetail getProfileDetail() {
        return profileDetail;
    }

    /**
     * Only stores the object; this class has no getter for it, and no view is updated.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Kept apart from viewModel; storing it triggers no rebinding here.
     */
    public void setDelayedViewModel(@Nullable Object delayedViewModel) {
        this.delayedViewModel = delayedViewModel;
    }

    /** The card state the inbox card view model builds, bound through the card's profile form. */
    public void setProfileDetail(@Nullable inboxstates.ProfileDetail detail) {
        // A null detail passes null straight through without calling any getter. Otherwise the
        // arguments are positional: name, age and height, profession, location, message, action
        // status text, avatar URL, photo status, border type, then a flag. The flag is false only
        // when getPhotoStatus() is show_photo; any other status, null included, gives true. For
        // example, show_photo goes in as the eighth argument and false as the tenth. The last
        // argument is always false.
        setProfileDetail(detail == null ? null : new ProfileDetail(detail.getDisplayName(), detail.getAgeHeight(),
                detail.getProfession(), detail.getLocation(), detail.getMessage(), detail.getActionStatusText(),
                detail.getAvatarUrl(), detail.getPhotoStatus(), detail.getBorderType(),
                detail.getPhotoStatus() != com.zalvara.android.feature.profile.detail.data.PhotoStatus.show_photo,
                detail.getJustJoined(), detail.getHighlightCard(), detail.getAlneLix(), false));
    }

    /**
     * Abstract like the other variable setters: getHandler returns the handler field, which only
     * the subclass assigns.
     */
    public abstract void setHandler(@Nullable ProfileActionsView handler);

    @Nullable
    public ProfileActionsView getHandler() {
        return handler;
    }

    @NonNull
    public static InboxProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unlike the bindings that add their own root, DataBindingUtil.inflate applies
        // attachToParent itself, and the concrete class it returns is the one the mapper registers
        // for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.layout_inbox_list_card_v2, parent, attachToParent);
    }

    /**
     * Returns false for every id, so nothing set through the generic variable path is stored here;
     * the named setters are the way in unless a subclass overrides this.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
