/*
 * Holds the RelativeLayout root of exam_activity_poem_detail and twelve child views: three
 * TextViews, four ExamPoemDetailWidget instances, a LinearLayout container, a status bar View, a
 * back image, a ConstraintLayout title bar and a JBUIRoundView. inflate passes the inflated root
 * to bind, which looks the twelve ids up in a fixed order and hands them to the constructor by
 * position. Several fields carry names that differ from the ids they hold, so the constructor's
 * parameter-to-field mapping shows which id each field refers to.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.poems.widget.ExamPoemDetailWidget;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PoemDetailActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView poemContentView;

  /**
   * Holds the view found under poem_detl_poem_desc, passed in as parameter poemDetlPoemDesc.
   */
  @NonNull
  public final TextView poemAuthorView;

  /**
   * The four widget fields take ids poem_detl_poem_detail_1 to _4 in that order: translate gets 1,
   * background 2, appreciate 3, analysis 4.
   */
  @NonNull
  public final ExamPoemDetailWidget poemTranslateView;

  @NonNull
  public final ExamPoemDetailWidget poemBackgroundView;

  @NonNull
  public final ExamPoemDetailWidget poemAppreciateView;

  @NonNull
  public final ExamPoemDetailWidget poemAnalysisView;

  @NonNull
  public final LinearLayout poemDetailContainer;

  @NonNull
  public final TextView poemTitleView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final JBUIAlphaImageView backView;

  @NonNull
  public final ConstraintLayout poemDetlTitleBar;

  @NonNull
  public final JBUIRoundView poemMainBottomHolder;

  /**
   * Arguments are matched by position, not name; swapping two ExamPoemDetailWidget arguments still
   * compiles but wires the wrong views, since all four share one type.
   */
  public PoemDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView poemDetlPoemContent, @NonNull TextView poemDetlPoemDesc,
      @NonNull ExamPoemDetailWidget poemDetlPoemDetail1,
      @NonNull ExamPoemDetailWidget poemDetlPoemDetail2,
      @NonNull ExamPoemDetailWidget poemDetlPoemDetail3,
      @NonNull ExamPoemDetailWidget poemDetlPoemDetail4,
      @NonNull LinearLayout poemDetlPoemDetailContainer, @NonNull TextView poemDetlPoemTitle,
      @NonNull View poemDetlStatusBar, @NonNull JBUIAlphaImageView poemDetlTitleBack,
      @NonNull ConstraintLayout poemDetlTitleBar, @NonNull JBUIRoundView poemMainBottomHolder) {
    this.rootView = rootView;
    // Each field receives the parameter named after its id rather than after the field: content
    // from poem_detl_poem_content, statusBarView from poem_detl_status_bar, backView from
    // poem_detl_title_back.
    this.poemContentView = poemDetlPoemContent;
    this.poemAuthorView = poemDetlPoemDesc;
    this.poemTranslateView = poemDetlPoemDetail1;
    this.poemBackgroundView = poemDetlPoemDetail2;
    this.poemAppreciateView = poemDetlPoemDetail3;
    this.poemAnalysisView = poemDetlPoemDetail4;
    this.poemDetailContainer = poemDetlPoemDetailContainer;
    this.poemTitleView = poemDetlPoemTitle;
    this.statusBarView = poemDetlStatusBar;
    this.backView = poemDetlTitleBack;
    this.poemDetlTitleBar = poemDetlTitleBar;
    this.poemMainBottomHolder = poemMainBottomHolder;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers can use the root's layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the RelativeLayout itself comes back; adding it to parent
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.exam_activity_poem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemDetailActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The lookup order decides which id is reported when several are absent: if both
    // poem_detl_poem_title and poem_main_bottom_holder are missing, the break happens at the
    // title, the eighth lookup, and the holder is never searched.
    missingId: {
      id = R.id.poem_detl_poem_content;
      TextView poemDetlPoemContent = ViewBindings.findChildViewById(rootView, id);
      if (poemDetlPoemContent == null) {
        break missingId;
      }

      id = R.id.poem_detl_poem_desc;
      TextView poemDetlPoemDesc = ViewBindings.findChildViewById(rootView, id);
      if (poemDetlPoemDesc == null) {
        break missingId;
      }

      id = R.id.poem_detl_poem_detail_1;
      ExamPoemDetailWidget poemDetlPoemDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (poemDetlPoemDetail1 == null) {
        break missingId;
      }

      id = R.id.poem_detl_poem_detail_2;
      ExamPoemDetailWidget poemDetlPoemDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (poemDetlPoemDetail2 == null) {
        break missingId;
      }

      id = R.id.poem_detl_poem_detail_3;
      ExamPoemDetailWidget poemDetlPoemDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (poemDetlPoemDetail3 == null) {
        break missingId;
      }

      id = R.id.poem_detl_poem_detail_4;
      ExamPoemDetailWidget poemDetlPoemDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (poemDetlPoemDetail4 == null) {
        break missingId;
      }

      id = R.id.poem_detl_poem_detail_container;
      LinearLayout poemDetlPoemDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (poemDetlPoemDetailContainer == null) {
        break missingId;
      }

      id = R.id.poem_detl_poem_title;
      TextView poemDetlPoemTitle = ViewBindings.findChildViewById(rootView, id);
      if (poemDetlPoemTitle == null) {
        break missingId;
      }

      id = R.id.poem_detl_status_bar;
      // Declared as View, so any view class under poem_detl_status_bar satisfies this check.
      View poemDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (poemDetlStatusBar == null) {
        break missingId;
      }

      id = R.id.poem_detl_title_back;
      JBUIAlphaImageView poemDetlTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (poemDetlTitleBack == null) {
        break missingId;
      }

      id = R.id.poem_detl_title_bar;
      ConstraintLayout poemDetlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (poemDetlTitleBar == null) {
        break missingId;
      }

      id = R.id.poem_main_bottom_holder;
      JBUIRoundView poemMainBottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (poemMainBottomHolder == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast requires the root to
      // be a RelativeLayout.
      return new PoemDetailActivityBinding((RelativeLayout) rootView, poemDetlPoemContent,
          poemDetlPoemDesc, poemDetlPoemDetail1, poemDetlPoemDetail2, poemDetlPoemDetail3,
          poemDetlPoemDetail4, poemDetlPoemDetailContainer, poemDetlPoemTitle, poemDetlStatusBar,
          poemDetlTitleBack, poemDetlTitleBar, poemMainBottomHolder);
    }
    // Runs only after a break, when id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
