/*
 * Binds one row of the transaction_item layout, exposing five TextViews named for its title,
 * duration, date, id and amount. inflate builds the row, and the constructor finds each TextView
 * by id once before calling setRootTag. Callers then fill a row by calling setText on the fields
 * instead of looking views up again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/transaction_item, which no mapper lists: it inflates and binds the layout itself. */
public class TransactionItemBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView transactionTitleTextView;

    @NonNull
    public final TextView transactionDurationTextView;

    @NonNull
    public final TextView transactionDateTextView;

    @NonNull
    public final TextView transactionIdTextView;

    @NonNull
    public final TextView transactionAmountTextView;

    public TransactionItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.transactionTitleTextView = root.findViewById(R.id.transactionTitleTextView);
        this.transactionDurationTextView = root.findViewById(R.id.transactionDurationTextView);
        this.transactionDateTextView = root.findViewById(R.id.transactionDateTextView);
        this.transactionIdTextView = root.findViewById(R.id.transactionIdTextView);
        this.transactionAmountTextView = root.findViewById(R.id.transactionAmountTextView);
        setRootTag(root);
    }

    /**
     * Passing a parent with attachToParent false gives the root that parent's layout params
     * without adding it. Passing true also adds it with addView, which needs a non-null parent.
     */
    @NonNull
    public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transaction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TransactionItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
