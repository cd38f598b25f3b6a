/*
 * Holds a flat table of named int constants and nothing else: there are no declared methods and no
 * state that changes, so callers only read these values by name. Each field is a compile-time
 * constant. javac copies its number into every class that refers to it, so changing a literal here
 * needs those classes recompiled, and any field can serve as a switch case label. Related names
 * often sit on consecutive numbers, but declaration order does not follow numeric order. Neither a
 * field's position nor arithmetic on its value is a dependable way to find another field.
 */
package app.resources2;

/**
 * Marked final so no subclass can shadow these names; every member is static and is read as
 * ViewIds.name without creating an instance.
 */
public final class ViewIds {

  /**
   * The introduction image and text entries sit one apart, 2131364277 and 2131364278. Each literal
   * must stay at or below Integer.MAX_VALUE, 2147483647, or the declaration stops compiling; these
   * are about 16.1 million under it.
   */
  public static final int introductionImageView = 2131364277;

  public static final int introductionTextView = 2131364278;

  public static final int btnViewPlans = 2131362311;

  /**
   * Each time unit uses four consecutive values. For hours, hoursLinearLayout is 2131363938,
   * hoursTextView 2131363939 and the two digits 2131363940 and 2131363941. Minutes run 2131365081
   * to 2131365084 and seconds 2131365922 to 2131365925 in the same order, although the layout and
   * text entries are declared much further down.
   */
  public static final int hoursTimeDigit1 = 2131363940;

  public static final int hoursTimeDigit2 = 2131363941;

  public static final int minutesTimeDigit1 = 2131365083;

  public static final int minutesTimeDigit2 = 2131365084;

  public static final int secondsTimeDigit1 = 2131365924;

  public static final int secondsTimeDigit2 = 2131365925;

  /**
   * Unlike the introduction pair, the iv_ and tv_ entries that share this suffix are not
   * neighbours: 2131364506 against 2131367148, a gap of 2642. Neither value can be derived from
   * the other.
   */
  public static final int iv_relationships_advisor = 2131364506;

  public static final int tv_relationships_advisor = 2131367148;

  /**
   * tv_handpicked_match (2131366949) is one below tv_handpicked_matches (2131366950), declared
   * near the end. The names differ only by a trailing s, so a typo compiles and silently yields
   * the other number.
   */
  public static final int iv_handpicked_match = 2131364448;

  public static final int tv_handpicked_match = 2131366949;

  /**
   * Four close-related names carry four separate values: iv_close 2131364427, close 2131362756,
   * closeImageView 2131362758 and close_image_view 2131362763. They are not aliases, so swapping
   * one for another changes which number a caller receives.
   */
  public static final int iv_close = 2131364427;

  /**
   * From here the entries run roughly by name, starting at 2131361977, the smallest literal in the
   * class. The largest, yesCancelOrderButton, is 2131367824, so every value fits inside a span of
   * 5847.
   */
  public static final int addition_image_view = 2131361977;
  public static final int after_duration_space = 2131362006;
  public static final int animation_view = 2131362036;
  public static final int app_bar_layout = 2131362051;

  /**
   * The numbered entries run 2131362052 to 2131362055 in step with their suffix, so the value for
   * suffix n equals 2131362051 + n. That equality holds only for these literals and breaks if any
   * one of them is edited.
   */
  public static final int app_intent_1 = 2131362052;
  public static final int app_intent_2 = 2131362053;
  public static final int app_intent_3 = 2131362054;
  public static final int app_intent_4 = 2131362055;

  /**
   * appbar (2131362056) and app_bar_layout (2131362051) are distinct constants despite the
   * near-identical names.
   */
  public static final int appbar = 2131362056;
  public static final int apply_now_button_text_view = 2131362060;
  public static final int apply_now_linear_layout = 2131362061;
  public static final int arrow = 2131362064;
  public static final int arrow_image_view = 2131362067;
  public static final int auto_complete_text_view = 2131362088;
  /**
   * The auto-renew entries fill 2131362089 through 2131362093 without gaps.
   * upi_intent_auto_renew_checkbox, further down at 2131367566, is a separate value and not part
   * of this run.
   */
  public static final int auto_renew_checkbox = 2131362089;
  public static final int auto_renew_checkbox2 = 2131362090;
  public static final int auto_renew_checkbox2_group = 2131362091;
  public static final int auto_renew_checkbox_linear_layout = 2131362092;
  public static final int auto_renew_text_view = 2131362093;
  /**
   * Four *_bank_layout constants are declared, while the ll_ and rb_ groups below each carry six
   * suffixes. Two of those suffixes have no *_bank_layout entry.
   */
  public static final int axis_bank_layout = 2131362107;
  public static final int background = 2131362110;
  public static final int bank_icon_constraint_layout = 2131362125;

