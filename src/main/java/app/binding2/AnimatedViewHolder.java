/*
 * Holds five views of the verification-success screen that a subclass constructor supplies, and
 * fills three of them from a UIState. render() writes the header and message text, then loads the
 * display picture into the photo view.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

import idverification.UIState;

/** Base of the bindings for layout/fragment_id_verification_success: content that fades in, then a badge animation. */
public abstract class AnimatedViewHolder extends PlainViewDataBinding {
    @NonNull
    public final View contentView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView messageText;

    protected AnimatedViewHolder(Object _bindingComponent, View _root, int _localFieldCount, View contentView,
            LottieAnimationView animationView, ImageView photoView, TextView headerText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.animationView = animationView;
        this.photoView = photoView;
        this.headerText = headerText;
        this.messageText = messageText;
    }

    /**
     * Call on the main thread after construction; each call overwrites the earlier texts and
     * starts a fresh image load into the same view, while the content and animation views are left
     * untouched.
     */
    public void render(@NonNull UIState state) {
        headerText.setText(state.getHeader());
        messageText.setText(state.getMessage());
        // The state's gender picks the drawable shown until the picture loads: isMale() true gives
        // the male placeholder, false gives the female one.
        int placeholder = state.isMale() ? R.drawable.male_rect_profile_pic_placeholder : R.drawable.female_rect_profile_pic_placeholder;
        // Glide.with(photoView) ties the request to the view's lifecycle, and into() replaces any
        // earlier request still running on the same view.
        Glide.with(photoView).load(state.getDisplayPicture()).placeholder(placeholder).into(photoView);
    }
}
