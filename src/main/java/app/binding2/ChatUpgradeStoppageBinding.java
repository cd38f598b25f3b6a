package app.binding2;

import android.view.View;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_chat_upgrade_stoppage, with no views or variables. */
public abstract class ChatUpgradeStoppageBinding extends PlainViewDataBinding {
    protected ChatUpgradeStoppageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
