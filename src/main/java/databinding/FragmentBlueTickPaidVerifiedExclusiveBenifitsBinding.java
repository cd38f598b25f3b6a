/*
 * Holds typed references to a photo image, an expiry date text and a verify button. The
 * constructor looks up each one once by id under the root view, so callers read the fields instead
 * of searching the view tree again.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_blue_tick_paid_verified_exclusive_benifits. */
public class FragmentBlueTickPaidVerifiedExclusiveBenifitsBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final TextView expiryDateTv;

    @NonNull
    public final Button verifyNowBtn;

    public FragmentBlueTickPaidVerifiedExclusiveBenifitsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.photoImage = root.findViewById(R.id.photoImage);
        this.expiryDateTv = root.findViewById(R.id.expiryDateTv);
        this.verifyNowBtn = root.findViewById(R.id.verifyNowBtn);
        // Clears any tag the inflater left on the root before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
