/*
 * Binds a list header row by looking up a refine view and an optional header text view under the
 * root. setHeader stores any object but writes text into the view only for Header instances, while
 * getHeader returns whatever was stored last.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import android.widget.TextView;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.matches.revamp.data.Header;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_item_header. */
public class LayoutItemHeaderBinding extends PlainViewDataBinding {
    @NonNull
    public final View refineView;

    @Nullable
    private final TextView headerText;

    @Nullable
    private Object mHeader;

    public LayoutItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.refineView = root.findViewById(R.id.refineView);
        this.headerText = root.findViewById(R.id.header_text);
        root.setTag(null);
        setRootTag(root);
    }

    public void setHeader(@Nullable Object header) {
        this.mHeader = header;
        // Both checks must pass, so for setHeader(null), a non-Header object, or a layout without
        // header_text, mHeader still changes but the text view keeps its previous text.
        if (header instanceof Header && headerText != null) {
            headerText.setText(((Header) header).getText());
        }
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
