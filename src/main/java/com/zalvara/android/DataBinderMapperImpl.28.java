package com.zalvara.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import bindings.FragmentRegistrationPage22Binding;
import bindings.FragmentRegistrationPage22CaseBBinding;
import bindings.FragmentRegistrationPage23Binding;
import bindings.FragmentRegistrationPage23CaseBBinding;
import bindings.FragmentRegistrationRedesignPage21Binding;
import bindings.FragmentRegistrationRedesignPage22Binding;
import bindings.FragmentRegistrationRedesignPage23Binding;
import bindings.FragmentRegistrationRedesignPage23CaseBBinding;
import bindings.FragmentRegistrationRedesignPage24Binding;
import bindings.FragmentRegistrationRedesignPage25Binding;
import bindings.FragmentReportMisuseProfileNewBinding;
import bindings.FragmentRogDeadEndFragmentBinding;
import bindings.FragmentRogIdProofBinding;
import bindings.FragmentSearchLayerBinding;
import bindings.FragmentSelectIdToVerifyLayerBinding;
import bindings.FragmentShaadiLiveBinding;
import bindings.FragmentShaadiLiveCallLogBinding;
import bindings.FragmentShaadiLiveCancelParticipationConfirmationBottomSheetBinding;
import bindings.FragmentShaadiLiveContainerBinding;
import bindings.FragmentShaadiLiveEventCardWidgetStubBinding;
import bindings.FragmentShaadiLiveEventListingBinding;
import bindings.FragmentShaadiLiveEventOnboardingContainerBinding;
import bindings.FragmentShaadiLiveHelpBinding;
import bindings.FragmentShaadiLiveNewContainerBinding;
import bindings.FragmentShaadiLiveOptInSuccessBottomSheetBinding;
import bindings.FragmentShaadiLivePastReasonsSubmissionBottomSheetBinding;
import bindings.FragmentShaadiLivePaymentInfoBottomSheetBinding;
import bindings.FragmentShaadiLivePremiumPitchBinding;
import bindings.FragmentShaadiLiveTipsBinding;
import bindings.FragmentShaadiLiveVideoPlaybackWithControlsBinding;
import bindings.FragmentShaadiMeetSettingsBottomsheetBinding;
import bindings.FragmentShaadiVideoPlaybackBinding;
import bindings.FragmentSignupWithMobileBinding;
import bindings.FragmentSuperConnectPremiumProposalBottomSheetBinding;
import bindings.FragmentSwipeMatchesContainerBinding;
import bindings.FragmentSwipeMatchesOnboardingBinding;
import bindings.FragmentSwitcherListingStackBinding;
import bindings.FragmentThirdNudgeWithPhotoBottomSheetBinding;
import bindings.FragmentThirdNudgeWithoutPhotoBottomSheetBinding;
import bindings.FragmentVerifyProfileBinding;
import bindings.FragmentWelcomeLayerScreenBinding;
import bindings.FragmentRegistrationPage21Binding;
import bindings.FullScreenBlueTickVerifyPitch1Binding;
import bindings.HobbiesSectionHeaderBinding;
import bindings.IdSelectionLayoutBinding;
import bindings.IdSelectionLayoutNewBinding;
import bindings.InboxSentPromoBannerDelegateBinding;
import bindings.IncludeSimpleFooterBinding;
import bindings.IncludeSimpleFooterV2Binding;
import bindings.IncludeSimpleListSectionDataAstroV2Binding;
import app.binding2.IncludeSimpleListSectionDataRensaToBinding;
import app.binding2.IncludeSimpleListSectionDataV2Binding;
import app.binding2.IncludeSuggestionChipsRensaToBinding;

