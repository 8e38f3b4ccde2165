/*
 * Binds the exam_activity_word_phrase_trans layout, whose RelativeLayout root holds ten required
 * child views: text views, an edit field, an arrow image, a status bar view and two constraint
 * layouts. inflate builds the tree detached, attaches it to a parent when asked, and passes the
 * root to bind. bind resolves each id in turn and either builds the binding from all ten views or
 * throws an exception naming the first id it did not find. The final fields tie each binding to
 * one inflated tree.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundEditText;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class WordPhraseTransBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout root must be of that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final JBUIRoundTextView wpTransConfirmView;

  @NonNull
  public final TextView wpTransDetlView;

  @NonNull
  public final JBUIRoundEditText wpTransEditView;

  /**
   * Typed as JBUIRoundConstraintLayout, while wpTransTitleBar uses plain ConstraintLayout; each
   * lookup's type must match the actual view or the assignment in bind throws.
   */
  @NonNull
  public final JBUIRoundConstraintLayout wpTransInputContainer;

  @NonNull
  public final ImageView wpTransLanguageArrow;

  @NonNull
  public final TextView wpTransLanguageFrom;

  @NonNull
  public final TextView wpTransLanguageTo;

  @NonNull
  public final View wpTransStatusBar;

  @NonNull
  public final JBUIAlphaImageView wpTransTitleBack;

  @NonNull
  public final ConstraintLayout wpTransTitleBar;

  /**
   * Assigns fields with no lookup or null check of its own; only bind ensures that all ten views
   * are present.
   */
  public WordPhraseTransBinding(@NonNull RelativeLayout rootView,
      @NonNull JBUIRoundTextView wpTransConfirmView, @NonNull TextView wpTransDetlView,
      @NonNull JBUIRoundEditText wpTransEditView,
      @NonNull JBUIRoundConstraintLayout wpTransInputContainer,
      @NonNull ImageView wpTransLanguageArrow, @NonNull TextView wpTransLanguageFrom,
      @NonNull TextView wpTransLanguageTo, @NonNull View wpTransStatusBar,
      @NonNull JBUIAlphaImageView wpTransTitleBack, @NonNull ConstraintLayout wpTransTitleBar) {
    this.rootView = rootView;
    this.wpTransConfirmView = wpTransConfirmView;
    this.wpTransDetlView = wpTransDetlView;
    this.wpTransEditView = wpTransEditView;
    this.wpTransInputContainer = wpTransInputContainer;
    this.wpTransLanguageArrow = wpTransLanguageArrow;
    this.wpTransLanguageFrom = wpTransLanguageFrom;
    this.wpTransLanguageTo = wpTransLanguageTo;
    this.wpTransStatusBar = wpTransStatusBar;
    this.wpTransTitleBack = wpTransTitleBack;
    this.wpTransTitleBar = wpTransTitleBar;
  }

  /**
   * Returns the constructor's RelativeLayout, narrower than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static WordPhraseTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordPhraseTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind casts; when parent
    // is given it only supplies layout params at this point.
    View root = inflater.inflate(R.layout.exam_activity_word_phrase_trans, parent, false);
    // Manual attach after inflation; true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordPhraseTransBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups follow field declaration order, which decides which id is reported when more than
      // one is missing.
      id = R.id.wp_trans_confirm_view;
      JBUIRoundTextView wpTransConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (wpTransConfirmView == null) {
        break missingId;
      }

      id = R.id.wp_trans_detl_view;
      TextView wpTransDetlView = ViewBindings.findChildViewById(rootView, id);
      if (wpTransDetlView == null) {
        break missingId;
      }

      id = R.id.wp_trans_edit_view;
      JBUIRoundEditText wpTransEditView = ViewBindings.findChildViewById(rootView, id);
      if (wpTransEditView == null) {
        break missingId;
      }

      id = R.id.wp_trans_input_container;
      JBUIRoundConstraintLayout wpTransInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (wpTransInputContainer == null) {
        break missingId;
      }

      id = R.id.wp_trans_language_arrow;
      ImageView wpTransLanguageArrow = ViewBindings.findChildViewById(rootView, id);
      if (wpTransLanguageArrow == null) {
        break missingId;
      }

      id = R.id.wp_trans_language_from;
      TextView wpTransLanguageFrom = ViewBindings.findChildViewById(rootView, id);
      if (wpTransLanguageFrom == null) {
        break missingId;
      }

      id = R.id.wp_trans_language_to;
      TextView wpTransLanguageTo = ViewBindings.findChildViewById(rootView, id);
      if (wpTransLanguageTo == null) {
        break missingId;
      }

      id = R.id.wp_trans_status_bar;
      View wpTransStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (wpTransStatusBar == null) {
        break missingId;
      }

      id = R.id.wp_trans_title_back;
      JBUIAlphaImageView wpTransTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (wpTransTitleBack == null) {
        break missingId;
      }

      id = R.id.wp_trans_title_bar;
      ConstraintLayout wpTransTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (wpTransTitleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new WordPhraseTransBinding((RelativeLayout) rootView, wpTransConfirmView, wpTransDetlView,
          wpTransEditView, wpTransInputContainer, wpTransLanguageArrow, wpTransLanguageFrom,
          wpTransLanguageTo, wpTransStatusBar, wpTransTitleBack, wpTransTitleBar);
    }
    // Example: if wp_trans_language_to is missing, the six earlier lookups succeed, id stays at
    // R.id.wp_trans_language_to, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
