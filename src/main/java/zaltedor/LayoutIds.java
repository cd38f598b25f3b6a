/*
 * Exposes two layout resource IDs from the generated R class as constants in this package.
 */
package zaltedor;

import com.nairshaadi.android.R;

public final class LayoutIds {
    public static final int zaltedor_layout_need_permission_bottomsheet_layout = R.layout.zaltedor_layout_need_permission_bottomsheet_layout;
    public static final int splash_layout = R.layout.splash_layout;
}
