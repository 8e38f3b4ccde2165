/*
 * Gives typed access to a page layout rooted at a FrameLayout that holds a content container, a
 * guide mask view and a tab layout. Either inflate overload builds the layout and passes its root
 * to bind. bind checks the three children in order and either returns a full binding or throws a
 * NullPointerException naming the first missing id. getRoot exposes the FrameLayout to callers.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.home.guide.widget.ExamGuideHomeMaskView;
import com.zalnevan.exampaper.home.tablet.ExamHomeTabLayout;

public final class ExamTabPageBinding implements ViewBinding {
  /**
   * Both this and tabContentContainer are FrameLayouts. The root is the view passed to bind, while
   * the container is a child found by id beneath it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout tabContentContainer;

  @NonNull
  public final ExamGuideHomeMaskView tabGuideMaskView;

  @NonNull
  public final ExamHomeTabLayout tabTabContainer;

  public ExamTabPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tabContentContainer, @NonNull ExamGuideHomeMaskView tabGuideMaskView,
      @NonNull ExamHomeTabLayout tabTabContainer) {
    this.rootView = rootView;
    this.tabContentContainer = tabContentContainer;
    this.tabGuideMaskView = tabGuideMaskView;
    this.tabTabContainer = tabTabContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamTabPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamTabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout params, and addView below attaches,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exam_activity_tabpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamTabPageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The container, mask and tab layout are looked up in that order, and the first null result
    // breaks out with id still set to it. Example: with the mask view absent, id stays
    // tab_page_guide_mask_view and the tab layout is never searched.
    missingId: {
      id = R.id.tab_page_content_container;
      FrameLayout tabContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContentContainer == null) {
        break missingId;
      }

      id = R.id.tab_page_guide_mask_view;
      ExamGuideHomeMaskView tabGuideMaskView = ViewBindings.findChildViewById(rootView, id);
      if (tabGuideMaskView == null) {
        break missingId;
      }

      id = R.id.tab_page_tab_container;
      ExamHomeTabLayout tabTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabTabContainer == null) {
        break missingId;
      }

      // Reached only with all three children found. The cast assumes the root is a FrameLayout and
      // throws ClassCastException otherwise.
      return new ExamTabPageBinding((FrameLayout) rootView, tabContentContainer, tabGuideMaskView,
          tabTabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
