package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_item_header. */
public class LayoutItemHeaderBinding extends PlainViewDataBinding {
    @NonNull
    public final View refineView;

    @Nullable
    private Object mHeader;

    public LayoutItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.refineView = root.findViewById(R.id.refineView);
        root.setTag(null);
        setRootTag(root);
    }

    public void setHeader(@Nullable Object header) {
        this.mHeader = header;
    }

    @Nullable
    public Object getHeader() {
        return mHeader;
    }

    @NonNull
    public static LayoutItemHeaderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
