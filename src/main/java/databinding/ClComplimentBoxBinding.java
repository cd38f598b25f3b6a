/*
 * Wraps the compliment box view tree and exposes its send image and message text as fields,
 * resolved once when the binding is built. Two static entry points reach the same constructor with
 * the default component from DataBindingUtil. inflate creates a new tree first, while bind wraps a
 * tree that already exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_album_cl_compliment_box, which no mapper lists: it inflates and binds the layout itself. */
public class ClComplimentBoxBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView ivSendCompliment;

    @NonNull
    public final TextView msgtext;

    /**
     * Lookups start at root, so the binding is usable as soon as construction returns.
     */
    public ClComplimentBoxBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivSendCompliment = root.findViewById(R.id.ivSendCompliment);
        this.msgtext = root.findViewById(R.id.msgtext);
        setRootTag(root);
    }

    @NonNull
    public static ClComplimentBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent true adds the view
        // afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_album_cl_compliment_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ClComplimentBoxBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static ClComplimentBoxBinding bind(@NonNull View view) {
        // No inflation happens, so view must already be the top of this layout's tree or contain
        // both ids.
        return new ClComplimentBoxBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
