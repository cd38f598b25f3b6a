/*
 * Collects eleven views of the vip_alne_lix layout: nine typed as Button, and two, ignore and
 * connect, kept as plain View. The constructor resolves each by id and tags the root only after
 * the last lookup. inflate creates the tree, adds it to the parent only when asked, and builds the
 * binding from the root.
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

/** Binding for layout/vip_alne_lix, which no mapper lists: it inflates and binds the layout itself. */
public class VipAlneLixBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnAlneLixOnBoarding;

    @NonNull
    public final Button btnAlneLix;

    @NonNull
    public final Button btnHeart;

    @NonNull
    public final Button btnConnect;

    /**
     * Declared as View rather than Button, so the layout may place any view type under this id.
     */
    @NonNull
    public final View ignore;

    @NonNull
    public final View connect;

    @NonNull
    public final Button btnIgnore;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final Button btnSecondary;

    @NonNull
    public final Button unblockButton;

    public VipAlneLixBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnAlneLixOnBoarding = root.findViewById(R.id.btnAlneLixOnBoarding);
        this.btnAlneLix = root.findViewById(R.id.btnAlneLix);
        this.btnHeart = root.findViewById(R.id.btnHeart);
        this.btnConnect = root.findViewById(R.id.btnConnect);
        this.ignore = root.findViewById(R.id.ignore);
        this.connect = root.findViewById(R.id.connect);
        this.btnIgnore = root.findViewById(R.id.btnIgnore);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.connectButton = root.findViewById(R.id.connectButton);
        this.btnSecondary = root.findViewById(R.id.btnSecondary);
        this.unblockButton = root.findViewById(R.id.unblockButton);
        setRootTag(root);
    }

    @NonNull
    public static VipAlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root view rather than the
        // parent, which is the view the constructor needs to bind.
        View root = inflater.inflate(R.layout.vip_alne_lix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipAlneLixBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
