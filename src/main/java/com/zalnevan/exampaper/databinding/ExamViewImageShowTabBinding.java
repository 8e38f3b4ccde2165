/*
 * Binds three JBUIRoundTextViews that must all exist beneath one root. inflate places the layout's
 * views into the given parent and binds that parent, so the caller's container becomes the root.
 * bind searches for the views in the order color, origin, print and throws at the first one
 * missing.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamViewImageShowTabBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIRoundTextView colorTab;

  @NonNull
  public final JBUIRoundTextView originTab;

  @NonNull
  public final JBUIRoundTextView printTab;

  public ExamViewImageShowTabBinding(@NonNull View rootView,
      @NonNull JBUIRoundTextView colorTab, @NonNull JBUIRoundTextView originTab,
      @NonNull JBUIRoundTextView printTab) {
    this.rootView = rootView;
    this.colorTab = colorTab;
    this.originTab = originTab;
    this.printTab = printTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamViewImageShowTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at runtime what the @NonNull annotation only declares.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.exam_view_image_show_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ExamViewImageShowTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup. If only the print view is absent, id holds
      // img_show_tab_print at the break and the message reports a name of the form
      // package:id/img_show_tab_print.
      id = R.id.img_show_tab_color;
      JBUIRoundTextView colorTab = ViewBindings.findChildViewById(rootView, id);
      if (colorTab == null) {
        break missingId;
      }

      id = R.id.img_show_tab_origin;
      JBUIRoundTextView originTab = ViewBindings.findChildViewById(rootView, id);
      if (originTab == null) {
        break missingId;
      }

      id = R.id.img_show_tab_print;
      JBUIRoundTextView printTab = ViewBindings.findChildViewById(rootView, id);
      if (printTab == null) {
        break missingId;
      }

      return new ExamViewImageShowTabBinding(rootView, colorTab, originTab, printTab);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