  /**
   * bank_item_n is 2131362125 + n for n from 1 to 4. The run continues with no gaps from
   * bank_icon_constraint_layout at 2131362125 through bank_name_text_view at 2131362135.
   */
  public static final int bank_item_1 = 2131362126;
  public static final int bank_item_2 = 2131362127;
  public static final int bank_item_3 = 2131362128;
  public static final int bank_item_4 = 2131362129;

  public static final int bank_list_frame_layout = 2131362130;
  public static final int bank_list_shimmer_layout = 2131362131;
  public static final int bank_logo_image_view = 2131362132;
  public static final int bank_name_list_recycler_view = 2131362133;
  public static final int bank_name_shimmer_view = 2131362134;
  public static final int bank_name_text_view = 2131362135;

  public static final int bhim_logo_image_view = 2131362164;

  public static final int border = 2131362184;
  public static final int border_view = 2131362187;
  public static final int bottom_border_view = 2131362199;
  public static final int btn_next = 2131362381;
  public static final int btn_proceed = 2131362395;
  public static final int btn_upgrade_continue = 2131362445;
  /**
   * btn_continue (2131362344) is smaller than the three btn_ entries declared above it. This is
   * one of several places where declaration order and numeric order part ways, so searching the
   * list by position cannot locate a value.
   */
  public static final int btn_continue = 2131362344;
  /**
   * Fields are referenced by exact identifier. camelCase and snake_case names coexist here, and
   * Java treats differently spelled names as unrelated fields with unrelated values.
   */
  public static final int callAdvisorImageView = 2131362496;
  public static final int cancelOrderTextView = 2131362516;
  public static final int card_name_barrier = 2131362577;
  public static final int card_name_layout = 2131362578;
  public static final int card_number_edit_text = 2131362580;
  public static final int card_number_layout = 2131362581;
  public static final int cart_contents = 2131362593;
  public static final int cart_contents_basic = 2131362594;
  public static final int cb_add_to_cart = 2131362605;
  public static final int chat_now_button = 2131362651;
  public static final int circle_image_view = 2131362695;
  public static final int cl_plans_details = 2131362741;
  public static final int cl_select_plan = 2131362747;
  public static final int clRoot = 2131362719;
  /**
   * Several container names coexist (container, root_container, main_container, fragment_container
   * and thank_you_fragment_container), each with its own value, so a caller's choice among them
   * matters. container_count (2131362851) is two above container.
   */
  public static final int container = 2131362849;
  public static final int cv_select_plan = 2131362986;
  public static final int root_container = 2131365810;
  public static final int container_count = 2131362851;
  public static final int content_group = 2131362862;

  /**
   * The three decorative and dedicated entries are consecutive, 2131363002 to 2131363004.
   * totalAmountDivider is declared with them but belongs to the total-amount run near 2131366507.
   */
  public static final int decorativeAdvisorTextView = 2131363002;
  public static final int decorativeDividerImageView = 2131363003;
  public static final int dedicatedAdvisorImageView = 2131363004;
  /**
   * totalAmountDivider (2131366507) begins a run with totalAmountTextView 2131366508,
   * totalAmountValueTextView 2131366509 and total_amount_text_view 2131366510, though the four are
   * declared far apart. totalAmountTextView and total_amount_text_view are different numbers.
   */
  public static final int totalAmountDivider = 2131366507;

