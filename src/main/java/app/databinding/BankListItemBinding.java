/*
 * Binds the five views of one bank list row and can also inflate that row. inflate builds the row
 * from its layout, adds it to a parent if asked, and then hands it to bind. bind finds each child
 * by ID in a fixed order and either builds the binding or throws, naming the first ID it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.Layout2;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only the views found by bind; there is no other state, and the fields never change after
 * construction.
 */
public final class BankListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * This is a ConstraintLayout nested inside the row and is a separate object from the root that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout bankIconConstraintLayout;

    @NonNull
    public final ImageView bankLogoImageView;

    @NonNull
    public final TextView bankNameTextView;

    @NonNull
    public final View bottomBorderView;

    @NonNull
    public final ImageView rightArrowImageView;

    private BankListItemBinding(@NonNull ConstraintLayout root,
                                @NonNull ConstraintLayout bankIconConstraintLayout,
                                @NonNull ImageView bankLogoImageView,
                                @NonNull TextView bankNameTextView, @NonNull View bottomBorderView,
                                @NonNull ImageView rightArrowImageView) {
        this.root = root;
        this.bankIconConstraintLayout = bankIconConstraintLayout;
        this.bankLogoImageView = bankLogoImageView;
        this.bankNameTextView = bankNameTextView;
        this.bottomBorderView = bottomBorderView;
        this.rightArrowImageView = rightArrowImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * view must be the row's root ConstraintLayout. A view found under one of these IDs but of
     * another class fails its cast with ClassCastException rather than with the missing-view
     * message.
     */
    @NonNull
    public static BankListItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = ViewIds.bank_icon_constraint_layout;
            ConstraintLayout bankIconConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (bankIconConstraintLayout == null) {
                break missingId;
            }

            id = ViewIds.bank_logo_image_view;
            ImageView bankLogoImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (bankLogoImageView == null) {
                break missingId;
            }

            id = ViewIds.bank_name_text_view;
            TextView bankNameTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (bankNameTextView == null) {
                break missingId;
            }

            id = ViewIds.bottom_border_view;
            View bottomBorderView = ViewBindings.findChildViewById(view, id);
            if (bottomBorderView == null) {
                break missingId;
            }

            id = ViewIds.right_arrow_image_view;
            ImageView rightArrowImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (rightArrowImageView == null) {
                break missingId;
            }

            return new BankListItemBinding((ConstraintLayout) view, bankIconConstraintLayout,
                    bankLogoImageView, bankNameTextView, bottomBorderView,
                    rightArrowImageView);
        }
        // Example: if the first two lookups succeed but bank_name_text_view is absent, id holds
        // that ID and the message ends with its package:id/bank_name_text_view name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent may be null only when attachToParent is false, because when it is true addView is
     * called on parent with no check.
     */
    @NonNull
    public static BankListItemBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the row afterwards lets parent supply layout params
        // while this call still returns the row's own root rather than parent, which is what bind
        // needs for its ConstraintLayout cast.
        View root = inflater.inflate(Layout2.bank_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a view is missing the row is already
        // attached to parent by the time the exception is thrown.
        return bind(root);
    }
}
