/*
 * Exposes three buttons and one plain view of the alne_lix2 layout, with no variables. inflate
 * creates the view tree and hands its root to the constructor, which finds each view by id and
 * tags the root.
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

/** Binding for layout/alne_lix2, which no mapper lists: it inflates and binds the layout itself. */
public class AlneLixBinding2 extends PlainViewDataBinding {
    @NonNull
    public final Button btnConnect;

    @NonNull
    public final Button btnAlneLix;

    /**
     * Held as a plain View, so only View methods are available without a cast, and any view class
     * under this id is accepted.
     */
    @NonNull
    public final View primaryView;

    @NonNull
    public final Button alneLixButton;

    /**
     * The three buttons are cast on assignment, so each of their ids must resolve to a Button.
     */
    public AlneLixBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnConnect = root.findViewById(R.id.btnConnect);
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        this.primaryView = root.findViewById(R.id.primaryView);
        this.alneLixButton = root.findViewById(R.id.alneLixButton);
        setRootTag(root);
    }

    @NonNull
    public static AlneLixBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root; adding it by hand needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.alne_lix2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AlneLixBinding2(DataBindingUtil.getDefaultComponent(), root);
    }
}
