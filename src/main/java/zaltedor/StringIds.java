package zaltedor;

import com.nairshaadi.android.R;

/**
 * Exposes four string resource IDs from the generated R class as constants in this package; each
 * holds the resource ID, not the text itself.
 */
public final class StringIds {
    public static final int zaltedor_grant_permission_steps = R.string.zaltedor_grant_permission_steps;
    public static final int zaltedor_need_permission = R.string.zaltedor_need_permission;
    public static final int zaltedor_permission_list_message = R.string.zaltedor_permission_list_message;
    public static final int know_your_future_with_us = R.string.know_your_future_with_us;
}
