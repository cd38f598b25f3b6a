/*
 * Re-exports the layout ids used by the media screens (activities, folder and content list
 * fragments, list items, file and folder views) as constants equal to the matching R.layout
 * values, so callers can use them without importing R.
 */
package app.media.res;

import com.nairshaadi.android.R;

public final class LayoutRes {

    public static final int fragment_media_content_list_fragment = R.layout.fragment_media_content_list_fragment ;

    public static final int list_item_gallery_folder =  R.layout.list_item_gallery_folder ;

    public static final int fragment_media_folder_list_fragment = R.layout.fragment_media_folder_list_fragment ;

    public static final int activity_media = R.layout.activity_media ;

    public static final int view_file_list = R.layout.view_file_list;

    public static final int view_folder_list = R.layout.view_folder_list ;
    public static final int list_item_gallery_content = R.layout.list_item_gallery_content ;

    public static final int activity_media_source = R.layout.activity_media_source;

}
