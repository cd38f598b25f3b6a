/*
 * Re-exports nine layout resource ids as static fields, so callers name res.LayoutIds instead of
 * the app's R class; a layout renamed or removed in the app's resources stops this class
 * compiling.
 */
package res;

import com.nairshaadi.android.R;

/**
 * Layout ids of the astro session screens, under the names their bindings use; each is the app's
 * own R.layout value.
 */
public final class LayoutIds {
    /**
     * Private and empty so the class is never instantiated and serves only for its static fields.
     */
    private LayoutIds() {
    }

    public static final int layout_accept_teldetra_chat_request = R.layout.layout_accept_teldetra_chat_request;
    public static final int zaltedor_end_session_confirm = R.layout.zaltedor_end_session_confirm;
    public static final int zaltedor_fragment_calling = R.layout.zaltedor_fragment_calling;
    public static final int zaltedor_layout_chat_screen = R.layout.zaltedor_layout_chat_screen;
    public static final int zaltedor_rate_your_experience_bottom_sheet_layout = R.layout.zaltedor_rate_your_experience_bottom_sheet_layout;
    public static final int zaltedor_session_activity = R.layout.zaltedor_session_activity;
    public static final int zaltedor_session_audio_mode_list_pop_up = R.layout.zaltedor_session_audio_mode_list_pop_up;
    public static final int zaltedor_session_starting_layout = R.layout.zaltedor_session_starting_layout;
    public static final int zaltedor_video_session_layout = R.layout.zaltedor_video_session_layout;
}
