/*
 * Binds the thank_you_dialog layout: a text view and two buttons, found by id in the constructor
 * before setRootTag. The three-argument inflate builds the tree and optionally attaches it. The
 * one-argument overload inflates with no parent and no attachment.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/thank_you_dialog, which no mapper lists: it inflates and binds the layout itself. */
public class ThankYouDialogBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView thankYouText;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final Button closeButton;

    public ThankYouDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.thankYouText = root.findViewById(R.id.thankYouText);
        this.continueButton = root.findViewById(R.id.continueButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        setRootTag(root);
    }

    @NonNull
    public static ThankYouDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.thank_you_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ThankYouDialogBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root
     * element's layout_ attributes are dropped, and whoever adds the root decides its size.
     */
    @NonNull
    public static ThankYouDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
