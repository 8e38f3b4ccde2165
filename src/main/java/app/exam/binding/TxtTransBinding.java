/*
 * Binds the exam_activity_txt_trans layout, rooted at a LinearLayout, to final fields for its ten
 * required children. Either inflate overload inflates the layout unattached and passes the root to
 * bind. bind resolves each child by id in the order written and builds the binding only when all
 * ten are present. Otherwise it throws a NullPointerException naming the first missing id, so a
 * binding returned by bind has no null field.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

public final class TxtTransBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView textTransLanguageArrow;

  @NonNull
  public final TextView textTransLanguageFrom;

  @NonNull
  public final TextView textTransLanguageTo;

  @NonNull
  public final View textTransStatusBar;

  @NonNull
  public final JBUIAlphaTextView textTransTextFrom;

  /**
   * Declared as AppCompatTextView, unlike the other text fields, so the lookup for
   * text_trans_text_to fails with ClassCastException if that id sits on a plain TextView.
   */
  @NonNull
  public final AppCompatTextView textTransTextTo;

  @NonNull
  public final JBUIAlphaImageView textTransTitleBack;

  @NonNull
  public final JBUIAlphaTextView textTransToolsCopyOrigin;

  @NonNull
  public final JBUIAlphaTextView textTransToolsCopyTrans;

  @NonNull
  public final JBUIAlphaTextView textTransToolsExport;

  /**
   * No validation here; bind calls it only after all ten lookups succeeded, so direct callers
   * carry the non-null duty themselves.
   */
  public TxtTransBinding(@NonNull LinearLayout rootView, @NonNull ImageView textTransLanguageArrow,
      @NonNull TextView textTransLanguageFrom, @NonNull TextView textTransLanguageTo,
      @NonNull View textTransStatusBar, @NonNull JBUIAlphaTextView textTransTextFrom,
      @NonNull AppCompatTextView textTransTextTo, @NonNull JBUIAlphaImageView textTransTitleBack,
      @NonNull JBUIAlphaTextView textTransToolsCopyOrigin,
      @NonNull JBUIAlphaTextView textTransToolsCopyTrans,
      @NonNull JBUIAlphaTextView textTransToolsExport) {
    this.root = rootView;
    this.textTransLanguageArrow = textTransLanguageArrow;
    this.textTransLanguageFrom = textTransLanguageFrom;
    this.textTransLanguageTo = textTransLanguageTo;
    this.textTransStatusBar = textTransStatusBar;
    this.textTransTextFrom = textTransTextFrom;
    this.textTransTextTo = textTransTextTo;
    this.textTransTitleBack = textTransTitleBack;
    this.textTransToolsCopyOrigin = textTransToolsCopyOrigin;
    this.textTransToolsCopyTrans = textTransToolsCopyTrans;
    this.textTransToolsExport = textTransToolsExport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TxtTransBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent LayoutParams; the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxtTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root requires attachToRoot false here; parent, when given, still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.exam_activity_txt_trans, parent, false);
    // Attach only after inflation; parent must be non-null on this branch, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxtTransBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Set-then-search order matters: if both text_trans_language_arrow and
      // text_trans_tools_export were absent, only text_trans_language_arrow would be reported,
      // because the first break ends the block.
      id = R.id.text_trans_language_arrow;
      ImageView textTransLanguageArrow = ViewBindings.findChildViewById(rootView, id);
      if (textTransLanguageArrow == null) {
        break missingId;
      }

      id = R.id.text_trans_language_from;
      TextView textTransLanguageFrom = ViewBindings.findChildViewById(rootView, id);
      if (textTransLanguageFrom == null) {
        break missingId;
      }

      id = R.id.text_trans_language_to;
      TextView textTransLanguageTo = ViewBindings.findChildViewById(rootView, id);
      if (textTransLanguageTo == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this id passes the generic cast.
      id = R.id.text_trans_status_bar;
      View textTransStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (textTransStatusBar == null) {
        break missingId;
      }

      id = R.id.text_trans_text_from;
      JBUIAlphaTextView textTransTextFrom = ViewBindings.findChildViewById(rootView, id);
      if (textTransTextFrom == null) {
        break missingId;
      }

      id = R.id.text_trans_text_to;
      AppCompatTextView textTransTextTo = ViewBindings.findChildViewById(rootView, id);
      if (textTransTextTo == null) {
        break missingId;
      }

      id = R.id.text_trans_title_back;
      JBUIAlphaImageView textTransTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (textTransTitleBack == null) {
        break missingId;
      }

      id = R.id.text_trans_tools_copy_origin;
      JBUIAlphaTextView textTransToolsCopyOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textTransToolsCopyOrigin == null) {
        break missingId;
      }

      id = R.id.text_trans_tools_copy_trans;
      JBUIAlphaTextView textTransToolsCopyTrans = ViewBindings.findChildViewById(rootView, id);
      if (textTransToolsCopyTrans == null) {
        break missingId;
      }

      id = R.id.text_trans_tools_export;
      JBUIAlphaTextView textTransToolsExport = ViewBindings.findChildViewById(rootView, id);
      if (textTransToolsExport == null) {
        break missingId;
      }

      // Reached only after all ten children resolved; the root cast comes last, so a root of the
      // wrong class throws ClassCastException only when every child id is present.
      return new TxtTransBinding((LinearLayout) rootView, textTransLanguageArrow,
          textTransLanguageFrom, textTransLanguageTo, textTransStatusBar, textTransTextFrom,
          textTransTextTo, textTransTitleBack, textTransToolsCopyOrigin, textTransToolsCopyTrans,
          textTransToolsExport);
    }
    // getResourceName turns the id kept from the failed step into package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a missing layout child, not a null argument, and escapes
    // through both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
