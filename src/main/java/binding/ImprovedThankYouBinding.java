/*
 * Holds the thank-you screen's views: the toolbar, the progress bar, the order-details container,
 * the help and sales-phone texts, and the continue button. inflate builds the layout and this
 * binding together, or the constructor wraps a root inflated elsewhere.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/improved_thank_you, which no mapper lists: it inflates and binds the layout itself. */
public class ImprovedThankYouBinding extends PlainViewDataBinding {
    /**
     * The field is the androidx appcompat Toolbar, so the view under this id must be of that class
     * for the assignment to succeed.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout orderDetailsContainer;

    @NonNull
    public final TextView helpTextView;

    @NonNull
    public final TextView salesPhoneNumberTextView;

    @NonNull
    public final Button continueButton;

    /**
     * Looks up the six ids under root once and stores them. Callers then read the views straight
     * from these fields.
     */
    public ImprovedThankYouBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.orderDetailsContainer = root.findViewById(R.id.orderDetailsContainer);
        this.helpTextView = root.findViewById(R.id.helpTextView);
        this.salesPhoneNumberTextView = root.findViewById(R.id.salesPhoneNumberTextView);
        this.continueButton = root.findViewById(R.id.continueButton);
        setRootTag(root);
    }

    @NonNull
    public static ImprovedThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build layout params from it, but does not attach.
        // Adding the root to parent follows only when attachToParent is true.
        View root = inflater.inflate(R.layout.improved_thank_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ImprovedThankYouBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
