package bindingadapters;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvara.android.feature.profile.detail.data.BorderType;

/** Binding adapters for the profile photo and its frame on inbox cards. */
public final class ProfileBadgeBindings {
    private ProfileBadgeBindings() {
    }

    /** Loads the photo; a blurred photo shows at low opacity. */
    public static void setProfilePhoto(ImageView view, BorderType borderType, String photoUrl, boolean photoBlurred) {
        view.setAlpha(photoBlurred ? 0.4f : 1f);
        Glide.with(view).load(photoUrl).into(view);
    }

    /** Shows the frame for a bold or spotlight profile that has a photo. */
    public static void setPhotoBorder(ImageView view, BorderType borderType, String photoUrl, boolean photoBlurred) {
        boolean framed = borderType != null && borderType != BorderType.NONE && photoUrl != null;
        view.setVisibility(framed ? View.VISIBLE : View.GONE);
    }
}
