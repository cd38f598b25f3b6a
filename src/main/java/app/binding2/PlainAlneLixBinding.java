/*
 * Declares six views of a call-to-action layout as final fields and leaves the data-binding logic
 * to a concrete subclass, which hands the views to the constructor. Creating one goes through
 * DataBindingUtil, which picks the concrete binding class for the layout id. The class accepts no
 * variables.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;
import com.zalvara.android.feature.compliments.ui.reactbutton.ReactButton;

/** Base of ConnectComplimentBinding: the views its constructor passes, in that order. */
public abstract class PlainAlneLixBinding extends ViewDataBinding {
    @NonNull
    public final ReactButton btnCompliment;

    @NonNull
    public final Button btnConnect;

    /**
     * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
     * those views can be shown or hidden together.
     */
    @NonNull
    public final Group complimentGroup;

    @NonNull
    public final TextView tvCompliment;

    @NonNull
    public final TextView tvConnect;

    @NonNull
    public final TextView tvLikeThisProfile;

    /**
     * Each argument is stored unchanged into the field of the same name, so subclasses must pass
     * the views in parameter order; _bindingComponent is typed Object as ViewDataBinding's
     * constructor accepts.
     */
    protected PlainAlneLixBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ReactButton btnCompliment,
            Button btnConnect,
            Group complimentGroup,
            TextView tvCompliment,
            TextView tvConnect,
            TextView tvLikeThisProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCompliment = btnCompliment;
        this.btnConnect = btnConnect;
        this.complimentGroup = complimentGroup;
        this.tvCompliment = tvCompliment;
        this.tvConnect = tvConnect;
        this.tvLikeThisProfile = tvLikeThisProfile;
    }

    /**
     * Unlike the self-inflating bindings, this returns whatever binding the registered mapper
     * creates for the layout; DataBindingUtil handles attachToParent itself, and the result is
     * cast to this type.
     */
    @NonNull
    public static PlainAlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_cta_revamp_not_contacted_compliment, parent, attachToParent);
    }

    /**
     * Returning false tells callers that no variable id is accepted, so generic setVariable calls
     * have no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
