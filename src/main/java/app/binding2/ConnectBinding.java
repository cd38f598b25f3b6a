/*
 * Abstract base that stores six views handed to its constructor in parameter order, with no lookup
 * of its own. inflate gives the layout_cta_revamp_member_premium_ignored_2 resource to
 * DataBindingUtil, which inflates it, attaches it when asked and returns the mapper's binding for
 * it, cast to this type. setVariable rejects every variable.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nairshaadi.android.R;

/** Base of ConnectButtonsBinding: the views its constructor passes, in that order. */
public abstract class ConnectBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConnect;

    @NonNull
    public final Button btnDecline;

    @NonNull
    public final Button button15;

    @NonNull
    public final Button button16;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView textView40;

    /**
     * Each view parameter lands in the field of the same name; swapping two arguments of the same
     * type compiles but exchanges the fields.
     */
    protected ConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnConnect,
            Button btnDecline,
            Button button15,
            Button button16,
            TextView textView31,
            TextView textView40) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnect = btnConnect;
        this.btnDecline = btnDecline;
        this.button15 = button15;
        this.button16 = button16;
        this.textView31 = textView31;
        this.textView40 = textView40;
    }

    @NonNull
    public static ConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_cta_revamp_member_premium_ignored_2, parent, attachToParent);
    }

    /**
     * A false result reports the variable as unused, so no id is ever bound.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }
}
