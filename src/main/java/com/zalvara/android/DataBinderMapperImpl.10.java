package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.LayoutCtaRevampPremiumMemberContactedReminder2BindingImpl;
import bindings.LayoutCtaRevampPremiumMemberContactedReminderActive2BindingImpl;
import bindings.LayoutCtaRevampPremiumMemberContactedReminderActiveProfileView2BindingImpl;
import bindings.LayoutCtaRevampPremiumMemberContactedReminderProfileView2BindingImpl;
import bindings.LayoutCtaRevampPremiumMemberContactedVipReminderInactive2BindingImpl;
import bindings.LayoutCtaRevampPremiumMemberContactedVipReminderInactiveProfileView2BindingImpl;
import bindings.LayoutCtaRevampPremiumMemberIgnoredSuperConnectProfileViewBindingImpl;
import bindings.LayoutCtaRevampPremiumNotContacted2RedesignBindingImpl;
import bindings.LayoutCtaRevampPremiumNotContactedDr2BindingImpl;
import bindings.LayoutCtaRevampPremiumNotContactedIgnoredDr2BindingImpl;
import bindings.LayoutCtaRevampPremiumNotContactedProfileView2RedesignBindingImpl;
import bindings.LayoutCtaRevampPremiumNotContactedSuperConnectDrBindingImpl;
import bindings.LayoutCtaRevampPremiumNotContactedSuperConnectMatchesListingsBindingImpl;
import bindings.LayoutCtaRevampPremiumNotContactedSuperConnectProfileViewBindingImpl;
import bindings.LayoutCtaRevampPremiumVipNotContactedDr2BindingImpl;
import bindings.LayoutCtaRevampProfileAcceptedVip2BindingImpl;
import bindings.LayoutCtaRevampProfileAcceptedVipPremium2BindingImpl;
import bindings.LayoutCtaRevampProfileAcceptedVipPremiumProfileView2BindingImpl;
import bindings.LayoutCtaRevampProfileAcceptedVipProfileView2BindingImpl;
import bindings.LayoutCtaRevampProfileContacted2BindingImpl;
import bindings.LayoutCtaRevampProfileContactedDr2BindingImpl;
import bindings.LayoutCtaRevampProfileContactedFreeAccessDr2BindingImpl;
import bindings.LayoutCtaRevampProfileContactedFreeAccessProfileView2BindingImpl;
import bindings.LayoutCtaRevampProfileContactedProfileView2BindingImpl;
import bindings.LayoutCtaRevampProfileContactedSuperConnectBindingImpl;
import bindings.LayoutCtaRevampProfileContactedVip2BindingImpl;
import bindings.LayoutCtaRevampProfileContactedVipDr2BindingImpl;
import bindings.LayoutCtaRevampProfileContactedVipProfileView2BindingImpl;
import bindings.LayoutCtaRevampProfileRecentlyJoinedNewUiBindingImpl;
import bindings.LayoutCtaRevampProfileRecentlyJoinedNewUiProfileViewBindingImpl;
import bindings.LayoutCtaRevampTitleMessageBindingImpl;
import bindings.LayoutCtaRevampTitleMessageSameGenderBindingImpl;
import bindings.LayoutCtaRevampWhatsappCtaNewBindingImpl;
import bindings.LayoutCtaRevampWhatsappCtaPremiumNewBindingImpl;
import bindings.LayoutCtaRevampWhatsappCtaProfileViewDrNewBindingImpl;
import bindings.LayoutCtaRevampWhatsappCtaProfileViewNewBindingImpl;
import bindings.LayoutCtaRevampWhatsappCtaProfileViewPremiumDrNewBindingImpl;
import bindings.LayoutCtaRevampWhatsappCtaProfileViewPremiumNewBindingImpl;
import bindings.LayoutDelegateOnboardingCard1BindingImpl;
import bindings.LayoutDelegateOnboardingCard2BindingImpl;
import bindings.LayoutDelegateOnboardingCardBindingImpl;
import bindings.LayoutDelegateOnboardingCardViewProfileBindingImpl;
import bindings.LayoutDialogDeclineAlertBindingImpl;
import bindings.LayoutDiscoverOverlappingImageviewBindingImpl;
import bindings.LayoutDrBluetickVerificationAddOnDelegateBindingImpl;
import bindings.LayoutDrEmailVerificationAddOnDelegateBindingImpl;
import bindings.LayoutDrEmailVerificationStackItemBindingImpl;
import bindings.LayoutDrEmptyMovingNowBindingImpl;
import bindings.LayoutDrIdVerificationAddOnDelegateBindingImpl;
import bindings.LayoutDrIdVerificationStackItemBindingImpl;

