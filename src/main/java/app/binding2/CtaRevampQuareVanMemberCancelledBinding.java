/*
 * Looks up a message text and a connect button under the root once at construction and exposes
 * them as final fields for outside code to set.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_inbox_card_member_cancelled: the views its scene finder sets. */
public class CtaRevampQuareVanMemberCancelledBinding extends PlainViewDataBinding {
    /**
     * Null if tvMessage is absent; a non-TextView with that id makes the constructor throw
     * ClassCastException.
     */
    public final TextView tvMessage;

    /**
     * Found by connectButton; null when the layout lacks that id.
     */
    public final Button connectButton;

    public CtaRevampQuareVanMemberCancelledBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvMessage = root.findViewById(R.id.tvMessage);
        this.connectButton = root.findViewById(R.id.connectButton);
        root.setTag(null);
        setRootTag(root);
    }
}
