/*
 * Holds typed references to the six child views of the exam_activity_identify_auth layout, whose
 * root is a RelativeLayout. inflate expands the layout without attaching it, adds it to the parent
 * only on request, and passes the new root to bind. bind looks up each child by id and throws with
 * the name of the first one it cannot find. The two AppCompatEditText fields, confirmButton and
 * titleBack are exposed as they are; reading text or wiring clicks is up to whoever holds the
 * binding.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class IdentifyAuthActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final JBUIRoundTextView confirmButton;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final AppCompatEditText numberEdit;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final ConstraintLayout titleBar;

  public IdentifyAuthActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull JBUIRoundTextView confirmButton, @NonNull AppCompatEditText nameEdit,
      @NonNull AppCompatEditText numberEdit, @NonNull View statusBar,
      @NonNull JBUIAlphaImageView titleBack, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.nameEdit = nameEdit;
    this.numberEdit = numberEdit;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentifyAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds a detached root: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentifyAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when it will be attached, so the returned root is the
    // layout's RelativeLayout and not parent.
    View root = inflater.inflate(R.layout.exam_activity_identify_auth, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, after inflation
    // has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is fixed: if both text fields were missing, the error names idauth_name_et
   * because it is checked before idauth_number_et.
   */
  @NonNull
  public static IdentifyAuthActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.idauth_confirm_button;
      JBUIRoundTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.idauth_name_et;
      AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.idauth_number_et;
      AppCompatEditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.idauth_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.idauth_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.idauth_title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new IdentifyAuthActivityBinding((RelativeLayout) rootView, confirmButton, nameEdit,
          numberEdit, statusBar, titleBack, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
