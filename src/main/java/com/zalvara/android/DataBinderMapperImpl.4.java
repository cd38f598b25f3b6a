package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.CtaRevampMemberDeclined2Binding;
import app.binding2.CtaRevampMemberDeclinedProfileView2Binding;
import app.binding2.CtaRevampMemberFilteredContactedProfileViewDrBinding;
import app.binding2.CtaRevampMemberHidden2UpdatedBinding;
import app.binding2.CtaRevampMemberHiddenProfileView2Binding;
import app.binding2.CtaRevampMemberIgnored2Binding;
import app.binding2.CtaRevampMemberIgnoredPremiumProfileView2Binding;
import app.binding2.CtaRevampMemberIgnoredProfileView2Binding;
import app.binding2.CtaRevampMemberIgnoredProfileViewDrBinding;
import app.binding2.CtaRevampMemberIgnoredAlneLixProfileViewBinding;
import app.binding2.ConnectButtonsBinding;
import app.binding2.CtaRevampMemberVipCtaFreeDrBinding;
import app.binding2.CtaRevampMemberVipCtaFreeProfileViewBinding;
import app.binding2.CtaRevampMiniCardMemberContactedBinding;
import app.binding2.CtaRevampMiniCardNotContactedBinding;
import app.binding2.CtaRevampMiniCardNotContactedRecentlyJoinedBinding;
import app.binding2.CtaRevampMiniCardProfileContactedBinding;
import app.binding2.CtaRevampMiniCardStatusBinding;
import app.binding2.CtaRevampNotContactedBinding;
import app.binding2.CtaRevampNotContacted2Binding;
import app.binding2.ConnectComplimentBinding;
import app.binding2.CtaRevampNotContactedComplimentAlneLixBinding;
import app.binding2.CtaRevampNotContactedComplimentVipBinding;
import app.binding2.ComplimentActionsBinding;
import app.binding2.CtaRevampNotContactedDrBinding;
import app.binding2.CtaRevampNotContactedDrAlnelixBinding;
import app.binding2.CtaRevampNotContactedPremiumBinding;
import app.binding2.CtaRevampNotContactedPremiumAlneLixBinding;
import app.binding2.CtaRevampNotContactedProfileView2Binding;
import app.binding2.CtaRevampNotContactedProfileViewVip2Binding;
import app.binding2.CtaRevampNotContactedRecentlyJoinedBinding;
import app.binding2.CtaRevampNotContactedAlneLixBinding;
import app.binding2.CtaRevampNotContactedAlneLixMatchesListingsBinding;
import app.binding2.CtaRevampNotContactedAlneLixProfileViewBinding;
import app.binding2.CtaRevampNotContactedVipBinding;
import app.binding2.CtaRevampNotContactedVip2Binding;
import app.binding2.CtaRevampNotContactedVipDrBinding;
import app.binding2.CtaRevampNotContactedVipPremium2RedesignBinding;
import app.binding2.CtaRevampNotContactedVipPremiumProfileView2RedesignBinding;
import app.binding2.CtaRevampNotContactedVipAlneLixBinding;
import app.binding2.CtaRevampNotContactedVipAlneLixAlbumViewBinding;
import app.binding2.CtaRevampNotContactedVipAlneLixMatchesListingsBinding;
import app.binding2.CtaRevampPremiumCarouselCardConnectBlockBinding;
import app.binding2.CtaRevampPremiumCarouselCardStatusBinding;
import app.binding2.CtaRevampPremiumCarouselMemberContactedBinding;
import app.binding2.CtaRevampPremiumCarouselMemberContactedVipBinding;
import app.binding2.CtaRevampPremiumCarouselNotContactedBinding;
import app.binding2.CtaRevampPremiumMemberContactedBinding;
import app.binding2.CtaRevampPremiumMemberContacted2Binding;
import app.binding2.CtaRevampPremiumMemberContactedProfileView2Binding;

