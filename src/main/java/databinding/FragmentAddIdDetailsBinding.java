/*
 * Abstract base for the ID details form bindings. The constructor looks up every view by id from
 * the root. Afterwards two setters push state objects into those views: setIdDetailsState fills
 * the header, field labels, hints, visibility and help text, and setProgressState shows or hides
 * the error line. Each setter returns early on null, and neither keeps the state object. Each call
 * therefore only overwrites the views it touches, and the two setters touch different views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.PlainViewDataBinding;
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.view.LoaderSubmissionCtaView;

import idverification.AddIdDetailsState;
import idverification.ProgressState;

/** Base of the bindings for layout/fragment_add_id_details: the form for one ID and its submit button. */
public abstract class FragmentAddIdDetailsBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView skipButton;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextInputLayout fullNameLayout;
    @NonNull
    public final TextInputEditText fullNameInput;
    @NonNull
    public final TextInputLayout cardNumberLayout;
    @NonNull
    public final TextInputEditText cardNumberInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView dontRememberHeader;
    @NonNull
    public final TextView dontRememberMessage;
    @NonNull
    public final View cameraButton;
    @NonNull
    public final View galleryButton;
    @NonNull
    public final TextView profileVerifiedText;
    @NonNull
    public final LoaderSubmissionCtaView submitButton;

    /**
     * These lookups finish before any subclass constructor body runs, so subclasses can use every
     * field at once.
     */
    protected FragmentAddIdDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = _root.findViewById(com.nairshaadi.android.R.id.ivBack);
        this.skipButton = _root.findViewById(com.nairshaadi.android.R.id.skipButton);
        this.headerText = _root.findViewById(com.nairshaadi.android.R.id.headerText);
        this.fullNameLayout = _root.findViewById(com.nairshaadi.android.R.id.fullNameLayout);
        this.fullNameInput = _root.findViewById(com.nairshaadi.android.R.id.fullNameInput);
        this.cardNumberLayout = _root.findViewById(com.nairshaadi.android.R.id.cardNumberLayout);
        this.cardNumberInput = _root.findViewById(com.nairshaadi.android.R.id.cardNumberInput);
        this.errorText = _root.findViewById(com.nairshaadi.android.R.id.errorText);
        this.dontRememberHeader = _root.findViewById(com.nairshaadi.android.R.id.dontRememberHeader);
        this.dontRememberMessage = _root.findViewById(com.nairshaadi.android.R.id.dontRememberMessage);
        this.cameraButton = _root.findViewById(com.nairshaadi.android.R.id.cameraButton);
        this.galleryButton = _root.findViewById(com.nairshaadi.android.R.id.galleryButton);
        this.profileVerifiedText = _root.findViewById(com.nairshaadi.android.R.id.profileVerifiedText);
        this.submitButton = _root.findViewById(com.nairshaadi.android.R.id.submitButton);
    }

    public void setIdDetailsState(@Nullable AddIdDetailsState state) {
        // A null state is ignored rather than clearing the form, so earlier texts, hints and
        // visibility stay as they were.
        if (state == null) return;
        headerText.setText(state.getHeaderText());
        // Uses GONE rather than INVISIBLE, so a hidden name field also gives up its space and the
        // views below move up.
        fullNameLayout.setVisibility(state.getFullNameVisibility() ? View.VISIBLE : View.GONE);
        fullNameLayout.setHint(state.getFullNameLabel());
        fullNameInput.setHint(state.getFullNameHintText());
        // The card number field follows the same rule: a false flag removes it from the layout
        // entirely.
        cardNumberLayout.setVisibility(state.getCardNoVisibility() ? View.VISIBLE : View.GONE);
        cardNumberLayout.setHint(state.getCardNoLabel());
        cardNumberInput.setHint(state.getCardNoHintText());
        dontRememberHeader.setText(state.getDontRememberHeader());
        dontRememberMessage.setText(state.getDontRememberMessage());
    }

    public void setProgressState(@Nullable ProgressState state) {
        // A null state leaves the error line unchanged rather than hiding it.
        if (state == null) return;
        String error = state.getErrorMessage();
        // A null message hides the line with GONE, so it takes no space; any non-null message,
        // even an empty one, shows it.
        errorText.setVisibility(error == null ? View.GONE : View.VISIBLE);
        // A title is joined to the message with a colon: title "Card" and message "Invalid number"
        // show "Card: Invalid number", while a null title shows only "Invalid number".
        errorText.setText(state.getErrorTitle() == null ? error : state.getErrorTitle() + ": " + error);
    }
}