/**
 * Maps Android layout resource ids to binding classes in two steps: a resource id becomes a small
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP, and the internal id selects the binding
 * constructor. Internal ids start at 1 because 0 is the lookup's "not found" value, which every
 * entry point treats as "not handled here".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids below are not in declaration order. Each value decides which block factory
   * handles the layout, so renumbering one moves it to a different method.
   */
  private static final int LAYOUT_FULLSCREENBLUETICKVERIFYPITCH1 = 293;

  private static final int LAYOUT_HOBBIESSECTIONHEADER = 294;

  private static final int LAYOUT_IDSELECTIONLAYOUT = 295;

  private static final int LAYOUT_IDSELECTIONLAYOUTNEW = 296;

  private static final int LAYOUT_INBOXSENTPROMOBANNERDELEGATE = 297;

  private static final int LAYOUT_INCLUDESIMPLEFOOTER = 298;

  private static final int LAYOUT_INCLUDESIMPLEFOOTERV2 = 299;

  private static final int LAYOUT_INCLUDESIMPLELISTSECTIONDATAASTROV2 = 300;

  /**
   * Ids 301 to 303 fall outside createFragmentBinding2's range, because (301 - 1) / 50 = 6. In
   * this class they are only matched by the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_INCLUDESIMPLELISTSECTIONDATAMATCHPOOL = 301;

  private static final int LAYOUT_INCLUDESIMPLELISTSECTIONDATAV2 = 302;

  private static final int LAYOUT_INCLUDESUGGESTIONCHIPSMATCHPOOL = 303;

  /**
   * Ids 251 to 300 form block 5, since (251 - 1) / 50 = 5 and (300 - 1) / 50 = 5. That is the
   * range createFragmentBinding2 serves.
   */
  private static final int LAYOUT_FRAGMENTREGISTRATIONPAGE21 = 251;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPAGE22 = 252;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPAGE22CASEB = 253;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPAGE23 = 254;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPAGE23CASEB = 255;

  private static final int LAYOUT_FRAGMENTREGISTRATIONREDESIGNPAGE21 = 256;

  private static final int LAYOUT_FRAGMENTREGISTRATIONREDESIGNPAGE22 = 257;

  private static final int LAYOUT_FRAGMENTREGISTRATIONREDESIGNPAGE23 = 258;

  private static final int LAYOUT_FRAGMENTREGISTRATIONREDESIGNPAGE23CASEB = 259;

  private static final int LAYOUT_FRAGMENTREGISTRATIONREDESIGNPAGE24 = 260;

  private static final int LAYOUT_FRAGMENTREGISTRATIONREDESIGNPAGE25 = 261;

  private static final int LAYOUT_FRAGMENTREPORTMISUSEPROFILENEW = 262;

  private static final int LAYOUT_FRAGMENTROGDEADENDFRAGMENT = 263;

  private static final int LAYOUT_FRAGMENTROGIDPROOF = 264;

  private static final int LAYOUT_FRAGMENTSEARCHLAYER = 265;

  private static final int LAYOUT_FRAGMENTSELECTIDTOVERIFYLAYER = 266;

  private static final int LAYOUT_FRAGMENTSHAADILIVE = 267;

  private static final int LAYOUT_FRAGMENTSHAADILIVECALLLOG = 268;

  private static final int LAYOUT_FRAGMENTSHAADILIVECANCELPARTICIPATIONCONFIRMATIONBOTTOMSHEET = 269;

  private static final int LAYOUT_FRAGMENTSHAADILIVECONTAINER = 270;

  private static final int LAYOUT_FRAGMENTSHAADILIVEEVENTCARDWIDGETSTUB = 271;

  private static final int LAYOUT_FRAGMENTSHAADILIVEEVENTLISTING = 272;

  private static final int LAYOUT_FRAGMENTSHAADILIVEEVENTONBOARDINGCONTAINER = 273;

  private static final int LAYOUT_FRAGMENTSHAADILIVEHELP = 274;

  private static final int LAYOUT_FRAGMENTSHAADILIVENEWCONTAINER = 275;

  private static final int LAYOUT_FRAGMENTSHAADILIVEOPTINSUCCESSBOTTOMSHEET = 276;

  private static final int LAYOUT_FRAGMENTSHAADILIVEPASTREASONSSUBMISSIONBOTTOMSHEET = 277;

  private static final int LAYOUT_FRAGMENTSHAADILIVEPAYMENTINFOBOTTOMSHEET = 278;

  private static final int LAYOUT_FRAGMENTSHAADILIVEPREMIUMPITCH = 279;

  private static final int LAYOUT_FRAGMENTSHAADILIVETIPS = 280;

  private static final int LAYOUT_FRAGMENTSHAADILIVEVIDEOPLAYBACKWITHCONTROLS = 281;

  private static final int LAYOUT_FRAGMENTSHAADIMEETSETTINGSBOTTOMSHEET = 282;

  private static final int LAYOUT_FRAGMENTSHAADIVIDEOPLAYBACK = 283;

  private static final int LAYOUT_FRAGMENTSIGNUPWITHMOBILE = 284;

  private static final int LAYOUT_FRAGMENTSUPERCONNECTPREMIUMPROPOSALBOTTOMSHEET = 285;

  private static final int LAYOUT_FRAGMENTSWIPEMATCHESCONTAINER = 286;

  private static final int LAYOUT_FRAGMENTSWIPEMATCHESONBOARDING = 287;

  private static final int LAYOUT_FRAGMENTSWITCHERLISTINGSTACK = 288;

  private static final int LAYOUT_FRAGMENTTHIRDNUDGEWITHPHOTOBOTTOMSHEET = 289;

  private static final int LAYOUT_FRAGMENTTHIRDNUDGEWITHOUTPHOTOBOTTOMSHEET = 290;

  private static final int LAYOUT_FRAGMENTVERIFYPROFILE = 291;

  private static final int LAYOUT_FRAGMENTWELCOMELAYERSCREEN = 292;

  /**
   * The key is the layout resource id and the value is the internal id. SparseIntArray.get returns
   * 0 for a missing key, so an unknown resource id reads as 0 and getDataBinder returns null
   * without touching the view. The 1265 is only an initial capacity and does not cap the number of
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1265);

  /**
   * Builds the binding for an internal id in 251..300 from a single root view. The caller has
   * already rejected a null tag. An id in this range with no matching case falls through and
   * returns null. A known id whose view carries the wrong tag throws instead of returning null.
   */
  private final ViewDataBinding createFragmentBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTREGISTRATIONPAGE21: {
        // The root view's tag must equal the "layout/<name>_0" string exactly. A tag from another
        // layout, or a tag that is not a String, fails equals and reaches the throw below.
        if ("layout/fragment_registration_page2_1_0".equals(tag)) {
          return new FragmentRegistrationPage21Binding(component, view);
        }
        // The message includes the received tag, so a mismatch between the inflated view and the
        // requested layout id can be traced from the exception alone.
        throw new IllegalArgumentException("The tag for fragment_registration_page2_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONPAGE22: {
        if ("layout/fragment_registration_page2_2_0".equals(tag)) {
          return new FragmentRegistrationPage22Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page2_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONPAGE22CASEB: {
        if ("layout/fragment_registration_page2_2_case_b_0".equals(tag)) {
          return new FragmentRegistrationPage22CaseBBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page2_2_case_b is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONPAGE23: {
        if ("layout/fragment_registration_page2_3_0".equals(tag)) {
          return new FragmentRegistrationPage23Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page2_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONPAGE23CASEB: {
        if ("layout/fragment_registration_page2_3_case_b_0".equals(tag)) {
          return new FragmentRegistrationPage23CaseBBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page2_3_case_b is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONREDESIGNPAGE21: {
        if ("layout/fragment_registration_redesign_page2_1_0".equals(tag)) {
          return new FragmentRegistrationRedesignPage21Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONREDESIGNPAGE22: {
        if ("layout/fragment_registration_redesign_page2_2_0".equals(tag)) {
          return new FragmentRegistrationRedesignPage22Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONREDESIGNPAGE23: {
        if ("layout/fragment_registration_redesign_page2_3_0".equals(tag)) {
          return new FragmentRegistrationRedesignPage23Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONREDESIGNPAGE23CASEB: {
        if ("layout/fragment_registration_redesign_page2_3_case_b_0".equals(tag)) {
          return new FragmentRegistrationRedesignPage23CaseBBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_3_case_b is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONREDESIGNPAGE24: {
        if ("layout/fragment_registration_redesign_page2_4_0".equals(tag)) {
          return new FragmentRegistrationRedesignPage24Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONREDESIGNPAGE25: {
        if ("layout/fragment_registration_redesign_page2_5_0".equals(tag)) {
          return new FragmentRegistrationRedesignPage25Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTMISUSEPROFILENEW: {
        if ("layout/fragment_report_misuse_profile_new_0".equals(tag)) {
          return new FragmentReportMisuseProfileNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_misuse_profile_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROGDEADENDFRAGMENT: {
        if ("layout/fragment_rog_dead_end_fragment_0".equals(tag)) {
          return new FragmentRogDeadEndFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rog_dead_end_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROGIDPROOF: {
        if ("layout/fragment_rog_id_proof_0".equals(tag)) {
          return new FragmentRogIdProofBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rog_id_proof is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLAYER: {
        if ("layout/fragment_search_layer_0".equals(tag)) {
          return new FragmentSearchLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTIDTOVERIFYLAYER: {
        if ("layout/fragment_select_id_to_verify_layer_0".equals(tag)) {
          return new FragmentSelectIdToVerifyLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_id_to_verify_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVE: {
        if ("layout/fragment_zalvara_live_0".equals(tag)) {
          return new FragmentShaadiLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVECALLLOG: {
        if ("layout/fragment_zalvara_live_call_log_0".equals(tag)) {
          return new FragmentShaadiLiveCallLogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_call_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVECANCELPARTICIPATIONCONFIRMATIONBOTTOMSHEET: {
        if ("layout/fragment_zalvara_live_cancel_participation_confirmation_bottom_sheet_0".equals(tag)) {
          return new FragmentShaadiLiveCancelParticipationConfirmationBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_cancel_participation_confirmation_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVECONTAINER: {
        if ("layout/fragment_zalvara_live_container_0".equals(tag)) {
          return new FragmentShaadiLiveContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVEEVENTCARDWIDGETSTUB: {
        if ("layout/fragment_zalvara_live_event_card_widget_stub_0".equals(tag)) {
          return new FragmentShaadiLiveEventCardWidgetStubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_event_card_widget_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVEEVENTLISTING: {
        if ("layout/fragment_zalvara_live_event_listing_0".equals(tag)) {
          return new FragmentShaadiLiveEventListingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_event_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVEEVENTONBOARDINGCONTAINER: {
        if ("layout/fragment_zalvara_live_event_onboarding_container_0".equals(tag)) {
          return new FragmentShaadiLiveEventOnboardingContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_event_onboarding_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVEHELP: {
        if ("layout/fragment_zalvara_live_help_0".equals(tag)) {
          return new FragmentShaadiLiveHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVENEWCONTAINER: {
        if ("layout/fragment_zalvara_live_new_container_0".equals(tag)) {
          return new FragmentShaadiLiveNewContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_new_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVEOPTINSUCCESSBOTTOMSHEET: {
        if ("layout/fragment_zalvara_live_opt_in_success_bottom_sheet_0".equals(tag)) {
          return new FragmentShaadiLiveOptInSuccessBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_opt_in_success_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVEPASTREASONSSUBMISSIONBOTTOMSHEET: {
        if ("layout/fragment_zalvara_live_past_reasons_submission_bottom_sheet_0".equals(tag)) {
          return new FragmentShaadiLivePastReasonsSubmissionBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_past_reasons_submission_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVEPAYMENTINFOBOTTOMSHEET: {
        if ("layout/fragment_zalvara_live_payment_info_bottom_sheet_0".equals(tag)) {
          return new FragmentShaadiLivePaymentInfoBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_payment_info_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVEPREMIUMPITCH: {
        if ("layout/fragment_zalvara_live_premium_pitch_0".equals(tag)) {
          return new FragmentShaadiLivePremiumPitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_premium_pitch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVETIPS: {
        if ("layout/fragment_zalvara_live_tips_0".equals(tag)) {
          return new FragmentShaadiLiveTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADILIVEVIDEOPLAYBACKWITHCONTROLS: {
        if ("layout/fragment_zalvara_live_video_playback_with_controls_0".equals(tag)) {
          return new FragmentShaadiLiveVideoPlaybackWithControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_video_playback_with_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADIMEETSETTINGSBOTTOMSHEET: {
        if ("layout/fragment_zalvara_meet_settings_bottomsheet_0".equals(tag)) {
          return new FragmentShaadiMeetSettingsBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_meet_settings_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAADIVIDEOPLAYBACK: {
        if ("layout/fragment_zalvara_video_playback_0".equals(tag)) {
          return new FragmentShaadiVideoPlaybackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_video_playback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPWITHMOBILE: {
        if ("layout/fragment_signup_with_mobile_0".equals(tag)) {
          return new FragmentSignupWithMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_with_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPERCONNECTPREMIUMPROPOSALBOTTOMSHEET: {
        if ("layout/fragment_super_connect_premium_proposal_bottom_sheet_0".equals(tag)) {
          return new FragmentSuperConnectPremiumProposalBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_connect_premium_proposal_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWIPEMATCHESCONTAINER: {
        if ("layout/fragment_swipe_matches_container_0".equals(tag)) {
          return new FragmentSwipeMatchesContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swipe_matches_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWIPEMATCHESONBOARDING: {
        if ("layout/fragment_swipe_matches_onboarding_0".equals(tag)) {
          return new FragmentSwipeMatchesOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swipe_matches_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHERLISTINGSTACK: {
        if ("layout/fragment_switcher_listing_stack_0".equals(tag)) {
          return new FragmentSwitcherListingStackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switcher_listing_stack is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHIRDNUDGEWITHPHOTOBOTTOMSHEET: {
        if ("layout/fragment_third_nudge_with_photo_bottom_sheet_0".equals(tag)) {
          return new FragmentThirdNudgeWithPhotoBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_nudge_with_photo_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHIRDNUDGEWITHOUTPHOTOBOTTOMSHEET: {
        if ("layout/fragment_third_nudge_without_photo_bottom_sheet_0".equals(tag)) {
          return new FragmentThirdNudgeWithoutPhotoBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_nudge_without_photo_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYPROFILE: {
        if ("layout/fragment_verify_profile_0".equals(tag)) {
          return new FragmentVerifyProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOMELAYERSCREEN: {
        if ("layout/fragment_welcome_layer_screen_0".equals(tag)) {
          return new FragmentWelcomeLayerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_layer_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLSCREENBLUETICKVERIFYPITCH1: {
        if ("layout/full_screen_blue_tick_verify_pitch_1_0".equals(tag)) {
          return new FullScreenBlueTickVerifyPitch1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for full_screen_blue_tick_verify_pitch_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOBBIESSECTIONHEADER: {
        if ("layout/hobbies_section_header_0".equals(tag)) {
          return new HobbiesSectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hobbies_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_IDSELECTIONLAYOUT: {
        if ("layout/id_selection_layout_0".equals(tag)) {
          return new IdSelectionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for id_selection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IDSELECTIONLAYOUTNEW: {
        if ("layout/id_selection_layout_new_0".equals(tag)) {
          return new IdSelectionLayoutNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for id_selection_layout_new is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXSENTPROMOBANNERDELEGATE: {
        if ("layout/inbox_sent_promo_banner_delegate_0".equals(tag)) {
          return new InboxSentPromoBannerDelegateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_sent_promo_banner_delegate is invalid. Received: " + tag);
      }
      // These three bindings only have a View[] constructor, so the single root is wrapped in a
      // one-element array. The same ids are also matched in the View[] overload, where all the
      // roots are passed through.
      case  LAYOUT_INCLUDESIMPLEFOOTER: {
        if ("layout/include_simple_footer_0".equals(tag)) {
          return new IncludeSimpleFooterBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_simple_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESIMPLEFOOTERV2: {
        if ("layout/include_simple_footer_v2_0".equals(tag)) {
          return new IncludeSimpleFooterV2Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_simple_footer_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESIMPLELISTSECTIONDATAASTROV2: {
        if ("layout/include_simple_list_section_data_astro_v2_0".equals(tag)) {
          return new IncludeSimpleListSectionDataAstroV2Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_simple_list_section_data_astro_v2 is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in block 5 that has no case above.
    return null;
  }

  /**
   * Supplies the mappers of the other modules whose layouts may be bound alongside this one. Order
   * and contents are kept as listed. Each call creates new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. Adding a seventh only grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvara.android.ui.DataBinderMapperImpl());
    result.add(new com.zalvara.kmm.core.DataBinderMapperImpl());
    result.add(new com.zalvara.payments.DataBinderMapperImpl());
    result.add(new com.evvitix.helpers.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root entry point. A layout this class does not know returns null; a known layout whose
   * view has no tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unmapped layoutId yields 0, which fails the check below.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids are always at least 1, so 0 here means "not ours" rather than a valid id.
    if(internalId > 0) {
      final Object tag = view.getTag();
      // The tag is checked once here, before dispatch, so the block factories may assume it is
      // non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, each handled by its own factory method.
      switch((internalId - 1)/50) {
        // For example, id 1 gives (1 - 1) / 50 = 0 and id 50 gives 49 / 50 = 0, so ids 1 to 50 go
        // to block 0, and ids 1251 to 1300 go to block 25. Subtracting 1 first is what keeps id 50
        // in block 0 instead of block 1.
        case 0: {
          return createLayoutBinding4(component, view, internalId, tag);
        }
        case 1: {
          return createLayoutBinding5(component, view, internalId, tag);
        }
        case 2: {
          return createBindingForLayoutId(component, view, internalId, tag);
        }
        case 3: {
          return createFragmentBinding(component, view, internalId, tag);
        }
        case 4: {
          return createBindingForLayout5(component, view, internalId, tag);
        }
        case 5: {
          // Block 5 (ids 251 to 300) is served by createFragmentBinding2.
          return createFragmentBinding2(component, view, internalId, tag);
        }
        case 6: {
          return createLayoutBinding(component, view, internalId, tag);
        }
        case 7: {
          return createLayoutBinding2(component, view, internalId, tag);
        }
        case 8: {
          return createLayoutBinding3(component, view, internalId, tag);
        }
        case 9: {
          return createBindingForLayout3(component, view, internalId, tag);
        }
        case 10: {
          return createBinding(component, view, internalId, tag);
        }
        case 11: {
          return createBinding2(component, view, internalId, tag);
        }
        case 12: {
          return createBindingForLayout(component, view, internalId, tag);
        }
        case 13: {
          return createBinding5(component, view, internalId, tag);
        }
        case 14: {
          return createLayoutBinding6(component, view, internalId, tag);
        }
        case 15: {
          return createBinding6(component, view, internalId, tag);
        }
        case 16: {
          return createLayoutBinding7(component, view, internalId, tag);
        }
        case 17: {
          return createBindingForLayout6(component, view, internalId, tag);
        }
        case 18: {
          return createBinding3(component, view, internalId, tag);
        }
        case 19: {
          return createBindingForLayout2(component, view, internalId, tag);
        }
        case 20: {
          return createBinding4(component, view, internalId, tag);
        }
        case 21: {
          return createBindingForLayout4(component, view, internalId, tag);
        }
        case 22: {
          return createLayoutBinding8(component, view, internalId, tag);
        }
        case 23: {
          return resolveLayoutBinding(component, view, internalId, tag);
        }
        case 24: {
          return bindForLayoutId(component, view, internalId, tag);
        }
        case 25: {
          return createViewBinding(component, view, internalId, tag);
        }
        // Any internal id above 1300 lands here and yields null.
        default:
          break;
      }
    }
    // Null tells the caller this mapper does not handle the layout.
    return null;
  }

  /**
   * Multi-root entry point for layouts whose binding is built from several sibling root views. A
   * null or empty array returns null rather than throwing, and so does any internal id not listed
   * in the switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check prevents an index error on views[0] below.
    if(views != null && views.length != 0) {
      int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(internalId > 0) {
        // Only the first root's tag is read and validated. The other roots are passed to the
        // binding constructor unchecked.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // This switch uses raw internal ids instead of the 50-per-block dispatch, so only the six
        // ids listed here are recognised on this path.
        switch(internalId) {
          // This id and the next two are also handled by the single-view path, where the one view
          // is wrapped in an array. The last three ids, 301 to 303, are recognised only here.
          case LAYOUT_INCLUDESIMPLEFOOTER: {
            if ("layout/include_simple_footer_0".equals(tag)) {
              return new IncludeSimpleFooterBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for include_simple_footer is invalid. Received: " + tag);
          }
          case LAYOUT_INCLUDESIMPLEFOOTERV2: {
            if ("layout/include_simple_footer_v2_0".equals(tag)) {
              return new IncludeSimpleFooterV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for include_simple_footer_v2 is invalid. Received: " + tag);
          }
          case LAYOUT_INCLUDESIMPLELISTSECTIONDATAASTROV2: {
            if ("layout/include_simple_list_section_data_astro_v2_0".equals(tag)) {
              return new IncludeSimpleListSectionDataAstroV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for include_simple_list_section_data_astro_v2 is invalid. Received: " + tag);
          }
          case LAYOUT_INCLUDESIMPLELISTSECTIONDATAMATCHPOOL: {
            if ("layout/include_simple_list_section_data_match_pool_0".equals(tag)) {
              return new IncludeSimpleListSectionDataRensaToBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for include_simple_list_section_data_match_pool is invalid. Received: " + tag);
          }
          case LAYOUT_INCLUDESIMPLELISTSECTIONDATAV2: {
            if ("layout/include_simple_list_section_data_v2_0".equals(tag)) {
              return new IncludeSimpleListSectionDataV2Binding(component, views);
            }
            throw new IllegalArgumentException("The tag for include_simple_list_section_data_v2 is invalid. Received: " + tag);
          }
          case LAYOUT_INCLUDESUGGESTIONCHIPSMATCHPOOL: {
            if ("layout/include_suggestion_chips_match_pool_0".equals(tag)) {
              return new IncludeSuggestionChipsRensaToBinding(component, views);
            }
            throw new IllegalArgumentException("The tag for include_suggestion_chips_match_pool is invalid. Received: " + tag);
          }
          default:
            break;
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its resource id. Returns 0 both for a null tag and
   * for an unknown tag, so callers cannot tell these two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap would accept a null key. The explicit check keeps null out of the lookup and
    // returns 0 directly.
    if (tag == null) {
      return 0;
    }
    // The result is boxed and may be null. The check before unboxing avoids a NullPointerException
    // when the tag is missing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: its static initializer runs on first access to sKeys, which happens in
   * getLayoutId. So the tag table is only built when the first tag lookup is made, not when
   * DataBinderMapperImpl itself is loaded. Class initialization also guarantees that the filling
   * happens exactly once, even if several threads call getLayoutId at once.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 1291 is an initial capacity hint only. Entries beyond it trigger normal HashMap
     * resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1291);

    static {
      // The three fill methods run in this order. If two of them put the same tag, the later value
      // overwrites the earlier one.
      putFirstLayoutKeys();
      putSecondLayoutKeys();
      putThirdLayoutKeys();
    }
  }
}
