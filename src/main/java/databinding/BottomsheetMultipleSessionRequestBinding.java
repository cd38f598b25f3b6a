/*
 * Builds a binding for the multiple-session request sheet either by inflating the layout (inflate)
 * or by wrapping a view already inflated (bind). Either way, the constructor finds the OK button
 * by id and calls setRootTag without first clearing the root's tag.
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

/** Binding for layout/bottomsheet_multiple_session_request, which no mapper lists: it inflates and binds the layout itself. */
public class BottomsheetMultipleSessionRequestBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnOk;

    public BottomsheetMultipleSessionRequestBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnOk = root.findViewById(R.id.btnOk);
        setRootTag(root);
    }

    /**
     * With attachToParent true, the new root is added to parent as its last child; a null parent
     * then throws NullPointerException.
     */
    @NonNull
    public static BottomsheetMultipleSessionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_multiple_session_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BottomsheetMultipleSessionRequestBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * Any view may be passed here; btnOk is null if the view holds nothing with that id.
     */
    @NonNull
    public static BottomsheetMultipleSessionRequestBinding bind(@NonNull View view) {
        return new BottomsheetMultipleSessionRequestBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
