package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/transaction_item. */
public final class TransactionItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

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

    private TransactionItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.transactionTitleTextView = rootView.findViewById(R.id.transactionTitleTextView);
        this.transactionDurationTextView = rootView.findViewById(R.id.transactionDurationTextView);
        this.transactionDateTextView = rootView.findViewById(R.id.transactionDateTextView);
        this.transactionIdTextView = rootView.findViewById(R.id.transactionIdTextView);
        this.transactionAmountTextView = rootView.findViewById(R.id.transactionAmountTextView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transaction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionItemBinding bind(@NonNull View rootView) {
        return new TransactionItemBinding(rootView);
    }
}
