/*
 * Binds the exam_view_home_recent_use layout, which holds a LinearLayout, a JBUIAlphaTextView, a
 * RecyclerView and an ImageView. inflate adds the layout's views straight into a caller's
 * container, and that container, not a view from the layout, becomes the root. bind looks the four
 * views up in a fixed order and stops at the first one that is absent.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

public final class ExamHomeRecentBinding implements ViewBinding {
  /**
   * Typed as View because, when the binding comes from inflate, this is the caller's parent rather
   * than a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout homeRecentEmptyView;

  @NonNull
  public final JBUIAlphaTextView homeRecentMoreView;

  @NonNull
  public final RecyclerView homeRecentRecyclerView;

  @NonNull
  public final ImageView homeRecentTitleView;

  public ExamHomeRecentBinding(@NonNull View rootView,
      @NonNull LinearLayout homeRecentEmptyView, @NonNull JBUIAlphaTextView homeRecentMoreView,
      @NonNull RecyclerView homeRecentRecyclerView, @NonNull ImageView homeRecentTitleView) {
    this.rootView = rootView;
    this.homeRecentEmptyView = homeRecentEmptyView;
    this.homeRecentMoreView = homeRecentMoreView;
    this.homeRecentRecyclerView = homeRecentRecyclerView;
    this.homeRecentTitleView = homeRecentTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamHomeRecentBinding bind(@NonNull View rootView) {
    // Lookups run in the order empty, more, recycler, title. If only the recycler view is absent,
    // id is home_recent_recycler_view at the break, so the message names it and the title lookup
    // never runs.
    int id;
    missingId: {
      id = R.id.home_recent_empty_view;
      LinearLayout homeRecentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentEmptyView == null) {
        break missingId;
      }

      id = R.id.home_recent_more_view;
      JBUIAlphaTextView homeRecentMoreView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentMoreView == null) {
        break missingId;
      }

      id = R.id.home_recent_recycler_view;
      RecyclerView homeRecentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_recent_title_view;
      ImageView homeRecentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentTitleView == null) {
        break missingId;
      }

      return new ExamHomeRecentBinding(rootView, homeRecentEmptyView, homeRecentMoreView,
          homeRecentRecyclerView, homeRecentTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExamHomeRecentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the new views to parent and returns parent, so bind then
    // searches parent itself. The check above makes a null parent fail before any inflation, with
    // the message "parent".
    inflater.inflate(R.layout.exam_view_home_recent_use, parent);
    return bind(parent);
  }
}
