/*
 * Abstract base that passes its arguments on to PlainViewDataBinding and looks up the upgrade
 * Button and the close ImageView under the root. Subclasses provide the root and the local field
 * count.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_zalvara_live_premium_pitch: its upgrade and close buttons. */
public abstract class ZalvaraLivePremiumPitchBottomSheetBinding extends PlainViewDataBinding {
    public final Button btnUpgrade;
    public final ImageView btnClose;

    protected ZalvaraLivePremiumPitchBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpgrade = _root.findViewById(R.id.btnUpgrade);
        this.btnClose = _root.findViewById(R.id.btnClose);
    }
}
