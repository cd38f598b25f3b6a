/*
 * Binds the views of the Layout2.contextual_onboarding_payment_bottomsheet_no_connects layout.
 * inflate creates that layout and passes its root to bind, while bind on its own serves a tree
 * inflated elsewhere. bind resolves eight required views in a fixed order, wraps the features area
 * in FeaturesBinding, and stops at the first id it cannot find. The resulting object holds only
 * view references and keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvara.payments.widgets.MaterialConstraintLayout;

import app.resources2.Layout2;
import app.resources2.ViewIds;

public final class NoConnectsSheetBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnViewPlans;

    @NonNull
    public final ImageView closeImageView;

    /**
     * bind casts this view to MaterialConstraintLayout, so a plain ConstraintLayout under this id
     * fails with ClassCastException.
     */
    @NonNull
    public final MaterialConstraintLayout constraintInside;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final FeaturesBinding featuresLayout;

    @NonNull
    public final TextView headingTextView;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final TextView increaseTextView;

    private NoConnectsSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnViewPlans,
            @NonNull ImageView closeImageView,
            @NonNull MaterialConstraintLayout constraintInside,
            @NonNull TextView descriptionTextView,
            @NonNull FeaturesBinding featuresLayout,
            @NonNull TextView headingTextView,
            @NonNull ImageView imgTop,
            @NonNull TextView increaseTextView) {
        this.rootView = rootView;
        this.btnViewPlans = btnViewPlans;
        this.closeImageView = closeImageView;
        this.constraintInside = constraintInside;
        this.descriptionTextView = descriptionTextView;
        this.featuresLayout = featuresLayout;
        this.headingTextView = headingTextView;
        this.imgTop = imgTop;
        this.increaseTextView = increaseTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so that the parent only supplies layout params, then adds
     * the root by hand when asked. Attaching during inflation would make the inflater return the
     * parent, and bind must receive the inflated root. Passing attachToParent true with a null
     * parent throws NullPointerException at addView.
     */
    @NonNull
    public static NoConnectsSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layout2.contextual_onboarding_payment_bottomsheet_no_connects,
                parent, false);
        if (attachToParent) {
            // addView places the sheet after the parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout and every listed id to exist below it. On failure
     * it throws the same missing-id exception as the other bindings.
     */
    @NonNull
    public static NoConnectsSheetBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = ViewIds.btnViewPlans;
            Button btnViewPlans = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnViewPlans == null) {
                break missingId;
            }

            id = ViewIds.closeImageView;
            ImageView closeImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = ViewIds.constraintInside;
            MaterialConstraintLayout constraintInside = (MaterialConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (constraintInside == null) {
                break missingId;
            }

            id = ViewIds.descriptionTextView;
            TextView descriptionTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            // The features container is found as a plain View and wrapped in FeaturesBinding. Its
            // own lookups run here, before headingTextView and the later ids are checked.
            id = ViewIds.features_layout;
            View featuresLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (featuresLayout == null) {
                break missingId;
            }
            FeaturesBinding binding_featuresLayout = FeaturesBinding.bind(featuresLayout);

            id = ViewIds.headingTextView;
            TextView headingTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headingTextView == null) {
                break missingId;
            }

            id = ViewIds.imgTop;
            ImageView imgTop = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = ViewIds.increaseTextView;
            TextView increaseTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (increaseTextView == null) {
                break missingId;
            }

            return new NoConnectsSheetBinding((ConstraintLayout) rootView, btnViewPlans, closeImageView,
                    constraintInside, descriptionTextView, binding_featuresLayout, headingTextView,
                    imgTop, increaseTextView);
        }
        // Example: with only imgTop absent, the first six lookups succeed and the break skips the
        // return. id then holds ViewIds.imgTop, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