/**
 * Maps a layout id plus the tag found on a layout's root view to the binding class for that
 * layout. This file covers ids 501 to 550, one layout per id, running in the same order as the
 * layout names. Any id added here must not reuse a case label already present, because Java
 * rejects duplicate case labels at compile time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated layout. Both the layout id and the tag must agree for a
   * binding to be returned. A known id with a tag that does not match throws
   * IllegalArgumentException. An id with no case here returns null. Every successful call builds a
   * new binding object; nothing is cached or reused between calls.
   */
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The id chooses the case, and inside each case only one exact tag string is accepted. Each
    // case either returns or throws, so no case falls through to the next one or to the final
    // return.
    switch(layoutId) {
      case 501: {
        // The literal is the receiver of equals, so a null tag simply does not match and the case
        // throws instead of raising NullPointerException. The tag is the layout name with a
        // "layout/" prefix and a "_0" suffix. For example, the name
        // layout_cta_revamp_premium_member_contacted_reminder_2 gives the tag
        // "layout/layout_cta_revamp_premium_member_contacted_reminder_2_0". Here the "_2" is part
        // of the name and only the last "_0" is the suffix.
        if ("layout/layout_cta_revamp_premium_member_contacted_reminder_2_0".equals(tag)) {
          return new LayoutCtaRevampPremiumMemberContactedReminder2BindingImpl(bindingComponent, view);
        }
        // The message shows the bare layout name along with the tag that was actually received. A
        // null tag appears as "Received: null" through string concatenation. A non-null tag is
        // shown through its toString.
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_reminder_2 is invalid. Received: " + tag);
      }
      case 502: {
        if ("layout/layout_cta_revamp_premium_member_contacted_reminder_active_2_0".equals(tag)) {
          return new LayoutCtaRevampPremiumMemberContactedReminderActive2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_reminder_active_2 is invalid. Received: " + tag);
      }
      case 503: {
        if ("layout/layout_cta_revamp_premium_member_contacted_reminder_active_profile_view_2_0".equals(tag)) {
          return new LayoutCtaRevampPremiumMemberContactedReminderActiveProfileView2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_reminder_active_profile_view_2 is invalid. Received: " + tag);
      }
      case 504: {
        if ("layout/layout_cta_revamp_premium_member_contacted_reminder_profile_view_2_0".equals(tag)) {
          return new LayoutCtaRevampPremiumMemberContactedReminderProfileView2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_reminder_profile_view_2 is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_2_0".equals(tag)) {
          return new LayoutCtaRevampPremiumMemberContactedVipReminderInactive2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_2 is invalid. Received: " + tag);
      }
      case 506: {
        if ("layout/layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_profile_view_2_0".equals(tag)) {
          return new LayoutCtaRevampPremiumMemberContactedVipReminderInactiveProfileView2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_profile_view_2 is invalid. Received: " + tag);
      }
      case 507: {
        // Names that do not end in "_2" still get the "_0" suffix. That means the suffix is added
        // to every layout the same way and does not depend on how the name itself ends.
        if ("layout/layout_cta_revamp_premium_member_ignored_super_connect_profile_view_0".equals(tag)) {
          return new LayoutCtaRevampPremiumMemberIgnoredSuperConnectProfileViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_ignored_super_connect_profile_view is invalid. Received: " + tag);
      }
      case 508: {
        // "_2_redesign" belongs to the name. The only suffix is the last "_0", so the tag ends in
        // "_2_redesign_0".
        if ("layout/layout_cta_revamp_premium_not_contacted_2_redesign_0".equals(tag)) {
          return new LayoutCtaRevampPremiumNotContacted2RedesignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_not_contacted_2_redesign is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/layout_cta_revamp_premium_not_contacted_dr_2_0".equals(tag)) {
          return new LayoutCtaRevampPremiumNotContactedDr2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_not_contacted_dr_2 is invalid. Received: " + tag);
      }
      case 510: {
        if ("layout/layout_cta_revamp_premium_not_contacted_ignored_dr_2_0".equals(tag)) {
          return new LayoutCtaRevampPremiumNotContactedIgnoredDr2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_not_contacted_ignored_dr_2 is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/layout_cta_revamp_premium_not_contacted_profile_view_2_redesign_0".equals(tag)) {
          return new LayoutCtaRevampPremiumNotContactedProfileView2RedesignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_not_contacted_profile_view_2_redesign is invalid. Received: " + tag);
      }
      case 512: {
        if ("layout/layout_cta_revamp_premium_not_contacted_super_connect_dr_0".equals(tag)) {
          return new LayoutCtaRevampPremiumNotContactedSuperConnectDrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_not_contacted_super_connect_dr is invalid. Received: " + tag);
      }
      case 513: {
        // This is the longest name in the super_connect group. The whole string must match, so a
        // shorter super_connect tag from case 512 or 514 passed with id 513 throws.
        if ("layout/layout_cta_revamp_premium_not_contacted_super_connect_matches_listings_0".equals(tag)) {
          return new LayoutCtaRevampPremiumNotContactedSuperConnectMatchesListingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_not_contacted_super_connect_matches_listings is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/layout_cta_revamp_premium_not_contacted_super_connect_profile_view_0".equals(tag)) {
          return new LayoutCtaRevampPremiumNotContactedSuperConnectProfileViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_not_contacted_super_connect_profile_view is invalid. Received: " + tag);
      }
      case 515: {
        if ("layout/layout_cta_revamp_premium_vip_not_contacted_dr_2_0".equals(tag)) {
          return new LayoutCtaRevampPremiumVipNotContactedDr2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_vip_not_contacted_dr_2 is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/layout_cta_revamp_profile_accepted_vip_2_0".equals(tag)) {
          return new LayoutCtaRevampProfileAcceptedVip2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_accepted_vip_2 is invalid. Received: " + tag);
      }
      case 517: {
        if ("layout/layout_cta_revamp_profile_accepted_vip_premium_2_0".equals(tag)) {
          return new LayoutCtaRevampProfileAcceptedVipPremium2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_accepted_vip_premium_2 is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/layout_cta_revamp_profile_accepted_vip_premium_profile_view_2_0".equals(tag)) {
          return new LayoutCtaRevampProfileAcceptedVipPremiumProfileView2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_accepted_vip_premium_profile_view_2 is invalid. Received: " + tag);
      }
      case 519: {
        if ("layout/layout_cta_revamp_profile_accepted_vip_profile_view_2_0".equals(tag)) {
          return new LayoutCtaRevampProfileAcceptedVipProfileView2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_accepted_vip_profile_view_2 is invalid. Received: " + tag);
      }
      case 520: {
        if ("layout/layout_cta_revamp_profile_contacted_2_0".equals(tag)) {
          return new LayoutCtaRevampProfileContacted2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_2 is invalid. Received: " + tag);
      }
      case 521: {
        if ("layout/layout_cta_revamp_profile_contacted_dr_2_0".equals(tag)) {
          return new LayoutCtaRevampProfileContactedDr2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_dr_2 is invalid. Received: " + tag);
      }
      case 522: {
        if ("layout/layout_cta_revamp_profile_contacted_free_access_dr_2_0".equals(tag)) {
          return new LayoutCtaRevampProfileContactedFreeAccessDr2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_free_access_dr_2 is invalid. Received: " + tag);
      }
      case 523: {
        if ("layout/layout_cta_revamp_profile_contacted_free_access_profile_view_2_0".equals(tag)) {
          return new LayoutCtaRevampProfileContactedFreeAccessProfileView2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_free_access_profile_view_2 is invalid. Received: " + tag);
      }
      case 524: {
        if ("layout/layout_cta_revamp_profile_contacted_profile_view_2_0".equals(tag)) {
          return new LayoutCtaRevampProfileContactedProfileView2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_profile_view_2 is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/layout_cta_revamp_profile_contacted_super_connect_0".equals(tag)) {
          return new LayoutCtaRevampProfileContactedSuperConnectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_super_connect is invalid. Received: " + tag);
      }
      case 526: {
        if ("layout/layout_cta_revamp_profile_contacted_vip_2_0".equals(tag)) {
          return new LayoutCtaRevampProfileContactedVip2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_vip_2 is invalid. Received: " + tag);
      }
      case 527: {
        if ("layout/layout_cta_revamp_profile_contacted_vip_dr_2_0".equals(tag)) {
          return new LayoutCtaRevampProfileContactedVipDr2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_vip_dr_2 is invalid. Received: " + tag);
      }
      case 528: {
        if ("layout/layout_cta_revamp_profile_contacted_vip_profile_view_2_0".equals(tag)) {
          return new LayoutCtaRevampProfileContactedVipProfileView2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_vip_profile_view_2 is invalid. Received: " + tag);
      }
      case 529: {
        if ("layout/layout_cta_revamp_profile_recently_joined_new_ui_0".equals(tag)) {
          return new LayoutCtaRevampProfileRecentlyJoinedNewUiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_recently_joined_new_ui is invalid. Received: " + tag);
      }
      case 530: {
        if ("layout/layout_cta_revamp_profile_recently_joined_new_ui_profile_view_0".equals(tag)) {
          return new LayoutCtaRevampProfileRecentlyJoinedNewUiProfileViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_recently_joined_new_ui_profile_view is invalid. Received: " + tag);
      }
      case 531: {
        // The match is exact, not a prefix test. "layout/layout_cta_revamp_title_message_0" is
        // accepted only by case 531. The same_gender tag in case 532 does not match here, even
        // though both share the same beginning.
        if ("layout/layout_cta_revamp_title_message_0".equals(tag)) {
          return new LayoutCtaRevampTitleMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_title_message is invalid. Received: " + tag);
      }
      case 532: {
        // If the tag from case 531 is passed with id 532, it throws and is not sent to case 531.
        // Id and tag have to come from the same layout.
        if ("layout/layout_cta_revamp_title_message_same_gender_0".equals(tag)) {
          return new LayoutCtaRevampTitleMessageSameGenderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_title_message_same_gender is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/layout_cta_revamp_whatsapp_cta_new_0".equals(tag)) {
          return new LayoutCtaRevampWhatsappCtaNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_whatsapp_cta_new is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/layout_cta_revamp_whatsapp_cta_premium_new_0".equals(tag)) {
          return new LayoutCtaRevampWhatsappCtaPremiumNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_whatsapp_cta_premium_new is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/layout_cta_revamp_whatsapp_cta_profile_view_dr_new_0".equals(tag)) {
          return new LayoutCtaRevampWhatsappCtaProfileViewDrNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_whatsapp_cta_profile_view_dr_new is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/layout_cta_revamp_whatsapp_cta_profile_view_new_0".equals(tag)) {
          return new LayoutCtaRevampWhatsappCtaProfileViewNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_whatsapp_cta_profile_view_new is invalid. Received: " + tag);
      }
      case 537: {
        if ("layout/layout_cta_revamp_whatsapp_cta_profile_view_premium_dr_new_0".equals(tag)) {
          return new LayoutCtaRevampWhatsappCtaProfileViewPremiumDrNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_whatsapp_cta_profile_view_premium_dr_new is invalid. Received: " + tag);
      }
      case 538: {
        if ("layout/layout_cta_revamp_whatsapp_cta_profile_view_premium_new_0".equals(tag)) {
          return new LayoutCtaRevampWhatsappCtaProfileViewPremiumNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_whatsapp_cta_profile_view_premium_new is invalid. Received: " + tag);
      }
      case 539: {
        // The plain onboarding card, its numbered variants 1 and 2, and the view-profile variant
        // each have their own id from 539 to 542. Their tags differ only near the end, for example
        // "card_0" and "card_1_0", so each one is accepted only by its own case.
        if ("layout/layout_delegate_onboarding_card_0".equals(tag)) {
          return new LayoutDelegateOnboardingCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_delegate_onboarding_card is invalid. Received: " + tag);
      }
      case 540: {
        // The "_1" here is part of the layout name and is not the suffix. The full tag ends in
        // "card_1_0", and that is different from "card_0" in case 539.
        if ("layout/layout_delegate_onboarding_card_1_0".equals(tag)) {
          return new LayoutDelegateOnboardingCard1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_delegate_onboarding_card_1 is invalid. Received: " + tag);
      }
      case 541: {
        // The same rule applies to "_2". The tag ends in "card_2_0", so it does not match case 539
        // or case 540.
        if ("layout/layout_delegate_onboarding_card_2_0".equals(tag)) {
          return new LayoutDelegateOnboardingCard2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_delegate_onboarding_card_2 is invalid. Received: " + tag);
      }
      case 542: {
        if ("layout/layout_delegate_onboarding_card_view_profile_0".equals(tag)) {
          return new LayoutDelegateOnboardingCardViewProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_delegate_onboarding_card_view_profile is invalid. Received: " + tag);
      }
      case 543: {
        if ("layout/layout_dialog_decline_alert_0".equals(tag)) {
          return new LayoutDialogDeclineAlertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_decline_alert is invalid. Received: " + tag);
      }
      case 544: {
        if ("layout/layout_discover_overlapping_imageview_0".equals(tag)) {
          return new LayoutDiscoverOverlappingImageviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_overlapping_imageview is invalid. Received: " + tag);
      }
      case 545: {
        if ("layout/layout_dr_bluetick_verification_add_on_delegate_0".equals(tag)) {
          return new LayoutDrBluetickVerificationAddOnDelegateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dr_bluetick_verification_add_on_delegate is invalid. Received: " + tag);
      }
      case 546: {
        if ("layout/layout_dr_email_verification_add_on_delegate_0".equals(tag)) {
          return new LayoutDrEmailVerificationAddOnDelegateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dr_email_verification_add_on_delegate is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/layout_dr_email_verification_stack_item_0".equals(tag)) {
          return new LayoutDrEmailVerificationStackItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dr_email_verification_stack_item is invalid. Received: " + tag);
      }
      case 548: {
        // The tag has to end in "moving_now_0". The exception message drops only the prefix and
        // the "_0" suffix, so it names layout_dr_empty_moving_now.
        if ("layout/layout_dr_empty_moving_now_0".equals(tag)) {
          return new LayoutDrEmptyMovingNowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dr_empty_moving_now is invalid. Received: " + tag);
      }
      case 549: {
        if ("layout/layout_dr_id_verification_add_on_delegate_0".equals(tag)) {
          return new LayoutDrIdVerificationAddOnDelegateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dr_id_verification_add_on_delegate is invalid. Received: " + tag);
      }
      case 550: {
        // Id 550 is the highest id this mapper handles. Any larger id falls through to the null
        // return below.
        if ("layout/layout_dr_id_verification_stack_item_0".equals(tag)) {
          return new LayoutDrIdVerificationStackItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dr_id_verification_stack_item is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId has no case above, for example 500 or 551. It is never
    // reached for a known id with a bad tag, because those cases throw instead. Callers must treat
    // null as "this mapper does not handle that id", not as a bad tag.
    return null;
  }

}
