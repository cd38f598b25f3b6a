package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.ContextualPhotoBinding;
import app.binding2.CtaRevampAcceptFreeAccessBinding;
import app.binding2.CtaRevampAlbumEmptyViewBinding;
import bindings.CtaRevampFreeMemberContactedPremiumProfileReminderActive2Binding;
import bindings.CtaRevampFreeMemberContactedPremiumProfileReminderActiveProfileView2Binding;
import bindings.CtaRevampFreeMemberContactedPremiumProfileReminderActiveProfileViewDr2Binding;
import app.binding2.CtaRevampQuareVanInfoStatusBinding;
import app.binding2.CtaRevampQuareVanMemberCancelledBinding;
import app.binding2.CtaRevampQuareVanMemberDeclinedBinding;
import app.binding2.CtaRevampQuareVanMemberHiddenBinding;
import app.binding2.CtaRevampQuareVanProfileContactedBinding;
import app.binding2.CtaRevampQuareVanWhatsappCtaBinding;
import app.binding2.CtaRevampQuareVanWhatsappCtaVipBinding;
import app.binding2.CtaRevampQuareVanWhatsappCtaVipFreeInboxBinding;
import app.binding2.CtaRevampMemberAcceptedVipCtaFreeBinding;
import app.binding2.CtaRevampMemberAcceptedVipCtaFreeDrBinding;
import app.binding2.CtaRevampMemberAcceptedVipCtaFreeProfileViewBinding;
import app.binding2.CtaRevampMemberAcceptedVipCtaPremiumBinding;
import app.binding2.CtaRevampMemberAcceptedVipWhatsappCtaPremiumDrBinding;
import bindings.CtaRevampMemberAcceptedVipWhatsappCtaPremiumProfileViewBinding;
import app.binding2.CtaRevampMemberBlockedBinding;
import app.binding2.CtaRevampMemberCancelled2Binding;
import app.binding2.CtaRevampMemberCancelledProfileView2Binding;
import app.binding2.CtaRevampMemberCancelledAlneLixMatchesListingsBinding;
import app.binding2.CtaRevampMemberCancelledAlneLixProfileViewBinding;
import app.binding2.CtaRevampMemberContacted2Binding;
import app.binding2.CtaRevampMemberContactedBinding;
import app.binding2.CtaRevampMemberContactedComplimentBinding;
import app.binding2.CtaRevampMemberContactedProfileView2Binding;
import app.binding2.CtaRevampMemberContactedProfileViewDr2Binding;
import app.binding2.CtaRevampMemberContactedRemind2Binding;
import app.binding2.CtaRevampMemberContactedRemindActive2Binding;
import app.binding2.CtaRevampMemberContactedRemindActiveProfileView2Binding;
import app.binding2.CtaRevampMemberContactedRemindActiveProfileViewDr2Binding;
import app.binding2.CtaRevampMemberContactedRemindFreeAccess2Binding;
import app.binding2.CtaRevampMemberContactedRemindFreeAccessProfileView2Binding;
import bindings.CtaRevampMemberContactedRemindFreeAccessProfileViewDr2Binding;
import app.binding2.CtaRevampMemberContactedRemindProfileView2Binding;
import app.binding2.CtaRevampMemberContactedRemindProfileViewDr2Binding;
import app.binding2.CtaRevampMemberContactedVipCtaFreeBinding;
import app.binding2.CtaRevampMemberContactedVipCtaPremiumBinding;
import bindings.CtaRevampMemberContactedVipPremiumWhatsappCtaProfileViewBinding;
import app.binding2.CtaRevampMemberContactedVipReminderInactive2Binding;
import bindings.CtaRevampMemberContactedVipReminderInactiveProfileView2Binding;
import bindings.CtaRevampMemberContactedVipReminderInactiveProfileViewDr2Binding;
import app.binding2.CtaRevampMemberContactedVipWhatsappCtaPremiumDrBinding;
import bindings.CtaRevampMemberContactedVipWhatsappCtaPremiumProfileViewBinding;
import app.binding2.CtaRevampMemberContactedVipWhatsappCtaProfileViewBinding;
import app.binding2.CtaRevampMemberContactedWhatsappCtaVipConsultantBinding;
import app.binding2.CtaRevampMemberContactedWhatsappCtaVipPremiumBinding;

