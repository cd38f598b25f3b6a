/*
 * Inflates the paid VIP call-to-action layout itself and resolves its cancel and secondary buttons
 * by id; inflate() is its one static factory.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/paid_vip_cta, which no mapper lists: it inflates and binds the layout itself. */
public class PaidVipCtaBinding extends PlainViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button secondaryButton;

    public PaidVipCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        setRootTag(root);
    }

    @NonNull
    public static PaidVipCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that inflate() returns it, then attached by hand when
        // asked; a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.paid_vip_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PaidVipCtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
