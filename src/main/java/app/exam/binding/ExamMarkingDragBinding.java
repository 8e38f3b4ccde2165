/*
 * Holds typed references to the views of the exam_view_exam_marking_drag layout, whose root is
 * supplied by the caller rather than created. inflate expands the layout straight into a required
 * parent and then binds that parent, so the parent itself becomes rootView. bind looks up each of
 * the eleven child views by id, then either builds the binding from all of them or throws with the
 * name of the first id it could not find. Callers must call inflate, or call bind on a view whose
 * children already carry these ids, before reading any field.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Every field is final and is set only by the constructor, which checks nothing, so bind is the
 * path that guarantees no field is null.
 */
public final class ExamMarkingDragBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class because it is whatever parent the layout was
   * inflated into; getRoot returns this same object.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout dragContentView;

  @NonNull
  public final ImageView dragCoverButton;

  @NonNull
  public final NestedScrollView dragCoverView;

  @NonNull
  public final ImageView questionImageView;

  @NonNull
  public final LinearLayout rightEmpty;

  @NonNull
  public final ExamUsualLoadingView rightLoading;

  @NonNull
  public final TextView rightResult;

  @NonNull
  public final JBUIRoundTextView rightRetry;

  @NonNull
  public final RecyclerView tagView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the given views as they are; the parameter order matches the order in which bind looks
   * them up.
   */
  public ExamMarkingDragBinding(@NonNull View rootView, @NonNull ImageView arrowImage,
      @NonNull LinearLayout dragContentView, @NonNull ImageView dragCoverButton,
      @NonNull NestedScrollView dragCoverView, @NonNull ImageView questionImageView,
      @NonNull LinearLayout rightEmpty, @NonNull ExamUsualLoadingView rightLoading,
      @NonNull TextView rightResult, @NonNull JBUIRoundTextView rightRetry,
      @NonNull RecyclerView tagView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.dragContentView = dragContentView;
    this.dragCoverButton = dragCoverButton;
    this.dragCoverView = dragCoverView;
    this.questionImageView = questionImageView;
    this.rightEmpty = rightEmpty;
    this.rightLoading = rightLoading;
    this.rightResult = rightResult;
    this.rightRetry = rightRetry;
    this.tagView = tagView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag because the two-argument inflater call always adds the
   * inflated content to parent, so the result is bound against parent rather than against a
   * separate root.
   */
  @NonNull
  public static ExamMarkingDragBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory; a null parent fails here with the message "parent" before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: with a non-null root this call returns parent, and bind(parent)
    // below finds the new children under it.
    inflater.inflate(R.layout.exam_view_exam_marking_drag, parent);
    return bind(parent);
  }

  /**
   * Lookups run in the fixed order below and stop at the first failure; the constructor runs only
   * when all eleven succeed, so a returned binding never holds a null view.
   */
  @NonNull
  public static ExamMarkingDragBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.exam_mark_arrow_image;
      // findChildViewById returns null when rootView is not a ViewGroup or has no descendant with
      // this id, and that null sends control to the throw at the end.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.exam_mark_drag_content_view;
      LinearLayout dragContentView = ViewBindings.findChildViewById(rootView, id);
      if (dragContentView == null) {
        break missingId;
      }

      id = R.id.exam_mark_drag_cover_button;
      ImageView dragCoverButton = ViewBindings.findChildViewById(rootView, id);
      if (dragCoverButton == null) {
        break missingId;
      }

      id = R.id.exam_mark_drag_cover_view;
      NestedScrollView dragCoverView = ViewBindings.findChildViewById(rootView, id);
      if (dragCoverView == null) {
        break missingId;
      }

      id = R.id.exam_mark_question_image_view;
      ImageView questionImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionImageView == null) {
        break missingId;
      }

      id = R.id.exam_mark_right_empty;
      LinearLayout rightEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rightEmpty == null) {
        break missingId;
      }

      id = R.id.exam_mark_right_loading;
      ExamUsualLoadingView rightLoading = ViewBindings.findChildViewById(rootView, id);
      if (rightLoading == null) {
        break missingId;
      }

      id = R.id.exam_mark_right_result;
      TextView rightResult = ViewBindings.findChildViewById(rootView, id);
      if (rightResult == null) {
        break missingId;
      }

      id = R.id.exam_mark_right_retry;
      JBUIRoundTextView rightRetry = ViewBindings.findChildViewById(rootView, id);
      if (rightRetry == null) {
        break missingId;
      }

      id = R.id.exam_mark_tag_view;
      RecyclerView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.exam_mark_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ExamMarkingDragBinding(rootView, arrowImage, dragContentView, dragCoverButton,
          dragCoverView, questionImageView, rightEmpty, rightLoading, rightResult, rightRetry,
          tagView, titleView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing tag list would be reported by a name ending in
    // id/exam_mark_tag_view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case, so a layout that lacks any one of the eleven ids cannot
    // be partly bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
