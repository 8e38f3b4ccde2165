/*
 * Gives typed access to the exam_activity_my_cloud layout: a LinearLayout root and ten children
 * whose IDs start with my_cloud_, among them an ExamCloudProgressView and a JBUIAlphaImageView.
 * Both inflate overloads build the tree and hand it to bind, which finds each child by ID in a
 * fixed order, casts the root and passes everything to the constructor. The fields are final, so a
 * binding keeps the views it was built with. The first absent ID ends binding with a
 * NullPointerException.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.home.module.mine.widget.ExamCloudProgressView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

public final class MyCloudBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView myCloudDescribeView;

  /**
   * Declared as plain View, so any view type that carries my_cloud_divider_view passes the lookup.
   * The status bar field below works the same way.
   */
  @NonNull
  public final View myCloudDividerView;

  @NonNull
  public final ExamCloudProgressView myCloudProgressView;

  @NonNull
  public final View myCloudStatusBar;

  @NonNull
  public final JBUIAlphaImageView myCloudTitleBack;

  @NonNull
  public final TextView myCloudTitleView;

  @NonNull
  public final TextView myCloudTotalSpaceTitle;

  @NonNull
  public final TextView myCloudTotalSpaceView;

  @NonNull
  public final TextView myCloudUsedSpaceTitle;

  @NonNull
  public final TextView myCloudUsedSpaceView;

  public MyCloudBinding(@NonNull LinearLayout rootView, @NonNull TextView myCloudDescribeView,
      @NonNull View myCloudDividerView, @NonNull ExamCloudProgressView myCloudProgressView,
      @NonNull View myCloudStatusBar, @NonNull JBUIAlphaImageView myCloudTitleBack,
      @NonNull TextView myCloudTitleView, @NonNull TextView myCloudTotalSpaceTitle,
      @NonNull TextView myCloudTotalSpaceView, @NonNull TextView myCloudUsedSpaceTitle,
      @NonNull TextView myCloudUsedSpaceView) {
    this.rootView = rootView;
    this.myCloudDescribeView = myCloudDescribeView;
    this.myCloudDividerView = myCloudDividerView;
    this.myCloudProgressView = myCloudProgressView;
    this.myCloudStatusBar = myCloudStatusBar;
    this.myCloudTitleBack = myCloudTitleBack;
    this.myCloudTitleView = myCloudTitleView;
    this.myCloudTotalSpaceTitle = myCloudTotalSpaceTitle;
    this.myCloudTotalSpaceView = myCloudTotalSpaceView;
    this.myCloudUsedSpaceTitle = myCloudUsedSpaceTitle;
    this.myCloudUsedSpaceView = myCloudUsedSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams from parent,
    // and the attach, if wanted, happens in addView below. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.exam_activity_my_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCloudBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the ID whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.my_cloud_describe_view;
      TextView myCloudDescribeView = ViewBindings.findChildViewById(rootView, id);
      if (myCloudDescribeView == null) {
        break missingId;
      }

      id = R.id.my_cloud_divider_view;
      View myCloudDividerView = ViewBindings.findChildViewById(rootView, id);
      if (myCloudDividerView == null) {
        break missingId;
      }

      id = R.id.my_cloud_progress_view;
      // findChildViewById is generic, so the cast to ExamCloudProgressView happens at this
      // assignment. A view of another type under this ID throws ClassCastException before the null
      // check is reached.
      ExamCloudProgressView myCloudProgressView = ViewBindings.findChildViewById(rootView, id);
      if (myCloudProgressView == null) {
        break missingId;
      }

      id = R.id.my_cloud_status_bar;
      View myCloudStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (myCloudStatusBar == null) {
        break missingId;
      }

      id = R.id.my_cloud_title_back;
      JBUIAlphaImageView myCloudTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (myCloudTitleBack == null) {
        break missingId;
      }

      id = R.id.my_cloud_title_view;
      TextView myCloudTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myCloudTitleView == null) {
        break missingId;
      }

      id = R.id.my_cloud_total_space_title;
      TextView myCloudTotalSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (myCloudTotalSpaceTitle == null) {
        break missingId;
      }

      id = R.id.my_cloud_total_space_view;
      TextView myCloudTotalSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (myCloudTotalSpaceView == null) {
        break missingId;
      }

      id = R.id.my_cloud_used_space_title;
      TextView myCloudUsedSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (myCloudUsedSpaceTitle == null) {
        break missingId;
      }

      id = R.id.my_cloud_used_space_view;
      TextView myCloudUsedSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (myCloudUsedSpaceView == null) {
        break missingId;
      }

      // This runs only once all ten children are found. A root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new MyCloudBinding((LinearLayout) rootView, myCloudDescribeView, myCloudDividerView,
          myCloudProgressView, myCloudStatusBar, myCloudTitleBack, myCloudTitleView,
          myCloudTotalSpaceTitle, myCloudTotalSpaceView, myCloudUsedSpaceTitle, myCloudUsedSpaceView
          );
    }
    // Example: if the describe and divider views are found but my_cloud_progress_view is absent,
    // id keeps that ID. getResourceName gives its package:id/my_cloud_progress_view name for the
    // message, and the last seven lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
