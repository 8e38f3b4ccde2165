/*
 * Wraps the exam_dialog_capture_tab_trail layout so callers reach its root and five child views
 * through typed final fields instead of repeated id lookups. Either inflate overload builds the
 * view tree and hands its root to bind, which resolves every child by id and constructs the
 * binding. Calling bind alone wraps a tree that was inflated elsewhere. The class keeps no state
 * beyond the fields set once in the constructor.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class CaptureTabTrailDialogBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to JBUIRoundLinearLayout there, so a layout whose
   * top element has another type fails with ClassCastException during binding.
   */
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView multiTrailCancelView;

  @NonNull
  public final ImageView multiTrailCloseView;

  @NonNull
  public final JBUIRoundTextView multiTrailConfirmView;

  @NonNull
  public final TextView multiTrailContentView;

  @NonNull
  public final TextView multiTrailTitleView;

  public CaptureTabTrailDialogBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView multiTrailCancelView, @NonNull ImageView multiTrailCloseView,
      @NonNull JBUIRoundTextView multiTrailConfirmView, @NonNull TextView multiTrailContentView,
      @NonNull TextView multiTrailTitleView) {
    this.rootView = rootView;
    this.multiTrailCancelView = multiTrailCancelView;
    this.multiTrailCloseView = multiTrailCloseView;
    this.multiTrailConfirmView = multiTrailConfirmView;
    this.multiTrailContentView = multiTrailContentView;
    this.multiTrailTitleView = multiTrailTitleView;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureTabTrailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureTabTrailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than parent, which bind
    // needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.exam_dialog_capture_tab_trail, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureTabTrailDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first id not found below the root; the labelled
    // block lets every failure share one throw path.
    missingId: {
      id = R.id.multi_trail_cancel_view;
      JBUIRoundTextView multiTrailCancelView = ViewBindings.findChildViewById(rootView, id);
      if (multiTrailCancelView == null) {
        break missingId;
      }

      id = R.id.multi_trail_close_view;
      ImageView multiTrailCloseView = ViewBindings.findChildViewById(rootView, id);
      if (multiTrailCloseView == null) {
        break missingId;
      }

      id = R.id.multi_trail_confirm_view;
      JBUIRoundTextView multiTrailConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (multiTrailConfirmView == null) {
        break missingId;
      }

      id = R.id.multi_trail_content_view;
      TextView multiTrailContentView = ViewBindings.findChildViewById(rootView, id);
      if (multiTrailContentView == null) {
        break missingId;
      }

      id = R.id.multi_trail_title_view;
      TextView multiTrailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (multiTrailTitleView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new CaptureTabTrailDialogBinding((JBUIRoundLinearLayout) rootView,
          multiTrailCancelView, multiTrailCloseView, multiTrailConfirmView, multiTrailContentView,
          multiTrailTitleView);
    }
    // id still holds the failing lookup; for example, if the close view is absent, id is
    // multi_trail_close_view, the message names that resource, and the confirm, content and title
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
