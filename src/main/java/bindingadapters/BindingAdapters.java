package bindingadapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WidgetAvatar;

/** Binding adapters for images, margins and visibility that the generated bindings call. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setImageSrc(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** Sets the same margin, in pixels, on all four sides. */
    public static void setMargin(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            int px = Math.round(margin);
            ((ViewGroup.MarginLayoutParams) params).setMargins(px, px, px, px);
            view.setLayoutParams(params);
        }
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads url into the view: placeholder while it loads, error if it fails, fallback when the url
     * is null (placeholder when no fallback is given).
     */
    public static void loadImage(ImageView view, String url, ImageOptions options, Drawable placeholder,
            Drawable error, String alignment, Drawable fallback) {
        Glide.with(view).load(url).placeholder(placeholder).error(error)
                .fallback(fallback != null ? fallback : placeholder).into(view);
    }

    /** The same load as loadImage, under the name the file-message binding calls. */
    public static void bindImage(ImageView view, String url, ImageOptions options, Drawable placeholder,
            Drawable error, String alignment, Drawable fallback) {
        loadImage(view, url, options, placeholder, error, alignment, fallback);
    }

    /** Tags the avatar with the user it shows. */
    public static void setAvatarUserId(WidgetAvatar view, String userId) {
        view.setTag(userId);
    }

    /** Tags the ring image with the user it shows. */
    public static void setStrokeImageUserId(WhiteStrokeImageView view, String userId) {
        view.setTag(userId);
    }
}
