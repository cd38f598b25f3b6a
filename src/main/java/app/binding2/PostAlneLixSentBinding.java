/*
 * Binds profile and message models to a profile-card layout that includes two nested layouts. Each
 * setter stores its value in a field, sets one bit in dirtyFlags, notifies its property id and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock, derives
 * texts, drawables and visibilities from the stored fields, and writes only the views whose masks
 * overlap the dirty bits. The drTag and overlay bindings run last, and they report their own
 * changes back through onFieldChange. invalidateAll sets bit 32768, which every mask contains, so
 * the constructor's call to it makes the first pass bind everything.
 */
package app.binding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindingAdapters;
import bindingadapters.ImageOptions;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTick;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfilePhoto;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification;

import java.util.List;

public class PostAlneLixSentBinding extends AlneLixSentBaseBinding {
    /**
     * Sized to the 44 binding slots that mapBindings fills: slot 0 is the root, slots 1 to 20 are
     * bound views, 21 and 22 are included layouts, and 23 to 43 are views that are only referenced
     * by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(44);
    /**
     * Maps view ids to slots 23 to 43; these views get no expressions and are only handed to the
     * base constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    // Bit masks of bindings that still have to be applied
    private long dirtyFlags = -1;
    /**
     * Holds bits 1 to 32, which are set only inside executeBindings from derived booleans; of
     * these, only bit 8 is read again, where it gates the first highlight. The starting value of
     * -1 is replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags2 = -1;
    @NonNull
    private final ImageView ivBadge;
    @NonNull
    private final TextView tvHeader;

    static {
        // The root, at slot 0, includes the drTag layout in slot 21 and the overlay layout in slot
        // 22; the private constructor casts these two slots to their binding classes.
        sIncludes.setIncludes(0, new String[]{"layout_post_super_connect_sent_dr_tag", "layout_post_super_connect_sent_overlay"}, new int[]{21, 22}, new int[]{R.layout.layout_post_super_connect_sent_dr_tag, R.layout.layout_post_super_connect_sent_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top_section, 23);
        sViewsWithIds.put(R.id.fl_imageView_single_photo, 24);
        sViewsWithIds.put(R.id.progress_loader, 25);
        sViewsWithIds.put(R.id.view_gradient, 26);
        sViewsWithIds.put(R.id.fl_photo_request, 27);
        sViewsWithIds.put(R.id.fl_other_messages_center, 28);
        sViewsWithIds.put(R.id.fl_other_messages, 29);
        sViewsWithIds.put(R.id.txt_astro_chip, 30);
        sViewsWithIds.put(R.id.img_camera, 31);
        sViewsWithIds.put(R.id.ib_options, 32);
        sViewsWithIds.put(R.id.guideline_profile_detail, 33);
        sViewsWithIds.put(R.id.verification_badge_container, 34);
        sViewsWithIds.put(R.id.tv_onlinestatus, 35);
        sViewsWithIds.put(R.id.img_you_n_her, 36);
        sViewsWithIds.put(R.id.fl_container_mask, 37);
        sViewsWithIds.put(R.id.fl_rv_gated_layer, 38);
        sViewsWithIds.put(R.id.guideline18, 39);
        sViewsWithIds.put(R.id.guideline19, 40);
        sViewsWithIds.put(R.id.linearLayout_distance_info, 41);
        sViewsWithIds.put(R.id.guideline20, 42);
        sViewsWithIds.put(R.id.labelBarrier, 43);
    }

    /**
     * localFieldId 0 is routed to the overlay binding and 1 to the drTag binding; any other id
     * returns false, which means the change is not handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            return onChangeOverlayBinding((LayoutPostAlneLixSentOverlayBinding) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeDrTagBinding((LayoutPostAlneLixSentDrTagBinding) obj, fieldId);
    }

    /**
     * Field id 0 marks bit 2 and returns true so that a rebind is scheduled. Bit 2 is in none of
     * executeBindings' masks, so the resulting pass only re-runs the included bindings at its end.
     */
    private boolean onChangeDrTagBinding(LayoutPostAlneLixSentDrTagBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as the drTag handler but marks bit 1, which no mask in executeBindings tests either.
     */
    private boolean onChangeOverlayBinding(LayoutPostAlneLixSentOverlayBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock that
     * executeBindings also takes, notify observers of the property id, then schedule
     * executeBindings. This one sets bit 512, which drives the name, subtitle, gender text and the
     * overlay's isMale.
     */
    @Override
    public void setProfileSummary(BasicInfo basicInfo) {
        this.mProfileSummary = basicInfo;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 16384 is in the masks for the blue tick and for the block that derives whether the card
     * is received.
     */
    @Override
    public void setPhotoRequest(BlueTick blueTick) {
        this.mPhotoRequest = blueTick;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 32 gates only the last-online text.
     */
    @Override
    public void setMessage(ChatDetails chatDetails) {
        this.mMessage = chatDetails;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Bit 256 feeds both the blue tick, when online, and the verification icon, when offline.
     */
    @Override
    public void setOnlineStatus(Boolean bool) {
        this.mOnlineStatus = bool;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Bit 2048 reruns the user-info texts, dividers, badge, highlights and photo image.
     */
    @Override
    public void setUserInfo(BriefInfo briefInfo) {
        this.mUserInfo = briefInfo;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Bit 4096 is part of most visibility masks, because a received card hides or blanks several
     * sections.
     */
    @Override
    public void setIsReceived(boolean z) {
        this.mIsReceived = z;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Bit 128 picks the verification icon colour and, together with isReceived, whether that icon
     * shows.
     */
    @Override
    public void setDistance(Verification verification) {
        this.mDistance = verification;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    /**
     * Bit 64 controls the visibility of the drTag layout's root.
     */
    @Override
    public void setIsAlneLix(Boolean bool) {
        this.mIsAlneLix = bool;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    /**
     * Bit 16 drives the photo count and the first photo URL that is loaded into ivProfilePhoto.
     */
    @Override
    public void setOtherMessages(PhotoDetails photoDetails) {
        this.mOtherMessages = photoDetails;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * Bit 1024 controls whether a sent placeholder drawable is passed to the image loader.
     */
    @Override
    public void setIsSent(boolean z) {
        this.mIsSent = z;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Bit 8192 decides whether the mask placeholder drawable is passed to the image loader.
     */
    @Override
    public void setShowMask(boolean bool) {
        this.mShowMask = bool;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Bit 8 is forwarded only to layoutDrTag.setIsVerified.
     */
    @Override
    public void setIsVerified(Boolean bool) {
        this.mIsVerified = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * Computes every value first, then applies it; all model fields are read into locals once, so
     * a setter that runs during the pass marks new bits for the next pass instead of altering this
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirty2;
        long dirty;
        // Copying and zeroing both flag words in a single locked step means no bit set by a
        // concurrent setter can be lost or applied twice.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirty2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        ImageOptions imageOptions = this.mImageOptions;
        Boolean isVerified = this.mIsVerified;
        PhotoDetails otherMessages = this.mOtherMessages;
        ChatDetails message = this.mMessage;
        Boolean isAlneLix = this.mIsAlneLix;
        Verification distance = this.mDistance;
        Boolean onlineStatus = this.mOnlineStatus;
        BasicInfo profileSummary = this.mProfileSummary;
        boolean isSent = this.mIsSent;
        BriefInfo userInfo = this.mUserInfo;
        boolean isReceived = this.mIsReceived;
        boolean showMask = this.mShowMask;
        BlueTick photoRequest = this.mPhotoRequest;
        // Bit 32768 is set by invalidateAll and is part of every mask below, so a full invalidate
        // reruns every section. The other bits here are 4, 16 (setOtherMessages), 1024
        // (setIsSent), 2048 (setUserInfo) and 8192 (setShowMask):
        // 4 + 16 + 1024 + 2048 + 8192 + 32768 = 44052.
        long imageDirty = dirty & 44052;
        // The view visibility codes used here are 0 for VISIBLE, 4 for INVISIBLE and 8 for GONE.
        int goneVisibility = 8;
        Drawable infoEndDivider = null;
        String infoEnd = null;
        Drawable sentPlaceholder;
        String photoCountText;
        Drawable maskPlaceholder;
        String photoUrl;
        int photoCountVisibility;
        if (imageDirty != 0) {
            if (imageDirty != 0) {
                // Bits set like this one record which branch of a condition was taken; later
                // checks use some of them, such as 137438953472, to decide whether a value needs
                // to be read at all.
                dirty |= isSent ? 536870912 : 268435456;
            }
            if ((dirty & 43028) != 0) {
                dirty |= showMask ? 2147483648L : 1073741824;
            }
            // 32784 is 16 plus 32768: recompute the count when the photo details change or after a
            // full invalidate.
            long otherMessagesDirty = dirty & 32784;
            if (otherMessagesDirty != 0) {
                boolean showPhoto;
                List<ProfilePhoto> photos;
                if (otherMessages != null) {
                    showPhoto = otherMessages.isShowPhoto();
                    photos = otherMessages.getPhotos();
                } else {
                    photos = null;
                    showPhoto = false;
                }
                if (otherMessagesDirty != 0) {
                    dirty |= showPhoto ? 35184372088832L : 17592186044416L;
                }
                if (showPhoto) {
                    photoCountVisibility = 0;
                } else {
                    photoCountVisibility = 8;
                }
                // For example, three photos give the text "3". A null otherMessages gives "0",
                // with the count hidden because showPhoto is false.
                photoCountText = String.valueOf(photos != null ? photos.size() : 0);
            } else {
                photoCountText = null;
                photoCountVisibility = 0;
            }
            ProfilePhoto firstPhoto = otherMessages != null ? otherMessages.getFirstAvailablePhoto() : null;
            // The placeholder passed as sentPlaceholder exists only when isSent is true; when
            // showMask is true, maskPlaceholder is null.
            sentPlaceholder = isSent ? AppCompatResources.getDrawable(this.ivProfilePhoto.getContext(), R.drawable.zalvara_icon_placeholder_2) : null;
            if (showMask) {
                maskPlaceholder = null;
            } else {
                maskPlaceholder = AppCompatResources.getDrawable(this.ivProfilePhoto.getContext(), R.drawable.zalvara_icon_placeholder);
            }
            if (firstPhoto != null) {
                photoUrl = firstPhoto.getUrl();
            } else {
                photoUrl = null;
            }
        } else {
            photoUrl = null;
            sentPlaceholder = null;
            maskPlaceholder = null;
            photoCountText = null;
            photoCountVisibility = 0;
        }
        String lastOnlineText;
        // Read only when bit 32 or a full invalidate is pending; a null message leaves the text
        // null.
        if ((dirty & 32800) != 0 && message != null) {
            lastOnlineText = message.getLastOnlineText();
        } else {
            lastOnlineText = null;
        }
        long alneLixDirty = dirty & 32832;
        int drTagVisibility;
        if (alneLixDirty != 0) {
            // safeUnbox treats a null isAlneLix as false, which hides the tag layout.
            boolean alneLix = ViewDataBinding.safeUnbox(isAlneLix);
            if (alneLixDirty != 0) {
                dirty |= alneLix ? 33554432 : 16777216;
            }
            drTagVisibility = alneLix ? 0 : 8;
        } else {
            drTagVisibility = 0;
        }
        long distanceDirty = dirty & 32896;
        Drawable verificationDrawable;
        if (distanceDirty != 0) {
            // A null distance counts as not green, so the yellow icon is chosen.
            boolean isGreen = distance != null ? distance.isGreen() : false;
            if (distanceDirty != 0) {
                dirty |= isGreen ? 2251799813685248L : 1125899906842624L;
            }
            Context context;
            int drawableId;
            if (isGreen) {
                context = this.ivVerification.getContext();
                drawableId = R.drawable.ic_profile_card_verify_green_v2;
            } else {
                context = this.ivVerification.getContext();
                drawableId = R.drawable.ic_profile_card_verify_yellow_v2;
            }
            verificationDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            verificationDrawable = null;
        }
        long profileDirty = dirty & 33280;
        boolean isMale;
        String displayName;
        String subtitle;
        String youAndHerText;
        // 33280 is 512 plus 32768. A null profileSummary gives null texts and isMale false, so the
        // gender argument becomes the Her string.
        if (profileDirty != 0) {
            if (profileSummary != null) {
                displayName = profileSummary.getDisplayName();
                subtitle = profileSummary.getSubtitle();
                isMale = profileSummary.isMale();
            } else {
                displayName = null;
                subtitle = null;
                isMale = false;
            }
            if (profileDirty != 0) {
                dirty2 |= isMale ? 32 : 16;
            }
            // The Him or Her string is formatted into the profile_page_you_me template to produce
            // the tvYouAndHer text.
            Object[] formatArgs = {this.tvYouAndHer.getResources().getString(isMale ? R.string.gender_Him : R.string.gender_Her)};
            youAndHerText = this.tvYouAndHer.getResources().getString(R.string.profile_page_you_me, formatArgs);
        } else {
            youAndHerText = null;
            subtitle = null;
            displayName = null;
            isMale = false;
        }
        boolean badgeVisible;
        boolean infoStartEmpty;
        Drawable detailEndDivider;
        int detailEndVisibility;
        String detailStart;
        String detailEnd;
        String headerText;
        int detailStartVisibility;
        String infoStart;
        // 38912 is 2048, 4096 and 32768, so this block runs when userInfo or isReceived changes;
        // the inner block, using 34816, runs only for userInfo.
        if ((dirty & 38912) != 0) {
            long userInfoDirty = dirty & 34816;
            if (userInfoDirty != 0) {
                if (userInfo != null) {
                    detailStart = userInfo.getDetailStart();
                    detailEnd = userInfo.getDetailEnd();
                    badgeVisible = userInfo.isBadgeVisible();
                    headerText = userInfo.getHeaderText();
                    infoEnd = userInfo.getInfoEnd();
                } else {
                    detailStart = null;
                    detailEnd = null;
                    headerText = null;
                    infoEnd = null;
                    badgeVisible = false;
                }
                // Two emptiness checks differ on null. isEmpty() with a null guard treats null as
                // not empty, while TextUtils.isEmpty treats it as empty. So detailStart "" gives
                // GONE with no divider, null gives VISIBLE with no divider, and a non-empty value
                // gives VISIBLE plus a divider before tvDetailEnd.
                boolean detailStartEmpty = detailStart != null ? detailStart.isEmpty() : false;
                if (userInfoDirty != 0) {
                    dirty2 |= detailStartEmpty ? 2 : 1;
                }
                boolean detailStartBlank = TextUtils.isEmpty(detailStart);
                if (userInfoDirty != 0) {
                    dirty |= detailStartBlank ? 2097152 : 1048576;
                }
                boolean detailEndEmpty;
                if (detailEnd != null) {
                    detailEndEmpty = detailEnd.isEmpty();
                } else {
                    detailEndEmpty = false;
                }
                if ((dirty & 34816) != 0) {
                    dirty |= detailEndEmpty ? 8388608 : 4194304;
                }
                detailStartVisibility = detailStartEmpty ? 8 : 0;
                detailEndDivider = detailStartBlank ? null : AppCompatResources.getDrawable(this.tvDetailEnd.getContext(), R.drawable.ic_text_divider_round);
                detailEndVisibility = detailEndEmpty ? 8 : 0;
            } else {
                detailEndDivider = null;
                detailStart = null;
                detailEnd = null;
                headerText = null;
                infoEnd = null;
                detailEndVisibility = 0;
                badgeVisible = false;
                detailStartVisibility = 0;
            }
            // This is read outside the userInfo-only branch, so an isReceived change alone still
            // picks up the current infoStart.
            if (userInfo != null) {
                infoStart = userInfo.getInfoStart();
            } else {
                infoStart = null;
            }
            long infoDirty = dirty & 34816;
            if (infoDirty != 0) {
                boolean infoStartBlank = TextUtils.isEmpty(infoStart);
                if (infoDirty != 0) {
                    dirty |= infoStartBlank ? 2305843009213693952L : 1152921504606846976L;
                }
                // tvInfoEnd gets the round divider only when there is infoStart text before it;
                // otherwise infoEndDivider stays null.
                if (!infoStartBlank) {
                    infoEndDivider = AppCompatResources.getDrawable(this.tvInfoEnd.getContext(), R.drawable.ic_text_divider_round);
                }
            }
            if (infoStart != null) {
                infoStartEmpty = infoStart.isEmpty();
            } else {
                infoStartEmpty = false;
            }
            if ((dirty & 38912) != 0) {
                dirty |= infoStartEmpty ? 9007199254740992L : 4503599627370496L;
            }
        } else {
            infoStart = null;
            detailEndDivider = null;
            detailStart = null;
            detailEnd = null;
            infoEndDivider = null;
            headerText = null;
            badgeVisible = false;
            infoStartEmpty = false;
            detailEndVisibility = 0;
            detailStartVisibility = 0;
        }
        boolean notReceived;
        int sentSectionVisibility;
        // 56192 covers distance, online status, profile, user info, isReceived, photo request and
        // full invalidate, which are all the values that derive their visibility from isReceived.
        if ((dirty & 56192) != 0) {
            if ((dirty & 38912) != 0) {
                dirty |= isReceived ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirty & 36864) != 0) {
                dirty |= isReceived ? Long.MIN_VALUE : 4611686018427387904L;
            }
            notReceived = !isReceived;
            if ((dirty & 37248) != 0) {
                dirty |= notReceived ? 137438953472L : 68719476736L;
            }
            if ((dirty & 37376) != 0) {
                dirty |= notReceived ? 8796093022208L : 4398046511104L;
            }
            if ((dirty & 53504) != 0) {
                dirty |= notReceived ? 140737488355328L : 70368744177664L;
            }
            if ((dirty & 38912) != 0) {
                if (notReceived) {
                    dirty |= 562949953421312L;
                    dirty2 |= 8;
                } else {
                    dirty |= 281474976710656L;
                    dirty2 |= 4;
                }
            }
            // A received card makes the top and middle sections, the CTA and the name INVISIBLE,
            // so they keep their space; otherwise they are VISIBLE.
            sentSectionVisibility = (dirty & 36864) != 0 ? isReceived ? 4 : 0 : 0;
        } else {
            notReceived = false;
            sentSectionVisibility = 0;
        }
        boolean verificationShown;
        // Bit 137438953472 is set above only when the card is not received, so a received card
        // never reads isBadgeShown.
        if ((dirty & 137438953472L) != 0 && distance != null) {
            verificationShown = distance.isBadgeShown();
        } else {
            verificationShown = false;
        }
        boolean online;
        // Likewise, online status is read only when bit 140737488355328 was set for a card that is
        // not received; safeUnbox maps null to false.
        if ((dirty & 140737488355328L) != 0) {
            online = ViewDataBinding.safeUnbox(onlineStatus);
        } else {
            online = false;
        }
        boolean subtitleEmpty;
        // This bit is set only for a card that is not received; the subtitle visibility below then
        // comes out GONE in that case and VISIBLE for a received card.
        if ((dirty & 4398046511104L) != 0) {
            if (profileSummary != null) {
                subtitle = profileSummary.getSubtitle();
            }
            subtitleEmpty = TextUtils.isEmpty(subtitle);
        } else {
            subtitleEmpty = false;
        }
        long infoStartDirty = dirty & 38912;
        int infoStartVisibility;
        if (infoStartDirty != 0) {
            // infoStart is hidden when it is exactly "" or when the card is received; a null
            // infoStart counts as not empty and stays visible.
            boolean hideInfoStart = infoStartEmpty ? true : isReceived;
            if (infoStartDirty != 0) {
                dirty |= hideInfoStart ? 524288 : 262144;
            }
            infoStartVisibility = hideInfoStart ? 8 : 0;
        } else {
            infoStartVisibility = 0;
        }
        boolean secondHighlight;
        // The second highlight flag is read only when bit 562949953421312 was set above, which
        // requires that the card is not received.
        if ((dirty & 562949953421312L) != 0 && userInfo != null) {
            secondHighlight = userInfo.isSecondHighlightVisible();
        } else {
            secondHighlight = false;
        }
        boolean infoEndEmpty;
        if ((dirty & 288230376151711744L) != 0) {
            if (userInfo != null) {
                infoEnd = userInfo.getInfoEnd();
            }
            // For a received card this value is replaced with true further down, which hides
            // tvInfoEnd.
            infoEndEmpty = infoEnd != null ? infoEnd.isEmpty() : false;
        } else {
            infoEndEmpty = false;
        }
        boolean firstHighlight;
        // dirty2 bit 8 is set above only when the card is not received, so this is the only place
        // dirtyFlags2 affects output.
        if ((dirty2 & 8) != 0 && userInfo != null) {
            firstHighlight = userInfo.isFirstHighlightVisible();
        } else {
            firstHighlight = false;
        }
        long verificationDirty = dirty & 37248;
        if (verificationDirty != 0) {
            // The verification icon therefore needs three things: not received,
            // distance.isBadgeShown(), and an offline status, as traced below.
            if (!notReceived) {
                verificationShown = false;
            }
            if (verificationDirty != 0) {
                dirty |= verificationShown ? 34359738368L : 17179869184L;
            }
        } else {
            verificationShown = false;
        }
        long subtitleDirty = dirty & 37376;
        int subtitleVisibility;
        if (subtitleDirty != 0) {
            // The subtitle is forced to GONE when the card is not received; for a received card
            // subtitleEmpty is false, so it shows regardless of its text.
            if (notReceived) {
                subtitleEmpty = true;
            }
            if (subtitleDirty != 0) {
                dirty |= subtitleEmpty ? 134217728 : 67108864;
            }
            subtitleVisibility = subtitleEmpty ? 8 : 0;
        } else {
            subtitleVisibility = 0;
        }
        long onlineDirty = dirty & 53504;
        if (onlineDirty != 0) {
            // A received card never shows the blue tick, even when onlineStatus is true.
            if (!notReceived) {
                online = false;
            }
            if (onlineDirty != 0) {
                dirty |= online ? 549755813888L : 274877906944L;
            }
        } else {
            online = false;
        }
        long highlightDirty = dirty & 38912;
        int secondHighlightVisibility;
        int infoEndVisibility;
        int firstHighlightVisibility;
        if (highlightDirty != 0) {
            if (!notReceived) {
                secondHighlight = false;
            }
            // Forcing infoEndEmpty to true makes tvInfoEnd GONE on a received card, whatever its
            // text.
            if (isReceived) {
                infoEndEmpty = true;
            }
            if (!notReceived) {
                firstHighlight = false;
            }
            if (highlightDirty != 0) {
                dirty |= secondHighlight ? 2199023255552L : 1099511627776L;
            }
            if ((dirty & 38912) != 0) {
                dirty |= infoEndEmpty ? 144115188075855872L : 72057594037927936L;
            }
            if ((dirty & 38912) != 0) {
                dirty |= firstHighlight ? 131072 : 65536;
            }
            // Highlights are VISIBLE only when their flag is true and the card is not received;
            // otherwise they are GONE.
            secondHighlightVisibility = secondHighlight ? 0 : 8;
            infoEndVisibility = infoEndEmpty ? 8 : 0;
            firstHighlightVisibility = firstHighlight ? 0 : 8;
        } else {
            firstHighlightVisibility = 0;
            secondHighlightVisibility = 0;
            infoEndVisibility = 0;
        }
        boolean offline;
        // Trace: not received, badge shown and onlineStatus null give offline as !false, which is
        // true, so the verification icon is VISIBLE; onlineStatus true makes it GONE.
        if ((dirty & 34359738368L) != 0) {
            offline = !ViewDataBinding.safeUnbox(onlineStatus);
        } else {
            offline = false;
        }
        boolean blueTickVisible;
        // Bit 549755813888 is set only when the card is not received and online, so the photo
        // request is consulted only then; a null photoRequest keeps the tick hidden.
        if ((dirty & 549755813888L) != 0 && photoRequest != null) {
            blueTickVisible = photoRequest.isVisible();
        } else {
            blueTickVisible = false;
        }
        long verificationVisibilityDirty = dirty & 37248;
        int verificationVisibility;
        if (verificationVisibilityDirty != 0) {
            // If the badge is not to be shown, offline is cleared so the icon resolves to GONE.
            if (!verificationShown) {
                offline = false;
            }
            if (verificationVisibilityDirty != 0) {
                dirty |= offline ? 36028797018963968L : 18014398509481984L;
            }
            verificationVisibility = offline ? 0 : 8;
        } else {
            verificationVisibility = 0;
        }
        long blueTickDirty = dirty & 53504;
        int blueTickVisibility;
        if (blueTickDirty != 0) {
            // Trace: not received, onlineStatus true and photoRequest.isVisible() true give 0,
            // VISIBLE; failing any one of these gives GONE.
            if (!online) {
                blueTickVisible = false;
            }
            if (blueTickDirty != 0) {
                dirty |= blueTickVisible ? 8589934592L : 4294967296L;
            }
            blueTickVisibility = blueTickVisible ? 0 : goneVisibility;
        } else {
            blueTickVisibility = 0;
        }
        // The profile image reloads when photos, user info, mask state, sent state (bit 1024) or
        // bit 4 change.
        if ((dirty & 44052) != 0) {
            // The URL may be null when there are no photos; both placeholders go to the loader,
            // and either may be null depending on isSent and showMask.
            BindingAdapters.loadImage(this.ivProfilePhoto, photoUrl, imageOptions, sentPlaceholder, maskPlaceholder, null, null);
        }
        if ((dirty & 53504) != 0) {
            this.ivBlueTick.setVisibility(blueTickVisibility);
        }
        if ((32776 & dirty) != 0) {
            this.layoutDrTag.setIsVerified(isVerified);
        }
        // 32832 is 64 plus 32768, so the drTag root is shown only when isAlneLix unboxes to true.
        if ((dirty & 32832) != 0) {
            this.layoutDrTag.getRoot().setVisibility(drTagVisibility);
        }
        if ((dirty & 32896) != 0) {
            BindingAdapters.setImageDrawable(this.ivVerification, verificationDrawable);
        }
        if ((dirty & 37248) != 0) {
            this.ivVerification.setVisibility(verificationVisibility);
        }
        // 36864 is 4096 plus 32768, so these four views follow isReceived alone.
        if ((dirty & 36864) != 0) {
            this.llTopSection.setVisibility(sentSectionVisibility);
            this.llMiddleSection.setVisibility(sentSectionVisibility);
            this.ctaView.setVisibility(sentSectionVisibility);
            this.tvDisplayName.setVisibility(sentSectionVisibility);
        }
        if ((dirty & 38912) != 0) {
            this.llFirstHighlight.setVisibility(firstHighlightVisibility);
            this.llSecondHighlight.setVisibility(secondHighlightVisibility);
            this.tvInfoStart.setVisibility(infoStartVisibility);
            this.tvInfoEnd.setVisibility(infoEndVisibility);
        }
        // All the user-info texts and dividers are written together, only when userInfo changed or
        // after a full invalidate.
        if ((dirty & 34816) != 0) {
            BindingAdapters.setVisible(this.ivBadge, badgeVisible);
            TextViewBindingAdapter.setText(this.tvHeader, headerText);
            TextViewBindingAdapter.setText(this.tvInfoStart, infoStart);
            TextViewBindingAdapter.setDrawableStart(this.tvInfoEnd, infoEndDivider);
            TextViewBindingAdapter.setText(this.tvInfoEnd, infoEnd);
            TextViewBindingAdapter.setText(this.tvDetailStart, detailStart);
            this.tvDetailStart.setVisibility(detailStartVisibility);
            TextViewBindingAdapter.setDrawableStart(this.tvDetailEnd, detailEndDivider);
            TextViewBindingAdapter.setText(this.tvDetailEnd, detailEnd);
            this.tvDetailEnd.setVisibility(detailEndVisibility);
        }
        if ((dirty & 32784) != 0) {
            this.llPhotoCount.setVisibility(photoCountVisibility);
            TextViewBindingAdapter.setText(this.tvPhotoCount, photoCountText);
        }
        // The overlay's gender flag and the profile texts share the profileSummary mask.
        if ((dirty & 33280) != 0) {
            this.layoutOverlay.setIsMale(isMale);
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
            TextViewBindingAdapter.setText(this.tvDisplayName, displayName);
            TextViewBindingAdapter.setText(this.tvYouAndHer, youAndHerText);
        }
        if ((dirty & 37376) != 0) {
            this.tvSubtitle.setVisibility(subtitleVisibility);
        }
        if ((dirty & 32800) != 0) {
            TextViewBindingAdapter.setText(this.tvLastOnline, lastOnlineText);
        }
        // The included bindings run on every pass, after this binding's own writes, including
        // passes triggered only by their bits 1 and 2.
        ViewDataBinding.executeBindingsOn(this.layoutDrTag);
        ViewDataBinding.executeBindingsOn(this.layoutOverlay);
    }

    /**
     * Resets both words so that only the full-invalidate bit 32768 is pending, which every mask
     * contains, then invalidates both included bindings and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32768;
            this.dirtyFlags2 = 0;
        }
        this.layoutDrTag.invalidateAll();
        this.layoutOverlay.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending if either flag word is non-zero or if either included binding still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0 || this.dirtyFlags2 != 0) {
                return true;
            }
        }
        return this.layoutDrTag.hasPendingBindings() || this.layoutOverlay.hasPendingBindings();
    }

    /**
     * mapBindings walks the view tree and fills 44 slots using sIncludes and sViewsWithIds, and
     * the private constructor then unpacks them.
     */
    public PostAlneLixSentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 44, sIncludes, sViewsWithIds));
    }

    private PostAlneLixSentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 passed to super is the number of observed local fields, matching ids 0 and 1 in
        // onFieldChange; each slot is cast to the view type at that position.
        super(bindingComponent, view, 2, (ConstraintLayout) bindings[0], (FrameLayout) bindings[37], (FrameLayout) bindings[24], (FrameLayout) bindings[29], (FrameLayout) bindings[28], (FrameLayout) bindings[27], (FrameLayout) bindings[38], (Guideline) bindings[39], (Guideline) bindings[40], (Guideline) bindings[42], (Guideline) bindings[33], (Guideline) bindings[23], (ImageButton) bindings[32], (ImageView) bindings[1], (ImageView) bindings[31], (ImageView) bindings[36], (ImageView) bindings[7], (LayoutPostAlneLixSentDrTagBinding) bindings[21], (ImageView) bindings[6], (Barrier) bindings[43], (LinearLayout) bindings[41], (LinearLayout) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[14], (LinearLayout) bindings[11], (CustomCTAView) bindings[20], (ProgressBar) bindings[25], (LinearLayout) bindings[3], (LayoutPostAlneLixSentOverlayBinding) bindings[22], (TextView) bindings[19], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[8], (View) bindings[35], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[30], (FrameLayout) bindings[34], (View) bindings[26]);
        // Clearing the tags removes the markers that mapBindings relied on, so they are not left
        // on the views afterwards.
        this.clRoot.setTag(null);
        this.ivProfilePhoto.setTag(null);
        this.ivBlueTick.setTag(null);
        // Registers the included binding as a child of this one so that it follows this binding's
        // lifecycle.
        setContainedBinding(this.layoutDrTag);
        this.ivVerification.setTag(null);
        this.llTopSection.setTag(null);
        this.llFirstHighlight.setTag(null);
        this.llMiddleSection.setTag(null);
        this.llSecondHighlight.setTag(null);
        // ivBadge and tvHeader are held in this class's own fields from slots 17 and 18 rather
        // than being passed to the base class.
        this.ivBadge = (ImageView) bindings[17];
        this.ivBadge.setTag(null);
        this.tvHeader = (TextView) bindings[18];
        this.tvHeader.setTag(null);
        this.ctaView.setTag(null);
        this.llPhotoCount.setTag(null);
        setContainedBinding(this.layoutOverlay);
        this.tvSubtitle.setTag(null);
        this.tvInfoStart.setTag(null);
        this.tvInfoEnd.setTag(null);
        this.tvLastOnline.setTag(null);
        this.tvDetailStart.setTag(null);
        this.tvDetailEnd.setTag(null);
        this.tvDisplayName.setTag(null);
        this.tvPhotoCount.setTag(null);
        this.tvYouAndHer.setTag(null);
        // Associates this binding with its root view so that it can be looked up from the view.
        setRootTag(view);
        // Sets bit 32768 so the first executeBindings fills every view from the current fields,
        // nulls included.
        invalidateAll();
    }
}
