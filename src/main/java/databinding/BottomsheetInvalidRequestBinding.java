/*
 * Offers two ways to get a binding holding the invalid-request sheet's OK button. inflate creates
 * the view tree from the layout, while bind wraps a view that already exists. Both pass
 * DataBindingUtil's default component, which is null unless one has been set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/bottomsheet_invalid_request, which no mapper lists: it inflates and binds the layout itself. */
public class BottomsheetInvalidRequestBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnOk;

    public BottomsheetInvalidRequestBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnOk = root.findViewById(R.id.btnOk);
        setRootTag(root);
    }

    /**
     * The parent only supplies layout parameters during inflation, and the view is added by hand
     * afterward, so parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static BottomsheetInvalidRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_invalid_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BottomsheetInvalidRequestBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * Nothing checks that view came from this layout; btnOk is null if it holds no view with that
     * id.
     */
    @NonNull
    public static BottomsheetInvalidRequestBinding bind(@NonNull View view) {
        return new BottomsheetInvalidRequestBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
