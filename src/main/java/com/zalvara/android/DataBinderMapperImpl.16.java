package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.PremiumBottomNavAppbarAboutToLapseBinding;
import app.binding2.PremiumBottomNavAppbarAboutToLapseCompactBinding;
import app.binding2.PremiumBottomNavAppbarLapsedBinding;
import app.binding2.PremiumBottomNavAppbarLapsedCompactBinding;
import app.binding2.PremiumBottomNavAppbarPremiumBinding;
import app.binding2.PremiumBottomNavAppbarPremiumCompactBinding;
import app.binding2.PremiumBottomNavAppbarVipAboutToLapseBinding;
import app.binding2.PremiumBottomNavAppbarVipLapsedBinding;
import app.binding2.PremiumBottomNavPremiumLoadingBinding;
import app.binding2.PremiumBottomNavVipRequestedStateBinding;
import app.binding2.PremiumCarouselCardBinding;
import app.binding2.PremiumCarouselCardStatusBinding;
import app.binding2.PremiumCarouselMemberContactedBinding;
import app.binding2.PremiumCarouselMemberContactedVipBinding;
import app.binding2.PremiumCarouselNotContactedBinding;
import app.binding2.PremiumConnect1Binding;
import app.binding2.PremiumConnect1RedesignedBinding;
import app.binding2.PremiumConnect3Binding;
import app.binding2.PremiumMemberContacted2Binding;
import app.binding2.PremiumMemberContactedBinding;
import app.binding2.PremiumMemberContactedProfileView2Binding;
import app.binding2.PremiumMemberContactedReminder2Binding;
import app.binding2.PremiumMemberContactedReminderActive2Binding;
import app.binding2.PremiumMemberContactedReminderActiveProfileView2Binding;
import app.binding2.PremiumMemberContactedReminderProfileView2Binding;
import app.binding2.PremiumMemberContactedVipAlbumView2Binding;
import app.binding2.PremiumMemberContactedVipReminderInactive2Binding;
import app.binding2.PremiumMemberContactedVipReminderInactiveProfileView2Binding;
import app.binding2.PremiumMemberIgnoredAlneLixProfileViewBinding;
import app.binding2.PremiumMessageDialogBinding2;
import app.binding2.PremiumNotContacted2RedesignBinding;
import app.binding2.PremiumNotContactedDr2Binding;
import app.binding2.PremiumNotContactedIgnoredBinding;
import app.binding2.PremiumNotContactedIgnoredDr2Binding;
import app.binding2.PremiumNotContactedProfileView2RedesignBinding;
import app.binding2.PremiumNotContactedAlneLixDrBinding;
import app.binding2.PremiumNotContactedAlneLixMatchesListingsBinding;
import app.binding2.PremiumNotContactedAlneLixProfileViewBinding;
import app.binding2.PremiumNotContactedTwoCtaBinding;
import app.binding2.PremiumVipNotContactedDr2Binding;
import app.binding2.ProfileAcceptedBinding;
import app.binding2.ProfileAcceptedVip2Binding;
import app.binding2.ProfileAcceptedVipBinding;
import app.binding2.ProfileAcceptedVipPremium2Binding;
import app.binding2.ProfileAcceptedVipPremiumBinding;
import app.binding2.ProfileAcceptedVipPremiumProfileView2Binding;
import app.binding2.ProfileAcceptedVipProfileView2Binding;
import app.binding2.ProfileCompletionMultipleCardsBinding;
import app.binding2.ProfileCompletionMultipleCardsCompletedBinding;
import app.binding2.ProfileContactedBinding;

