package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/improved_thank_you, which no mapper lists: it inflates and binds the layout itself. */
public class ImprovedThankYouBinding extends PlainViewDataBinding {
    public ImprovedThankYouBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static ImprovedThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.improved_thank_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ImprovedThankYouBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
