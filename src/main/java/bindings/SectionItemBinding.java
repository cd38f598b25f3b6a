package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bindings_section_item, which no mapper lists: it inflates and binds the layout itself. */
public class SectionItemBinding extends PlainViewDataBinding {
    public SectionItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static SectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bindings_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SectionItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
