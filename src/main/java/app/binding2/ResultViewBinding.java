/*
 * Keeps the email update form in step with an EmailCtaState in both directions. render pushes the
 * state into the views, and a text watcher pushes each edit back into the state's input LiveData.
 * Subclasses supply the views through the constructor. Typing reaches a state only after render
 * has run, because the watcher writes into whichever input the last render stored.
 */
package app.binding2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.zalvara.android.PlainViewDataBinding;

import updateemail.EmailCtaState;

/**
 * Base of the bindings for layout/view_update_email_cta: a form (messageView) that turns into a
 * result (resultView) once saved. The typed address goes into the state's input as it is typed.
 */
public abstract class ResultViewBinding extends PlainViewDataBinding {
    @NonNull
    public final ProgressBar progressView;
    @NonNull
    public final View messageView;
    @NonNull
    public final View resultView;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final Button editButton;
    @NonNull
    public final Button updateButton;
    @NonNull
    public final Button cancelButton;

    /**
     * LiveData of the state last passed to render. It is null before the first render, so edits
     * made before then are dropped.
     */
    @Nullable
    private MutableLiveData<String> input;

    protected ResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressView, View messageView, View resultView, TextView emailText, EditText emailInput,
            TextView errorText, Button editButton, Button updateButton, Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.messageView = messageView;
        this.resultView = resultView;
        this.emailText = emailText;
        this.emailInput = emailInput;
        this.errorText = errorText;
        this.editButton = editButton;
        this.updateButton = updateButton;
        this.cancelButton = cancelButton;
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (input != null) input.setValue(s.toString());
            }
        });
    }

    public void render(@NonNull EmailCtaState state) {
        // Stored before the text check below, so that when setText fires the watcher, it writes
        // into this state's input and not into an earlier one.
        input = state.getInput();
        boolean editing = state.isEditing();
        emailText.setText(state.getEmail());
        emailText.setVisibility(editing ? View.GONE : View.VISIBLE);
        emailInput.setVisibility(editing ? View.VISIBLE : View.GONE);
        if (editing && input != null && !String.valueOf(input.getValue()).equals(emailInput.getText().toString())) {
            emailInput.setText(input.getValue());
        }
        errorText.setText(state.getError());
        errorText.setVisibility(state.getError() == null ? View.GONE : View.VISIBLE);
        editButton.setVisibility(editing ? View.GONE : View.VISIBLE);
        updateButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        cancelButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        // With editing and loading both true, the input, a disabled update button, cancel and the
        // progress bar show, while the email text and the edit button are hidden.
        updateButton.setEnabled(!state.isLoading());
        progressView.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
    }
}
