/*
 * Binds a loading placeholder whose root is a shimmer container holding four placeholder items.
 * bind looks up the four item IDs in order and wraps each found view with BankItemBinding.bind. It
 * then builds the binding, using the root itself as the shimmer view. The first missing item ID
 * ends in an exception that names it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankShimmerBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout root;

    @NonNull
    public final BankItemBinding bankItem1;

    @NonNull
    public final BankItemBinding bankItem2;

    @NonNull
    public final BankItemBinding bankItem3;

    @NonNull
    public final BankItemBinding bankItem4;

    /**
     * Refers to the same object as the private root, because bind passes rootView for both.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerView;

    private BankShimmerBinding(@NonNull ShimmerFrameLayout root,
                               @NonNull BankItemBinding bankItem1,
                               @NonNull BankItemBinding bankItem2,
                               @NonNull BankItemBinding bankItem3,
                               @NonNull BankItemBinding bankItem4,
                               @NonNull ShimmerFrameLayout shimmerView) {
        this.root = root;
        this.bankItem1 = bankItem1;
        this.bankItem2 = bankItem2;
        this.bankItem3 = bankItem3;
        this.bankItem4 = bankItem4;
        this.shimmerView = shimmerView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    /**
     * rootView must itself be a ShimmerFrameLayout. The cast happens only after all four items are
     * bound, so a root of the wrong type fails with ClassCastException.
     */
    @NonNull
    public static BankShimmerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.bank_item_1;
            View bankItem1 = ViewBindings.findChildViewById(rootView, id);
            if (bankItem1 == null) {
                break missingId;
            }
            // Each item is bound right after its lookup, so anything thrown while binding item 1
            // surfaces before item 2 is searched.
            BankItemBinding bankItem11 = BankItemBinding.bind(bankItem1);

            id = ViewIds.bank_item_2;
            View bankItem2 = ViewBindings.findChildViewById(rootView, id);
            if (bankItem2 == null) {
                break missingId;
            }
            BankItemBinding bankItem21 = BankItemBinding.bind(bankItem2);

            id = ViewIds.bank_item_3;
            View bankItem3 = ViewBindings.findChildViewById(rootView, id);
            if (bankItem3 == null) {
                break missingId;
            }
            BankItemBinding bankItem31 = BankItemBinding.bind(bankItem3);

            id = ViewIds.bank_item_4;
            View bankItem4 = ViewBindings.findChildViewById(rootView, id);
            if (bankItem4 == null) {
                break missingId;
            }
            BankItemBinding bankItem41 = BankItemBinding.bind(bankItem4);

            // The shimmer view is not looked up by ID but is the root itself, so no missing-ID
            // case applies to it.
            ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

            return new BankShimmerBinding((ShimmerFrameLayout) rootView, bankItem11, bankItem21,
                    bankItem31, bankItem41, shimmerView);
        }
        // Example: if items 1 and 2 are found but bank_item_3 is not, id holds that ID and the
        // message ends with its package:id/bank_item_3 name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
