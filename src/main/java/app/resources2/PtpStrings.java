package app.resources2;

/** String ids of the payment pages, under the names their screens use; each is the app's own R.string id. */
public final class PtpStrings {
    public static final int sub_total = R.string.sub_total;
    public static final int pp2_footer_text = R.string.pp2_footer_text;
    public static final int match_guarantee_description2 = R.string.match_guarantee_description2;

    private PtpStrings() {
    }
}