  /**
   * continue_button (2131362867) and continueButton (2131362865) differ only in naming style yet
   * are two separate numbers. continueToPayButton takes the 2131362866 between them, and
   * continue_button_layout follows at 2131362868.
   */
  public static final int continue_button = 2131362867;
  public static final int continue_button_layout = 2131362868;
  public static final int countryNameTextView = 2131362885;
  public static final int congratulation_text_view = 2131362808;
  public static final int congratulations_group = 2131362809;
  public static final int close = 2131362756;
  public static final int close_image_view = 2131362763;
  public static final int constraintInside = 2131362819;
  public static final int credit_card_mop = 2131362896;
  public static final int cv_plans_details = 2131362978;
  public static final int cvv_edit_text = 2131362988;
  public static final int cvv_layout = 2131362989;
  public static final int debit_card_mop = 2131362998;
  public static final int description = 2131363016;
  public static final int description_text_view = 2131363019;
  public static final int discount_background = 2131363048;
  public static final int divider = 2131363058;
  /**
   * Declared among the divider entries but numbered 2131362807, next to congratulation_text_view
   * (2131362808) and congratulations_group (2131362809).
   */
  public static final int congratulation_lottie_animation_view = 2131362807;
  public static final int divider_bottom = 2131363063;
  public static final int divider_image_view = 2131363064;
  public static final int divider_view = 2131363066;
  public static final int email_description_text_view = 2131363175;
  public static final int email_image_view = 2131363178;
  public static final int emi_drop_down_layer = 2131363184;
  public static final int emi_drop_down_view = 2131363185;
  public static final int emi_list_view = 2131363186;
  public static final int emi_mop = 2131363187;
  public static final int empty_case_group = 2131363192;
  public static final int empty_case_image_view = 2131363193;
  /**
   * The et_ fields for card name, number, cvv and expiry sit beside separately numbered
   * *_edit_text fields; for instance, card_number_edit_text is 2131362580 while et_card_number is
   * 2131363263. As far as these values go, each pair names two different targets.
   */
  public static final int et_card_name = 2131363262;
  public static final int et_card_number = 2131363263;
  public static final int et_cvv = 2131363272;
  public static final int et_expiry = 2131363282;
  public static final int et_vpa = 2131363314;
  public static final int fabCollapse = 2131363410;
  public static final int fl_continue = 2131363478;
  public static final int g_pay_logo_image_view = 2131363731;
  public static final int handPickedImageView = 2131363852;
  public static final int handPickedTextView = 2131363853;
  public static final int hoursTextView = 2131363939;
  public static final int hoursLinearLayout = 2131363938;
  public static final int topStripeView = 2131366482;
  public static final int headingTextView = 2131363868;
  public static final int hdfc_bank_layout = 2131363855;
  public static final int heading = 2131363866;
  public static final int heading_constraint_layout = 2131363869;
  public static final int heading_text_view = 2131363872;
  public static final int help_text_view = 2131363875;
  public static final int icici_bank_layout = 2131363964;
  public static final int icon = 2131363965;
  public static final int imageView_benefit_icon = 2131364066;
  public static final int increaseTextView = 2131364259;
  public static final int indicator = 2131364261;
  public static final int info_icon_image_view = 2131364264;
  public static final int installed_upi_apps = 2131364274;
  public static final int item_name_text_view = 2131364343;
  public static final int item_value_text_view = 2131364348;
  /**
   * Each ll_ suffix reappears under rb_ below with its own value. The first pair is 2131364854 and
   * 2131365594, a gap of 740, and the last is 2131364929 against 2131365606, a gap of 677. No
   * fixed offset maps one group onto the other.
   */
  public static final int ll_axis = 2131364854;
  public static final int ll_bank_list = 2131364856;
  public static final int ll_hdfc = 2131364885;
  public static final int ll_icici = 2131364889;
  public static final int ll_idbi = 2131364890;
  public static final int ll_pnb = 2131364918;
  public static final int ll_sbi = 2131364929;

