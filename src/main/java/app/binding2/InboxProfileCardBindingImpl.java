/*
 * Binds an inbox profile card to four variables and routes its four clickable views to a listener
 * or handler. Each setter stores its value, sets a dirty bit (handler 0x1, listener 0x2, userId
 * 0x4, profileDetail 0x8) and requests a rebind; invalidateAll sets 0x10 for a full pass.
 * executeBindings takes and clears the bits. When 0x8 or 0x10 is set, it derives every text,
 * color, drawable and visibility from ProfileDetail; when 0x4 or 0x10 is set, it feeds userId to
 * the avatar views. The listener and handler are read only in onClick, at click time.
 */
package app.binding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.zalvara.android.feature.profile.detail.data.PhotoStatus;

import bindingadapters.BindingAdapters;
import bindingadapters.ProfileBadgeBindings;
import callback.ClickListenerFactory;
import drawables.DrawableLoader;
import app.profile.state2.ProfileActionsView;
import app.profile.listeners.ProfileActionListener;
import models.ProfileDetail;
import viewadapters.BackgroundBindings;
import viewadapters.TextBindingAdapter;

public class InboxProfileCardBindingImpl extends InboxProfileCardBinding implements ClickListenerFactory.ClickHandler {

    /**
     * No included layouts, so every view comes straight from the inflated hierarchy.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression, found by id and placed in slots 25 to 31 of the 32-slot
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.super_connect_tag, 25);
        sViewsWithIds.put(R.id.inbox_card_parent, 26);
        sViewsWithIds.put(R.id.item_inbox_profile_cv_parent, 27);
        sViewsWithIds.put(R.id.guide_horizontal_border, 28);
        sViewsWithIds.put(R.id.item_inbox_profile_ll_user_quick_info, 29);
        sViewsWithIds.put(R.id.img_message_background, 30);
        sViewsWithIds.put(R.id.labelBarrier, 31);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Field numbers differ from the ids they are built with: mClickCallback2 uses 3 (view profile
     * button), mClickCallback3 uses 4 (options menu), mClickCallback4 uses 2 (dismiss image) and
     * mClickCallback1 uses 1 (request photo text).
     */
    private final android.view.View.OnClickListener mClickCallback2;
    private final android.view.View.OnClickListener mClickCallback3;
    private final android.view.View.OnClickListener mClickCallback4;
    private final android.view.View.OnClickListener mClickCallback1;

