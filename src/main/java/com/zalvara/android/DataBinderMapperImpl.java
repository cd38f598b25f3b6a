package com.zalvara.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.IncludeSimpleListSectionDataRensaToBinding;
import app.binding2.IncludeSimpleListSectionDataV2Binding;
import app.binding2.IncludeSuggestionChipsRensaToBinding;
import app.binding2.IncludeToolbarBinding;
import app.binding2.ItemAstroCompatibilityBinding;
import app.binding2.ItemAstroMemberDetailsBinding;
import app.binding2.ItemCountryCodeOptionBinding;
import app.binding2.ItemIconChipBinding;
import app.binding2.ItemIconChipSmallFixedSelectionBinding;
import app.binding2.ItemMeetLogBinding;
import app.binding2.ItemMeetLogCollapsedBinding;
import app.binding2.ItemMyphotoLargeBinding;
import app.binding2.ItemMyphotoSmallBinding;
import app.binding2.ItemOnlineMeetProfilesV2Binding;
import app.binding2.ItemPaymentBenefitCBinding;
import app.binding2.ItemPhotoliteProfileStatusBinding;
import app.binding2.ItemPrivacySettingBinding;
import app.binding2.ItemProfileDetailPageBinding;
import app.binding2.ItemRaashiAstroBinding;
import app.binding2.ItemRefineBinding;
import app.binding2.ItemSearchDrawerBinding;
import app.binding2.ItemSearchDrawerHeaderBinding;
import app.binding2.ItemZalvaraLiveDuringEventTipsBinding;
import app.binding2.ItemZalvaraMeetPermissionBinding;
import app.binding2.ItemSimilarProfilesV2Binding;
import app.binding2.ItemStackcardPendingProfileV4Binding;
import app.binding2.ItemStackcardShimmerBinding;
import app.binding2.LayoutAboutMeHelperDialogBinding;
import app.binding2.LayoutAcceptGatingQuareVanListingBannerBinding;
import app.binding2.LayoutAcceptGatingProfileDetailsFragmentBinding;
import app.binding2.LayoutAcceptedRequestBannerBinding;
import app.binding2.LayoutAchievementInputsContainerBinding;
import app.binding2.LayoutAddPersonalityShimmerItemBinding;
import app.binding2.LayoutAlbumAcceptFreeAccessBinding;
import app.binding2.LayoutAlbumMemberContactedBinding;
import app.binding2.LayoutAlbumNotContactedBinding;
import app.binding2.LayoutAlbumNotContactedPremiumBinding;
import app.binding2.LayoutAlbumNotContactedPremiumAlneLixBinding;
import app.binding2.LayoutAlbumNotContactedRecentlyJoinedBinding;
import app.binding2.LayoutAlbumNotContactedAlneLixBinding;
import app.binding2.LayoutAlbumNotContactedVipBinding;
import app.binding2.LayoutAlbumProfileContactedAlneLixBinding;
import app.binding2.LayoutBlueTickActivityBinding;
import app.binding2.LayoutBlueTickBenefitItemBinding;
import app.binding2.LayoutBlueTickOfferBinding;
import app.binding2.LayoutBlueTickOrderSummaryNewBinding;
import app.binding2.LayoutBlueTickPaymentSuccessfulBottomsheetBinding;
import app.binding2.LayoutBlueTickTermsAndConditionsBinding;
import app.binding2.LayoutBlueTickVerificationSuccessfulBinding;
import app.binding2.LayoutBlueTickVerifyIdFragmentBinding;