  public static final int loading = 2131364962;
  /**
   * The mop_ entries span 2131365119 to 2131365128. mop_warning (2131365126) is declared before
   * mop_info_constraint_layout (2131365122), so order here does not reflect value.
   */
  public static final int mop_container = 2131365119;
  public static final int mop_content_divider = 2131365120;
  public static final int mop_icon_image_view = 2131365121;
  public static final int mop_warning = 2131365126;
  public static final int mop_info_constraint_layout = 2131365122;
  public static final int mop_info_text_view = 2131365123;
  public static final int mop_sub_title_text_view = 2131365124;
  public static final int mop_title_text_view = 2131365125;
  public static final int mop_warning_text_view = 2131365128;
  public static final int need_help_text_view = 2131365188;
  public static final int net_banking_drop_down_layer = 2131365191;
  public static final int net_banking_drop_down_view = 2131365192;
  public static final int net_banking_list_view = 2131365194;
  public static final int netbanking_mop = 2131365195;
  public static final int paytm_mop = 2131365374;
  public static final int pay_with_paytm_button = 2131365367;
  public static final int pb_button = 2131365382;
  public static final int phone_pe_logo_image_view = 2131365403;
  /**
   * progress_bar (2131365505) and progressbar (2131365515) are ten apart and not interchangeable.
   * progressBar_message, at 2131365503, sits in the same numeric neighbourhood although it is
   * declared much later.
   */
  public static final int progress_background = 2131365504;
  public static final int progress_bar = 2131365505;
  public static final int progress_bar_bank_list = 2131365506;
  public static final int progressbar = 2131365515;
  public static final int rb_axis = 2131365594;
  public static final int rb_hdfc = 2131365599;
  public static final int rb_icici = 2131365600;
  public static final int rb_idbi = 2131365601;
  public static final int rb_pnb = 2131365604;
  public static final int rb_sbi = 2131365606;
  public static final int right_arrow_image_view = 2131365724;
  /**
   * The three img_static_ entries are consecutive, 2131364207 to 2131364209, and are declared in
   * that order.
   */
  public static final int img_static_bhim = 2131364207;
  public static final int img_static_phone_pe = 2131364208;
  public static final int img_static_tez = 2131364209;
  public static final int shape_id = 2131365970;
  public static final int shimmer_bank_image = 2131365981;
  public static final int spacer = 2131366118;
  public static final int spinner_bank_list = 2131366126;
  public static final int title_text_view = 2131366449;
  public static final int tl_vpa = 2131366458;
  public static final int toolbar = 2131366462;
  public static final int tvFaqDesc = 2131366594;
  public static final int tvFaqHeader = 2131366595;
  public static final int tvIp = 2131366622;
  /**
   * The tv_ block mostly ascends from 2131366733. However, tv_popular_banks (2131367111) precedes
   * tv_per_month_amount (2131367092), and tv_primium_benefits (2131367120) comes after
   * tv_total_payable_amount (2131367262).
   */
  public static final int tv_actual_amount = 2131366733;
  public static final int tv_another_payment = 2131366750;
  public static final int tv_app_name = 2131366754;
  public static final int tv_button = 2131366783;
  public static final int tv_description = 2131366869;
  public static final int tv_error = 2131366915;
  public static final int tv_heading = 2131366956;
  public static final int tv_help_description = 2131366959;
  public static final int tv_info = 2131366977;
  public static final int tv_mandate_header = 2131367004;
  public static final int tv_mop_title = 2131367034;
  public static final int tv_mop_warning = 2131367035;
  public static final int tv_no_upi_apps_found = 2131367055;
  public static final int tv_no_upi_apps_found_oops = 2131367056;
  public static final int tv_offer_time = 2131367064;
  public static final int tv_or = 2131367074;
  public static final int tv_order_cart_title = 2131367076;
  public static final int tv_original_price = 2131367078;
  public static final int tv_popular_banks = 2131367111;
  public static final int tv_per_month_amount = 2131367092;
  public static final int tv_price_duration = 2131367117;
  public static final int tv_product_name = 2131367123;
  public static final int tv_sub_heading = 2131367208;
  public static final int tv_sub_heading_price = 2131367209;
  public static final int tv_title = 2131367240;
  /**
   * tv_total_amount, its _text and its _value variants are 2131367256, 2131367257 and 2131367258.
   * tv_total_payable_amount follows four higher, at 2131367262.
   */
  public static final int tv_total_amount = 2131367256;
  public static final int tv_total_amount_text = 2131367257;
  public static final int tv_total_amount_value = 2131367258;
  public static final int tv_total_payable_amount = 2131367262;
  public static final int tv_primium_benefits = 2131367120;
  public static final int tv_vpa = 2131367304;
  public static final int upi_app_icon_constraint_layout = 2131367555;
  public static final int upi_app_list_container = 2131367557;
  public static final int upi_app_logo_image_view = 2131367558;
  public static final int upi_app_name_text_view = 2131367559;
  public static final int upi_app_recycler_view = 2131367560;
  public static final int upi_apps_list_shimmer_layout = 2131367561;
  public static final int upi_apps_list_view = 2131367562;
  public static final int upi_apps_scroll_view = 2131367563;
  public static final int upi_intent_app_section_frame_layout = 2131367564;
  public static final int upi_intent_heading_text_view = 2131367568;
  public static final int upi_mop = 2131367570;
  public static final int upi_vpa_section_group = 2131367574;
  public static final int warning_constraint_layout = 2131367783;
  /**
   * web_view (2131367791) and webView (2131367790, three lines below) are adjacent but distinct.
   * Picking the wrong spelling still compiles and returns the other number.
   */
  public static final int web_view = 2131367791;
  public static final int main_container = 2131364991;
  /**
   * upi_app_list (2131367556) falls between upi_app_icon_constraint_layout (2131367555) and
   * upi_app_list_container (2131367557), although it is declared after the block that holds them.
   */
  public static final int upi_app_list = 2131367556;
  public static final int webView = 2131367790;
  public static final int thank_you_fragment_container = 2131366413;
  public static final int order_details_card_view = 2131365312;
  public static final int thankYouTickImageView = 2131366412;

