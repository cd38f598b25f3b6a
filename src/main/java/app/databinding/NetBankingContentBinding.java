/*
 * Wraps the mop_netbanking_content layout so callers reach its views as fields. inflate builds a
 * new view tree and bind takes one that already exists, and both end in the constructor. The
 * constructor looks up the total amount and warning texts, the two progress bars, the content
 * group, the six bank radio buttons, the bank spinner, the error text and the proceed button by
 * id. Each lookup runs once, so the fields stay tied to that one root.
 */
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/mop_netbanking_content, which no mapper lists: it inflates and binds the layout itself. */
public class NetBankingContentBinding extends PlainViewDataBinding {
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

    /**
     * bindingComponent may be null, because DataBindingUtil.getDefaultComponent() returns null
     * when no default component has been set. setRootTag runs last, after every field has been
     * assigned.
     */
    public NetBankingContentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvTotalAmount = root.findViewById(R.id.tvTotalAmount);
        this.progressBarBankList = root.findViewById(R.id.progressBarBankList);
        this.contentGroup = root.findViewById(R.id.contentGroup);
        this.tvMopWarning = root.findViewById(R.id.tvMopWarning);
        this.btnProceed = root.findViewById(R.id.btnProceed);
        this.progressbar = root.findViewById(R.id.progressbar);
        this.rbHdfc = root.findViewById(R.id.rbHdfc);
        this.rbAxis = root.findViewById(R.id.rbAxis);
        this.rbIdbi = root.findViewById(R.id.rbIdbi);
        this.rbIcici = root.findViewById(R.id.rbIcici);
        this.rbSbi = root.findViewById(R.id.rbSbi);
        this.rbPnb = root.findViewById(R.id.rbPnb);
        this.spinnerBanks = root.findViewById(R.id.spinnerBanks);
        this.tvError = root.findViewById(R.id.tvError);
        setRootTag(root);
    }

    @NonNull
    public static NetBankingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent with attach set to false, so parent's layout params apply to
        // root but nothing is attached yet. Attaching then happens by hand, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.mop_netbanking_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NetBankingContentBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static NetBankingContentBinding bind(@NonNull View view) {
        // Wraps a view that was inflated elsewhere and adds it to no parent; the view must already
        // hold every id the constructor looks up.
        return new NetBankingContentBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
