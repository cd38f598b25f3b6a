/*
 * Binds activity_reset_password directly on PlainViewDataBinding. It holds the two password
 * fields, the error text, the reset button and the progress bar as public final views. Each one is
 * found by id under the root once, in the constructor, and the binding has no variables or
 * observed fields.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_reset_password. */
public class ActivityResetPasswordBinding extends PlainViewDataBinding {
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final Button btnReset;
    @NonNull
    public final ProgressBar progress;

    public ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.etPassword = root.findViewById(R.id.etPassword);
        this.etConfirmPassword = root.findViewById(R.id.etConfirmPassword);
        this.tvError = root.findViewById(R.id.tvError);
        this.btnReset = root.findViewById(R.id.btnReset);
        this.progress = root.findViewById(R.id.progress);
        root.setTag(null);
        setRootTag(root);
    }
}
