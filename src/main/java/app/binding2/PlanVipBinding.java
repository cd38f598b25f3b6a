/*
 * Inflates plan_vip and resolves its three buttons by id in the constructor; the fields and ids
 * match the plan binding, so only the inflated layout differs.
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

/** Binding for layout/plan_vip, which no mapper lists: it inflates and binds the layout itself. */
public class PlanVipBinding extends PlainViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final Button secondButton;

    /**
     * Each lookup searches all of root's subtree; the fields are final, so they always point at
     * the views present at construction.
     */
    public PlanVipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.doneButton = root.findViewById(R.id.doneButton);
        this.secondButton = root.findViewById(R.id.secondButton);
        setRootTag(root);
    }

    @NonNull
    public static PlanVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation so the method can return the root itself; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.plan_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PlanVipBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
