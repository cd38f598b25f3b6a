/*
 * Inflates layout astro_family itself and binds four views by id: an icon, a title, and a footer
 * text with a button. inflate() creates the tree, adds it to the parent only on request, and
 * passes it with the default component to the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/astro_family, which no mapper lists: it inflates and binds the layout itself. */
public class AstroFamilyBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final Button footerButton;

    /**
     * The constructor is public, so a caller holding an already inflated astro_family tree can
     * bind it without inflate(); any id the tree lacks leaves its field null, because findViewById
     * returns null on a miss.
     */
    public AstroFamilyBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
        this.footerText = root.findViewById(R.id.footerText);
        this.footerButton = root.findViewById(R.id.footerButton);
        setRootTag(root);
    }

    @NonNull
    public static AstroFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; with attachToParent true it is dereferenced
        // below, so it must then be non-null.
        View root = inflater.inflate(R.layout.astro_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AstroFamilyBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
