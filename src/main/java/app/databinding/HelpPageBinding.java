/*
 * Binds the ten child views of a help screen so callers can reach them as typed fields. bind
 * searches the root for each ID in a fixed order and casts each result. Only when all ten are
 * found does it pass them, with the root, to the private constructor. The first absent ID makes
 * bind throw a NullPointerException carrying that ID's resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, and each one keeps the views it was given for its whole life; it
 * holds no other state.
 */
public final class HelpPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Cast like any other widget, so the view carrying this ID must really be a
     * LottieAnimationView and not a plain ImageView.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView browserDescriptionTextView;

    @NonNull
    public final ImageView browserImageView;

    /**
     * Declared as Button, so any subclass of Button carrying this ID passes the cast.
     */
    @NonNull
    public final Button chatNowButton;

    @NonNull
    public final ImageView dividerImageView;

    @NonNull
    public final TextView emailDescriptionTextView;

    @NonNull
    public final ImageView emailImageView;

    @NonNull
    public final TextView headingTextView;

    @NonNull
    public final TextView needHelpTextView;

    @NonNull
    public final ImageView topIndicatorImageView;

    /**
     * Private, so every instance comes from bind with all ten views already checked non-null.
     */
    private HelpPageBinding(@NonNull ConstraintLayout root,
                            @NonNull LottieAnimationView animationView,
                            @NonNull TextView browserDescriptionTextView,
                            @NonNull ImageView browserImageView, @NonNull Button chatNowButton,
                            @NonNull ImageView dividerImageView,
                            @NonNull TextView emailDescriptionTextView,
                            @NonNull ImageView emailImageView, @NonNull TextView headingTextView,
                            @NonNull TextView needHelpTextView,
                            @NonNull ImageView topIndicatorImageView) {
        this.root = root;
        this.animationView = animationView;
        this.browserDescriptionTextView = browserDescriptionTextView;
        this.browserImageView = browserImageView;
        this.chatNowButton = chatNowButton;
        this.dividerImageView = dividerImageView;
        this.emailDescriptionTextView = emailDescriptionTextView;
        this.emailImageView = emailImageView;
        this.headingTextView = headingTextView;
        this.needHelpTextView = needHelpTextView;
        this.topIndicatorImageView = topIndicatorImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * view must be the screen's root, because its children are searched and it is then cast to
     * ConstraintLayout for getRoot.
     */
    @NonNull
    public static HelpPageBinding bind(@NonNull View view) {
        int id;
        // The block ends in a return, so breaking out of it is the only way to reach the failure
        // code below.
        missingId: {
            id = ViewIds.animation_view;
            // If this ID sits on a view of another class, the cast throws ClassCastException here,
            // before any later ID is searched.
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (animationView == null) {
                break missingId;
            }

            id = ViewIds.browser_description_text_view;
            TextView browserDescriptionTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (browserDescriptionTextView == null) {
                break missingId;
            }

            id = ViewIds.browser_image_view;
            ImageView browserImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (browserImageView == null) {
                break missingId;
            }

            id = ViewIds.chat_now_button;
            Button chatNowButton = (Button) ViewBindings.findChildViewById(view, id);
            if (chatNowButton == null) {
                break missingId;
            }

            id = ViewIds.divider_image_view;
            ImageView dividerImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (dividerImageView == null) {
                break missingId;
            }

            id = ViewIds.email_description_text_view;
            TextView emailDescriptionTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (emailDescriptionTextView == null) {
                break missingId;
            }

            id = ViewIds.email_image_view;
            ImageView emailImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (emailImageView == null) {
                break missingId;
            }

            id = ViewIds.heading_text_view;
            TextView headingTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (headingTextView == null) {
                break missingId;
            }

            id = ViewIds.need_help_text_view;
            TextView needHelpTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (needHelpTextView == null) {
                break missingId;
            }

            id = ViewIds.top_indicator_image_view;
            ImageView topIndicatorImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (topIndicatorImageView == null) {
                break missingId;
            }

            // Argument order matters: four parameters are TextViews and four are ImageViews, so a
            // swapped pair would compile but bind the wrong views.
            return new HelpPageBinding((ConstraintLayout) view, animationView,
                    browserDescriptionTextView, browserImageView, chatNowButton, dividerImageView,
                    emailDescriptionTextView, emailImageView, headingTextView, needHelpTextView,
                    topIndicatorImageView);
        }
        // Example: if the first nine lookups succeed and only top_indicator_image_view is absent,
        // id still holds that last ID and the message ends with its
        // package:id/top_indicator_image_view name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
