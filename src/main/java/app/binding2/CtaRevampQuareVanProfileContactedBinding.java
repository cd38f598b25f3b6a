/*
 * Looks up a message text and two buttons, decline and accept, under the root once at
 * construction, exposing them as final fields for outside code to fill and wire.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_inbox_card_profile_contacted: the views its scene finder sets. */
public class CtaRevampQuareVanProfileContactedBinding extends PlainViewDataBinding {
    /**
     * Null if tvMessage is absent; a non-TextView with that id makes the constructor throw
     * ClassCastException.
     */
    public final TextView tvMessage;

    /**
     * Found by declineButton; null when that id is missing.
     */
    public final Button declineButton;

    /**
     * Found by acceptButton; null when that id is missing.
     */
    public final Button acceptButton;

    public CtaRevampQuareVanProfileContactedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvMessage = root.findViewById(R.id.tvMessage);
        this.declineButton = root.findViewById(R.id.declineButton);
        this.acceptButton = root.findViewById(R.id.acceptButton);
        root.setTag(null);
        setRootTag(root);
    }
}
