/*
 * Looks up four text views and two buttons under the root by id and keeps them in public final
 * fields, whether the root is supplied or built through inflate. No state is held and nothing is
 * written to the views here; callers set text and listeners on the fields directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_animated_texts_alt, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutAnimatedTextsAltBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView textPlan;

    @NonNull
    public final TextView textDetail;

    @NonNull
    public final Button buttonSecondary;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textCaption;

    @NonNull
    public final Button buttonTertiary;

    public LayoutAnimatedTextsAltBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and its descendants and returns null for an id absent
        // there, so each field depends on the layout defining that id.
        this.textPlan = root.findViewById(R.id.textPlan);
        this.textDetail = root.findViewById(R.id.textDetail);
        this.buttonSecondary = root.findViewById(R.id.buttonSecondary);
        this.textStatus = root.findViewById(R.id.textStatus);
        this.textCaption = root.findViewById(R.id.textCaption);
        this.buttonTertiary = root.findViewById(R.id.buttonTertiary);
        setRootTag(root);
    }

    /**
     * The root is inflated unattached, added to parent only when attachToParent is true, and
     * wrapped with DataBindingUtil's default component, which may be null.
     */
    @NonNull
    public static LayoutAnimatedTextsAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_animated_texts_alt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutAnimatedTextsAltBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