  /**
   * The select* names occupy every value from 2131365932 to 2131365936 even though they are spread
   * over three places: selectPlanCardView 2131365932, the plan layout and list 2131365933 and
   * 2131365934, and these two at 2131365935 and 2131365936.
   */
  public static final int selectZalvaraHeadingImageView = 2131365935;
  public static final int selectZalvaraSubtitleTextView = 2131365936;
  public static final int upi_intent_auto_renew_checkbox = 2131367566;
  public static final int tvHeading = 2131366602;
  public static final int tvSubHeading = 2131366694;
  /**
   * orderSummaryTextView (2131365310) is declared before orderSummaryRecyclerView (2131365309),
   * one below it. orderPlacedTextView (2131365308) and order_placed_text_view (2131365314) are two
   * separate constants.
   */
  public static final int orderSummaryTextView = 2131365310;
  public static final int orderSummaryRecyclerView = 2131365309;

  public static final int totalAmountValueTextView = 2131366509;
  public static final int toolbar_thank_you_fragment = 2131366471;
  public static final int tooltip = 2131366474;

  public static final int selectPlanConstraintLayout = 2131365933;
  public static final int selectPlansListRecyclerView = 2131365934;
  public static final int needMoreHelpGroup = 2131365187;
  public static final int skipTextView = 2131366090;
  public static final int orderPlacedTextView = 2131365308;
  public static final int warning_image_view = 2131367788;
  public static final int warning_text_layout = 2131367789;
  public static final int thankYouMessageTextView = 2131366411;
  public static final int moreInfoTextView = 2131365130;
  public static final int rl_upi_intent_flow = 2131365779;
  public static final int cv_intent_flow_container = 2131362974;
  public static final int order_placed_text_view = 2131365314;
  public static final int name_on_card_edit_text = 2131365175;
  public static final int btnProceedToPay = 2131362274;
  public static final int cv_faqs = 2131362973;
  public static final int rv_product_details = 2131365850;
  public static final int rv_fqas = 2131365835;
  public static final int upi_intent_card_text_view = 2131367567;
  public static final int upi_intent_apps_list_card_view = 2131367565;
  public static final int product_details_view = 2131365474;
  public static final int fragment_container = 2131363535;
  public static final int top_indicator_image_view = 2131366489;
  public static final int tvTotalPayablePaytm = 2131366713;
  public static final int discount_container = 2131363050;
  public static final int progressBar_message = 2131365503;
  public static final int textView_progress_message = 2131366364;
  public static final int phoneImageView = 2131365400;
  public static final int pdbgclolor = 2131365391;
  public static final int totalAmountTextView = 2131366508;
  /**
   * With discountGroup (2131363046, declared near the end) and discount_background (2131363048,
   * declared near the top), the discount* names fill every value from 2131363040 to 2131363048.
   * discount_container sits apart at 2131363050.
   */
  public static final int discountBackgroundGroup = 2131363041;
  public static final int discountBackgroundImageView = 2131363042;
  public static final int discountAmountTextView = 2131363040;
  public static final int discountDescriptionTextView = 2131363044;
  public static final int discountTextView = 2131363047;
  public static final int discountDividerImageView = 2131363045;
  public static final int discountBackgroundView = 2131363043;
  /**
   * gst_text_view and gst_value_text_view are consecutive (2131363786, 2131363787);
   * gst_card_container is three below at 2131363783.
   */
  public static final int  gst_text_view = 2131363786;
  public static final int gst_value_text_view = 2131363787;
  public static final int tvTotalPayableLazyPay = 2131366712;
  public static final int ptpWithTimerParent = 2131365525;
  public static final int rlParentForAnimate = 2131365743;
  /**
   * yesCancelOrderButton (2131367824) and yesCancelButton (2131367823, a few lines below) are
   * numeric neighbours with near-identical names.
   */
  public static final int yesCancelOrderButton = 2131367824;
  public static final int newPTPPageRadioGroup = 2131365200;
  public static final int iDidNotPlacedThisOrderRB = 2131363944;
  public static final int iChangedMyMindRB = 2131363943;
  public static final int yesCancelButton = 2131367823;
  public static final int noIStayButton = 2131365215;
  public static final int ivTriangle = 2131364391;
  /**
   * tooltip, tooltip_image_view and tooltip_txt run 2131366474 to 2131366476. tooltip is declared
   * separately, further up.
   */
  public static final int tooltip_image_view = 2131366475;
  public static final int tooltip_txt = 2131366476;
  public static final int llContent = 2131364837;
  public static final int dialogHeadingTextView = 2131363027;
  public static final int itemDescriptionTextView = 2131364295;
  public static final int tv_sticker = 2131367205;
  public static final int tv_amount = 2131366746;
  public static final int planDurationTextView = 2131365446;
  public static final int upi_vpa_heading_linear_layout = 2131367573;
  public static final int upi_vpa_text_layout = 2131367575;
  public static final int upi_vpa_edit_text = 2131367572;
  public static final int extra_discount_text_view = 2131363409;

