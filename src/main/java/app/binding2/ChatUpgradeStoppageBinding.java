/*
 * Abstract base holding the back image and a button found by id in the root; subclasses pass the
 * component, root and local field count through to the parent constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.nairshaadi.android.R;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_chat_upgrade_stoppage: its back and update buttons. */
public abstract class ChatUpgradeStoppageBinding extends PlainViewDataBinding {
    public final ImageView acivBack;
    public final Button rateButton;

    protected ChatUpgradeStoppageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acivBack = _root.findViewById(R.id.acivBack);
        this.rateButton = _root.findViewById(R.id.rateButton);
    }
}
