/*
 * Re-exports the view resource ids of the astro session screens as static fields, so callers name
 * res.ViewIds instead of the app's R class; each field takes its value when the class is
 * initialised, and any id renamed or removed in the layouts stops this class compiling.
 */
package res;

import com.nairshaadi.android.R;

/**
 * View ids of the astro session screens, under the names their bindings use; each is the app's
 * own R.id value.
 */
public final class ViewIds {
    /**
     * Private so the class is never instantiated; it only holds the id fields.
     */
    private ViewIds() {
    }

    /**
     * Each field name must match its resource name exactly, since every initialiser refers to R.id
     * under the same name.
     */
    public static final int accept_btn = R.id.accept_btn;
    /**
     * The capital V is part of the resource name and must stay for R.id.amplitude_plot_View to
     * resolve.
     */
    public static final int amplitude_plot_View = R.id.amplitude_plot_View;
    public static final int astro_display_photo = R.id.astro_display_photo;
    public static final int astro_name_text_view = R.id.astro_name_text_view;
    public static final int back_button = R.id.back_button;
    public static final int bluetooth_mode = R.id.bluetooth_mode;
    /**
     * Android ids share one namespace across the app, so a generic id such as btn_no or btn_yes
     * may be declared in several layouts and still map to one value; findViewById on the right
     * root view picks the intended instance.
     */
    public static final int btn_no = R.id.btn_no;
    public static final int btn_yes = R.id.btn_yes;
    public static final int button_group = R.id.button_group;
    public static final int call_duration_linear_layout = R.id.call_duration_linear_layout;
    public static final int call_duration_text_view = R.id.call_duration_text_view;
    public static final int call_title_text_view = R.id.call_title_text_view;
    public static final int call_ui_overlay_container = R.id.call_ui_overlay_container;
    public static final int caller_profile_picture_image_view = R.id.caller_profile_picture_image_view;
    public static final int chat_list = R.id.chat_list;
    public static final int comment_text_input_edit_text = R.id.comment_text_input_edit_text;
    public static final int comment_text_input_layout = R.id.comment_text_input_layout;
    public static final int create_messages_container = R.id.create_messages_container;
    public static final int delete_voice_note = R.id.delete_voice_note;
    public static final int divider_view = R.id.divider_view;
    public static final int drag_indicator_image_view = R.id.drag_indicator_image_view;
    public static final int end_button_image_view = R.id.end_button_image_view;
    public static final int end_button_title_text_view = R.id.end_button_title_text_view;
    public static final int end_session_btn = R.id.end_session_btn;
    public static final int fragment_container = R.id.fragment_container;
    /**
     * heading, info, text, title and subtitle are likewise generic names; a lookup by these ids
     * must start from the screen's own view, not from a root that holds two layouts using the same
     * id.
     */
    public static final int heading = R.id.heading;
    public static final int info = R.id.info;
    public static final int iv_close = R.id.iv_close;
    public static final int mute_button_image_view = R.id.mute_button_image_view;
    public static final int mute_button_title_text_view = R.id.mute_button_title_text_view;
    public static final int pause = R.id.pause;
    public static final int phone_mode = R.id.phone_mode;
    public static final int play = R.id.play;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_indicator = R.id.progress_indicator;
    public static final int rate_your_conversations_rating_bar = R.id.rate_your_conversations_rating_bar;
    public static final int rate_your_conversations_title_text_view = R.id.rate_your_conversations_title_text_view;
    public static final int recording_time_elapsed = R.id.recording_time_elapsed;
    public static final int reject_btn = R.id.reject_btn;
    public static final int send_btn = R.id.send_btn;
    public static final int send_voice_note = R.id.send_voice_note;
    public static final int send_voice_note_container = R.id.send_voice_note_container;
    public static final int skip_button = R.id.skip_button;
    public static final int speaker_button_image_view = R.id.speaker_button_image_view;
    public static final int speaker_button_title_text_view = R.id.speaker_button_title_text_view;
    public static final int speaker_mode = R.id.speaker_mode;
    public static final int stop_recording = R.id.stop_recording;
    public static final int submit_button = R.id.submit_button;
    public static final int submit_voice_note = R.id.submit_voice_note;
    public static final int subtitle = R.id.subtitle;
    public static final int success_animation_view = R.id.success_animation_view;
    public static final int text = R.id.text;
    public static final int text_input_field = R.id.text_input_field;
    public static final int text_input_layout = R.id.text_input_layout;
    public static final int time_bar = R.id.time_bar;
    public static final int time_elapsed = R.id.time_elapsed;
    public static final int timer_container = R.id.timer_container;
    public static final int title = R.id.title;
    public static final int toolbar = R.id.toolbar;
    public static final int total_recording_time = R.id.total_recording_time;
    public static final int translucent_layer = R.id.translucent_layer;
    public static final int tv_heading = R.id.tv_heading;
    public static final int video_button_image_view = R.id.video_button_image_view;
    public static final int video_button_title_text_view = R.id.video_button_title_text_view;
    public static final int video_container = R.id.video_container;
    /**
     * These two are view ids despite the binding suffix; they resolve through R.id like the rest.
     */
    public static final int voice_recorder_binding = R.id.voice_recorder_binding;
    public static final int voice_recording_complete_binding = R.id.voice_recording_complete_binding;
    public static final int warning_count_down = R.id.warning_count_down;
    /**
     * webView keeps the camel case of its resource name, unlike the snake_case ids above.
     */
    public static final int webView = R.id.webView;
}
