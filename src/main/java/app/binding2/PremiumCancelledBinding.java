/*
 * Inflates premium_cancelled and resolves its single button by id once the view tree exists; the
 * constructor needs an already inflated root.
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

/** Binding for layout/premium_cancelled, which no mapper lists: it inflates and binds the layout itself. */
public class PremiumCancelledBinding extends PlainViewDataBinding {
    @NonNull
    public final Button nowButton;

    /**
     * findViewById searches root's whole subtree; the field is final, so it keeps the view found
     * here.
     */
    public PremiumCancelledBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.nowButton = root.findViewById(R.id.nowButton);
        setRootTag(root);
    }

    @NonNull
    public static PremiumCancelledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes inflate return the root, not parent; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.premium_cancelled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PremiumCancelledBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
