/*
 * Gathers the payments screens' layout resource ids into one holder class. Every field copies the
 * R.layout entry of the identical name, spelling included, as with layout_tooltip_benifits and the
 * _copy and _v2 entries, and the class holds nothing else.
 */
package app.resources2;

/**
 * Layout ids of the payments screens, under the names their bindings and mapper use; each is the
 * app's own R.layout id.
 */
public final class Layout2 {
    /**
     * Each field is public static final and is set when the class initializes, from its R entry; a
     * layout renamed or deleted in resources stops this class from compiling until the matching
     * line changes.
     */
    public static final int activity_payments = R.layout.activity_payments;
    public static final int activity_thank_you_page = R.layout.activity_thank_you_page;
    public static final int bank_list_item = R.layout.bank_list_item;
    public static final int contextual_onboarding_payment_bottomsheet_no_connects = R.layout.contextual_onboarding_payment_bottomsheet_no_connects;
    public static final int dots_indicator_container = R.layout.dots_indicator_container;
    public static final int fragment_thank_you_page = R.layout.fragment_thank_you_page;
    public static final int item_continue_button_delegate = R.layout.item_continue_button_delegate;
    public static final int item_payment_featured_benefits = R.layout.item_payment_featured_benefits;
    public static final int item_payment_product_faq = R.layout.item_payment_product_faq;
    public static final int item_products = R.layout.item_products;
    public static final int item_product_select_plan_row = R.layout.item_product_select_plan_row;
    /**
     * The plain row and the _discount row are separate layouts with separate ids; which one is
     * shown is up to the caller.
     */
    public static final int item_product_select_plan_row_discount = R.layout.item_product_select_plan_row_discount;
    public static final int item_product_details_no_btn = R.layout.item_product_details_no_btn;
    public static final int item_payment_benefits = R.layout.item_payment_benefits;
    public static final int layout_tooltip_benifits = R.layout.layout_tooltip_benifits;
    public static final int layout_confirm_upi_mandate_vpa = R.layout.layout_confirm_upi_mandate_vpa;
    public static final int layout_consumption_page = R.layout.layout_consumption_page;
    /**
     * The three mop_ content layouts sit side by side, and the netbanking and upi ones carry the
     * _v2 name of their resources.
     */
    public static final int mop_emi_content = R.layout.mop_emi_content;
    public static final int mop_netbanking_content_v2 = R.layout.mop_netbanking_content_v2;
    public static final int mop_upi_content_v2 = R.layout.mop_upi_content_v2;
    public static final int upi_vpa_helper_list_item_view = R.layout.upi_vpa_helper_list_item_view;
    public static final int lightning_deals_dialog_copy = R.layout.lightning_deals_dialog_copy;
    public static final int layout_tip_image_text_payments = R.layout.layout_tip_image_text_payments;
    /**
     * layout_payment_process_page and its _v2 are two distinct resources, and both stay available
     * here.
     */
    public static final int layout_payment_process_page = R.layout.layout_payment_process_page;
    public static final int layout_payment_process_page_v2 = R.layout.layout_payment_process_page_v2;
    public static final int layout_payment_product_details = R.layout.layout_payment_product_details;
    public static final int layout_payment_products = R.layout.layout_payment_products;
    /**
     * Four layout_ptp_with_timer ids follow: the base one, then its entry, discount entry and
     * cancel dialog layouts.
     */
    public static final int layout_ptp_with_timer = R.layout.layout_ptp_with_timer;
    public static final int layout_ptp_with_timer_entry = R.layout.layout_ptp_with_timer_entry;
    public static final int layout_ptp_with_timer_discount_entry = R.layout.layout_ptp_with_timer_discount_entry;
    public static final int layout_ptp_with_timer_cancel_dialog = R.layout.layout_ptp_with_timer_cancel_dialog;
    public static final int layout_upi_app = R.layout.layout_upi_app;
    public static final int layout_upi_apps = R.layout.layout_upi_apps;
    public static final int loading_scene = R.layout.loading_scene;
    public static final int order_summary_basic_item_copy = R.layout.order_summary_basic_item_copy;
    public static final int order_summary_cart_copy = R.layout.order_summary_cart_copy;
    public static final int pp2_v2_bank_list_item_layout = R.layout.pp2_v2_bank_list_item_layout;
    public static final int product_indicator = R.layout.product_indicator;
    public static final int row_payment_faq = R.layout.row_payment_faq;
    /**
     * The last entry; a new payments layout is added as one more line of the same form, named
     * exactly as its resource.
     */
    public static final int thank_you_page_order_list_item = R.layout.thank_you_page_order_list_item;
}
