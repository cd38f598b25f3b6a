/*
 * Abstract base that forwards its three constructor arguments to PlainViewDataBinding, then finds
 * the photo, benefits list, confirm text and close image by id under the root. Subclasses supply
 * the root and the local field count.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_zalvara_live_payment_info_bottom_sheet: the member's photo, the benefits, confirm and close. */
public abstract class ZalvaraLivePaymentInfoBottomSheetBinding extends PlainViewDataBinding {
    public final ImageView ivUserImage;
    public final RecyclerView rvBenefits;
    public final TextView tvConfirm;
    public final ImageView btnClose;

    protected ZalvaraLivePaymentInfoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserImage = _root.findViewById(R.id.ivUserImage);
        // The RecyclerView is only located here; no adapter or layout manager is set on it in this
        // class.
        this.rvBenefits = _root.findViewById(R.id.rvBenefits);
        this.tvConfirm = _root.findViewById(R.id.tvConfirm);
        this.btnClose = _root.findViewById(R.id.btnClose);
    }
}
