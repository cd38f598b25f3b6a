/*
 * Re-exports the media picker's layout resource ids as constants named after their layout files.
 */
package mediaresources;

import com.nairshaadi.android.R;

/** Layout ids of the media picker screens, under the names their mapper uses. */
public final class MediaLayout {
    /**
     * Each constant is a static final read from R, so it holds the same id as its R.layout field,
     * and either can be passed to inflate or setContentView.
     */
    public static final int activity_media = R.layout.activity_media;
    public static final int activity_media_source = R.layout.activity_media_source;
    public static final int fragment_media_content_list_fragment = R.layout.fragment_media_content_list_fragment;
    public static final int fragment_media_folder_list_fragment = R.layout.fragment_media_folder_list_fragment;
    public static final int list_item_gallery_content = R.layout.list_item_gallery_content;
    public static final int list_item_gallery_folder = R.layout.list_item_gallery_folder;
    public static final int view_file_list = R.layout.view_file_list;
    public static final int view_folder_list = R.layout.view_folder_list;
}
