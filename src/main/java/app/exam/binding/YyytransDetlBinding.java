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

import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Binds the root LinearLayout of exam_activity_yyytrans_detl and eight child views. Each child
 * must exist with the declared type, or bind throws.
 */
public final class YyytransDetlBinding implements b_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final TextView yyytransDetlCopyView;

  @j0_2
  public final ExamVipCoverWidget yyytransDetlCoverView;

  @j0_2
  public final TextView yyytransDetlDstView;

  @j0_2
  public final JBUIRoundTextView yyytransDetlExportView;

  @j0_2
  public final TextView yyytransDetlSrcView;

  @j0_2
  public final View yyytransDetlStatusBar;

  @j0_2
  public final JBUIAlphaImageView yyytransDetlTitleBack;

  @j0_2
  public final TextView yyytransDetlTitleView;

  public YyytransDetlBinding(@j0_2 LinearLayout rootView,
      @j0_2 TextView yyytransDetlCopyView, @j0_2 ExamVipCoverWidget yyytransDetlCoverView,
      @j0_2 TextView yyytransDetlDstView, @j0_2 JBUIRoundTextView yyytransDetlExportView,
      @j0_2 TextView yyytransDetlSrcView, @j0_2 View yyytransDetlStatusBar,
      @j0_2 JBUIAlphaImageView yyytransDetlTitleBack, @j0_2 TextView yyytransDetlTitleView) {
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
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static YyytransDetlBinding inflate(@j0_2 LayoutInflater inflater) {
    // Creates a detached binding. The caller attaches the root returned by a() itself.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static YyytransDetlBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind expects. When a
    // parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.exam_activity_yyytrans_detl, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static YyytransDetlBinding bind(@j0_2 View rootView) {
    // Each lookup breaks out of the block on the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order. When several ids are absent, the exception names only the
      // first one reached, e.g. copy view before cover view.
      id = R.id.yyytrans_detl_copy_view;
      TextView yyytransDetlCopyView = (TextView) c_2.a(rootView, id);
      if (yyytransDetlCopyView == null) {
        break missingId;
      }

      id = R.id.yyytrans_detl_cover_view;
      ExamVipCoverWidget yyytransDetlCoverView = (ExamVipCoverWidget) c_2.a(rootView, id);
      if (yyytransDetlCoverView == null) {
        break missingId;
      }

      id = R.id.yyytrans_detl_dst_view;
      TextView yyytransDetlDstView = (TextView) c_2.a(rootView, id);
      if (yyytransDetlDstView == null) {
        break missingId;
      }

      id = R.id.yyytrans_detl_export_view;
      JBUIRoundTextView yyytransDetlExportView = (JBUIRoundTextView) c_2.a(rootView, id);
      if (yyytransDetlExportView == null) {
        break missingId;
      }

      id = R.id.yyytrans_detl_src_view;
      TextView yyytransDetlSrcView = (TextView) c_2.a(rootView, id);
      if (yyytransDetlSrcView == null) {
        break missingId;
      }

      id = R.id.yyytrans_detl_status_bar;
      // The status bar is kept as a plain View, so this lookup cannot fail on a cast. The others
      // throw ClassCastException on a type mismatch.
      View yyytransDetlStatusBar = c_2.a(rootView, id);
      if (yyytransDetlStatusBar == null) {
        break missingId;
      }

      id = R.id.yyytrans_detl_title_back;
      JBUIAlphaImageView yyytransDetlTitleBack = (JBUIAlphaImageView) c_2.a(rootView, id);
      if (yyytransDetlTitleBack == null) {
        break missingId;
      }

      id = R.id.yyytrans_detl_title_view;
      TextView yyytransDetlTitleView = (TextView) c_2.a(rootView, id);
      if (yyytransDetlTitleView == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A non-LinearLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new YyytransDetlBinding((LinearLayout) rootView, yyytransDetlCopyView,
          yyytransDetlCoverView, yyytransDetlDstView, yyytransDetlExportView, yyytransDetlSrcView,
          yyytransDetlStatusBar, yyytransDetlTitleBack, yyytransDetlTitleView);
    }
    // id was assigned just before the failing lookup, so it names the missing view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
