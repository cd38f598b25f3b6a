package zaltedor;

import com.nairshaadi.android.R;

/**
 * Copies eight view ID values from the generated R.id class into constants in this package. Each
 * constant holds the same int as the R field it names, so the two can be used interchangeably in
 * lookups.
 */
public final class ViewIds {
    public static final int btn_okay = R.id.btn_okay;
    public static final int imageView = R.id.imageView;
    public static final int imageView3 = R.id.imageView3;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_icon = R.id.iv_icon;
    public static final int tv_description = R.id.tv_description;
    public static final int tv_description_2 = R.id.tv_description_2;
    public static final int tv_multiple_session_request = R.id.tv_multiple_session_request;
}
