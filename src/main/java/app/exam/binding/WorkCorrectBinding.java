/*
 * Gives typed access to the exam_activity_work_correct layout. It has a LinearLayout root with a
 * status bar view, a JBUIAlphaImageView, a title TextView and two JBUIRoundConstraintLayout
 * containers, Cw and Pc, each with its own description, image and title view. Both inflate
 * overloads build the tree and pass it to bind, which finds the eleven children by ID, casts the
 * root and calls the constructor. The Cw views are looked up before the Pc views, and binding
 * stops with a NullPointerException at the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;

public final class WorkCorrectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The Cw and Pc containers share a type, so only their IDs tell them apart. If the layout
   * swapped the two IDs, each field would hold the other container and no error would be raised.
   */
  @NonNull
  public final JBUIRoundConstraintLayout workCorrectCwContainer;

  @NonNull
  public final TextView workCorrectCwDescView;

  @NonNull
  public final ImageView workCorrectCwImageView;

  @NonNull
  public final TextView workCorrectCwTitleView;

  @NonNull
  public final JBUIRoundConstraintLayout workCorrectPcContainer;

  @NonNull
  public final TextView workCorrectPcDescView;

  @NonNull
  public final ImageView workCorrectPcImageView;

  @NonNull
  public final TextView workCorrectPcTitleView;

  /**
   * Typed as plain View, so any view that carries work_correct_status_bar satisfies the lookup.
   */
  @NonNull
  public final View workCorrectStatusBar;

  @NonNull
  public final JBUIAlphaImageView workCorrectTitleBack;

  @NonNull
  public final TextView workCorrectTitleView;

  public WorkCorrectBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundConstraintLayout workCorrectCwContainer,
      @NonNull TextView workCorrectCwDescView, @NonNull ImageView workCorrectCwImageView,
      @NonNull TextView workCorrectCwTitleView,
      @NonNull JBUIRoundConstraintLayout workCorrectPcContainer,
      @NonNull TextView workCorrectPcDescView, @NonNull ImageView workCorrectPcImageView,
      @NonNull TextView workCorrectPcTitleView, @NonNull View workCorrectStatusBar,
      @NonNull JBUIAlphaImageView workCorrectTitleBack, @NonNull TextView workCorrectTitleView) {
    this.rootView = rootView;
    this.workCorrectCwContainer = workCorrectCwContainer;
    this.workCorrectCwDescView = workCorrectCwDescView;
    this.workCorrectCwImageView = workCorrectCwImageView;
    this.workCorrectCwTitleView = workCorrectCwTitleView;
    this.workCorrectPcContainer = workCorrectPcContainer;
    this.workCorrectPcDescView = workCorrectPcDescView;
    this.workCorrectPcImageView = workCorrectPcImageView;
    this.workCorrectPcTitleView = workCorrectPcTitleView;
    this.workCorrectStatusBar = workCorrectStatusBar;
    this.workCorrectTitleBack = workCorrectTitleBack;
    this.workCorrectTitleView = workCorrectTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here. attachToRoot false keeps the returned
    // view as the layout root, which bind needs, and addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.exam_activity_work_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkCorrectBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so the code after it still sees the ID that was being
    // looked up when a break happened.
    int id;
    missingId: {
      id = R.id.work_correct_cw_container;
      // findChildViewById is generic, so the JBUIRoundConstraintLayout cast is applied at this
      // assignment. A view of another type here throws ClassCastException instead of reaching the
      // null check.
      JBUIRoundConstraintLayout workCorrectCwContainer = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectCwContainer == null) {
        break missingId;
      }

      id = R.id.work_correct_cw_desc_view;
      TextView workCorrectCwDescView = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectCwDescView == null) {
        break missingId;
      }

      id = R.id.work_correct_cw_image_view;
      ImageView workCorrectCwImageView = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectCwImageView == null) {
        break missingId;
      }

      id = R.id.work_correct_cw_title_view;
      TextView workCorrectCwTitleView = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectCwTitleView == null) {
        break missingId;
      }

      // This is reached only when all four Cw views exist, so a missing Pc container is reported
      // only after the Cw group has passed.
      id = R.id.work_correct_pc_container;
      JBUIRoundConstraintLayout workCorrectPcContainer = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectPcContainer == null) {
        break missingId;
      }

      id = R.id.work_correct_pc_desc_view;
      TextView workCorrectPcDescView = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectPcDescView == null) {
        break missingId;
      }

      id = R.id.work_correct_pc_image_view;
      ImageView workCorrectPcImageView = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectPcImageView == null) {
        break missingId;
      }

      id = R.id.work_correct_pc_title_view;
      TextView workCorrectPcTitleView = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectPcTitleView == null) {
        break missingId;
      }

      id = R.id.work_correct_status_bar;
      View workCorrectStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectStatusBar == null) {
        break missingId;
      }

      id = R.id.work_correct_title_back;
      JBUIAlphaImageView workCorrectTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectTitleBack == null) {
        break missingId;
      }

      id = R.id.work_correct_title_view;
      TextView workCorrectTitleView = ViewBindings.findChildViewById(rootView, id);
      if (workCorrectTitleView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eleven lookups
      // have already succeeded.
      return new WorkCorrectBinding((LinearLayout) rootView, workCorrectCwContainer,
          workCorrectCwDescView, workCorrectCwImageView, workCorrectCwTitleView,
          workCorrectPcContainer, workCorrectPcDescView, workCorrectPcImageView,
          workCorrectPcTitleView, workCorrectStatusBar, workCorrectTitleBack, workCorrectTitleView);
    }
    // Example: if every view up to work_correct_title_back is found and work_correct_title_view is
    // absent, id holds that last ID. The message then carries its
    // package:id/work_correct_title_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
