package app.resources2;

/** String ids of the payment pages, under the names their screens use; each is the app's own R.string id. */
public final class PtpStrings {
    public static final int sub_total = R.string.sub_total;
    public static final int pp2_footer_text = R.string.pp2_footer_text;
    public static final int match_guarantee_description2 = R.string.match_guarantee_description2;
    public static final int continue_text = R.string.continue_text;
    public static final int pp1_footer_header = R.string.pp1_footer_header;
    public static final int payment_options = R.string.payment_options;
    public static final int others = R.string.others;
    public static final int please_select_preferred_bank = R.string.please_select_preferred_bank;
    public static final int proceed = R.string.proceed;
    public static final int sales_advisor_placed_an_order_for_you = R.string.sales_advisor_placed_an_order_for_you;

    private PtpStrings() {
    }
}
