/*
 * Looks up a message text and an action button under the root once, in the constructor, and
 * exposes them as final fields for callers to fill.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_inbox_card_info_status: the views its scene finder sets. */
public class CtaRevampQuareVanInfoStatusBinding extends PlainViewDataBinding {
    /**
     * Null if the layout has no tvMessage view; a view of another type there makes the constructor
     * throw ClassCastException.
     */
    public final TextView tvMessage;

    /**
     * Found by ctaAction the same way; null when that id is absent.
     */
    public final Button ctaAction;

    public CtaRevampQuareVanInfoStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvMessage = root.findViewById(R.id.tvMessage);
        this.ctaAction = root.findViewById(R.id.ctaAction);
        root.setTag(null);
        setRootTag(root);
    }
}
