/*
 * Gives typed access to the exam_activity_corwrite_ocr layout: a RelativeLayout root plus eleven
 * child views held in final fields. inflate builds the tree and passes its root to bind. bind
 * finds each child by id beneath that root and either returns a fully populated binding or throws,
 * naming the first id it could not find. Callers read the fields directly, and the class holds no
 * other state.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.basetool.widget.ExamVipCoverWidget;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundEditText;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class CorwriteOcrActivityBinding implements ViewBinding {
  /**
   * Same object as bind's argument, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout corwriteOcrConfirmContainer;

  @NonNull
  public final JBUIRoundTextView corwriteOcrConfirmView;

  @NonNull
  public final LinearLayout corwriteOcrContentView;

  @NonNull
  public final ExamVipCoverWidget corwriteOcrCoverView;

  @NonNull
  public final ImageView corwriteOcrDragImage;

  @NonNull
  public final JBUIRoundFrameLayout corwriteOcrDragView;

  @NonNull
  public final JBUIRoundEditText corwriteOcrEditText;

  @NonNull
  public final ImageView corwriteOcrImageView;

  /**
   * Declared as plain View, so the lookup accepts any widget type under corwrite_ocr_status_bar,
   * and callers get only View methods on it.
   */
  @NonNull
  public final View corwriteOcrStatusBar;

  @NonNull
  public final JBUIAlphaImageView corwriteOcrTitleBack;

  @NonNull
  public final ConstraintLayout corwriteOcrTopContainer;

  public CorwriteOcrActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout corwriteOcrConfirmContainer,
      @NonNull JBUIRoundTextView corwriteOcrConfirmView,
      @NonNull LinearLayout corwriteOcrContentView,
      @NonNull ExamVipCoverWidget corwriteOcrCoverView, @NonNull ImageView corwriteOcrDragImage,
      @NonNull JBUIRoundFrameLayout corwriteOcrDragView,
      @NonNull JBUIRoundEditText corwriteOcrEditText, @NonNull ImageView corwriteOcrImageView,
      @NonNull View corwriteOcrStatusBar, @NonNull JBUIAlphaImageView corwriteOcrTitleBack,
      @NonNull ConstraintLayout corwriteOcrTopContainer) {
    this.rootView = rootView;
    this.corwriteOcrConfirmContainer = corwriteOcrConfirmContainer;
    this.corwriteOcrConfirmView = corwriteOcrConfirmView;
    this.corwriteOcrContentView = corwriteOcrContentView;
    this.corwriteOcrCoverView = corwriteOcrCoverView;
    this.corwriteOcrDragImage = corwriteOcrDragImage;
    this.corwriteOcrDragView = corwriteOcrDragView;
    this.corwriteOcrEditText = corwriteOcrEditText;
    this.corwriteOcrImageView = corwriteOcrImageView;
    this.corwriteOcrStatusBar = corwriteOcrStatusBar;
    this.corwriteOcrTitleBack = corwriteOcrTitleBack;
    this.corwriteOcrTopContainer = corwriteOcrTopContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorwriteOcrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorwriteOcrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's root rather than parent, which bind needs; parent
    // is used only to produce layout params.
    View root = inflater.inflate(R.layout.exam_activity_corwrite_ocr, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, after inflation but
    // before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorwriteOcrActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // Eleven lookups in field order; each must succeed before the next runs, so one missing view
    // aborts the whole bind.
    missingId: {
      id = R.id.corwrite_ocr_confirm_container;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is checked against the declared type on assignment, so a view of the wrong class throws
      // ClassCastException rather than breaking out.
      FrameLayout corwriteOcrConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (corwriteOcrConfirmContainer == null) {
        break missingId;
      }

      id = R.id.corwrite_ocr_confirm_view;
      JBUIRoundTextView corwriteOcrConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (corwriteOcrConfirmView == null) {
        break missingId;
      }

      id = R.id.corwrite_ocr_content_view;
      LinearLayout corwriteOcrContentView = ViewBindings.findChildViewById(rootView, id);
      if (corwriteOcrContentView == null) {
        break missingId;
      }

      id = R.id.corwrite_ocr_cover_view;
      ExamVipCoverWidget corwriteOcrCoverView = ViewBindings.findChildViewById(rootView, id);
      if (corwriteOcrCoverView == null) {
        break missingId;
      }

      id = R.id.corwrite_ocr_drag_image;
      ImageView corwriteOcrDragImage = ViewBindings.findChildViewById(rootView, id);
      if (corwriteOcrDragImage == null) {
        break missingId;
      }

      id = R.id.corwrite_ocr_drag_view;
      JBUIRoundFrameLayout corwriteOcrDragView = ViewBindings.findChildViewById(rootView, id);
      if (corwriteOcrDragView == null) {
        break missingId;
      }

      id = R.id.corwrite_ocr_edit_text;
      JBUIRoundEditText corwriteOcrEditText = ViewBindings.findChildViewById(rootView, id);
      if (corwriteOcrEditText == null) {
        break missingId;
      }

      id = R.id.corwrite_ocr_image_view;
      ImageView corwriteOcrImageView = ViewBindings.findChildViewById(rootView, id);
      if (corwriteOcrImageView == null) {
        break missingId;
      }

      id = R.id.corwrite_ocr_status_bar;
      // A lookup typed as View matches anything carrying this id.
      View corwriteOcrStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (corwriteOcrStatusBar == null) {
        break missingId;
      }

      id = R.id.corwrite_ocr_title_back;
      JBUIAlphaImageView corwriteOcrTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (corwriteOcrTitleBack == null) {
        break missingId;
      }

      id = R.id.corwrite_ocr_top_container;
      ConstraintLayout corwriteOcrTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (corwriteOcrTopContainer == null) {
        break missingId;
      }

      // All eleven ids resolved; the cast requires the layout's top element to be a
      // RelativeLayout.
      return new CorwriteOcrActivityBinding((RelativeLayout) rootView, corwriteOcrConfirmContainer,
          corwriteOcrConfirmView, corwriteOcrContentView, corwriteOcrCoverView, corwriteOcrDragImage,
          corwriteOcrDragView, corwriteOcrEditText, corwriteOcrImageView, corwriteOcrStatusBar,
          corwriteOcrTitleBack, corwriteOcrTopContainer);
    }
    // Turns the last attempted id into its full resource name. With both the cover view and the
    // edit text missing, only corwrite_ocr_cover_view is reported, because it is looked up first
    // and the loop stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
