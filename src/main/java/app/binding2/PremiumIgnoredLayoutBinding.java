/*
 * Inflates premium_ignored_layout and holds three of its buttons, found by id in the constructor
 * right after inflation.
 */
package app.binding2;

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

/** Binding for layout/premium_ignored_layout, which no mapper lists: it inflates and binds the layout itself. */
public class PremiumIgnoredLayoutBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnAlneLixOnBoarding;

    @NonNull
    public final Button btnConnect;

    @NonNull
    public final Button btnAlneLix;

    /**
     * Each findViewById searches the whole tree under root; the fields are final, so they keep the
     * views found at construction.
     */
    public PremiumIgnoredLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnAlneLixOnBoarding = root.findViewById(R.id.btnAlneLixOnBoarding);
        this.btnConnect = root.findViewById(R.id.btnConnect);
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        setRootTag(root);
    }

    @NonNull
    public static PremiumIgnoredLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root; attachToParent true then needs a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.premium_ignored_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PremiumIgnoredLayoutBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
