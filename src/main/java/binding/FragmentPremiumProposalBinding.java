/*
 * Abstract base for the compliments premium-proposal sheet's bindings. Its subclass supplies the
 * upgrade-now and close buttons.
 */
package binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_compliments_premium_proposal_bottom_sheet. */
public abstract class FragmentPremiumProposalBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnUpgradeNow;

    @NonNull
    public final Button btnClose;

    /**
     * Keeps the two buttons as the subclass found them; it does no lookup here.
     */
    protected FragmentPremiumProposalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnUpgradeNow,
            Button btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpgradeNow = btnUpgradeNow;
        this.btnClose = btnClose;
    }
}
