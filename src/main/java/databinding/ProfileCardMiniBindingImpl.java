/*
 * For layout/profile_card_mini it keeps no views or values beyond the root, whose tag is cleared
 * before setRootTag receives it.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_card_mini: its root view only. */
public class ProfileCardMiniBindingImpl extends PlainViewDataBinding {
    public ProfileCardMiniBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
