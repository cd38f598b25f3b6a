/*
 * Inflates or binds a form with name, date of birth, birth time and birth place inputs and their
 * TextInputLayouts, a radio group with two radio buttons, an exact-birth-time checkbox, close and
 * continue controls, a progress view, a content frame and a terms text. Both factories end in the
 * same constructor, which finds every view by id under the root and then calls setRootTag. inflate
 * builds the tree first, while bind wraps a view tree that already exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_user_form_detail, which no mapper lists: it inflates and binds the layout itself. */
public class FragmentUserFormDetailBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final FrameLayout layoutContent;

    @NonNull
    public final EditText etBirthTime;

    @NonNull
    public final CheckBox cbDontKnowExactBirthTime;

    @NonNull
    public final AutoCompleteTextView etBirthPlace;

    @NonNull
    public final EditText etDob;

    @NonNull
    public final EditText etName;

    @NonNull
    public final TextInputLayout tlName;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final TextInputLayout tlDob;

    @NonNull
    public final TextInputLayout tlBirthPlace;

    @NonNull
    public final TextInputLayout tlBirthTime;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final TextView tvTnc;

    public FragmentUserFormDetailBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivClose = root.findViewById(R.id.ivClose);
        this.layoutContent = root.findViewById(R.id.layoutContent);
        this.etBirthTime = root.findViewById(R.id.etBirthTime);
        this.cbDontKnowExactBirthTime = root.findViewById(R.id.cbDontKnowExactBirthTime);
        // etBirthPlace is an AutoCompleteTextView, not a plain EditText like the other inputs, so
        // it can show a suggestion dropdown as text is typed.
        this.etBirthPlace = root.findViewById(R.id.etBirthPlace);
        this.etDob = root.findViewById(R.id.etDob);
        this.etName = root.findViewById(R.id.etName);
        this.tlName = root.findViewById(R.id.tlName);
        this.btnContinue = root.findViewById(R.id.btnContinue);
        this.tlDob = root.findViewById(R.id.tlDob);
        this.tlBirthPlace = root.findViewById(R.id.tlBirthPlace);
        this.tlBirthTime = root.findViewById(R.id.tlBirthTime);
        this.radioGroup = root.findViewById(R.id.radioGroup);
        this.progressView = root.findViewById(R.id.progressView);
        this.rbFemale = root.findViewById(R.id.rbFemale);
        this.rbMale = root.findViewById(R.id.rbMale);
        this.tvTnc = root.findViewById(R.id.tvTnc);
        // Like the other bindings here that have factories, this one does not clear the root's tag
        // before setRootTag.
        setRootTag(root);
    }

    @NonNull
    public static FragmentUserFormDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the view joins the parent only through addView below, and only
        // when asked.
        View root = inflater.inflate(R.layout.fragment_user_form_detail, parent, false);
        // A true attachToParent needs a non-null parent; a null one would fail at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentUserFormDetailBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /**
     * Unlike inflate, bind does no inflating and no attaching. It wraps the given view as the
     * root, so that view must already contain every id the constructor looks up.
     */
    @NonNull
    public static FragmentUserFormDetailBinding bind(@NonNull View view) {
        return new FragmentUserFormDetailBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
