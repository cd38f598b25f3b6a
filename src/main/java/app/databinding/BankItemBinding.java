/*
 * Wraps the bank_item layout without keeping any child view; the constructor only tags the root.
 * inflate creates the layout unattached and adds it to parent itself when attachToParent is true.
 * bind wraps an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bank_item, which no mapper lists: it inflates and binds the layout itself. */
public class BankItemBinding extends PlainViewDataBinding {
    public BankItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static BankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the layout root instead of parent, and the
        // binding needs that root.
        View root = inflater.inflate(R.layout.bank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BankItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static BankItemBinding bind(@NonNull View view) {
        return new BankItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
