/*
 * Binds the exam_activity_yyytrans_detl layout, exposing its LinearLayout root and eight child
 * views: copy, src, dst and title text views, an export button, a cover widget, a status bar and a
 * back image. Both inflate overloads build the layout and pass its root to bind. bind looks up the
 * children by id in a fixed order, then either constructs the binding with all of them or throws,
 * naming the first one it could not find. Instances keep only these references.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.basetool.widget.ExamVipCoverWidget;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class YyytransDetlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView yyytransDetlCopyView;

  @NonNull
  public final ExamVipCoverWidget yyytransDetlCoverView;

  @NonNull
  public final TextView yyytransDetlDstView;

  @NonNull
  public final JBUIRoundTextView yyytransDetlExportView;

  @NonNull
  public final TextView yyytransDetlSrcView;

  @NonNull
  public final View yyytransDetlStatusBar;

  @NonNull
  public final JBUIAlphaImageView yyytransDetlTitleBack;

  @NonNull
  public final TextView yyytransDetlTitleView;

  /**
   * Stores the references without checking them. Non-null fields are guaranteed only because bind
   * calls this after every lookup has succeeded.
   */
  public YyytransDetlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yyytransDetlCopyView, @NonNull ExamVipCoverWidget yyytransDetlCoverView,
      @NonNull TextView yyytransDetlDstView, @NonNull JBUIRoundTextView yyytransDetlExportView,
      @NonNull TextView yyytransDetlSrcView, @NonNull View yyytransDetlStatusBar,
      @NonNull JBUIAlphaImageView yyytransDetlTitleBack, @NonNull TextView yyytransDetlTitleView) {
    this.rootView = rootView;
    this.yyytransDetlCopyView = yyytransDetlCopyView;
    this.yyytransDetlCoverView = yyytransDetlCoverView;
    this.yyytransDetlDstView = yyytransDetlDstView;
    this.yyytransDetlExportView = yyytransDetlExportView;
    this.yyytransDetlSrcView = yyytransDetlSrcView;
    this.yyytransDetlStatusBar = yyytransDetlStatusBar;
    this.yyytransDetlTitleBack = yyytransDetlTitleBack;
    this.yyytransDetlTitleView = yyytransDetlTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YyytransDetlBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding. The caller attaches the root returned by getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyytransDetlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false, so the parent, when given, only supplies layout params
    // and bind receives the layout's own root. Passing true to inflate would instead return the
    // parent.
    View root = inflater.inflate(R.layout.exam_activity_yyytrans_detl, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly. The
    // one-argument overload passes false and skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyytransDetlBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing child view.
    int id;
    missingId: {
      id = R.id.yyytrans_detl_copy_view;
      // Lookups run in this fixed order, and the first one that returns null decides which id
      // appears in the exception.
      TextView yyytransDetlCopyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yyytransDetlCopyView == null) {
        break missingId;
      }

      id = R.id.yyytrans_detl_cover_view;
      ExamVipCoverWidget yyytransDetlCoverView = (ExamVipCoverWidget) ViewBindings.findChildViewById(rootView, id);
      if (yyytransDetlCoverView == null) {
        break missingId;
      }

      id = R.id.yyytrans_detl_dst_view;
      TextView yyytransDetlDstView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yyytransDetlDstView == null) {
        break missingId;
      }

      id = R.id.yyytrans_detl_export_view;
      JBUIRoundTextView yyytransDetlExportView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (yyytransDetlExportView == null) {
        break missingId;
      }

      id = R.id.yyytrans_detl_src_view;
      TextView yyytransDetlSrcView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yyytransDetlSrcView == null) {
        break missingId;
      }

      id = R.id.yyytrans_detl_status_bar;
      // A plain View without a cast, so any view type with this id is accepted.
      View yyytransDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (yyytransDetlStatusBar == null) {
        break missingId;
      }

      id = R.id.yyytrans_detl_title_back;
      JBUIAlphaImageView yyytransDetlTitleBack = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (yyytransDetlTitleBack == null) {
        break missingId;
      }

      id = R.id.yyytrans_detl_title_view;
      TextView yyytransDetlTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yyytransDetlTitleView == null) {
        break missingId;
      }

      // Argument order must match the constructor. Four of the children are TextViews (copy, dst,
      // src, title), so swapping any two of them would still compile but bind the wrong views.
      return new YyytransDetlBinding((LinearLayout) rootView, yyytransDetlCopyView,
          yyytransDetlCoverView, yyytransDetlDstView, yyytransDetlExportView, yyytransDetlSrcView,
          yyytransDetlStatusBar, yyytransDetlTitleBack, yyytransDetlTitleView);
    }
    // For example, if the copy and cover views are found but the dst view is not, id stays at
    // R.id.yyytrans_detl_dst_view. The message then ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
