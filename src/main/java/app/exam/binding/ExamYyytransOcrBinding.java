/*
 * Gives typed access to the views of the exam_activity_yyytrans_ocr layout, following the same
 * steps as the other binding. inflate turns the layout into a tree whose root must be a
 * RelativeLayout and passes it to bind. bind looks up 11 required child views in a fixed order and
 * builds the binding from them. A missing view ends in a NullPointerException naming the resource,
 * and a wrongly typed view ends in a ClassCastException.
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

/**
 * All fields are final and filled once by the constructor, so one binding always refers to the
 * single tree it was bound to.
 */
public final class ExamYyytransOcrBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout yyytransOcrConfirmContainer;

  @NonNull
  public final JBUIRoundTextView yyytransOcrConfirmView;

  @NonNull
  public final LinearLayout yyytransOcrContentView;

  @NonNull
  public final ExamVipCoverWidget yyytransOcrCoverView;

  @NonNull
  public final ImageView yyytransOcrDragImage;

  @NonNull
  public final JBUIRoundFrameLayout yyytransOcrDragView;

  @NonNull
  public final JBUIRoundEditText yyytransOcrEditText;

  @NonNull
  public final ImageView yyytransOcrImageView;

  /**
   * Plain View type, so the layout may use any view class under this id without breaking bind.
   */
  @NonNull
  public final View yyytransOcrStatusBar;

  @NonNull
  public final JBUIAlphaImageView yyytransOcrTitleBack;

  @NonNull
  public final ConstraintLayout yyytransOcrTopContainer;

  /**
   * Stores the arguments without checks or copying. Callers other than bind must supply views from
   * the same tree in this exact order, because several parameters share a type, such as the two
   * ImageViews.
   */
  public ExamYyytransOcrBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout yyytransOcrConfirmContainer,
      @NonNull JBUIRoundTextView yyytransOcrConfirmView,
      @NonNull LinearLayout yyytransOcrContentView, @NonNull ExamVipCoverWidget yyytransOcrCoverView,
      @NonNull ImageView yyytransOcrDragImage, @NonNull JBUIRoundFrameLayout yyytransOcrDragView,
      @NonNull JBUIRoundEditText yyytransOcrEditText, @NonNull ImageView yyytransOcrImageView,
      @NonNull View yyytransOcrStatusBar, @NonNull JBUIAlphaImageView yyytransOcrTitleBack,
      @NonNull ConstraintLayout yyytransOcrTopContainer) {
    this.rootView = rootView;
    this.yyytransOcrConfirmContainer = yyytransOcrConfirmContainer;
    this.yyytransOcrConfirmView = yyytransOcrConfirmView;
    this.yyytransOcrContentView = yyytransOcrContentView;
    this.yyytransOcrCoverView = yyytransOcrCoverView;
    this.yyytransOcrDragImage = yyytransOcrDragImage;
    this.yyytransOcrDragView = yyytransOcrDragView;
    this.yyytransOcrEditText = yyytransOcrEditText;
    this.yyytransOcrImageView = yyytransOcrImageView;
    this.yyytransOcrStatusBar = yyytransOcrStatusBar;
    this.yyytransOcrTitleBack = yyytransOcrTitleBack;
    this.yyytransOcrTopContainer = yyytransOcrTopContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamYyytransOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamYyytransOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own RelativeLayout root
    // instead of parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.exam_activity_yyytrans_ocr, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamYyytransOcrBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed view. Example:
    // if only yyytrans_ocr_top_container is missing, the first ten lookups succeed, the eleventh
    // breaks with id equal to R.id.yyytrans_ocr_top_container, and control skips the return.
    missingId: {
      id = R.id.yyytrans_ocr_confirm_container;
      FrameLayout yyytransOcrConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (yyytransOcrConfirmContainer == null) {
        break missingId;
      }

      id = R.id.yyytrans_ocr_confirm_view;
      JBUIRoundTextView yyytransOcrConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (yyytransOcrConfirmView == null) {
        break missingId;
      }

      id = R.id.yyytrans_ocr_content_view;
      LinearLayout yyytransOcrContentView = ViewBindings.findChildViewById(rootView, id);
      if (yyytransOcrContentView == null) {
        break missingId;
      }

      id = R.id.yyytrans_ocr_cover_view;
      ExamVipCoverWidget yyytransOcrCoverView = ViewBindings.findChildViewById(rootView, id);
      if (yyytransOcrCoverView == null) {
        break missingId;
      }

      id = R.id.yyytrans_ocr_drag_image;
      ImageView yyytransOcrDragImage = ViewBindings.findChildViewById(rootView, id);
      if (yyytransOcrDragImage == null) {
        break missingId;
      }

      id = R.id.yyytrans_ocr_drag_view;
      JBUIRoundFrameLayout yyytransOcrDragView = ViewBindings.findChildViewById(rootView, id);
      if (yyytransOcrDragView == null) {
        break missingId;
      }

      id = R.id.yyytrans_ocr_edit_text;
      JBUIRoundEditText yyytransOcrEditText = ViewBindings.findChildViewById(rootView, id);
      if (yyytransOcrEditText == null) {
        break missingId;
      }

      id = R.id.yyytrans_ocr_image_view;
      ImageView yyytransOcrImageView = ViewBindings.findChildViewById(rootView, id);
      if (yyytransOcrImageView == null) {
        break missingId;
      }

      id = R.id.yyytrans_ocr_status_bar;
      View yyytransOcrStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (yyytransOcrStatusBar == null) {
        break missingId;
      }

      id = R.id.yyytrans_ocr_title_back;
      JBUIAlphaImageView yyytransOcrTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (yyytransOcrTitleBack == null) {
        break missingId;
      }

      id = R.id.yyytrans_ocr_top_container;
      ConstraintLayout yyytransOcrTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (yyytransOcrTopContainer == null) {
        break missingId;
      }

      // Reached only when all 11 lookups found their views; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ExamYyytransOcrBinding((RelativeLayout) rootView, yyytransOcrConfirmContainer,
          yyytransOcrConfirmView, yyytransOcrContentView, yyytransOcrCoverView, yyytransOcrDragImage,
          yyytransOcrDragView, yyytransOcrEditText, yyytransOcrImageView, yyytransOcrStatusBar,
          yyytransOcrTitleBack, yyytransOcrTopContainer);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry; otherwise
    // the full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
