/*
 * Inflates a layout and keeps six child views from it: a ReactButton, three buttons and two
 * ConstraintLayout groups. The static inflate builds the view and optionally adds it to the
 * parent. It then runs the constructor, which looks up each view and registers the root.
 */
package app.binding2;

import com.zalvara.android.feature.compliments.ui.reactbutton.ReactButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/non_vip_alne_lix, which no mapper lists: it inflates and binds the layout itself. */
public class NonVipAlneLixBinding extends PlainViewDataBinding {
    @NonNull
    public final ReactButton btnCompliment;

    @NonNull
    public final Group reactionGroup;

    @NonNull
    public final Button btnConnect;

    @NonNull
    public final Button btnAlneLix;

    @NonNull
    public final Button btnSkip;

    @NonNull
    public final Group complimentGroup;

    /**
     * Each findViewById returns null when the layout has no view with that id, so the layout must
     * define all six for the non-null fields to hold.
     */
    public NonVipAlneLixBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnCompliment = root.findViewById(R.id.btnCompliment);
        this.reactionGroup = root.findViewById(R.id.reactionGroup);
        this.btnConnect = root.findViewById(R.id.btnConnect);
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        this.btnSkip = root.findViewById(R.id.btnSkip);
        this.complimentGroup = root.findViewById(R.id.complimentGroup);
        setRootTag(root);
    }

    @NonNull
    public static NonVipAlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.non_vip_alne_lix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // getDefaultComponent returns whatever component was set with
        // DataBindingUtil.setDefaultComponent, which may be null; the constructor accepts null.
        return new NonVipAlneLixBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
