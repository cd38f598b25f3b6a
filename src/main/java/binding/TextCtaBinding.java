/*
 * Inflates the text_cta layout and wraps its root, exposing its text view; inflate adds the root
 * to the parent only on request, then builds the binding with the default DataBindingUtil
 * component.
 */
package binding;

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

/** Binding for layout/text_cta, which no mapper lists: it inflates and binds the layout itself. */
public class TextCtaBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView text;

    public TextCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Looked up by id once at construction; if the layout lacks that id the field stays null
        // despite the annotation.
        this.text = root.findViewById(R.id.text);
        setRootTag(root);
    }

    @NonNull
    public static TextCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so the returned view is the layout root itself, which the
        // constructor then searches for the text view.
        View root = inflater.inflate(R.layout.text_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TextCtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
