/*
 * Inflates section_footer and exposes a title text view and a button, both looked up by id once in
 * the constructor. There is no bind factory: inflate creates a new view tree, while the public
 * constructor can also wrap an existing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/section_footer, which no mapper lists: it inflates and binds the layout itself. */
public class SectionFooterBinding extends PlainViewDataBinding {
    @NonNull
    public final android.widget.TextView footerTitle;

    @NonNull
    public final android.widget.Button footerButton;

    public SectionFooterBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.footerTitle = root.findViewById(R.id.footerTitle);
        this.footerButton = root.findViewById(R.id.footerButton);
        setRootTag(root);
    }

    @NonNull
    public static SectionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the root when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.section_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SectionFooterBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
