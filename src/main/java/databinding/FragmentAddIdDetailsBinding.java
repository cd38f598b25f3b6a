package databinding;

import android.view.View;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_add_id_details, with no views or variables. */
public abstract class FragmentAddIdDetailsBinding extends PlainViewDataBinding {
    protected FragmentAddIdDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
