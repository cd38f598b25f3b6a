/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its one required button as a field,
 * so callers don't have to look it up. inflate builds the view tree and hands it to bind. bind
 * finds the button once, checks that it exists and builds the immutable holder. If the button is
 * absent, it fails at once with an exception naming the id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.Layout2;
import app.resources2.ViewIds;

/**
 * This class holds a reference to the views associated with the continue button of upgrade options
 */
public final class ContinueButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button btnUpgradeContinue;

    private ContinueButtonBinding(@NonNull ConstraintLayout root,
            @NonNull Button btnUpgradeContinue) {
        this.root = root;
        this.btnUpgradeContinue = btnUpgradeContinue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContinueButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching. The inflater then uses parent
        // only for layout params, and the returned view is the new root rather than parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(Layout2.item_continue_button_delegate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContinueButtonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            // With only one lookup, id always holds the button's id when the block is left.
            id = ViewIds.btn_upgrade_continue;
            Button btnUpgradeContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgradeContinue == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ContinueButtonBinding((ConstraintLayout) rootView, btnUpgradeContinue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