/**
 * Maps layout ids to their binding classes. Each id here pairs with exactly one tag string and one
 * binding class, and the three must stay in step. A mismatch is not caught when building and shows
 * up only at runtime, as an IllegalArgumentException or a null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles the internal layout indices 451 to 500.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case block ends in a return or a throw, so no break is needed. A case added later that
    // can complete normally would fall through into the next case's tag check. It would then most
    // likely throw with the wrong layout name in the message.
    switch(layoutId) {
      // Ids run consecutively from 451 to 500, one per layout, in alphabetical order of layout
      // name. A layout can therefore be found in this list by its name.
      case 451 :  {
        // The check is exact string equality, so the tag must match the "layout/" prefix, the
        // layout name and the "_0" suffix character for character. A null tag does not cause a
        // NullPointerException, because equals is called on the literal. It simply fails the
        // comparison and reaches the throw, with "null" in the message. A tag with any other
        // prefix, such as one starting "layout-land/", is rejected here as well.
        if ("layout/layout_cta_revamp_member_declined_2_0".equals(tag)) {
          // The binding is constructed only after the tag has matched. A view whose tag belongs to
          // a different layout therefore never reaches a binding constructor.
          return new CtaRevampMemberDeclined2Binding(component, view);
        }
        // Throwing here, rather than returning null, keeps an in-range id with a bad tag from
        // looking the same as an unknown id. The message includes the received tag so the
        // mismatched view can be identified.
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_declined_2 is invalid. Received: " + tag);
      }
      case 452 :  {
        if ("layout/layout_cta_revamp_member_declined_profile_view_2_0".equals(tag)) {
          return new CtaRevampMemberDeclinedProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_declined_profile_view_2 is invalid. Received: " + tag);
      }
      case 453 :  {
        // The tag here contains "profile_view_dr_2_0", while the class name ends in
        // "ProfileViewDrBinding" with no 2. The match depends on this case alone, not on any
        // naming rule.
        if ("layout/layout_cta_revamp_member_filtered_contacted_profile_view_dr_2_0".equals(tag)) {
          return new CtaRevampMemberFilteredContactedProfileViewDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_filtered_contacted_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case 454 :  {
        if ("layout/layout_cta_revamp_member_hidden_2_updated_0".equals(tag)) {
          return new CtaRevampMemberHidden2UpdatedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_hidden_2_updated is invalid. Received: " + tag);
      }
      case 455 :  {
        if ("layout/layout_cta_revamp_member_hidden_profile_view_2_0".equals(tag)) {
          return new CtaRevampMemberHiddenProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_hidden_profile_view_2 is invalid. Received: " + tag);
      }
      case 456 :  {
        if ("layout/layout_cta_revamp_member_ignored_2_0".equals(tag)) {
          return new CtaRevampMemberIgnored2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_ignored_2 is invalid. Received: " + tag);
      }
      case 457 :  {
        if ("layout/layout_cta_revamp_member_ignored_premium_profile_view_2_0".equals(tag)) {
          return new CtaRevampMemberIgnoredPremiumProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_ignored_premium_profile_view_2 is invalid. Received: " + tag);
      }
      case 458 :  {
        if ("layout/layout_cta_revamp_member_ignored_profile_view_2_0".equals(tag)) {
          return new CtaRevampMemberIgnoredProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_ignored_profile_view_2 is invalid. Received: " + tag);
      }
      case 459 :  {
        if ("layout/layout_cta_revamp_member_ignored_profile_view_dr_2_0".equals(tag)) {
          return new CtaRevampMemberIgnoredProfileViewDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_ignored_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case 460 :  {
        if ("layout/layout_cta_revamp_member_ignored_super_connect_profile_view_0".equals(tag)) {
          return new CtaRevampMemberIgnoredAlneLixProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_ignored_super_connect_profile_view is invalid. Received: " + tag);
      }
      case 461 :  {
        if ("layout/layout_cta_revamp_member_premium_ignored_2_0".equals(tag)) {
          // The binding class here, ConnectButtonsBinding, does not follow the layout name
          // layout_cta_revamp_member_premium_ignored_2, so searching by layout name will not find
          // it. If either the layout or the class is renamed, this id, the tag and the class must
          // be updated together.
          return new ConnectButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_premium_ignored_2 is invalid. Received: " + tag);
      }
      case 462 :  {
        if ("layout/layout_cta_revamp_member_vip_cta_free_dr_0".equals(tag)) {
          return new CtaRevampMemberVipCtaFreeDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_vip_cta_free_dr is invalid. Received: " + tag);
      }
      case 463 :  {
        if ("layout/layout_cta_revamp_member_vip_cta_free_profile_view_0".equals(tag)) {
          return new CtaRevampMemberVipCtaFreeProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_vip_cta_free_profile_view is invalid. Received: " + tag);
      }
      case 464 :  {
        if ("layout/layout_cta_revamp_mini_card_member_contacted_0".equals(tag)) {
          return new CtaRevampMiniCardMemberContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_mini_card_member_contacted is invalid. Received: " + tag);
      }
      case 465 :  {
        if ("layout/layout_cta_revamp_mini_card_not_contacted_0".equals(tag)) {
          return new CtaRevampMiniCardNotContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_mini_card_not_contacted is invalid. Received: " + tag);
      }
      case 466 :  {
        if ("layout/layout_cta_revamp_mini_card_not_contacted_recently_joined_0".equals(tag)) {
          return new CtaRevampMiniCardNotContactedRecentlyJoinedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_mini_card_not_contacted_recently_joined is invalid. Received: " + tag);
      }
      case 467 :  {
        if ("layout/layout_cta_revamp_mini_card_profile_contacted_0".equals(tag)) {
          return new CtaRevampMiniCardProfileContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_mini_card_profile_contacted is invalid. Received: " + tag);
      }
      case 468 :  {
        if ("layout/layout_cta_revamp_mini_card_status_0".equals(tag)) {
          return new CtaRevampMiniCardStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_mini_card_status is invalid. Received: " + tag);
      }
      case 469 :  {
        if ("layout/layout_cta_revamp_not_contacted_0".equals(tag)) {
          return new CtaRevampNotContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted is invalid. Received: " + tag);
      }
      case 470 :  {
        if ("layout/layout_cta_revamp_not_contacted_2_0".equals(tag)) {
          return new CtaRevampNotContacted2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_2 is invalid. Received: " + tag);
      }
      case 471 :  {
        if ("layout/layout_cta_revamp_not_contacted_compliment_0".equals(tag)) {
          // As with id 461, the class name does not follow the layout name:
          // ConnectComplimentBinding is paired with layout_cta_revamp_not_contacted_compliment.
          // The pairing exists only through this case.
          return new ConnectComplimentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_compliment is invalid. Received: " + tag);
      }
      case 472 :  {
        if ("layout/layout_cta_revamp_not_contacted_compliment_super_connect_0".equals(tag)) {
          return new CtaRevampNotContactedComplimentAlneLixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_compliment_super_connect is invalid. Received: " + tag);
      }
      case 473 :  {
        if ("layout/layout_cta_revamp_not_contacted_compliment_vip_0".equals(tag)) {
          return new CtaRevampNotContactedComplimentVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_compliment_vip is invalid. Received: " + tag);
      }
      case 474 :  {
        if ("layout/layout_cta_revamp_not_contacted_compliment_vip_super_connect_0".equals(tag)) {
          // ComplimentActionsBinding is the binding for
          // layout_cta_revamp_not_contacted_compliment_vip_super_connect, although the class name
          // does not carry the layout name. Keep the tag and the class together when changing
          // either one.
          return new ComplimentActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_compliment_vip_super_connect is invalid. Received: " + tag);
      }
      case 475 :  {
        if ("layout/layout_cta_revamp_not_contacted_dr_0".equals(tag)) {
          return new CtaRevampNotContactedDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_dr is invalid. Received: " + tag);
      }
      case 476 :  {
        if ("layout/layout_cta_revamp_not_contacted_dr_alnelix_0".equals(tag)) {
          return new CtaRevampNotContactedDrAlnelixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_dr_alnelix is invalid. Received: " + tag);
      }
      case 477 :  {
        if ("layout/layout_cta_revamp_not_contacted_premium_0".equals(tag)) {
          return new CtaRevampNotContactedPremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_premium is invalid. Received: " + tag);
      }
      case 478 :  {
        if ("layout/layout_cta_revamp_not_contacted_premium_super_connect_0".equals(tag)) {
          return new CtaRevampNotContactedPremiumAlneLixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_premium_super_connect is invalid. Received: " + tag);
      }
      case 479 :  {
        if ("layout/layout_cta_revamp_not_contacted_profile_view_2_0".equals(tag)) {
          return new CtaRevampNotContactedProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_profile_view_2 is invalid. Received: " + tag);
      }
      case 480 :  {
        if ("layout/layout_cta_revamp_not_contacted_profile_view_vip_2_0".equals(tag)) {
          return new CtaRevampNotContactedProfileViewVip2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_profile_view_vip_2 is invalid. Received: " + tag);
      }
      case 481 :  {
        if ("layout/layout_cta_revamp_not_contacted_recently_joined_0".equals(tag)) {
          return new CtaRevampNotContactedRecentlyJoinedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_recently_joined is invalid. Received: " + tag);
      }
      case 482 :  {
        if ("layout/layout_cta_revamp_not_contacted_super_connect_0".equals(tag)) {
          return new CtaRevampNotContactedAlneLixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_super_connect is invalid. Received: " + tag);
      }
      case 483 :  {
        if ("layout/layout_cta_revamp_not_contacted_super_connect_matches_listings_0".equals(tag)) {
          return new CtaRevampNotContactedAlneLixMatchesListingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_super_connect_matches_listings is invalid. Received: " + tag);
      }
      case 484 :  {
        if ("layout/layout_cta_revamp_not_contacted_super_connect_profile_view_0".equals(tag)) {
          return new CtaRevampNotContactedAlneLixProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_super_connect_profile_view is invalid. Received: " + tag);
      }
      case 485 :  {
        if ("layout/layout_cta_revamp_not_contacted_vip_0".equals(tag)) {
          return new CtaRevampNotContactedVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_vip is invalid. Received: " + tag);
      }
      case 486 :  {
        if ("layout/layout_cta_revamp_not_contacted_vip_2_0".equals(tag)) {
          return new CtaRevampNotContactedVip2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_vip_2 is invalid. Received: " + tag);
      }
      case 487 :  {
        if ("layout/layout_cta_revamp_not_contacted_vip_dr_0".equals(tag)) {
          return new CtaRevampNotContactedVipDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_vip_dr is invalid. Received: " + tag);
      }
      case 488 :  {
        if ("layout/layout_cta_revamp_not_contacted_vip_premium_2_redesign_0".equals(tag)) {
          return new CtaRevampNotContactedVipPremium2RedesignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_vip_premium_2_redesign is invalid. Received: " + tag);
      }
      case 489 :  {
        if ("layout/layout_cta_revamp_not_contacted_vip_premium_profile_view_2_redesign_0".equals(tag)) {
          return new CtaRevampNotContactedVipPremiumProfileView2RedesignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_vip_premium_profile_view_2_redesign is invalid. Received: " + tag);
      }
      case 490 :  {
        if ("layout/layout_cta_revamp_not_contacted_vip_super_connect_0".equals(tag)) {
          return new CtaRevampNotContactedVipAlneLixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_vip_super_connect is invalid. Received: " + tag);
      }
      case 491 :  {
        if ("layout/layout_cta_revamp_not_contacted_vip_super_connect_album_view_0".equals(tag)) {
          return new CtaRevampNotContactedVipAlneLixAlbumViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_vip_super_connect_album_view is invalid. Received: " + tag);
      }
      case 492 :  {
        if ("layout/layout_cta_revamp_not_contacted_vip_super_connect_matches_listings_0".equals(tag)) {
          return new CtaRevampNotContactedVipAlneLixMatchesListingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_vip_super_connect_matches_listings is invalid. Received: " + tag);
      }
      case 493 :  {
        if ("layout/layout_cta_revamp_premium_carousel_card_connect_block_0".equals(tag)) {
          return new CtaRevampPremiumCarouselCardConnectBlockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_carousel_card_connect_block is invalid. Received: " + tag);
      }
      case 494 :  {
        if ("layout/layout_cta_revamp_premium_carousel_card_status_0".equals(tag)) {
          return new CtaRevampPremiumCarouselCardStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_carousel_card_status is invalid. Received: " + tag);
      }
      case 495 :  {
        if ("layout/layout_cta_revamp_premium_carousel_member_contacted_0".equals(tag)) {
          return new CtaRevampPremiumCarouselMemberContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_carousel_member_contacted is invalid. Received: " + tag);
      }
      case 496 :  {
        if ("layout/layout_cta_revamp_premium_carousel_member_contacted_vip_0".equals(tag)) {
          return new CtaRevampPremiumCarouselMemberContactedVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_carousel_member_contacted_vip is invalid. Received: " + tag);
      }
      case 497 :  {
        if ("layout/layout_cta_revamp_premium_carousel_not_contacted_0".equals(tag)) {
          return new CtaRevampPremiumCarouselNotContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_carousel_not_contacted is invalid. Received: " + tag);
      }
      case 498 :  {
        if ("layout/layout_cta_revamp_premium_member_contacted_0".equals(tag)) {
          return new CtaRevampPremiumMemberContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted is invalid. Received: " + tag);
      }
      case 499 :  {
        if ("layout/layout_cta_revamp_premium_member_contacted_2_0".equals(tag)) {
          return new CtaRevampPremiumMemberContacted2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_2 is invalid. Received: " + tag);
      }
      case 500 :  {
        if ("layout/layout_cta_revamp_premium_member_contacted_profile_view_2_0".equals(tag)) {
          return new CtaRevampPremiumMemberContactedProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_profile_view_2 is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 451 to 500, because every case above ends in a return
    // or a throw. A null result therefore means the id is not in this range, while an id in range
    // with the wrong tag throws instead. Keep those two outcomes distinct if the range is ever
    // changed.
    return null;
  }
}
