/*
 * Binds the view_reg2_step layout: three buttons and a step-text label. Setting state both stores
 * the object and, for a Reg2StepState, writes the page progress into stepText.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_reg2_step. */
public class ViewReg2StepBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnDismiss;

    @NonNull
    public final Button btnPrimaryAction;

    @NonNull
    public final Button btnSecondaryAction;

    @NonNull
    public final android.widget.TextView stepText;

    @Nullable
    private Object mState;

    public ViewReg2StepBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnDismiss = root.findViewById(R.id.btnDismiss);
        this.btnPrimaryAction = root.findViewById(R.id.btnPrimaryAction);
        this.btnSecondaryAction = root.findViewById(R.id.btnSecondaryAction);
        this.stepText = root.findViewById(R.id.stepText);
        // Sets the root's tag to null first, so any tag the layout gave the root is gone before
        // setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * A Reg2StepState at page 2 of 5 passes 2 and 5 as the format arguments of reg2_step_progress.
     * Any other object, or null, is stored but leaves stepText showing its previous text.
     */
    public void setState(@Nullable Object state) {
        this.mState = state;
        if (state instanceof reg2step.Reg2StepState) {
            reg2step.Reg2StepState step = (reg2step.Reg2StepState) state;
            stepText.setText(stepText.getResources().getString(R.string.reg2_step_progress, step.getPage(), step.getTotalPages()));
        }
    }

    @Nullable
    public Object getState() {
        return mState;
    }
}