    public InboxProfileCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 24 are the tagged views; slots 25 to 31 are the views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private InboxProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[18]
            , (com.zalvara.android.feature.relationship.views.CustomCTAView) bindings[21]
            , (android.widget.ImageButton) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.view.View) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetAvatar) bindings[3]
            , (com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Tags that mapBindings used to find the views are cleared now that each view is held in a
        // field.
        this.dismissImage.setTag(null);
        this.viewProfileButton.setTag(null);
        this.ctaView.setTag(null);
        this.optionsMenuButton.setTag(null);
        this.highlightGroup.setTag(null);
        this.dividerImage.setTag(null);
        this.rootLayout.setTag(null);
        this.cardBackgroundView.setTag(null);
        this.avatarWidget.setTag(null);
        this.avatarStrokeImage.setTag(null);
        this.profilePhotoImage.setTag(null);
        this.profileBorderImage.setTag(null);
        this.contentLayout.setTag(null);
        this.timeText.setTag(null);
        this.ageHeightText.setTag(null);
        this.professionText.setTag(null);
        this.nameText.setTag(null);
        this.messageText.setTag(null);
        this.locationText.setTag(null);
        this.badgeIcon.setTag(null);
        this.alneLixIcon.setTag(null);
        this.badgeText.setTag(null);
        this.requestPhotoText.setTag(null);
        this.photoRequestSentText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that onClick switches on, so one onClick serves all
        // four views.
        mClickCallback2 = new ClickListenerFactory(this, 3);
        mClickCallback3 = new ClickListenerFactory(this, 4);
        mClickCallback4 = new ClickListenerFactory(this, 2);
        mClickCallback1 = new ClickListenerFactory(this, 1);
        // Sets 0x10 so the first pass binds the profile views, attaches the click listeners and
        // sets the avatars.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside all three masks that executeBindings tests (0x10, 0x18 and
                // 0x14), so this one bit forces every view write.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(ProfileActionListener Listener) {
        // Bit 0x2 is not among the bits executeBindings tests. The new listener takes effect
        // because onClick reads the field at click time.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets observers of this binding hear of the change; each setter
        // uses its own fixed property id (4, 9, 40, 106).
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUserId(String UserId) {
        // Bit 0x4 reaches only the avatar block (mask 0x14), so a new user id does not touch the
        // profile views.
        this.userId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setProfileDetail(ProfileDetail ProfileDetail) {
        // Bit 0x8 reaches the profile block (mask 0x18). Passing null leaves every text null and
        // hides the badge, message, photo-request, alneLix and highlight views.
        this.profileDetail = ProfileDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setHandler(ProfileActionsView Handler) {
        // Like the listener, the handler is read only in onClick; bit 0x1 triggers no view writes.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                ProfileActionListener listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction("requestPhoto");
                }
                break;
            }
            case 2: {
                // Id 2 comes from the dismiss image, via mClickCallback4.
                ProfileActionsView handler = this.handler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDismissed();
                }
                break;
            }
            // Needs both listener and profileDetail. With isTwoWayPay true the action is
            // "twowaypay", otherwise "open_profile_detail"; a null profileDetail sends nothing.
            case 3: {
                ProfileActionListener listener = this.listener;
                ProfileDetail profileDetail = this.profileDetail;
                boolean profileDetailJavaLangObjectNull = false;
                boolean twoWayPay = false;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    profileDetailJavaLangObjectNull = (profileDetail) != (null);
                    if (profileDetailJavaLangObjectNull) {
                        twoWayPay = profileDetail.isTwoWayPay();
                        if(twoWayPay) {
                            listener.onAction("twowaypay");
                        }
                        else {
                            listener.onAction("open_profile_detail");
                        }
                    }
                }
                break;
            }
            case 4: {
                // Id 4 comes from the options menu button, via mClickCallback3.
                ProfileActionsView handler = this.handler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onPremiumClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String userId = this.userId;
        ProfileDetail profileDetail = this.profileDetail;
        // Nonzero when profileDetail changed (0x8) or a full pass was requested (0x10).
        long dirtyProfile = dirtyFlags & 0x18L;
        BorderType borderType = null;
        // Held as Enum and compared by reference to the PhotoStatus constants below. It stays null
        // when profileDetail is null.
        Enum photoStatus = null;
        int professionTextColor;
        int nameTextColor;
        int messageTextColor;
        String name;
        Drawable photoRequestSentBackground;
        Drawable cardBackground;
        boolean photoBlurred;
        String photoUrl;
        int timeTextColor;
        float ctaMargin;
        int messageVisibility;
        boolean ageHeightEmpty;
        String timestamp;
        String location;
        Drawable requestPhotoBackground;
        int photoRequestSentVisibility;
        int statusTextColor;
        Drawable dividerDrawable;
        int locationTextColor;
        String message;
        int requestPhotoVisibility;
        int highlightVisibility;
        Drawable optionsMenuDrawable;
        String profession;
        int ageHeightTextColor;
        String ageHeight;
        int badgeVisibility;
        int alneLixVisibility;
        // All derived values below stay local; the views are written only in the block guarded by
        // the same mask further down.
        if (dirtyProfile != 0L) {
            boolean badgeVisible;
            boolean highlighted;
            boolean alneLix;
            if (profileDetail != null) {
                // Each getter is called once per pass, and the locals are used from then on.
                photoStatus = profileDetail.getPhotoStatus();
                name = profileDetail.getName();
                badgeVisible = profileDetail.isBadgeVisible();
                ageHeight = profileDetail.getAgeHeight();
                timestamp = profileDetail.getTimestamp();
                message = profileDetail.getMessage();
                location = profileDetail.getLocation();
                borderType = profileDetail.getBorderType();
                profession = profileDetail.getProfession();
                highlighted = profileDetail.isHighlighted();
                photoUrl = profileDetail.getPhotoUrl();
                alneLix = profileDetail.isAlneLix();
                photoBlurred = profileDetail.isPhotoBlurred();
            } else {
                // With no profileDetail, every value falls back to null or false. photoStatus
                // keeps its null start, so neither photo-request view shows.
                name = null;
                ageHeight = null;
                timestamp = null;
                message = null;
                location = null;
                borderType = null;
                profession = null;
                photoUrl = null;
                photoBlurred = false;
                badgeVisible = false;
                highlighted = false;
                alneLix = false;
            }
            if (dirtyProfile != 0L) {
                // From here the code ORs branch bits into the local copy only. Of these, only
                // 0x8000000000 (age/height present) is read again, to decide the divider.
                dirtyFlags |= badgeVisible ? 67108864L : 33554432L;
            }
            // Always true inside this block, because none of the ORed constants touches bit 0x8 or
            // 0x10.
            if ((dirtyFlags & 0x18L) != 0L) {
                long flags;
                long extraFlag;
                if (highlighted) {
                    flags = dirtyFlags | 0x100L | 0x400L | 0x4000L | 0x40000L | 0x400000L | 0x1000000L | 0x10000000L
                            | 0x40000000L | 0x100000000L | 0x400000000L | 0x4000000000L | 0x40000000000L;
                    extraFlag = 17592186044416L;
                } else {
                    flags = dirtyFlags | 0x80L | 0x200L | 0x2000L | 0x20000L | 0x200000L | 0x800000L | 0x8000000L
                            | 0x20000000L | 0x80000000L | 0x200000000L | 0x2000000000L | 0x20000000000L;
                    extraFlag = 8796093022208L;
                }
                dirtyFlags = flags | extraFlag;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                long flags;
                long extraFlag;
                if (alneLix) {
                    flags = dirtyFlags | 0x40L;
                    extraFlag = 70368744177664L;
                } else {
                    flags = dirtyFlags | 0x20L;
                    extraFlag = 35184372088832L;
                }
                dirtyFlags = flags | extraFlag;
            }
            int isPhotoRequest;
            if (PhotoStatus.photo_request == photoStatus) {
                isPhotoRequest = 1;
            } else {
                isPhotoRequest = 0;
            }
            int isPhotoRequestSent;
            if (PhotoStatus.photo_request_sent == photoStatus) {
                isPhotoRequestSent = 1;
            } else {
                isPhotoRequestSent = 0;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, here and in the other visibility values.
            badgeVisibility = badgeVisible ? 0 : 8;
            // TextUtils.isEmpty counts null as empty, so a missing age/height or message counts as
            // absent.
            ageHeightEmpty = TextUtils.isEmpty(ageHeight);
            boolean messageEmpty = TextUtils.isEmpty(message);
            TextView professionView = professionText;
            // Highlighted cards use black_5 for most texts and grey shades otherwise; the same
            // choice recurs for the name, location, message, age/height and status colors.
            professionTextColor = highlighted ? ViewDataBinding.getColorFromResource(professionView, R.color.black_5)
                    : ViewDataBinding.getColorFromResource(professionView, R.color.grey_3);
            if (highlighted) {
                // The dimension is read in pixels and applied to ctaView through
                // BindingAdapters.setMargin.
                ctaMargin = ctaView.getResources().getDimension(R.dimen.margin_10);
            } else {
                ctaMargin = ctaView.getResources().getDimension(R.dimen.margin_0);
            }
            Context requestPhotoContext = requestPhotoText.getContext();
            // Both photo-request views get the transparent circle on highlighted cards and the
            // translucent white circle otherwise.
            requestPhotoBackground = highlighted
                    ? DrawableLoader.getDrawable(requestPhotoContext, R.drawable.ic_transparent_circle)
                    : DrawableLoader.getDrawable(requestPhotoContext, R.drawable.ic_transcluscent_60_alpha_white_circle);
            if (highlighted) {
                photoRequestSentBackground = DrawableLoader.getDrawable(photoRequestSentText.getContext(),
                        R.drawable.ic_transparent_circle);
            } else {
                photoRequestSentBackground = DrawableLoader.getDrawable(photoRequestSentText.getContext(),
                        R.drawable.ic_transcluscent_60_alpha_white_circle);
            }
            // Also applied to cardBackgroundView, so the background shows only on highlighted
            // cards even though its drawable is chosen by alneLix.
            highlightVisibility = highlighted ? 0 : 8;
            TextView nameView = nameText;
            nameTextColor = highlighted ? ViewDataBinding.getColorFromResource(nameView, R.color.black_5)
                    : ViewDataBinding.getColorFromResource(nameView, R.color.grey_18);
            TextView locationView = locationText;
            locationTextColor = highlighted ? ViewDataBinding.getColorFromResource(locationView, R.color.black_5)
                    : ViewDataBinding.getColorFromResource(locationView, R.color.grey_3);
            if (highlighted) {
                messageTextColor = ViewDataBinding.getColorFromResource(messageText, R.color.black_5);
            } else {
                messageTextColor = ViewDataBinding.getColorFromResource(messageText, R.color.grey_3);
            }
            TextView ageHeightView;
            int ageHeightColorRes;
            if (highlighted) {
                ageHeightView = ageHeightText;
                ageHeightColorRes = R.color.black_5;
            } else {
                ageHeightView = ageHeightText;
                ageHeightColorRes = R.color.grey_3;
            }
            ageHeightTextColor = ViewDataBinding.getColorFromResource(ageHeightView, ageHeightColorRes);
            if (highlighted) {
                timeTextColor = ViewDataBinding.getColorFromResource(timeText, R.color.grey_18);
            } else {
                timeTextColor = ViewDataBinding.getColorFromResource(timeText, R.color.colorTextTertiary);
            }
            // Highlighted cards get the super-connect options icon; other cards get the plain dark
            // one.
            if (highlighted) {
                optionsMenuDrawable = DrawableLoader.getDrawable(optionsMenuButton.getContext(),
                        R.drawable.ic_profile_card_super_connect_options_menu_dark_18dp);
            } else {
                optionsMenuDrawable = DrawableLoader.getDrawable(optionsMenuButton.getContext(),
                        R.drawable.ic_profile_card_options_menu_dark_18dp);
            }
            if (highlighted) {
                statusTextColor = ViewDataBinding.getColorFromResource(statusText, R.color.black_5);
            } else {
                statusTextColor = ViewDataBinding.getColorFromResource(statusText, R.color.grey_3);
            }
            if (highlighted) {
                dividerDrawable = DrawableLoader.getDrawable(dividerImage.getContext(),
                        R.drawable.ic_text_divider_round_black_5_theme);
            } else {
                dividerDrawable = DrawableLoader.getDrawable(dividerImage.getContext(),
                        R.drawable.wrapped_ic_text_divider_round_light_theme);
            }
            // Drives both alneLixIcon and alneLixTag. alneLix also picks the card
            // background drawable below.
            if (alneLix) {
                alneLixVisibility = 0;
            } else {
                alneLixVisibility = 8;
            }
            Context cardContext;
            int cardBackgroundRes;
            if (alneLix) {
                cardContext = cardBackgroundView.getContext();
                cardBackgroundRes = R.drawable.super_connect_inbox_list_card_bg;
            } else {
                cardContext = cardBackgroundView.getContext();
                cardBackgroundRes = R.drawable.compliment_inbox_list_card_bg;
            }
            cardBackground = DrawableLoader.getDrawable(cardContext, cardBackgroundRes);
            if ((dirtyFlags & 0x18L) != 0L) {
                // These four ORs mark which way photo-request, photo-request-sent, age/height and
                // message went; 0x8000000000 means age/height is non-empty.
                dirtyFlags |= isPhotoRequest != 0 ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= isPhotoRequestSent != 0 ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                if (ageHeightEmpty) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= messageEmpty ? 1048576L : 524288L;
            }
            // The two status constants differ, so at most one of the request and request-sent
            // views shows; any other status hides both.
            requestPhotoVisibility = isPhotoRequest != 0 ? 0 : 8;
            photoRequestSentVisibility = isPhotoRequestSent != 0 ? 0 : 8;
            messageVisibility = messageEmpty ? 8 : 0;
            photoStatus = borderType;
        } else {
            // With no profile change, these defaults only satisfy Java's definite-assignment rule,
            // because the 0x18 block that would write them is skipped.
            ctaMargin = 0.0F;
            photoUrl = null;
            dividerDrawable = null;
            optionsMenuDrawable = null;
            ageHeight = null;
            timestamp = null;
            cardBackground = null;
            profession = null;
            location = null;
            requestPhotoBackground = null;
            message = null;
            name = null;
            photoRequestSentBackground = null;
            ageHeightTextColor = 0;
            timeTextColor = 0;
            photoBlurred = false;
            highlightVisibility = 0;
            statusTextColor = 0;
            photoRequestSentVisibility = 0;
            requestPhotoVisibility = 0;
            alneLixVisibility = 0;
            badgeVisibility = 0;
            locationTextColor = 0;
            messageVisibility = 0;
            nameTextColor = 0;
            professionTextColor = 0;
            ageHeightEmpty = false;
            messageTextColor = 0;
        }
        // The divider between age/height and location shows only when both are present.
        boolean hideDivider;
        // Worked case: ageHeight "28 yrs" with location "" sets 0x8000000000 above, so hideDivider
        // becomes true and the divider is gone (8). With ageHeight empty the bit is absent, and
        // the check below hides the divider instead.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            hideDivider = TextUtils.isEmpty(location);
        } else {
            hideDivider = false;
        }
        long dirtyProfileAfter = dirtyFlags & 0x18L;
        int dividerVisibility;
        // Runs on every profile pass, so an empty age/height hides the divider whatever the
        // location.
        if (dirtyProfileAfter != 0L) {
            if (ageHeightEmpty) {
                hideDivider = true;
            }
            if (dirtyProfileAfter != 0L) {
                dirtyFlags |= hideDivider ? 4096L : 2048L;
            }
            dividerVisibility = hideDivider ? 8 : 0;
        } else {
            dividerVisibility = 0;
        }
        // Listeners are attached only on a full pass. They read the listener and handler at click
        // time, so later setters need not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dismissImage.setOnClickListener(mClickCallback4);
            this.viewProfileButton.setOnClickListener(mClickCallback2);
            this.optionsMenuButton.setOnClickListener(mClickCallback3);
            this.requestPhotoText.setOnClickListener(mClickCallback1);
        }
        // Every profile-derived write sits in this one block. A new value derived from
        // profileDetail must be computed in the 0x18 branch above and written here.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setMargin(this.ctaView, ctaMargin);
            BindingAdapters.setImageSrc(this.optionsMenuButton, optionsMenuDrawable);
            this.highlightGroup.setVisibility(highlightVisibility);
            this.dividerImage.setVisibility(dividerVisibility);
            BindingAdapters.setImageSrc(this.dividerImage, dividerDrawable);
            this.cardBackgroundView.setVisibility(highlightVisibility);
            BackgroundBindings.setBackground(this.cardBackgroundView, cardBackground);
            // Photo and border receive the same border type, URL and blur flag, so both reflect
            // one profile.
            ProfileBadgeBindings.setProfilePhoto(this.profilePhotoImage, borderType, photoUrl, photoBlurred);
            ProfileBadgeBindings.setPhotoBorder(this.profileBorderImage, borderType, photoUrl, photoBlurred);
            TextBindingAdapter.setText(this.timeText, timestamp);
            this.timeText.setTextColor(timeTextColor);
            TextBindingAdapter.setText(this.ageHeightText, ageHeight);
            this.ageHeightText.setTextColor(ageHeightTextColor);
            TextBindingAdapter.setText(this.professionText, profession);
            this.professionText.setTextColor(professionTextColor);
            TextBindingAdapter.setText(this.nameText, name);
            this.nameText.setTextColor(nameTextColor);
            TextBindingAdapter.setText(this.messageText, message);
            // Visibility is set with the text, so an empty or null message is GONE rather than
            // shown empty.
            this.messageText.setVisibility(messageVisibility);
            this.messageText.setTextColor(messageTextColor);
            TextBindingAdapter.setText(this.locationText, location);
            this.locationText.setTextColor(locationTextColor);
            this.badgeIcon.setVisibility(badgeVisibility);
            this.alneLixIcon.setVisibility(alneLixVisibility);
            this.alneLixTag.setVisibility(alneLixVisibility);
            this.badgeText.setVisibility(badgeVisibility);
            BackgroundBindings.setBackground(this.requestPhotoText, requestPhotoBackground);
            this.requestPhotoText.setVisibility(requestPhotoVisibility);
            BackgroundBindings.setBackground(this.photoRequestSentText, photoRequestSentBackground);
            this.photoRequestSentText.setVisibility(photoRequestSentVisibility);
            // statusText gets only a color here; this class never sets its text.
            this.statusText.setTextColor(statusTextColor);
        }
        // Mask 0x14 covers a user id change or a full pass. It is independent of profileDetail, so
        // the avatars update without recomputing the card.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setAvatarUserId(this.avatarWidget, userId);
            BindingAdapters.setStrokeImageUserId(this.avatarStrokeImage, userId);
        }
    }
}
