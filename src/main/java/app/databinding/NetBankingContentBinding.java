package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/net_banking_content. */
public final class NetBankingContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final ProgressBar progressBarBankList;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final TextView tvMopWarning;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RadioButton rbHdfc;

    @NonNull
    public final RadioButton rbAxis;

    @NonNull
    public final RadioButton rbIdbi;

    @NonNull
    public final RadioButton rbIcici;

    @NonNull
    public final RadioButton rbSbi;

    @NonNull
    public final RadioButton rbPnb;

    @NonNull
    public final Spinner spinnerBanks;

    @NonNull
    public final TextView tvError;

    private NetBankingContentBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvTotalAmount = rootView.findViewById(R.id.tvTotalAmount);
        this.progressBarBankList = rootView.findViewById(R.id.progressBarBankList);
        this.contentGroup = rootView.findViewById(R.id.contentGroup);
        this.tvMopWarning = rootView.findViewById(R.id.tvMopWarning);
        this.btnProceed = rootView.findViewById(R.id.btnProceed);
        this.progressbar = rootView.findViewById(R.id.progressbar);
        this.rbHdfc = rootView.findViewById(R.id.rbHdfc);
        this.rbAxis = rootView.findViewById(R.id.rbAxis);
        this.rbIdbi = rootView.findViewById(R.id.rbIdbi);
        this.rbIcici = rootView.findViewById(R.id.rbIcici);
        this.rbSbi = rootView.findViewById(R.id.rbSbi);
        this.rbPnb = rootView.findViewById(R.id.rbPnb);
        this.spinnerBanks = rootView.findViewById(R.id.spinnerBanks);
        this.tvError = rootView.findViewById(R.id.tvError);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NetBankingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.net_banking_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetBankingContentBinding bind(@NonNull View rootView) {
        return new NetBankingContentBinding(rootView);
    }
}
