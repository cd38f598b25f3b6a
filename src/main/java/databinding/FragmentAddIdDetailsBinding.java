package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_add_id_details. */
public abstract class FragmentAddIdDetailsBinding extends PlainViewDataBinding {
    @NonNull
    public final View FragmentAddIdDetailsBinding;

    protected FragmentAddIdDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View FragmentAddIdDetailsBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FragmentAddIdDetailsBinding = FragmentAddIdDetailsBinding;
    }
}
