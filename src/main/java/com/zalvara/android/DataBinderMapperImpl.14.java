package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.LayoutMemberContactedPremiumAlbumView2Binding;
import databinding.LayoutMemberContactedProfileView2Binding;
import databinding.LayoutMemberContactedProfileViewDr2Binding;
import databinding.LayoutMemberContactedRemind2Binding;
import databinding.LayoutMemberContactedRemindActive2Binding;
import databinding.LayoutMemberContactedRemindActiveProfileView2Binding;
import databinding.LayoutMemberContactedRemindActiveProfileViewDr2Binding;
import databinding.LayoutMemberContactedRemindFreeAccess2Binding;
import databinding.LayoutMemberContactedRemindFreeAccessProfileView2Binding;
import databinding.LayoutMemberContactedRemindFreeAccessProfileViewDr2Binding;
import databinding.LayoutMemberContactedRemindProfileView2Binding;
import databinding.LayoutMemberContactedRemindProfileViewDr2Binding;
import databinding.LayoutMemberContactedVipBinding;
import databinding.LayoutMemberContactedVipConsultantAlbumView2Binding;
import databinding.LayoutMemberContactedVipCtaFreeBinding;
import databinding.LayoutMemberContactedVipCtaPremiumBinding;
import databinding.LayoutMemberContactedVipPremiumWhatsappCtaProfileViewBinding;
import databinding.LayoutMemberContactedVipReminderInactive2Binding;
import databinding.LayoutMemberContactedVipReminderInactiveProfileView2Binding;
import databinding.LayoutMemberContactedVipReminderInactiveProfileViewDr2Binding;
import databinding.LayoutMemberContactedVipWhatsappCtaPremiumDrBinding;
import databinding.LayoutMemberContactedVipWhatsappCtaPremiumProfileViewBinding;
import databinding.LayoutMemberContactedVipWhatsappCtaProfileViewBinding;
import databinding.LayoutMemberContactedWhatsappCtaVipConsultantBinding;
import databinding.LayoutMemberContactedWhatsappCtaVipPremiumBinding;
import databinding.LayoutMemberDeclinedBinding;
import databinding.LayoutMemberDeclined2Binding;
import databinding.LayoutMemberDeclinedProfileView2Binding;
import databinding.LayoutMemberFilteredContactedBinding;
import databinding.LayoutMemberFilteredContacted3Binding;
import databinding.LayoutMemberFilteredContacted6Binding;
import databinding.LayoutMemberFilteredContactedProfileViewDr2Binding;
import databinding.LayoutMemberHiddenBinding;
import databinding.LayoutMemberHidden2UpdatedBinding;
import databinding.LayoutMemberHiddenProfileView2Binding;
import databinding.LayoutMemberIgnored2Binding;
import databinding.LayoutMemberIgnoredPremiumProfileView2Binding;
import databinding.LayoutMemberIgnoredProfileView2Binding;
import databinding.LayoutMemberIgnoredProfileViewDr2Binding;
import databinding.LayoutMemberIgnoredSuperConnectProfileViewBinding;
import databinding.LayoutMemberPremiumIgnored2Binding;
import databinding.LayoutMemberVipCtaFreeDrBinding;
import databinding.LayoutMemberVipCtaFreeProfileViewBinding;
import databinding.LayoutMiniCardMemberContactedBinding;
import databinding.LayoutMiniCardNotContactedBinding;
import databinding.LayoutMiniCardNotContactedRecentlyJoinedBinding;
import databinding.LayoutMiniCardProfileContactedBinding;
import databinding.LayoutMiniCardStatusBinding;
import databinding.LayoutMiniCardUndoContactedBinding;
import databinding.LayoutMorphButtonTickBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for layout ids 701-750 once the view's tag matches the expected layout tag.
    private final ViewDataBinding createLayoutBinding6(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The switch is on the int layout id alone. The tag is checked only inside the matching
        // case, so two layouts never compete for the same tag.
        switch (layoutId) {
            case 701:
                // The literal is the receiver of equals, so a null tag just compares false and
                // ends in the exception below, not in a NullPointerException. The same applies to
                // a tag that is not a String at all. Each expected tag is "layout/" plus the
                // layout name plus "_0". For example, layout_member_contacted_premium_album_view_2
                // is checked as "layout/layout_member_contacted_premium_album_view_2_0".
                if ("layout/layout_member_contacted_premium_album_view_2_0".equals(tag)) {
                    // The binding is built only after the tag check passes. It receives the same
                    // component and view that were passed in, with no copy or wrapping here.
                    return new LayoutMemberContactedPremiumAlbumView2Binding(bindingComponent, view);
                }
                // This throws instead of returning null so that a view whose tag belongs to some
                // other layout is reported at once rather than silently unbound. String
                // concatenation prints a null tag as "Received: null".
                throw new IllegalArgumentException("The tag for layout_member_contacted_premium_album_view_2 is invalid. Received: " + tag);
            case 702:
                if ("layout/layout_member_contacted_profile_view_2_0".equals(tag)) {
                    return new LayoutMemberContactedProfileView2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_profile_view_2 is invalid. Received: " + tag);
            case 703:
                if ("layout/layout_member_contacted_profile_view_dr_2_0".equals(tag)) {
                    return new LayoutMemberContactedProfileViewDr2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_profile_view_dr_2 is invalid. Received: " + tag);
            case 704:
                if ("layout/layout_member_contacted_remind_2_0".equals(tag)) {
                    return new LayoutMemberContactedRemind2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_remind_2 is invalid. Received: " + tag);
            case 705:
                if ("layout/layout_member_contacted_remind_active_2_0".equals(tag)) {
                    return new LayoutMemberContactedRemindActive2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_remind_active_2 is invalid. Received: " + tag);
            case 706:
                if ("layout/layout_member_contacted_remind_active_profile_view_2_0".equals(tag)) {
                    return new LayoutMemberContactedRemindActiveProfileView2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_remind_active_profile_view_2 is invalid. Received: " + tag);
            case 707:
                if ("layout/layout_member_contacted_remind_active_profile_view_dr_2_0".equals(tag)) {
                    return new LayoutMemberContactedRemindActiveProfileViewDr2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_remind_active_profile_view_dr_2 is invalid. Received: " + tag);
            case 708:
                if ("layout/layout_member_contacted_remind_free_access_2_0".equals(tag)) {
                    return new LayoutMemberContactedRemindFreeAccess2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_remind_free_access_2 is invalid. Received: " + tag);
            case 709:
                if ("layout/layout_member_contacted_remind_free_access_profile_view_2_0".equals(tag)) {
                    return new LayoutMemberContactedRemindFreeAccessProfileView2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_remind_free_access_profile_view_2 is invalid. Received: " + tag);
            case 710:
                if ("layout/layout_member_contacted_remind_free_access_profile_view_dr_2_0".equals(tag)) {
                    return new LayoutMemberContactedRemindFreeAccessProfileViewDr2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_remind_free_access_profile_view_dr_2 is invalid. Received: " + tag);
            case 711:
                if ("layout/layout_member_contacted_remind_profile_view_2_0".equals(tag)) {
                    return new LayoutMemberContactedRemindProfileView2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_remind_profile_view_2 is invalid. Received: " + tag);
            case 712:
                if ("layout/layout_member_contacted_remind_profile_view_dr_2_0".equals(tag)) {
                    return new LayoutMemberContactedRemindProfileViewDr2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_remind_profile_view_dr_2 is invalid. Received: " + tag);
            case 713:
                // Names without a numeric part still get the "_0" suffix, so this tag is
                // "layout/layout_member_contacted_vip_0" and not
                // "layout/layout_member_contacted_vip".
                if ("layout/layout_member_contacted_vip_0".equals(tag)) {
                    return new LayoutMemberContactedVipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_vip is invalid. Received: " + tag);
            case 714:
                if ("layout/layout_member_contacted_vip_consultant_album_view_2_0".equals(tag)) {
                    return new LayoutMemberContactedVipConsultantAlbumView2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_vip_consultant_album_view_2 is invalid. Received: " + tag);
            case 715:
                if ("layout/layout_member_contacted_vip_cta_free_0".equals(tag)) {
                    return new LayoutMemberContactedVipCtaFreeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_vip_cta_free is invalid. Received: " + tag);
            case 716:
                if ("layout/layout_member_contacted_vip_cta_premium_0".equals(tag)) {
                    return new LayoutMemberContactedVipCtaPremiumBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_vip_cta_premium is invalid. Received: " + tag);
            case 717:
                if ("layout/layout_member_contacted_vip_premium_whatsapp_cta_profile_view_0".equals(tag)) {
                    return new LayoutMemberContactedVipPremiumWhatsappCtaProfileViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_vip_premium_whatsapp_cta_profile_view is invalid. Received: " + tag);
            case 718:
                if ("layout/layout_member_contacted_vip_reminder_inactive_2_0".equals(tag)) {
                    return new LayoutMemberContactedVipReminderInactive2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_vip_reminder_inactive_2 is invalid. Received: " + tag);
            case 719:
                if ("layout/layout_member_contacted_vip_reminder_inactive_profile_view_2_0".equals(tag)) {
                    return new LayoutMemberContactedVipReminderInactiveProfileView2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_vip_reminder_inactive_profile_view_2 is invalid. Received: " + tag);
            case 720:
                if ("layout/layout_member_contacted_vip_reminder_inactive_profile_view_dr_2_0".equals(tag)) {
                    return new LayoutMemberContactedVipReminderInactiveProfileViewDr2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_vip_reminder_inactive_profile_view_dr_2 is invalid. Received: " + tag);
            case 721:
                if ("layout/layout_member_contacted_vip_whatsapp_cta_premium_dr_0".equals(tag)) {
                    return new LayoutMemberContactedVipWhatsappCtaPremiumDrBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_vip_whatsapp_cta_premium_dr is invalid. Received: " + tag);
            case 722:
                if ("layout/layout_member_contacted_vip_whatsapp_cta_premium_profile_view_0".equals(tag)) {
                    return new LayoutMemberContactedVipWhatsappCtaPremiumProfileViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_vip_whatsapp_cta_premium_profile_view is invalid. Received: " + tag);
            case 723:
                if ("layout/layout_member_contacted_vip_whatsapp_cta_profile_view_0".equals(tag)) {
                    return new LayoutMemberContactedVipWhatsappCtaProfileViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_vip_whatsapp_cta_profile_view is invalid. Received: " + tag);
            case 724:
                if ("layout/layout_member_contacted_whatsapp_cta_vip_consultant_0".equals(tag)) {
                    return new LayoutMemberContactedWhatsappCtaVipConsultantBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_whatsapp_cta_vip_consultant is invalid. Received: " + tag);
            case 725:
                if ("layout/layout_member_contacted_whatsapp_cta_vip_premium_0".equals(tag)) {
                    return new LayoutMemberContactedWhatsappCtaVipPremiumBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_whatsapp_cta_vip_premium is invalid. Received: " + tag);
            case 726:
                // Case 726 and case 727 differ only by the name's own "_2". Tag
                // "layout/layout_member_declined_0" matches only 726, and
                // "layout/layout_member_declined_2_0" matches only 727, so a view from one passed
                // with the other's id throws.
                if ("layout/layout_member_declined_0".equals(tag)) {
                    return new LayoutMemberDeclinedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_declined is invalid. Received: " + tag);
            case 727:
                if ("layout/layout_member_declined_2_0".equals(tag)) {
                    return new LayoutMemberDeclined2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_declined_2 is invalid. Received: " + tag);
            case 728:
                if ("layout/layout_member_declined_profile_view_2_0".equals(tag)) {
                    return new LayoutMemberDeclinedProfileView2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_declined_profile_view_2 is invalid. Received: " + tag);
            case 729:
                if ("layout/layout_member_filtered_contacted_0".equals(tag)) {
                    return new LayoutMemberFilteredContactedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_filtered_contacted is invalid. Received: " + tag);
            case 730:
                // The "_3" belongs to the layout name and the "_0" is added after it, giving
                // "layout/layout_member_filtered_contacted_3_0". Dropping either part makes the
                // check fail.
                if ("layout/layout_member_filtered_contacted_3_0".equals(tag)) {
                    return new LayoutMemberFilteredContacted3Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_3 is invalid. Received: " + tag);
            case 731:
                // Like case 730, the "_6" is part of the name. The expected tag is
                // "layout/layout_member_filtered_contacted_6_0", which differs from case 729's
                // "layout/layout_member_filtered_contacted_0".
                if ("layout/layout_member_filtered_contacted_6_0".equals(tag)) {
                    return new LayoutMemberFilteredContacted6Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_6 is invalid. Received: " + tag);
            case 732:
                if ("layout/layout_member_filtered_contacted_profile_view_dr_2_0".equals(tag)) {
                    return new LayoutMemberFilteredContactedProfileViewDr2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_profile_view_dr_2 is invalid. Received: " + tag);
            case 733:
                if ("layout/layout_member_hidden_0".equals(tag)) {
                    return new LayoutMemberHiddenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_hidden is invalid. Received: " + tag);
            case 734:
                // The "_0" goes at the very end, after "updated", and not next to the "2". The
                // expected tag is therefore "layout/layout_member_hidden_2_updated_0".
                if ("layout/layout_member_hidden_2_updated_0".equals(tag)) {
                    return new LayoutMemberHidden2UpdatedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_hidden_2_updated is invalid. Received: " + tag);
            case 735:
                if ("layout/layout_member_hidden_profile_view_2_0".equals(tag)) {
                    return new LayoutMemberHiddenProfileView2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_hidden_profile_view_2 is invalid. Received: " + tag);
            case 736:
                // There is no plain layout_member_ignored case in this range; 736 starts with the
                // "_2" name. A tag of "layout/layout_member_ignored_0" passed with id 736 throws.
                if ("layout/layout_member_ignored_2_0".equals(tag)) {
                    return new LayoutMemberIgnored2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_ignored_2 is invalid. Received: " + tag);
            case 737:
                if ("layout/layout_member_ignored_premium_profile_view_2_0".equals(tag)) {
                    return new LayoutMemberIgnoredPremiumProfileView2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_ignored_premium_profile_view_2 is invalid. Received: " + tag);
            case 738:
                if ("layout/layout_member_ignored_profile_view_2_0".equals(tag)) {
                    return new LayoutMemberIgnoredProfileView2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_ignored_profile_view_2 is invalid. Received: " + tag);
            case 739:
                if ("layout/layout_member_ignored_profile_view_dr_2_0".equals(tag)) {
                    return new LayoutMemberIgnoredProfileViewDr2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_ignored_profile_view_dr_2 is invalid. Received: " + tag);
            case 740:
                if ("layout/layout_member_ignored_super_connect_profile_view_0".equals(tag)) {
                    return new LayoutMemberIgnoredSuperConnectProfileViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_ignored_super_connect_profile_view is invalid. Received: " + tag);
            case 741:
                // This tag puts "premium" before "ignored", which is the reverse of case 737
                // ("ignored_premium_profile_view_2"). The two strings are not interchangeable,
                // even though both layouts use similar words.
                if ("layout/layout_member_premium_ignored_2_0".equals(tag)) {
                    return new LayoutMemberPremiumIgnored2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_premium_ignored_2 is invalid. Received: " + tag);
            case 742:
                if ("layout/layout_member_vip_cta_free_dr_0".equals(tag)) {
                    return new LayoutMemberVipCtaFreeDrBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_vip_cta_free_dr is invalid. Received: " + tag);
            case 743:
                if ("layout/layout_member_vip_cta_free_profile_view_0".equals(tag)) {
                    return new LayoutMemberVipCtaFreeProfileViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_member_vip_cta_free_profile_view is invalid. Received: " + tag);
            case 744:
                if ("layout/layout_mini_card_member_contacted_0".equals(tag)) {
                    return new LayoutMiniCardMemberContactedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mini_card_member_contacted is invalid. Received: " + tag);
            case 745:
                if ("layout/layout_mini_card_not_contacted_0".equals(tag)) {
                    return new LayoutMiniCardNotContactedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mini_card_not_contacted is invalid. Received: " + tag);
            case 746:
                if ("layout/layout_mini_card_not_contacted_recently_joined_0".equals(tag)) {
                    return new LayoutMiniCardNotContactedRecentlyJoinedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mini_card_not_contacted_recently_joined is invalid. Received: " + tag);
            case 747:
                if ("layout/layout_mini_card_profile_contacted_0".equals(tag)) {
                    return new LayoutMiniCardProfileContactedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mini_card_profile_contacted is invalid. Received: " + tag);
            case 748:
                if ("layout/layout_mini_card_status_0".equals(tag)) {
                    return new LayoutMiniCardStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mini_card_status is invalid. Received: " + tag);
            case 749:
                if ("layout/layout_mini_card_undo_contacted_0".equals(tag)) {
                    return new LayoutMiniCardUndoContactedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mini_card_undo_contacted is invalid. Received: " + tag);
            // 750 is the highest id handled here. An id of 751 or above matches no case and
            // returns null.
            case 750:
                if ("layout/layout_morph_button_tick_0".equals(tag)) {
                    return new LayoutMorphButtonTickBinding(bindingComponent, view);
                }
                // This is the last throw in the switch. Every message repeats the layout name
                // without "layout/" or "_0", so the expected name and the received tag can be
                // compared side by side.
                throw new IllegalArgumentException("The tag for layout_morph_button_tick is invalid. Received: " + tag);
        }
        // This is reached only when layoutId is below 701 or above 750. A null here means "no case
        // for this id", not "tag mismatch", because a mismatch has already thrown.
        return null;
    }
}