/**
 * Maps a layout id and the root view's tag to the binding class for that layout. This part covers
 * ids 801 through 850, and each of these ids has exactly one case. The tag check always runs
 * before any binding is constructed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 801..850 after checking the view's tag.
  private final ViewDataBinding createBindingForLayouts801To850(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Each case calls equals on the string literal, so a null tag never causes a
    // NullPointerException here. It fails the comparison and shows up as "Received: null" in the
    // message. A tag that is not a String also fails, because String.equals only matches another
    // String.
    switch (layoutId) {
      // In this range, ids follow the alphabetical order of the layout names, from
      // layout_premium_bottom_nav_appbar_about_to_lapse at 801 to layout_profile_contacted at 850.
      // Each id, its expected tag string and its binding class must stay paired.
      case 801:
        // The tag must match exactly, including the resource directory prefix and the trailing
        // "_0". A view inflated from another layout, or from a copy in another resource directory,
        // carries a different tag. It is rejected here rather than bound against a view hierarchy
        // its fields do not describe.
        if (!"layout/layout_premium_bottom_nav_appbar_about_to_lapse_0".equals(tag)) {
          // Throwing stops the caller from receiving a binding whose fields would not line up with
          // the inflated views. The message names the expected layout and echoes the received tag,
          // so a mismatch can be traced to the view that was passed in.
          throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_about_to_lapse is invalid. Received: "
              + tag);
        }
        // This constructor runs only after the tag matched. The component and view are handed over
        // as received.
        return new PremiumBottomNavAppbarAboutToLapseBinding(component, view);
      case 802:
        if (!"layout/layout_premium_bottom_nav_appbar_about_to_lapse_compact_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_about_to_lapse_compact is invalid. Received: "
              + tag);
        }
        return new PremiumBottomNavAppbarAboutToLapseCompactBinding(component, view);
      // The compact variant at 802 has its own id and tag, separate from this one. A view inflated
      // from one of the pair is rejected by the other's case, so the two are not interchangeable.
      case 803:
        if (!"layout/layout_premium_bottom_nav_appbar_lapsed_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_lapsed is invalid. Received: "
              + tag);
        }
        return new PremiumBottomNavAppbarLapsedBinding(component, view);
      case 804:
        if (!"layout/layout_premium_bottom_nav_appbar_lapsed_compact_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_lapsed_compact is invalid. Received: "
              + tag);
        }
        return new PremiumBottomNavAppbarLapsedCompactBinding(component, view);
      case 805:
        if (!"layout/layout_premium_bottom_nav_appbar_premium_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_premium is invalid. Received: "
              + tag);
        }
        return new PremiumBottomNavAppbarPremiumBinding(component, view);
      case 806:
        if (!"layout/layout_premium_bottom_nav_appbar_premium_compact_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_premium_compact is invalid. Received: "
              + tag);
        }
        return new PremiumBottomNavAppbarPremiumCompactBinding(component, view);
      case 807:
        if (!"layout/layout_premium_bottom_nav_appbar_vip_about_to_lapse_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_vip_about_to_lapse is invalid. Received: "
              + tag);
        }
        return new PremiumBottomNavAppbarVipAboutToLapseBinding(component, view);
      case 808:
        if (!"layout/layout_premium_bottom_nav_appbar_vip_lapsed_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_vip_lapsed is invalid. Received: "
              + tag);
        }
        return new PremiumBottomNavAppbarVipLapsedBinding(component, view);
      case 809:
        if (!"layout/layout_premium_bottom_nav_premium_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_premium_loading is invalid. Received: "
              + tag);
        }
        return new PremiumBottomNavPremiumLoadingBinding(component, view);
      case 810:
        if (!"layout/layout_premium_bottom_nav_vip_requested_state_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_vip_requested_state is invalid. Received: "
              + tag);
        }
        return new PremiumBottomNavVipRequestedStateBinding(component, view);
      case 811:
        if (!"layout/layout_premium_carousel_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_carousel_card is invalid. Received: "
              + tag);
        }
        return new PremiumCarouselCardBinding(component, view);
      case 812:
        if (!"layout/layout_premium_carousel_card_status_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_carousel_card_status is invalid. Received: "
              + tag);
        }
        return new PremiumCarouselCardStatusBinding(component, view);
      case 813:
        if (!"layout/layout_premium_carousel_member_contacted_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_carousel_member_contacted is invalid. Received: "
              + tag);
        }
        return new PremiumCarouselMemberContactedBinding(component, view);
      case 814:
        if (!"layout/layout_premium_carousel_member_contacted_vip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_carousel_member_contacted_vip is invalid. Received: "
              + tag);
        }
        return new PremiumCarouselMemberContactedVipBinding(component, view);
      case 815:
        // Unlike most layouts in this range, this one is expected from the layout-v21 directory.
        // If the file moves to another qualified directory, or only a plain layout copy exists,
        // this string must change. Otherwise every view for this id fails the check and throws.
        if (!"layout-v21/layout_premium_carousel_not_contacted_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_carousel_not_contacted is invalid. Received: "
              + tag);
        }
        return new PremiumCarouselNotContactedBinding(component, view);
      case 816:
        if (!"layout/layout_premium_connect_1_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_connect_1 is invalid. Received: " + tag);
        }
        return new PremiumConnect1Binding(component, view);
      case 817:
        // This layout is expected from layout-v24, and the same rule applies as for 815. The
        // qualifier in the tag must name the directory the inflated file came from, or the check
        // throws for every view with this id.
        if (!"layout-v24/layout_premium_connect_1_redesigned_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_connect_1_redesigned is invalid. Received: "
              + tag);
        }
        return new PremiumConnect1RedesignedBinding(component, view);
      case 818:
        if (!"layout/layout_premium_connect_3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_connect_3 is invalid. Received: " + tag);
        }
        return new PremiumConnect3Binding(component, view);
      case 819:
        if (!"layout/layout_premium_member_contacted_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_member_contacted is invalid. Received: "
              + tag);
        }
        return new PremiumMemberContactedBinding(component, view);
      case 820:
        if (!"layout/layout_premium_member_contacted_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_member_contacted_2 is invalid. Received: "
              + tag);
        }
        return new PremiumMemberContacted2Binding(component, view);
      case 821:
        if (!"layout/layout_premium_member_contacted_profile_view_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_member_contacted_profile_view_2 is invalid. Received: "
              + tag);
        }
        return new PremiumMemberContactedProfileView2Binding(component, view);
      case 822:
        if (!"layout/layout_premium_member_contacted_reminder_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_2 is invalid. Received: "
              + tag);
        }
        return new PremiumMemberContactedReminder2Binding(component, view);
      case 823:
        if (!"layout/layout_premium_member_contacted_reminder_active_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_active_2 is invalid. Received: "
              + tag);
        }
        return new PremiumMemberContactedReminderActive2Binding(component, view);
      case 824:
        if (!"layout/layout_premium_member_contacted_reminder_active_profile_view_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_active_profile_view_2 is invalid. Received: "
              + tag);
        }
        return new PremiumMemberContactedReminderActiveProfileView2Binding(component, view);
      case 825:
        if (!"layout/layout_premium_member_contacted_reminder_profile_view_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_profile_view_2 is invalid. Received: "
              + tag);
        }
        return new PremiumMemberContactedReminderProfileView2Binding(component, view);
      case 826:
        if (!"layout/layout_premium_member_contacted_vip_album_view_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_member_contacted_vip_album_view_2 is invalid. Received: "
              + tag);
        }
        return new PremiumMemberContactedVipAlbumView2Binding(component, view);
      case 827:
        if (!"layout/layout_premium_member_contacted_vip_reminder_inactive_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_member_contacted_vip_reminder_inactive_2 is invalid. Received: "
              + tag);
        }
        return new PremiumMemberContactedVipReminderInactive2Binding(component, view);
      case 828:
        if (!"layout/layout_premium_member_contacted_vip_reminder_inactive_profile_view_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_member_contacted_vip_reminder_inactive_profile_view_2 is invalid. Received: "
              + tag);
        }
        return new PremiumMemberContactedVipReminderInactiveProfileView2Binding(component, view);
      case 829:
        if (!"layout/layout_premium_member_ignored_super_connect_profile_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_member_ignored_super_connect_profile_view is invalid. Received: "
              + tag);
        }
        return new PremiumMemberIgnoredAlneLixProfileViewBinding(component, view);
      case 830:
        if (!"layout/layout_premium_message_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_message_dialog is invalid. Received: "
              + tag);
        }
        // The binding class here is PremiumMessageDialogBinding2, which does not follow the plain
        // name-plus-Binding form used elsewhere in this range. Keep this exact class paired with
        // this id and tag when renaming either side.
        return new PremiumMessageDialogBinding2(component, view);
      case 831:
        if (!"layout/layout_premium_not_contacted_2_redesign_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_not_contacted_2_redesign is invalid. Received: "
              + tag);
        }
        return new PremiumNotContacted2RedesignBinding(component, view);
      case 832:
        if (!"layout/layout_premium_not_contacted_dr_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_not_contacted_dr_2 is invalid. Received: "
              + tag);
        }
        return new PremiumNotContactedDr2Binding(component, view);
      case 833:
        if (!"layout/layout_premium_not_contacted_ignored_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_not_contacted_ignored is invalid. Received: "
              + tag);
        }
        return new PremiumNotContactedIgnoredBinding(component, view);
      case 834:
        if (!"layout/layout_premium_not_contacted_ignored_dr_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_not_contacted_ignored_dr_2 is invalid. Received: "
              + tag);
        }
        return new PremiumNotContactedIgnoredDr2Binding(component, view);
      case 835:
        if (!"layout/layout_premium_not_contacted_profile_view_2_redesign_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_not_contacted_profile_view_2_redesign is invalid. Received: "
              + tag);
        }
        return new PremiumNotContactedProfileView2RedesignBinding(component, view);
      case 836:
        if (!"layout/layout_premium_not_contacted_super_connect_dr_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_not_contacted_super_connect_dr is invalid. Received: "
              + tag);
        }
        return new PremiumNotContactedAlneLixDrBinding(component, view);
      case 837:
        if (!"layout/layout_premium_not_contacted_super_connect_matches_listings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_not_contacted_super_connect_matches_listings is invalid. Received: "
              + tag);
        }
        return new PremiumNotContactedAlneLixMatchesListingsBinding(component, view);
      case 838:
        if (!"layout/layout_premium_not_contacted_super_connect_profile_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_not_contacted_super_connect_profile_view is invalid. Received: "
              + tag);
        }
        return new PremiumNotContactedAlneLixProfileViewBinding(component, view);
      case 839:
        if (!"layout/layout_premium_not_contacted_two_cta_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_not_contacted_two_cta is invalid. Received: "
              + tag);
        }
        return new PremiumNotContactedTwoCtaBinding(component, view);
      case 840:
        if (!"layout/layout_premium_vip_not_contacted_dr_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_premium_vip_not_contacted_dr_2 is invalid. Received: "
              + tag);
        }
        return new PremiumVipNotContactedDr2Binding(component, view);
      case 841:
        if (!"layout/layout_profile_accepted_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_profile_accepted is invalid. Received: " + tag);
        }
        return new ProfileAcceptedBinding(component, view);
      case 842:
        if (!"layout/layout_profile_accepted_vip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_profile_accepted_vip is invalid. Received: "
              + tag);
        }
        return new ProfileAcceptedVipBinding(component, view);
      case 843:
        // The "_2" layouts have their own ids and tags, separate from the base layout at 842. A
        // view from layout_profile_accepted_vip is rejected here, and a view from this layout is
        // rejected there.
        if (!"layout/layout_profile_accepted_vip_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_2 is invalid. Received: "
              + tag);
        }
        return new ProfileAcceptedVip2Binding(component, view);
      case 844:
        if (!"layout/layout_profile_accepted_vip_premium_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_premium is invalid. Received: "
              + tag);
        }
        return new ProfileAcceptedVipPremiumBinding(component, view);
      case 845:
        if (!"layout/layout_profile_accepted_vip_premium_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_premium_2 is invalid. Received: "
              + tag);
        }
        return new ProfileAcceptedVipPremium2Binding(component, view);
      case 846:
        if (!"layout/layout_profile_accepted_vip_premium_profile_view_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_premium_profile_view_2 is invalid. Received: "
              + tag);
        }
        return new ProfileAcceptedVipPremiumProfileView2Binding(component, view);
      case 847:
        if (!"layout/layout_profile_accepted_vip_profile_view_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_profile_view_2 is invalid. Received: "
              + tag);
        }
        return new ProfileAcceptedVipProfileView2Binding(component, view);
      case 848:
        if (!"layout/layout_profile_completion_multiple_cards_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_profile_completion_multiple_cards is invalid. Received: "
              + tag);
        }
        return new ProfileCompletionMultipleCardsBinding(component, view);
      case 849:
        if (!"layout/layout_profile_completion_multiple_cards_completed_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_profile_completion_multiple_cards_completed is invalid. Received: "
              + tag);
        }
        return new ProfileCompletionMultipleCardsCompletedBinding(component, view);
      case 850:
        if (!"layout/layout_profile_contacted_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_profile_contacted is invalid. Received: " + tag);
        }
        return new ProfileContactedBinding(component, view);
      // Any id outside 801..850 returns null instead of throwing, and no tag is checked. Callers
      // must treat null as "no binding from this range" and must not expect an exception for an
      // unknown id. Only ids inside the range with a wrong tag throw.
      default:
        return null;
    }
  }
}
