/*
 * Exposes the flPayment container of emi_heading. The constructor finds it by id and tags the
 * root. inflate inflates unattached, adds the view to parent when attachToParent is true and wraps
 * it. No bind(View) is declared, so an already inflated view goes through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/emi_heading, which no mapper lists: it inflates and binds the layout itself. */
public class EmiHeadingBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout flPayment;

    public EmiHeadingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The field is typed FrameLayout, so the view with id flPayment must be a FrameLayout, or
        // the assignment throws ClassCastException.
        this.flPayment = root.findViewById(R.id.flPayment);
        setRootTag(root);
    }

    @NonNull
    public static EmiHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.emi_heading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EmiHeadingBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
