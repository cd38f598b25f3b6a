/*
 * Binds fragment_user_onboarding, a ConstraintLayout with text inputs and their TextInputLayouts,
 * an autocomplete field, a radio group with two radio buttons, a checkbox, two buttons, several
 * text views, a RecyclerView, a scroll view and a progress indicator with its Group, into one
 * holder. inflate builds the layout detached and passes its root to bind. bind looks up all 26
 * children in a fixed order and either constructs the binding with every reference or throws
 * naming the first missing id. The fields are public and final, so callers read views directly,
 * and the set never changes once bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCheckBox cbDontKnowExactBirthTime;

  /**
   * This is an autocomplete text view, unlike the three TextInputEditText fields that follow, so
   * it offers the autocomplete API rather than the edit-text type of the others.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etBirthPlace;

  @NonNull
  public final TextInputEditText etBirthTime;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final NestedScrollView modulesBranolioListingNestedscrollview;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * A ConstraintLayout Group draws nothing itself; it references other views by id, and changing
   * its visibility changes theirs.
   */
  @NonNull
  public final Group progressView;

  /**
   * radioGroup and the two MaterialRadioButton fields are looked up separately. The binding does
   * not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton rbFemale;

  @NonNull
  public final MaterialRadioButton rbMale;

  @NonNull
  public final RecyclerView rvPlacesSuggestions;

  /**
   * The four TextInputLayout fields are references separate from the four edit texts. The binding
   * records no link between a layout and the field it wraps.
   */
  @NonNull
  public final TextInputLayout tlBirthPlace;

  @NonNull
  public final TextInputLayout tlBirthTime;

  @NonNull
  public final TextInputLayout tlDob;

  @NonNull
  public final TextInputLayout tlName;

  /**
   * This field is typed MaterialButton, not a text view, so the view under tv_cancel must be a
   * MaterialButton.
   */
  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final MaterialTextView tvGenderLabel;

  @NonNull
  public final MaterialTextView tvMultipleSessionRequest;

  @NonNull
  public final MaterialTextView tvNote;

  @NonNull
  public final MaterialTextView tvPleaseReviewDetailLabel;

  /**
   * This is the only text field typed as a plain TextView; the others are MaterialTextView, so
   * Material-specific calls do not apply here.
   */
  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final MaterialTextView tvTnc;

  /**
   * This is bound from the id named view and, like background, is exposed only as a plain View.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind, where every argument has passed
   * a null check. Many parameters share a type, such as the TextInputEditText and MaterialTextView
   * groups, so a reordered argument would still compile and silently swap views. The order must
   * match the call in bind exactly.
   */
  private FragmentUserOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull MaterialButton btnContinue,
      @NonNull MaterialCheckBox cbDontKnowExactBirthTime,
      @NonNull MaterialAutoCompleteTextView etBirthPlace, @NonNull TextInputEditText etBirthTime,
      @NonNull TextInputEditText etDob, @NonNull TextInputEditText etName,
      @NonNull NestedScrollView modulesBranolioListingNestedscrollview,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull Group progressView,
      @NonNull RadioGroup radioGroup, @NonNull MaterialRadioButton rbFemale,
      @NonNull MaterialRadioButton rbMale, @NonNull RecyclerView rvPlacesSuggestions,
      @NonNull TextInputLayout tlBirthPlace, @NonNull TextInputLayout tlBirthTime,
      @NonNull TextInputLayout tlDob, @NonNull TextInputLayout tlName,
      @NonNull MaterialButton tvCancel, @NonNull MaterialTextView tvGenderLabel,
      @NonNull MaterialTextView tvMultipleSessionRequest, @NonNull MaterialTextView tvNote,
      @NonNull MaterialTextView tvPleaseReviewDetailLabel, @NonNull TextView tvProgress,
      @NonNull MaterialTextView tvTnc, @NonNull View view) {
    this.rootView = rootView;
    this.background = background;
    this.btnContinue = btnContinue;
    this.cbDontKnowExactBirthTime = cbDontKnowExactBirthTime;
    this.etBirthPlace = etBirthPlace;
    this.etBirthTime = etBirthTime;
    this.etDob = etDob;
    this.etName = etName;
    this.modulesBranolioListingNestedscrollview = modulesBranolioListingNestedscrollview;
    this.progressIndicator = progressIndicator;
    this.progressView = progressView;
    this.radioGroup = radioGroup;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rvPlacesSuggestions = rvPlacesSuggestions;
    this.tlBirthPlace = tlBirthPlace;
    this.tlBirthTime = tlBirthTime;
    this.tlDob = tlDob;
    this.tlName = tlName;
    this.tvCancel = tvCancel;
    this.tvGenderLabel = tvGenderLabel;
    this.tvMultipleSessionRequest = tvMultipleSessionRequest;
    this.tvNote = tvNote;
    this.tvPleaseReviewDetailLabel = tvPleaseReviewDetailLabel;
    this.tvProgress = tvProgress;
    this.tvTnc = tvTnc;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. attachToParent true adds it to parent afterwards, so parent
    // must be non-null in that case.
    View root = inflater.inflate(LayoutIds.fragment_user_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOnboardingBinding bind(@NonNull View rootView) {
      // Each step keeps the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
        // Lookups follow the field order. With several views absent, the exception names the
        // earliest one in this sequence, so a fixed error can reveal the next missing id.
        id = ViewIds.background;
      View background = ViewBindings.findChildViewById(rootView, id);
        if (background == null) {
        break missingId;
      }

      id = ViewIds.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
        if (btnContinue == null) {
        break missingId;
      }

      id = ViewIds.cb_dont_know_exact_birth_time;
      MaterialCheckBox cbDontKnowExactBirthTime = ViewBindings.findChildViewById(rootView, id);
        if (cbDontKnowExactBirthTime == null) {
        break missingId;
      }

        id = ViewIds.et_birth_place;
      MaterialAutoCompleteTextView etBirthPlace = ViewBindings.findChildViewById(rootView, id);
        if (etBirthPlace == null) {
        break missingId;
      }

      id = ViewIds.et_birth_time;
      TextInputEditText etBirthTime = ViewBindings.findChildViewById(rootView, id);
        if (etBirthTime == null) {
        break missingId;
      }

      id = ViewIds.et_dob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
        if (etDob == null) {
        break missingId;
      }

      id = ViewIds.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
        if (etName == null) {
        break missingId;
      }

      // The id name is spelled modules_astrollogers_listing_nestedscrollview, while the field is
      // modulesBranolioListingNestedscrollview. Renaming one does not rename the other.
      id = ViewIds.modules_astrollogers_listing_nestedscrollview;
      NestedScrollView modulesBranolioListingNestedscrollview = ViewBindings.findChildViewById(rootView, id);
        if (modulesBranolioListingNestedscrollview == null) {
        break missingId;
      }

      id = ViewIds.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
        if (progressIndicator == null) {
        break missingId;
      }

      // A Group is a ConstraintLayout helper but still carries an id, so it is looked up and
      // required exactly like the visible widgets.
      id = ViewIds.progress_view;
      Group progressView = ViewBindings.findChildViewById(rootView, id);
        if (progressView == null) {
        break missingId;
      }

      id = ViewIds.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
        if (radioGroup == null) {
        break missingId;
      }

      id = ViewIds.rb_female;
      MaterialRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
        if (rbFemale == null) {
        break missingId;
      }

      id = ViewIds.rb_male;
      MaterialRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
        if (rbMale == null) {
        break missingId;
      }

      id = ViewIds.rv_places_suggestions;
      RecyclerView rvPlacesSuggestions = ViewBindings.findChildViewById(rootView, id);
        if (rvPlacesSuggestions == null) {
        break missingId;
      }

      id = ViewIds.tl_birth_place;
      TextInputLayout tlBirthPlace = ViewBindings.findChildViewById(rootView, id);
        if (tlBirthPlace == null) {
        break missingId;
      }

      id = ViewIds.tl_birth_time;
      TextInputLayout tlBirthTime = ViewBindings.findChildViewById(rootView, id);
        if (tlBirthTime == null) {
        break missingId;
      }

      id = ViewIds.tl_dob;
      TextInputLayout tlDob = ViewBindings.findChildViewById(rootView, id);
        if (tlDob == null) {
        break missingId;
      }

      id = ViewIds.tl_name;
      TextInputLayout tlName = ViewBindings.findChildViewById(rootView, id);
        if (tlName == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      // The null check catches only absent views. A view of another class under tv_cancel is
      // non-null, and assigning it to MaterialButton throws ClassCastException instead of the
      // missing-view error.
      MaterialButton tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_gender_label;
      MaterialTextView tvGenderLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvGenderLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_multiple_session_request;
      MaterialTextView tvMultipleSessionRequest = ViewBindings.findChildViewById(rootView, id);
        if (tvMultipleSessionRequest == null) {
        break missingId;
      }

      id = ViewIds.tv_note;
      MaterialTextView tvNote = ViewBindings.findChildViewById(rootView, id);
        if (tvNote == null) {
        break missingId;
      }

      id = ViewIds.tv_please_review_detail_label;
      MaterialTextView tvPleaseReviewDetailLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvPleaseReviewDetailLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_progress;
      // tv_progress is assigned to a plain TextView, so any TextView subclass placed under that id
      // is accepted here.
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
        if (tvProgress == null) {
        break missingId;
      }

      id = ViewIds.tv_tnc;
      MaterialTextView tvTnc = ViewBindings.findChildViewById(rootView, id);
        if (tvTnc == null) {
        break missingId;
      }

      id = ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
        break missingId;
      }

      // Reaching this line means all 26 lookups returned non-null. The cast still requires the
      // layout's root to be a ConstraintLayout.
      return new FragmentUserOnboardingBinding((ConstraintLayout) rootView, background, btnContinue,
          cbDontKnowExactBirthTime, etBirthPlace, etBirthTime, etDob, etName,
          modulesBranolioListingNestedscrollview, progressIndicator, progressView, radioGroup,
          rbFemale, rbMale, rvPlacesSuggestions, tlBirthPlace, tlBirthTime, tlDob, tlName, tvCancel,
          tvGenderLabel, tvMultipleSessionRequest, tvNote, tvPleaseReviewDetailLabel, tvProgress,
          tvTnc, view);
    }
      // id holds the lookup that failed; for example, a layout without tv_tnc yields a message
      // ending in package:id/tv_tnc. bind never returns a partial binding.
      String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
