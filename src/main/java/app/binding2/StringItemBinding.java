/*
 * Binds the string_item layout and exposes its single text view, resolved by id in the constructor
 * before the root is tagged. inflate is the factory: it creates the tree from the layout and hands
 * its root to that constructor.
 */
package app.binding2;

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

/** Binding for layout/string_item, which no mapper lists: it inflates and binds the layout itself; its one text. */
public class StringItemBinding extends PlainViewDataBinding {
    public final TextView textView;

    public StringItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.textView = root.findViewById(R.id.textView);
        setRootTag(root);
    }

    @NonNull
    public static StringItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the layout params here; attaching is left to the check
        // below.
        View root = inflater.inflate(R.layout.string_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new StringItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
