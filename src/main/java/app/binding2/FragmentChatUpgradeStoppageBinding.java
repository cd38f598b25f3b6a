package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout/fragment_chat_upgrade_stoppage, with no views or variables of its own. */
public class FragmentChatUpgradeStoppageBinding extends ChatUpgradeStoppageBinding {
    public FragmentChatUpgradeStoppageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
