/*
 * Captures the amount and terms text views, the proceed button and the back view from the root
 * into final fields, then clears the root's tag and registers the root via setRootTag.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_registration_blue_tick_order_summary. */
public class FragmentRegistrationBlueTickOrderSummaryBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvTerms;
    @NonNull
    public final Button btnProceed;
    @NonNull
    public final View ivBack;

    public FragmentRegistrationBlueTickOrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The @NonNull fields hold only if the inflated layout contains every one of these ids;
        // findViewById otherwise returns null.
        this.tvAmount = root.findViewById(R.id.tvAmount);
        this.tvTerms = root.findViewById(R.id.tvTerms);
        this.btnProceed = root.findViewById(R.id.btnProceed);
        this.ivBack = root.findViewById(R.id.ivBack);
        root.setTag(null);
        setRootTag(root);
    }
}
