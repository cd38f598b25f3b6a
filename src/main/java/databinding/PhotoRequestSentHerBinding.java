/*
 * Inflates layout/photo_request_sent_her and exposes its single text view as text, so a caller
 * writes to it directly; the binding holds no values and sets nothing on the view itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/photo_request_sent_her, which no mapper lists: it inflates and binds the layout itself. */
public class PhotoRequestSentHerBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView text;

    public PhotoRequestSentHerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Searched for within root at construction; the field is final, so the binding keeps this
        // view for its whole lifetime.
        this.text = root.findViewById(R.id.text);
        setRootTag(root);
    }

    @NonNull
    public static PhotoRequestSentHerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView attaches it afterwards, and only when attachToParent asks
        // for it.
        View root = inflater.inflate(R.layout.photo_request_sent_her, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PhotoRequestSentHerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
