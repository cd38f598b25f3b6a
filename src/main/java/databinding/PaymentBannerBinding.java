package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/payment_banner. */
public final class PaymentBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final Button btnUpgrade;

    @NonNull
    public final View viewDetails;

    private PaymentBannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.lblTitle = rootView.findViewById(R.id.lblTitle);
        this.btnUpgrade = rootView.findViewById(R.id.btnUpgrade);
        this.viewDetails = rootView.findViewById(R.id.viewDetails);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentBannerBinding bind(@NonNull View rootView) {
        return new PaymentBannerBinding(rootView);
    }
}