/**
 * Maps data binding layout ids to their binding classes. This class covers ids 401 to 450. Each id
 * is paired with one expected root tag and one binding class, and all three must be kept in step
 * when a layout is added, renamed or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * These values run from 401 to 450 with no gaps. Each one is used exactly once as a case label
     * below. Java rejects duplicate case labels at compile time, so two layouts can never share a
     * value here. A new constant needs a value that no other case uses.
     */
    private static final int LAYOUT_CONTEXTUALPHOTO = 401;
    private static final int LAYOUT_CTAREVAMPACCEPTFREEACCESS = 402;
    private static final int LAYOUT_CTAREVAMPALBUMEMPTYVIEW = 403;
    /**
     * The values follow the layout names in alphabetical order, not the order the constants are
     * written in. That is why 405 and 406 are declared before 404: "active_2" sorts ahead of
     * "active_profile_view_2".
     */
    private static final int LAYOUT_CTAREVAMPFREEMEMBERCONTACTEDPREMIUMPROFILEREMINDERACTIVEPROFILEVIEW2 = 405;
    private static final int LAYOUT_CTAREVAMPFREEMEMBERCONTACTEDPREMIUMPROFILEREMINDERACTIVEPROFILEVIEWDR2 = 406;
    /**
     * This is 404 even though it is declared third in its group. It still fills the slot between
     * 403 and 405. Renumbering it would change which case a stored id reaches.
     */
    private static final int LAYOUT_CTAREVAMPFREEMEMBERCONTACTEDPREMIUMPROFILEREMINDERACTIVE2 = 404;
    private static final int LAYOUT_CTAREVAMPINBOXCARDINFOSTATUS = 407;
    private static final int LAYOUT_CTAREVAMPINBOXCARDMEMBERCANCELLED = 408;
    private static final int LAYOUT_CTAREVAMPINBOXCARDMEMBERDECLINED = 409;
    private static final int LAYOUT_CTAREVAMPINBOXCARDMEMBERHIDDEN = 410;
    private static final int LAYOUT_CTAREVAMPINBOXCARDPROFILECONTACTED = 411;
    private static final int LAYOUT_CTAREVAMPINBOXCARDWHATSAPPCTA = 412;
    private static final int LAYOUT_CTAREVAMPINBOXCARDWHATSAPPCTAVIP = 413;
    private static final int LAYOUT_CTAREVAMPINBOXCARDWHATSAPPCTAVIPFREEINBOX = 414;
    private static final int LAYOUT_CTAREVAMPMEMBERACCEPTEDVIPCTAFREE = 415;
    private static final int LAYOUT_CTAREVAMPMEMBERACCEPTEDVIPCTAFREEDR = 416;
    private static final int LAYOUT_CTAREVAMPMEMBERACCEPTEDVIPCTAFREEPROFILEVIEW = 417;
    private static final int LAYOUT_CTAREVAMPMEMBERACCEPTEDVIPCTAPREMIUM = 418;
    private static final int LAYOUT_CTAREVAMPMEMBERACCEPTEDVIPWHATSAPPCTAPREMIUMDR = 419;
    private static final int LAYOUT_CTAREVAMPMEMBERACCEPTEDVIPWHATSAPPCTAPREMIUMPROFILEVIEW = 420;
    private static final int LAYOUT_CTAREVAMPMEMBERBLOCKED = 421;
    private static final int LAYOUT_CTAREVAMPMEMBERCANCELLED2 = 422;
    private static final int LAYOUT_CTAREVAMPMEMBERCANCELLEDPROFILEVIEW2 = 423;
    private static final int LAYOUT_CTAREVAMPMEMBERCANCELLEDSUPERCONNECTMATCHESLISTINGS = 424;
    private static final int LAYOUT_CTAREVAMPMEMBERCANCELLEDSUPERCONNECTPROFILEVIEW = 425;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTED = 426;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTED2 = 427;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDCOMPLIMENT = 428;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDPROFILEVIEW2 = 429;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDPROFILEVIEWDR2 = 430;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDREMIND2 = 431;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDACTIVE2 = 432;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDACTIVEPROFILEVIEW2 = 433;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDACTIVEPROFILEVIEWDR2 = 434;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDFREEACCESS2 = 435;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDFREEACCESSPROFILEVIEW2 = 436;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDFREEACCESSPROFILEVIEWDR2 = 437;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDPROFILEVIEW2 = 438;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDPROFILEVIEWDR2 = 439;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPCTAFREE = 440;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPCTAPREMIUM = 441;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPPREMIUMWHATSAPPCTAPROFILEVIEW = 442;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPREMINDERINACTIVE2 = 443;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPREMINDERINACTIVEPROFILEVIEW2 = 444;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPREMINDERINACTIVEPROFILEVIEWDR2 = 445;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPWHATSAPPCTAPREMIUMDR = 446;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPWHATSAPPCTAPREMIUMPROFILEVIEW = 447;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPWHATSAPPCTAPROFILEVIEW = 448;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDWHATSAPPCTAVIPCONSULTANT = 449;
    private static final int LAYOUT_CTAREVAMPMEMBERCONTACTEDWHATSAPPCTAVIPPREMIUM = 450;

    // Creates the binding for layout ids 401..450 after checking the root view's tag; null for other ids.
    private final ViewDataBinding createLayoutBinding3(final DataBindingComponent component, final View v, final int _internalId, final Object tag) {
            // The id alone picks the case. Ids outside 401..450 skip every case and reach the
            // final return without the tag being looked at, so an unknown id never throws here.
            switch (_internalId) {
                        // Every case follows the same rule. The tag must equal "layout/" plus the
                        // layout name plus "_0", or the case throws. A tag with any other suffix
                        // fails the check, even if its layout name is correct.
                        case  LAYOUT_CONTEXTUALPHOTO:{
                            // equals is called on the literal, not on the tag. A null tag
                            // therefore gives false and ends in the IllegalArgumentException, not
                            // a NullPointerException. Because tag is an Object, a non-String tag
                            // also gives false, since String.equals only matches another String
                            // with the same characters.
                            if ("layout/layout_contextual_photo_0".equals(tag)) {
                                return new ContextualPhotoBinding(component, v);
                            }
                            // This throws rather than returning null. A known id with a mismatched
                            // root view is kept apart from an id this method does not handle. The
                            // message concatenates the tag, so a null tag shows as "Received:
                            // null".
                            throw new IllegalArgumentException("The tag for layout_contextual_photo is invalid. Received: " + tag);
                        }
                        // The tag literal, the layout name in the message and the binding class
                        // all come from the same layout. Renaming the layout means changing all
                        // three, plus the constant, or the check will reject the real view.
                        case  LAYOUT_CTAREVAMPACCEPTFREEACCESS:{
                            if ("layout/layout_cta_revamp_accept_free_access_0".equals(tag)) {
                                return new CtaRevampAcceptFreeAccessBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_accept_free_access is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPALBUMEMPTYVIEW:{
                            if ("layout/layout_cta_revamp_album_empty_view_0".equals(tag)) {
                                return new CtaRevampAlbumEmptyViewBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_album_empty_view is invalid. Received: " + tag);
                        }
                        // Case order inside the switch has no effect on the result, because each
                        // value reaches exactly one label. This case can sit in name order even
                        // though its value, 404, is lower than the two cases after it.
                        case  LAYOUT_CTAREVAMPFREEMEMBERCONTACTEDPREMIUMPROFILEREMINDERACTIVE2:{
                            if ("layout/layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_2_0".equals(tag)) {
                                return new CtaRevampFreeMemberContactedPremiumProfileReminderActive2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_2 is invalid. Received: " + tag);
                        }
                        // This binding class is imported from the bindings package, not
                        // app.binding2. Moving or renaming it means updating that import, or this
                        // case stops compiling.
                        case  LAYOUT_CTAREVAMPFREEMEMBERCONTACTEDPREMIUMPROFILEREMINDERACTIVEPROFILEVIEW2:{
                            if ("layout/layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_2_0".equals(tag)) {
                                return new CtaRevampFreeMemberContactedPremiumProfileReminderActiveProfileView2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_2 is invalid. Received: " + tag);
                        }
                        // This class also comes from the bindings package. The "dr" variant has
                        // its own id (406) and its own tag, and it is checked on its own,
                        // separately from the profile-view layout in the case above.
                        case  LAYOUT_CTAREVAMPFREEMEMBERCONTACTEDPREMIUMPROFILEREMINDERACTIVEPROFILEVIEWDR2:{
                            if ("layout/layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2_0".equals(tag)) {
                                return new CtaRevampFreeMemberContactedPremiumProfileReminderActiveProfileViewDr2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPINBOXCARDINFOSTATUS:{
                            if ("layout/layout_cta_revamp_inbox_card_info_status_0".equals(tag)) {
                                return new CtaRevampQuareVanInfoStatusBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_info_status is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPINBOXCARDMEMBERCANCELLED:{
                            if ("layout/layout_cta_revamp_inbox_card_member_cancelled_0".equals(tag)) {
                                return new CtaRevampQuareVanMemberCancelledBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_member_cancelled is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPINBOXCARDMEMBERDECLINED:{
                            if ("layout/layout_cta_revamp_inbox_card_member_declined_0".equals(tag)) {
                                return new CtaRevampQuareVanMemberDeclinedBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_member_declined is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPINBOXCARDMEMBERHIDDEN:{
                            if ("layout/layout_cta_revamp_inbox_card_member_hidden_0".equals(tag)) {
                                return new CtaRevampQuareVanMemberHiddenBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_member_hidden is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPINBOXCARDPROFILECONTACTED:{
                            if ("layout/layout_cta_revamp_inbox_card_profile_contacted_0".equals(tag)) {
                                return new CtaRevampQuareVanProfileContactedBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_profile_contacted is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPINBOXCARDWHATSAPPCTA:{
                            if ("layout/layout_cta_revamp_inbox_card_whatsapp_cta_0".equals(tag)) {
                                return new CtaRevampQuareVanWhatsappCtaBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_whatsapp_cta is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPINBOXCARDWHATSAPPCTAVIP:{
                            if ("layout/layout_cta_revamp_inbox_card_whatsapp_cta_vip_0".equals(tag)) {
                                return new CtaRevampQuareVanWhatsappCtaVipBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_whatsapp_cta_vip is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPINBOXCARDWHATSAPPCTAVIPFREEINBOX:{
                            if ("layout/layout_cta_revamp_inbox_card_whatsapp_cta_vip_free_inbox_0".equals(tag)) {
                                return new CtaRevampQuareVanWhatsappCtaVipFreeInboxBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_whatsapp_cta_vip_free_inbox is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERACCEPTEDVIPCTAFREE:{
                            if ("layout/layout_cta_revamp_member_accepted_vip_cta_free_0".equals(tag)) {
                                return new CtaRevampMemberAcceptedVipCtaFreeBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_accepted_vip_cta_free is invalid. Received: " + tag);
                        }
                        // The "_dr" layout is a separate layout from the one in the case above,
                        // with a different tag. A view inflated from either one is only accepted
                        // by its own case.
                        case  LAYOUT_CTAREVAMPMEMBERACCEPTEDVIPCTAFREEDR:{
                            if ("layout/layout_cta_revamp_member_accepted_vip_cta_free_dr_0".equals(tag)) {
                                return new CtaRevampMemberAcceptedVipCtaFreeDrBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_accepted_vip_cta_free_dr is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERACCEPTEDVIPCTAFREEPROFILEVIEW:{
                            if ("layout/layout_cta_revamp_member_accepted_vip_cta_free_profile_view_0".equals(tag)) {
                                return new CtaRevampMemberAcceptedVipCtaFreeProfileViewBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_accepted_vip_cta_free_profile_view is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERACCEPTEDVIPCTAPREMIUM:{
                            if ("layout/layout_cta_revamp_member_accepted_vip_cta_premium_0".equals(tag)) {
                                return new CtaRevampMemberAcceptedVipCtaPremiumBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_accepted_vip_cta_premium is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERACCEPTEDVIPWHATSAPPCTAPREMIUMDR:{
                            if ("layout/layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_dr_0".equals(tag)) {
                                return new CtaRevampMemberAcceptedVipWhatsappCtaPremiumDrBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_dr is invalid. Received: " + tag);
                        }
                        // This binding class is imported from the bindings package, while its
                        // "_dr" neighbour at 419 comes from app.binding2. Both imports must stay
                        // correct for the switch to compile.
                        case  LAYOUT_CTAREVAMPMEMBERACCEPTEDVIPWHATSAPPCTAPREMIUMPROFILEVIEW:{
                            if ("layout/layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_profile_view_0".equals(tag)) {
                                return new CtaRevampMemberAcceptedVipWhatsappCtaPremiumProfileViewBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_profile_view is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERBLOCKED:{
                            if ("layout/layout_cta_revamp_member_blocked_0".equals(tag)) {
                                return new CtaRevampMemberBlockedBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_blocked is invalid. Received: " + tag);
                        }
                        // Only the "_2" layout is mapped for this name. No plain member_cancelled
                        // case exists, so a view with that tag has no matching id in this range.
                        case  LAYOUT_CTAREVAMPMEMBERCANCELLED2:{
                            if ("layout/layout_cta_revamp_member_cancelled_2_0".equals(tag)) {
                                return new CtaRevampMemberCancelled2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_cancelled_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCANCELLEDPROFILEVIEW2:{
                            if ("layout/layout_cta_revamp_member_cancelled_profile_view_2_0".equals(tag)) {
                                return new CtaRevampMemberCancelledProfileView2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_cancelled_profile_view_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCANCELLEDSUPERCONNECTMATCHESLISTINGS:{
                            if ("layout/layout_cta_revamp_member_cancelled_super_connect_matches_listings_0".equals(tag)) {
                                return new CtaRevampMemberCancelledAlneLixMatchesListingsBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_cancelled_super_connect_matches_listings is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCANCELLEDSUPERCONNECTPROFILEVIEW:{
                            if ("layout/layout_cta_revamp_member_cancelled_super_connect_profile_view_0".equals(tag)) {
                                return new CtaRevampMemberCancelledAlneLixProfileViewBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_cancelled_super_connect_profile_view is invalid. Received: " + tag);
                        }
                        // This layout and member_contacted_2 share a prefix but are distinct
                        // layouts with distinct ids (426 and 427). Matching is an exact string
                        // comparison, so neither tag is accepted by the other's case.
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTED:{
                            if ("layout/layout_cta_revamp_member_contacted_0".equals(tag)) {
                                return new CtaRevampMemberContactedBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted is invalid. Received: " + tag);
                        }
                        // The "_2" comes before the "_0" suffix in the tag, giving
                        // "..._contacted_2_0". Dropping either part makes the check fail for the
                        // real view.
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTED2:{
                            if ("layout/layout_cta_revamp_member_contacted_2_0".equals(tag)) {
                                return new CtaRevampMemberContacted2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDCOMPLIMENT:{
                            if ("layout/layout_cta_revamp_member_contacted_compliment_0".equals(tag)) {
                                return new CtaRevampMemberContactedComplimentBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_compliment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDPROFILEVIEW2:{
                            if ("layout/layout_cta_revamp_member_contacted_profile_view_2_0".equals(tag)) {
                                return new CtaRevampMemberContactedProfileView2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_profile_view_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDPROFILEVIEWDR2:{
                            if ("layout/layout_cta_revamp_member_contacted_profile_view_dr_2_0".equals(tag)) {
                                return new CtaRevampMemberContactedProfileViewDr2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_profile_view_dr_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDREMIND2:{
                            if ("layout/layout_cta_revamp_member_contacted_remind_2_0".equals(tag)) {
                                return new CtaRevampMemberContactedRemind2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDACTIVE2:{
                            if ("layout/layout_cta_revamp_member_contacted_remind_active_2_0".equals(tag)) {
                                return new CtaRevampMemberContactedRemindActive2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_active_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDACTIVEPROFILEVIEW2:{
                            if ("layout/layout_cta_revamp_member_contacted_remind_active_profile_view_2_0".equals(tag)) {
                                return new CtaRevampMemberContactedRemindActiveProfileView2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_active_profile_view_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDACTIVEPROFILEVIEWDR2:{
                            if ("layout/layout_cta_revamp_member_contacted_remind_active_profile_view_dr_2_0".equals(tag)) {
                                return new CtaRevampMemberContactedRemindActiveProfileViewDr2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_active_profile_view_dr_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDFREEACCESS2:{
                            if ("layout/layout_cta_revamp_member_contacted_remind_free_access_2_0".equals(tag)) {
                                return new CtaRevampMemberContactedRemindFreeAccess2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_free_access_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDFREEACCESSPROFILEVIEW2:{
                            if ("layout/layout_cta_revamp_member_contacted_remind_free_access_profile_view_2_0".equals(tag)) {
                                return new CtaRevampMemberContactedRemindFreeAccessProfileView2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_free_access_profile_view_2 is invalid. Received: " + tag);
                        }
                        // This binding class comes from the bindings package. Its two siblings at
                        // 435 and 436 come from app.binding2, so the imports for this group are
                        // not all in one package.
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDFREEACCESSPROFILEVIEWDR2:{
                            if ("layout/layout_cta_revamp_member_contacted_remind_free_access_profile_view_dr_2_0".equals(tag)) {
                                return new CtaRevampMemberContactedRemindFreeAccessProfileViewDr2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_free_access_profile_view_dr_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDPROFILEVIEW2:{
                            if ("layout/layout_cta_revamp_member_contacted_remind_profile_view_2_0".equals(tag)) {
                                return new CtaRevampMemberContactedRemindProfileView2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_profile_view_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDREMINDPROFILEVIEWDR2:{
                            if ("layout/layout_cta_revamp_member_contacted_remind_profile_view_dr_2_0".equals(tag)) {
                                return new CtaRevampMemberContactedRemindProfileViewDr2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_profile_view_dr_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPCTAFREE:{
                            if ("layout/layout_cta_revamp_member_contacted_vip_cta_free_0".equals(tag)) {
                                return new CtaRevampMemberContactedVipCtaFreeBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_cta_free is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPCTAPREMIUM:{
                            if ("layout/layout_cta_revamp_member_contacted_vip_cta_premium_0".equals(tag)) {
                                return new CtaRevampMemberContactedVipCtaPremiumBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_cta_premium is invalid. Received: " + tag);
                        }
                        // The word order in this name differs from the case at 447
                        // ("vip_premium_whatsapp_cta" against "vip_whatsapp_cta_premium"). They
                        // are two separate layouts with separate ids and tags. The class here is
                        // imported from the bindings package.
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPPREMIUMWHATSAPPCTAPROFILEVIEW:{
                            if ("layout/layout_cta_revamp_member_contacted_vip_premium_whatsapp_cta_profile_view_0".equals(tag)) {
                                return new CtaRevampMemberContactedVipPremiumWhatsappCtaProfileViewBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_premium_whatsapp_cta_profile_view is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPREMINDERINACTIVE2:{
                            if ("layout/layout_cta_revamp_member_contacted_vip_reminder_inactive_2_0".equals(tag)) {
                                return new CtaRevampMemberContactedVipReminderInactive2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_reminder_inactive_2 is invalid. Received: " + tag);
                        }
                        // The profile-view and profile-view "dr" variants of this reminder (444,
                        // 445) come from the bindings package. The plain "_2" variant at 443 comes
                        // from app.binding2.
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPREMINDERINACTIVEPROFILEVIEW2:{
                            if ("layout/layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_2_0".equals(tag)) {
                                return new CtaRevampMemberContactedVipReminderInactiveProfileView2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPREMINDERINACTIVEPROFILEVIEWDR2:{
                            if ("layout/layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_dr_2_0".equals(tag)) {
                                return new CtaRevampMemberContactedVipReminderInactiveProfileViewDr2Binding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_dr_2 is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPWHATSAPPCTAPREMIUMDR:{
                            if ("layout/layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_dr_0".equals(tag)) {
                                return new CtaRevampMemberContactedVipWhatsappCtaPremiumDrBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_dr is invalid. Received: " + tag);
                        }
                        // This class comes from the bindings package, while 446 and 448 next to it
                        // come from app.binding2. Check the import when moving any of these three.
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPWHATSAPPCTAPREMIUMPROFILEVIEW:{
                            if ("layout/layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_profile_view_0".equals(tag)) {
                                return new CtaRevampMemberContactedVipWhatsappCtaPremiumProfileViewBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_profile_view is invalid. Received: " + tag);
                        }
                        // This one has no "premium" in its name, unlike 447 just above. It is a
                        // separate layout with its own tag and class, not an alias.
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDVIPWHATSAPPCTAPROFILEVIEW:{
                            if ("layout/layout_cta_revamp_member_contacted_vip_whatsapp_cta_profile_view_0".equals(tag)) {
                                return new CtaRevampMemberContactedVipWhatsappCtaProfileViewBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_whatsapp_cta_profile_view is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDWHATSAPPCTAVIPCONSULTANT:{
                            if ("layout/layout_cta_revamp_member_contacted_whatsapp_cta_vip_consultant_0".equals(tag)) {
                                return new CtaRevampMemberContactedWhatsappCtaVipConsultantBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_whatsapp_cta_vip_consultant is invalid. Received: " + tag);
                        }
                        // Last value in the range, 450. A new layout placed after this needs 451
                        // or another value not yet used by any case.
                        case  LAYOUT_CTAREVAMPMEMBERCONTACTEDWHATSAPPCTAVIPPREMIUM:{
                            if ("layout/layout_cta_revamp_member_contacted_whatsapp_cta_vip_premium_0".equals(tag)) {
                                return new CtaRevampMemberContactedWhatsappCtaVipPremiumBinding(component, v);
                            }
                            throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_whatsapp_cta_vip_premium is invalid. Received: " + tag);
                        }
            }
            // Only ids that matched no case reach this line. Every matched case has already either
            // returned a binding or thrown, so null here always means "id not in 401..450" and
            // never "tag mismatch".
            return null;
        }

}
