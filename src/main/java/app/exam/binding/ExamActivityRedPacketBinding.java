/*
 * Binds the exam_activity_red_packet layout. inflate builds the tree, and bind finds its five
 * named child views by id and wraps them, with the root, in a holder whose getRoot hands back the
 * LinearLayout root. bind can also be used alone on an already inflated tree. It throws an
 * exception naming the first missing id rather than returning a partial binding.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

public final class ExamActivityRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExamUsualEmptyView redPacketEmptyView;

  @NonNull
  public final RecyclerView redPacketRecyclerView;

  @NonNull
  public final View redPacketStatusBar;

  @NonNull
  public final JBUIAlphaImageView redPacketTitleBack;

  @NonNull
  public final TextView redPacketTitleView;

  /**
   * Assigns fields only; the views remain part of the tree they came from, and holding this
   * binding keeps them reachable.
   */
  public ExamActivityRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull ExamUsualEmptyView redPacketEmptyView,
      @NonNull RecyclerView redPacketRecyclerView, @NonNull View redPacketStatusBar,
      @NonNull JBUIAlphaImageView redPacketTitleBack, @NonNull TextView redPacketTitleView) {
    this.rootView = rootView;
    this.redPacketEmptyView = redPacketEmptyView;
    this.redPacketRecyclerView = redPacketRecyclerView;
    this.redPacketStatusBar = redPacketStatusBar;
    this.redPacketTitleBack = redPacketTitleBack;
    this.redPacketTitleView = redPacketTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params here, because attaching happens separately below;
    // with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.exam_activity_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamActivityRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run empty view, recycler view, status bar, back button, then title. If the layout
    // lacked red_packet_status_bar, the first two would be found, the third would break out with
    // id still set to that view, and the error would name it.
    missingId: {
      id = R.id.red_packet_empty_view;
      ExamUsualEmptyView redPacketEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketEmptyView == null) {
        break missingId;
      }

      id = R.id.red_packet_recycler_view;
      RecyclerView redPacketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketRecyclerView == null) {
        break missingId;
      }

      id = R.id.red_packet_status_bar;
      View redPacketStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (redPacketStatusBar == null) {
        break missingId;
      }

      id = R.id.red_packet_title_back;
      JBUIAlphaImageView redPacketTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (redPacketTitleBack == null) {
        break missingId;
      }

      id = R.id.red_packet_title_view;
      TextView redPacketTitleView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a LinearLayout.
      return new ExamActivityRedPacketBinding((LinearLayout) rootView, redPacketEmptyView,
          redPacketRecyclerView, redPacketStatusBar, redPacketTitleBack, redPacketTitleView);
    }
    // Reached only through a break, so id is never left at an unset value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