/**
 * Maps an internal layout id and the tag on a layout's root view to the ViewDataBinding subclass
 * for that layout. Every instance reads the same static table, so creating more mappers adds no
 * lookup state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Int-to-int map, so keys and values are stored without boxing. The 1265 is only a starting
     * capacity that spares regrowth while the parts fill it. SparseIntArray still grows if more
     * entries are put, so a wrong figure costs copying, not correctness.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1265);

    static {
        // These calls run once, during class initialisation, so the table is filled before any
        // instance or static method can read it. All three parts write into the same array.
        // SparseIntArray.put replaces the value of an existing key, so if two parts put the same
        // key, the later call wins.
        populateLayoutIdLookupPart1();
        populateLayoutIdLookupPart2();
        populateLayoutIdLookupPart3();
    }

    /**
     * These ids are compile-time constants. That lets the switch in createLayoutBinding use them
     * as case labels even though they are declared after the static block. The run is contiguous
     * from 301 to 350, one id per binding class imported above. Each value must stay unique,
     * because two equal case labels in the switch would not compile.
     */
    static final int LAYOUT_INCLUDESIMPLELISTSECTIONDATAMATCHPOOL = 301;

    static final int LAYOUT_INCLUDESIMPLELISTSECTIONDATAV2 = 302;

    static final int LAYOUT_INCLUDESUGGESTIONCHIPSMATCHPOOL = 303;

    static final int LAYOUT_INCLUDETOOLBAR = 304;

    static final int LAYOUT_ITEMASTROCOMPATIBILITY = 305;

    static final int LAYOUT_ITEMASTROMEMBERDETAILS = 306;

    static final int LAYOUT_ITEMCOUNTRYCODEOPTION = 307;

    static final int LAYOUT_ITEMICONCHIP = 308;

    static final int LAYOUT_ITEMICONCHIPSMALLFIXEDSELECTION = 309;

    static final int LAYOUT_ITEMMEETLOG = 310;

    static final int LAYOUT_ITEMMEETLOGCOLLAPSED = 311;

    static final int LAYOUT_ITEMMYPHOTOLARGE = 312;

    static final int LAYOUT_ITEMMYPHOTOSMALL = 313;

    static final int LAYOUT_ITEMONLINEMEETPROFILESV2 = 314;

    static final int LAYOUT_ITEMPAYMENTBENEFITC = 315;

    static final int LAYOUT_ITEMPHOTOLITEPROFILESTATUS = 316;

    static final int LAYOUT_ITEMPRIVACYSETTING = 317;

    static final int LAYOUT_ITEMPROFILEDETAILPAGE = 318;

    static final int LAYOUT_ITEMRAASHIASTRO = 319;

    static final int LAYOUT_ITEMREFINE = 320;

    static final int LAYOUT_ITEMSEARCHDRAWER = 321;

    static final int LAYOUT_ITEMSEARCHDRAWERHEADER = 322;

    static final int LAYOUT_ITEMSHAADILIVEDURINGEVENTTIPS = 323;

    static final int LAYOUT_ITEMSHAADIMEETPERMISSION = 324;

    static final int LAYOUT_ITEMSIMILARPROFILESV2 = 325;

    static final int LAYOUT_ITEMSTACKCARDPENDINGPROFILEV4 = 326;

    static final int LAYOUT_ITEMSTACKCARDSHIMMER = 327;

    static final int LAYOUT_LAYOUTABOUTMEHELPERDIALOG = 328;

    static final int LAYOUT_LAYOUTACCEPTGATINGINBOXCARDLISTINGBANNER = 329;

    static final int LAYOUT_LAYOUTACCEPTGATINGPROFILEDETAILSFRAGMENT = 330;

    static final int LAYOUT_LAYOUTACCEPTEDREQUESTBANNER = 331;

    static final int LAYOUT_LAYOUTACHIEVEMENTINPUTSCONTAINER = 332;

    static final int LAYOUT_LAYOUTADDPERSONALITYSHIMMERITEM = 333;

    static final int LAYOUT_LAYOUTALBUMACCEPTFREEACCESS = 334;

    static final int LAYOUT_LAYOUTALBUMMEMBERCONTACTED = 335;

    static final int LAYOUT_LAYOUTALBUMNOTCONTACTED = 336;

    static final int LAYOUT_LAYOUTALBUMNOTCONTACTEDPREMIUM = 337;

    static final int LAYOUT_LAYOUTALBUMNOTCONTACTEDPREMIUMSUPERCONNECT = 338;

    static final int LAYOUT_LAYOUTALBUMNOTCONTACTEDRECENTLYJOINED = 339;

    static final int LAYOUT_LAYOUTALBUMNOTCONTACTEDSUPERCONNECT = 340;

    static final int LAYOUT_LAYOUTALBUMNOTCONTACTEDVIP = 341;

    static final int LAYOUT_LAYOUTALBUMPROFILECONTACTEDSUPERCONNECT = 342;

    static final int LAYOUT_LAYOUTBLUETICKACTIVITY = 343;

    static final int LAYOUT_LAYOUTBLUETICKBENEFITITEM = 344;

    static final int LAYOUT_LAYOUTBLUETICKOFFER = 345;

    static final int LAYOUT_LAYOUTBLUETICKORDERSUMMARYNEW = 346;

    static final int LAYOUT_LAYOUTBLUETICKPAYMENTSUCCESSFULBOTTOMSHEET = 347;

    static final int LAYOUT_LAYOUTBLUETICKTERMSANDCONDITIONS = 348;

    static final int LAYOUT_LAYOUTBLUETICKVERIFICATIONSUCCESSFUL = 349;

    /**
     * Last id of this run. A layout added here needs a number used by no other constant and a
     * matching case in createLayoutBinding, or its id lands on the final return null.
     */
    static final int LAYOUT_LAYOUTBLUETICKVERIFYIDFRAGMENT = 350;

    /**
     * Builds the binding for one inflated root view. internalId picks the binding class, and tag
     * must equal exactly the tag string expected for that layout. A known id with any other tag,
     * including null, throws IllegalArgumentException. An id outside 301..350 returns null instead
     * of throwing. bindingComponent is passed through to the binding constructor unchanged.
     */
    private final ViewDataBinding createLayoutBinding(final DataBindingComponent bindingComponent,
                               final View view, final int internalId, final Object tag) {
        // Every case checks the tag before constructing anything. A root whose tag names a
        // different layout, or a different resource folder of the same layout, is rejected rather
        // than handed to a binding class meant for another layout.
        switch(internalId) {
            // Each case is a block of its own, so it can return or throw without affecting the
            // next label. No case falls through to another.
            case LAYOUT_INCLUDESIMPLELISTSECTIONDATAMATCHPOOL: {
                // The literal is the receiver of equals, so a null tag compares false and reaches
                // the throw below instead of raising a NullPointerException. The trailing _0 is
                // part of the expected text and must match exactly.
                if ("layout/include_simple_list_section_data_match_pool_0".equals(tag)) {
                    // The first three layouts wrap their single root in a one-element View array,
                    // while every later case passes the view itself. The two forms call different
                    // constructors, so a layout that moves from one form to the other needs this
                    // call changed as well.
                    return new IncludeSimpleListSectionDataRensaToBinding(bindingComponent, new View[]{view});
                }
                // The received tag is concatenated into the message. A missing tag prints as
                // "null", which tells an untagged root apart from one tagged for some other
                // layout.
                throw new IllegalArgumentException("The tag for include_simple_list_section_data_match_pool is invalid. Received: " + tag);
            }
            // For example, internalId 302 with tag "layout/include_simple_list_section_data_v2_0"
            // returns an IncludeSimpleListSectionDataV2Binding. The same id with
            // "layout/item_refine_0" throws, and the message names
            // include_simple_list_section_data_v2 and shows the tag that was received.
            case LAYOUT_INCLUDESIMPLELISTSECTIONDATAV2: {
                if ("layout/include_simple_list_section_data_v2_0".equals(tag)) {
                    return new IncludeSimpleListSectionDataV2Binding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_simple_list_section_data_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDESUGGESTIONCHIPSMATCHPOOL: {
                if ("layout/include_suggestion_chips_match_pool_0".equals(tag)) {
                    return new IncludeSuggestionChipsRensaToBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_suggestion_chips_match_pool is invalid. Received: " + tag);
            }
            case LAYOUT_INCLUDETOOLBAR: {
                if ("layout/include_toolbar_0".equals(tag)) {
                    // From this case on, the binding receives the root view directly rather than
                    // an array.
                    return new IncludeToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMASTROCOMPATIBILITY: {
                if ("layout/item_astro_compatibility_0".equals(tag)) {
                    return new ItemAstroCompatibilityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_astro_compatibility is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMASTROMEMBERDETAILS: {
                if ("layout/item_astro_member_details_0".equals(tag)) {
                    return new ItemAstroMemberDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_astro_member_details is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCOUNTRYCODEOPTION: {
                if ("layout/item_country_code_option_0".equals(tag)) {
                    return new ItemCountryCodeOptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_country_code_option is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMICONCHIP: {
                if ("layout/item_icon_chip_0".equals(tag)) {
                    return new ItemIconChipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_icon_chip is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMICONCHIPSMALLFIXEDSELECTION: {
                if ("layout/item_icon_chip_small_fixed_selection_0".equals(tag)) {
                    return new ItemIconChipSmallFixedSelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_icon_chip_small_fixed_selection is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMEETLOG: {
                if ("layout/item_meet_log_0".equals(tag)) {
                    return new ItemMeetLogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_meet_log is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMEETLOGCOLLAPSED: {
                if ("layout/item_meet_log_collapsed_0".equals(tag)) {
                    return new ItemMeetLogCollapsedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_meet_log_collapsed is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMYPHOTOLARGE: {
                if ("layout/item_myphoto_large_0".equals(tag)) {
                    return new ItemMyphotoLargeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_myphoto_large is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMYPHOTOSMALL: {
                if ("layout/item_myphoto_small_0".equals(tag)) {
                    return new ItemMyphotoSmallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_myphoto_small is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMONLINEMEETPROFILESV2: {
                if ("layout/item_online_meet_profiles_v2_0".equals(tag)) {
                    return new ItemOnlineMeetProfilesV2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_online_meet_profiles_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPAYMENTBENEFITC: {
                if ("layout/item_payment_benefit_c_0".equals(tag)) {
                    return new ItemPaymentBenefitCBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_payment_benefit_c is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPHOTOLITEPROFILESTATUS: {
                if ("layout/item_photolite_profile_status_0".equals(tag)) {
                    return new ItemPhotoliteProfileStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_photolite_profile_status is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPRIVACYSETTING: {
                if ("layout/item_privacy_setting_0".equals(tag)) {
                    return new ItemPrivacySettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_privacy_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPROFILEDETAILPAGE: {
                if ("layout/item_profile_detail_page_0".equals(tag)) {
                    return new ItemProfileDetailPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_profile_detail_page is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMRAASHIASTRO: {
                if ("layout/item_raashi_astro_0".equals(tag)) {
                    return new ItemRaashiAstroBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_raashi_astro is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMREFINE: {
                if ("layout/item_refine_0".equals(tag)) {
                    return new ItemRefineBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_refine is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSEARCHDRAWER: {
                if ("layout/item_search_drawer_0".equals(tag)) {
                    return new ItemSearchDrawerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_search_drawer is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSEARCHDRAWERHEADER: {
                if ("layout/item_search_drawer_header_0".equals(tag)) {
                    return new ItemSearchDrawerHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_search_drawer_header is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSHAADILIVEDURINGEVENTTIPS: {
                if ("layout/item_zalvara_live_during_event_tips_0".equals(tag)) {
                    return new ItemZalvaraLiveDuringEventTipsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_zalvara_live_during_event_tips is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSHAADIMEETPERMISSION: {
                if ("layout/item_zalvara_meet_permission_0".equals(tag)) {
                    return new ItemZalvaraMeetPermissionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_zalvara_meet_permission is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSIMILARPROFILESV2: {
                if ("layout/item_similar_profiles_v2_0".equals(tag)) {
                    return new ItemSimilarProfilesV2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_similar_profiles_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSTACKCARDPENDINGPROFILEV4: {
                if ("layout/item_stackcard_pending_profile_v4_0".equals(tag)) {
                    return new ItemStackcardPendingProfileV4Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_stackcard_pending_profile_v4 is invalid. Received: " + tag);
            }
            // This case and LAYOUT_LAYOUTACCEPTEDREQUESTBANNER are the only ones here whose
            // expected tag carries a folder qualifier instead of plain "layout/".
            case LAYOUT_ITEMSTACKCARDSHIMMER: {
                // Only the layout-v21 form of the tag is accepted. A root tagged
                // "layout/item_stackcard_shimmer_0" falls through to the exception even though the
                // layout name matches. The message names the layout but not the folder, so compare
                // the qualifier first when this throws.
                if ("layout-v21/item_stackcard_shimmer_0".equals(tag)) {
                    return new ItemStackcardShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_stackcard_shimmer is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTABOUTMEHELPERDIALOG: {
                if ("layout/layout_about_me_helper_dialog_0".equals(tag)) {
                    return new LayoutAboutMeHelperDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_about_me_helper_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTACCEPTGATINGINBOXCARDLISTINGBANNER: {
                if ("layout/layout_accept_gating_inbox_card_listing_banner_0".equals(tag)) {
                    return new LayoutAcceptGatingQuareVanListingBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_accept_gating_inbox_card_listing_banner is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTACCEPTGATINGPROFILEDETAILSFRAGMENT: {
                if ("layout/layout_accept_gating_profile_details_fragment_0".equals(tag)) {
                    return new LayoutAcceptGatingProfileDetailsFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_accept_gating_profile_details_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTACCEPTEDREQUESTBANNER: {
                // Same rule with layout-v24: only the tag carrying that qualifier builds the
                // binding, and any other form of layout_accepted_request_banner throws.
                if ("layout-v24/layout_accepted_request_banner_0".equals(tag)) {
                    return new LayoutAcceptedRequestBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_accepted_request_banner is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTACHIEVEMENTINPUTSCONTAINER: {
                if ("layout/layout_achievement_inputs_container_0".equals(tag)) {
                    return new LayoutAchievementInputsContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_achievement_inputs_container is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTADDPERSONALITYSHIMMERITEM: {
                if ("layout/layout_add_personality_shimmer_item_0".equals(tag)) {
                    return new LayoutAddPersonalityShimmerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_personality_shimmer_item is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTALBUMACCEPTFREEACCESS: {
                if ("layout/layout_album_accept_free_access_0".equals(tag)) {
                    return new LayoutAlbumAcceptFreeAccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_accept_free_access is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTALBUMMEMBERCONTACTED: {
                if ("layout/layout_album_member_contacted_0".equals(tag)) {
                    return new LayoutAlbumMemberContactedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_member_contacted is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTALBUMNOTCONTACTED: {
                if ("layout/layout_album_not_contacted_0".equals(tag)) {
                    return new LayoutAlbumNotContactedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_not_contacted is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTALBUMNOTCONTACTEDPREMIUM: {
                if ("layout/layout_album_not_contacted_premium_0".equals(tag)) {
                    return new LayoutAlbumNotContactedPremiumBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_not_contacted_premium is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTALBUMNOTCONTACTEDPREMIUMSUPERCONNECT: {
                if ("layout/layout_album_not_contacted_premium_super_connect_0".equals(tag)) {
                    return new LayoutAlbumNotContactedPremiumAlneLixBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_not_contacted_premium_super_connect is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTALBUMNOTCONTACTEDRECENTLYJOINED: {
                if ("layout/layout_album_not_contacted_recently_joined_0".equals(tag)) {
                    return new LayoutAlbumNotContactedRecentlyJoinedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_not_contacted_recently_joined is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTALBUMNOTCONTACTEDSUPERCONNECT: {
                if ("layout/layout_album_not_contacted_super_connect_0".equals(tag)) {
                    return new LayoutAlbumNotContactedAlneLixBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_not_contacted_super_connect is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTALBUMNOTCONTACTEDVIP: {
                if ("layout/layout_album_not_contacted_vip_0".equals(tag)) {
                    return new LayoutAlbumNotContactedVipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_not_contacted_vip is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTALBUMPROFILECONTACTEDSUPERCONNECT: {
                if ("layout/layout_album_profile_contacted_super_connect_0".equals(tag)) {
                    return new LayoutAlbumProfileContactedAlneLixBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_profile_contacted_super_connect is invalid. Received: " + tag);
            }
            // The blue tick cases that follow all expect plain "layout/" tags. A qualified folder
            // added for any of them would need its own tag string here, or roots from that folder
            // would be rejected.
            case LAYOUT_LAYOUTBLUETICKACTIVITY: {
                if ("layout/layout_blue_tick_activity_0".equals(tag)) {
                    return new LayoutBlueTickActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_blue_tick_activity is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTBLUETICKBENEFITITEM: {
                if ("layout/layout_blue_tick_benefit_item_0".equals(tag)) {
                    return new LayoutBlueTickBenefitItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_blue_tick_benefit_item is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTBLUETICKOFFER: {
                if ("layout/layout_blue_tick_offer_0".equals(tag)) {
                    return new LayoutBlueTickOfferBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_blue_tick_offer is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTBLUETICKORDERSUMMARYNEW: {
                if ("layout/layout_blue_tick_order_summary_new_0".equals(tag)) {
                    return new LayoutBlueTickOrderSummaryNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_blue_tick_order_summary_new is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTBLUETICKPAYMENTSUCCESSFULBOTTOMSHEET: {
                if ("layout/layout_blue_tick_payment_successful_bottomsheet_0".equals(tag)) {
                    return new LayoutBlueTickPaymentSuccessfulBottomsheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_blue_tick_payment_successful_bottomsheet is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTBLUETICKTERMSANDCONDITIONS: {
                if ("layout/layout_blue_tick_terms_and_conditions_0".equals(tag)) {
                    return new LayoutBlueTickTermsAndConditionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_blue_tick_terms_and_conditions is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTBLUETICKVERIFICATIONSUCCESSFUL: {
                if ("layout/layout_blue_tick_verification_successful_0".equals(tag)) {
                    return new LayoutBlueTickVerificationSuccessfulBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_blue_tick_verification_successful is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTBLUETICKVERIFYIDFRAGMENT: {
                if ("layout/layout_blue_tick_verify_id_fragment_0".equals(tag)) {
                    return new LayoutBlueTickVerifyIdFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_blue_tick_verify_id_fragment is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId matches none of the labels above, which means any value
        // outside 301..350. Every case either returns a binding or throws, so a known id never
        // gets here. Callers must handle null as "not one of these layouts" rather than as a
        // failed tag check.
        return null;
    }

}
