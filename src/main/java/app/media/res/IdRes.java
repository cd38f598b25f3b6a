/*
 * Re-exports view ids from the app's R class as int constants in this package, each equal to its
 * R.id counterpart. Media screens can then refer to views such as the loaders, toolbar, list,
 * image and checkbox through IdRes without importing R.
 */
package app.media.res;

import com.nairshaadi.android.R;

public final class IdRes {

    public static final int bottomLoader = R.id.bottomLoader;

    public static final int gallery = R.id.gallery;

    public static final int camera = R.id.camera;

    public static final int autodispose_view_tag = R.id.autodispose_view_tag;

    public static final int recyclerView = R.id.recyclerView;

    public static final int toolbar = R.id.toolbar;

    public static final int fb = R.id.fb;

    public static final int tv_text = R.id.tv_text;

    public static final int container = R.id.container;

    public static final int view = R.id.view;

    public static final int iv_image = R.id.iv_image;

    public static final int text = R.id.text;

    public static final int img_ripple = R.id.img_ripple;

    public static final int checkBox = R.id.checkBox;

    public static final int fullLoader = R.id.fullLoader ;
}