  public static final int selectPlanCardView = 2131365932;
  public static final int limitedTimeOfferImageView = 2131364777;
  public static final int continueToPayButton = 2131362866;
  public static final int tv_pay_using_paypal = 2131367086;

  public static final int agreementLazyPayTextView = 2131362007;
  public static final int lazy_pay_eligibility_loader = 2131364740;

  public static final int pay_later_mop = 2131365364;
  public static final int consultationThankYouGroup = 2131362832;
  public static final int iv_banner = 2131364407;
  public static final int pay_with_upi_app_card_view = 2131365368;

  /**
   * The subtotal pair (2131366187, 2131366188) and the total pair (2131366515, 2131366516) each
   * keep the text entry one below its value entry.
   */
  public static final int sub_total_text_view = 2131366187;
  public static final int sub_total_value_text_view = 2131366188;
  public static final int total_text_view = 2131366515;
  public static final int total_value_text_view = 2131366516;

  public static final int continueButton = 2131362865;

  public static final int browser_description_text_view = 2131362226;
  public static final int browser_image_view = 2131362227;
  public static final int cl_plan_feature = 2131362740;
  public static final int closeImageView = 2131362758;
  public static final int cvMatchGuarantee = 2131362967;
  public static final int descriptionTextView = 2131363018;
  public static final int discountGroup = 2131363046;
  public static final int emojiTextView = 2131363188;
  public static final int errorTextView = 2131363221;
  public static final int expandable_layout = 2131363390;
  public static final int expiry_cvv_guideline = 2131363405;
  public static final int expiry_edit_text = 2131363406;
  public static final int expiry_layout = 2131363407;
  /**
   * The three numbered feature entries are 2131363433 + n for n from 1 to 3, and features_layout
   * follows directly at 2131363437.
   */
  public static final int feature1TextView = 2131363434;
  public static final int feature2TextView = 2131363435;
  public static final int feature3TextView = 2131363436;
  public static final int features_layout = 2131363437;
  public static final int frame_layout_tag = 2131363548;
  public static final int gl_benefits = 2131363739;
  public static final int gst_card_container = 2131363783;
  public static final int imageView_match_guarantee_tooltip = 2131364071;
  public static final int imageView_matches_promise = 2131364073;
  public static final int imageView_privacy_promise = 2131364083;
  public static final int imageView_profile_promise = 2131364085;
  public static final int imgTop = 2131364121;
  public static final int img_upi_apps_not_found = 2131364218;
  public static final int itemValueTextView = 2131364306;
  public static final int ivMatchesPromise = 2131364368;
  public static final int iv_all_premium_benefits = 2131364396;
  public static final int iv_arrow = 2131364399;
  public static final int iv_best_matches = 2131364408;
  public static final int iv_bottom_arrow = 2131364416;
  public static final int iv_divider = 2131364434;
  public static final int iv_intro_and_meetings = 2131364457;
  public static final int iv_logo = 2131364466;
  /**
   * iv_pic_n is 2131364489 + n for n from 1 to 3. profile_pic_container (2131365493) is not part
   * of that run.
   */
  public static final int iv_pic_1 = 2131364490;
  public static final int iv_pic_2 = 2131364491;
  public static final int iv_pic_3 = 2131364492;
  public static final int iv_secured = 2131364513;
  public static final int iv_tooltip = 2131364527;
  public static final int leftText = 2131364765;
  public static final int lightning_constraint_layout = 2131364773;
  public static final int lightning_discount_amount_text = 2131364774;
  public static final int lightning_discount_icon = 2131364775;
  public static final int lightning_discount_text = 2131364776;
  public static final int linearLayout_banner = 2131364799;
  public static final int listview_background_shape = 2131364832;
  public static final int ll_info = 2131364892;
  public static final int matches_guarantee_container = 2131365022;
  public static final int menu_skip = 2131365062;
  public static final int messagesCardView = 2131365074;
  public static final int minutesLinearLayout = 2131365081;
  public static final int minutesTextView = 2131365082;
  public static final int money_back_guarantee_constraint_layout = 2131365110;
  public static final int money_back_guarantee_image_view = 2131365111;
  public static final int money_back_guarantee_text_view = 2131365112;
  public static final int order_item_list_linear_layout = 2131365313;
  public static final int payment_security_image_view = 2131365369;
  public static final int paypal_mop = 2131365371;
  public static final int perMonthAmountTextView = 2131365393;
  public static final int planPriceTextView = 2131365447;
  public static final int popular_banks = 2131365454;
  public static final int premiumBenefitsImageView = 2131365465;
  public static final int premiumBenefitsTextView = 2131365466;
  public static final int profile_pic_container = 2131365493;
  public static final int requestConsultationTextView = 2131365707;
  public static final int rightText = 2131365722;
  public static final int rlOutsideBackground = 2131365742;
  public static final int rv_benefits = 2131365826;
  public static final int rv_plans = 2131365848;
  public static final int sales_phone_number_text_view = 2131365865;
  public static final int sbi_bank_layout = 2131365875;
  public static final int search_bank_name_edit_text = 2131365899;
  public static final int search_bank_name_layout = 2131365900;
  public static final int secondsLinearLayout = 2131365922;
  public static final int secondsTextView = 2131365923;
  public static final int summaryLayerConstraintLayout = 2131366201;
  public static final int textView_benefit_description = 2131366337;
  public static final int textView_match_guarantee_promise = 2131366353;
  public static final int textView_matches_description_guarantee = 2131366354;
  public static final int textView_our_promise_matches = 2131366358;
  public static final int textView_plan_tags = 2131366361;
  public static final int thank_you_fragment_parent = 2131366414;
  public static final int total_amount_text_view = 2131366510;
  public static final int translucentView = 2131366538;
  public static final int tv_count = 2131366847;
  public static final int tv_discount = 2131366875;
  public static final int tv_handpicked_matches = 2131366950;
  public static final int tv_header = 2131366952;
  public static final int tv_info2 = 2131366979;
  public static final int tv_offer_subtext = 2131367063;
  public static final int tv_phone_number = 2131367099;
  public static final int tv_plan_amount = 2131367107;
  public static final int tv_plan_duration = 2131367108;
  public static final int tv_price = 2131367116;
  public static final int tv_price_per_month = 2131367118;
  public static final int tv_renew_text = 2131367152;
  public static final int tv_saved = 2131367166;
  public static final int tv_stil_need_help = 2131367206;
  public static final int tv_tab_text = 2131367221;
  public static final int tv_tag = 2131367222;
  public static final int upi_vpa_bank_name_text_view = 2131367571;
  /**
   * The three *CardView entries for messages, video calls and voice calls are far apart
   * (2131365074, 2131367626 and 2131367764), so they cannot be stepped through as a range.
   */
  public static final int videoCallsCardView = 2131367626;
  public static final int viewMainDivider = 2131367669;
  public static final int view_divider_upgrade_plan = 2131367699;
  public static final int view_rv_supporter = 2131367732;
  /**
   * The last declaration ends the table; adding a field needs only a new public static final int
   * line, and the chosen literal must not exceed 2147483647.
   */
  public static final int voiceCallsCardView = 2131367764;

}
