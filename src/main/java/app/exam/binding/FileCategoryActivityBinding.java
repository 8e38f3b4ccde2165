/*
 * Binds the exam_activity_file_category layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up seven required child views by id and wraps them, with the
 * root, in one holder of final fields. The lookups run in a fixed order and stop at the first one
 * that is absent, so a layout lacking any of them never yields a partly filled binding. Callers
 * use getRoot as the content view and reach the children through the fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.errorprint.widget.ExamFileCategoryTabLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class FileCategoryActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaTextView cancelView;

  /**
   * Holds the view with id file_category_getype_view; like every field here, its name drops the
   * file_category prefix of its id.
   */
  @NonNull
  public final JBUIRoundTextView getypeView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ExamFileCategoryTabLayout tabView;

  @NonNull
  public final JBUIAlphaImageView titleBackView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only assigns fields; bind calls it once every lookup has returned a non-null view.
   */
  public FileCategoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaTextView fileCategoryCancelView,
      @NonNull JBUIRoundTextView fileCategoryGetypeView, @NonNull View fileCategoryStatusBar,
      @NonNull ExamFileCategoryTabLayout fileCategoryTabView,
      @NonNull JBUIAlphaImageView fileCategoryTitleBack, @NonNull TextView fileCategoryTitleView,
      @NonNull ViewPager2 fileCategoryViewPager) {
    this.rootView = rootView;
    this.cancelView = fileCategoryCancelView;
    this.getypeView = fileCategoryGetypeView;
    this.statusBarView = fileCategoryStatusBar;
    this.tabView = fileCategoryTabView;
    this.titleBackView = fileCategoryTitleBack;
    this.titleView = fileCategoryTitleView;
    this.viewPager = fileCategoryViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can give the root layout params of the parent's type, and
    // false keeps the root detached; attaching happens below only on request. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.exam_activity_file_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileCategoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found.
    // The return at the end of the block is reached only if all seven lookups succeed.
    missingId: {
      id = R.id.file_category_cancel_view;
      JBUIAlphaTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.file_category_getype_view;
      JBUIRoundTextView getypeView = ViewBindings.findChildViewById(rootView, id);
      if (getypeView == null) {
        break missingId;
      }

      id = R.id.file_category_status_bar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.file_category_tab_view;
      ExamFileCategoryTabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.file_category_title_back;
      JBUIAlphaImageView titleBackView = ViewBindings.findChildViewById(rootView, id);
      if (titleBackView == null) {
        break missingId;
      }

      id = R.id.file_category_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.file_category_view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FileCategoryActivityBinding((LinearLayout) rootView, cancelView, getypeView,
          statusBarView, tabView, titleBackView, titleView, viewPager);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
