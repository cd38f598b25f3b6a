package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/call_contact, which no mapper lists: it inflates and binds the layout itself. */
public class CallContactBinding extends PlainViewDataBinding {
    public CallContactBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static CallContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.call_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CallContactBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
