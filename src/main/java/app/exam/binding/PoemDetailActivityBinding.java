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

import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Holds the thirteen views of exam_activity_poem_detail beneath a RelativeLayout root. None may be
 * absent, since bind throws on the first one missing.
 */
public final class PoemDetailActivityBinding implements b_2 {
  @j0_2
  public final RelativeLayout rootView;

  @j0_2
  public final TextView poemDetlPoemContent;

  @j0_2
  public final TextView poemDetlPoemDesc;

  /**
   * Each of the four detail widgets is found by its own id. bind does not check that they sit
   * inside poemDetlPoemDetailContainer.
   */
  @j0_2
  public final ExamPoemDetailWidget poemDetlPoemDetail1;

  @j0_2
  public final ExamPoemDetailWidget poemDetlPoemDetail2;

  @j0_2
  public final ExamPoemDetailWidget poemDetlPoemDetail3;

  @j0_2
  public final ExamPoemDetailWidget poemDetlPoemDetail4;

  @j0_2
  public final LinearLayout poemDetlPoemDetailContainer;

  @j0_2
  public final TextView poemDetlPoemTitle;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @j0_2
  public final View poemDetlStatusBar;

  @j0_2
  public final JBUIAlphaImageView poemDetlTitleBack;

  @j0_2
  public final ConstraintLayout poemDetlTitleBar;

  @j0_2
  public final JBUIRoundView poemMainBottomHolder;

  /**
   * Several parameters share a type: two TextViews next to each other and four
   * ExamPoemDetailWidgets. A swapped argument in bind would still compile, so the order must match
   * field for field.
   */
  public PoemDetailActivityBinding(@j0_2 RelativeLayout rootView,
      @j0_2 TextView poemDetlPoemContent, @j0_2 TextView poemDetlPoemDesc,
      @j0_2 ExamPoemDetailWidget poemDetlPoemDetail1,
      @j0_2 ExamPoemDetailWidget poemDetlPoemDetail2,
      @j0_2 ExamPoemDetailWidget poemDetlPoemDetail3,
      @j0_2 ExamPoemDetailWidget poemDetlPoemDetail4,
      @j0_2 LinearLayout poemDetlPoemDetailContainer, @j0_2 TextView poemDetlPoemTitle,
      @j0_2 View poemDetlStatusBar, @j0_2 JBUIAlphaImageView poemDetlTitleBack,
      @j0_2 ConstraintLayout poemDetlTitleBar, @j0_2 JBUIRoundView poemMainBottomHolder) {
    this.rootView = rootView;
    this.poemDetlPoemContent = poemDetlPoemContent;
    this.poemDetlPoemDesc = poemDetlPoemDesc;
    this.poemDetlPoemDetail1 = poemDetlPoemDetail1;
    this.poemDetlPoemDetail2 = poemDetlPoemDetail2;
    this.poemDetlPoemDetail3 = poemDetlPoemDetail3;
    this.poemDetlPoemDetail4 = poemDetlPoemDetail4;
    this.poemDetlPoemDetailContainer = poemDetlPoemDetailContainer;
    this.poemDetlPoemTitle = poemDetlPoemTitle;
    this.poemDetlStatusBar = poemDetlStatusBar;
    this.poemDetlTitleBack = poemDetlTitleBack;
    this.poemDetlTitleBar = poemDetlTitleBar;
    this.poemMainBottomHolder = poemMainBottomHolder;
  }

  @Override
  @j0_2
  public RelativeLayout a() {
    return rootView;
  }

  @j0_2
  public static PoemDetailActivityBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static PoemDetailActivityBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.exam_activity_poem_detail, parent, false);
    // attachToParent with a null parent throws NullPointerException. The view is added before
    // bind, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static PoemDetailActivityBinding bind(@j0_2 View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups follow field order. The first null breaks out with id still set, so only that view
    // is named even if others are missing as well.
    missingId: {
      id = R.id.poem_detl_poem_content;
      TextView poemDetlPoemContent = c_2.a(rootView, id);
      if (poemDetlPoemContent == null) {
        break missingId;
      }

      id = R.id.poem_detl_poem_desc;
      TextView poemDetlPoemDesc = c_2.a(rootView, id);
      if (poemDetlPoemDesc == null) {
        break missingId;
      }

      id = R.id.poem_detl_poem_detail_1;
      ExamPoemDetailWidget poemDetlPoemDetail1 = c_2.a(rootView, id);
      if (poemDetlPoemDetail1 == null) {
        break missingId;
      }

      id = R.id.poem_detl_poem_detail_2;
      ExamPoemDetailWidget poemDetlPoemDetail2 = c_2.a(rootView, id);
      if (poemDetlPoemDetail2 == null) {
        break missingId;
      }

      id = R.id.poem_detl_poem_detail_3;
      ExamPoemDetailWidget poemDetlPoemDetail3 = c_2.a(rootView, id);
      if (poemDetlPoemDetail3 == null) {
        break missingId;
      }

      id = R.id.poem_detl_poem_detail_4;
      ExamPoemDetailWidget poemDetlPoemDetail4 = c_2.a(rootView, id);
      if (poemDetlPoemDetail4 == null) {
        break missingId;
      }

      id = R.id.poem_detl_poem_detail_container;
      LinearLayout poemDetlPoemDetailContainer = c_2.a(rootView, id);
      if (poemDetlPoemDetailContainer == null) {
        break missingId;
      }

      id = R.id.poem_detl_poem_title;
      TextView poemDetlPoemTitle = c_2.a(rootView, id);
      if (poemDetlPoemTitle == null) {
        break missingId;
      }

      id = R.id.poem_detl_status_bar;
      View poemDetlStatusBar = c_2.a(rootView, id);
      if (poemDetlStatusBar == null) {
        break missingId;
      }

      id = R.id.poem_detl_title_back;
      JBUIAlphaImageView poemDetlTitleBack = c_2.a(rootView, id);
      if (poemDetlTitleBack == null) {
        break missingId;
      }

      id = R.id.poem_detl_title_bar;
      ConstraintLayout poemDetlTitleBar = c_2.a(rootView, id);
      if (poemDetlTitleBar == null) {
        break missingId;
      }

      id = R.id.poem_main_bottom_holder;
      JBUIRoundView poemMainBottomHolder = c_2.a(rootView, id);
      if (poemMainBottomHolder == null) {
        break missingId;
      }

      // The detail widgets and the same-typed text views must stay in constructor order here. The
      // compiler cannot catch a swap between them.
      return new PoemDetailActivityBinding((RelativeLayout) rootView, poemDetlPoemContent,
          poemDetlPoemDesc, poemDetlPoemDetail1, poemDetlPoemDetail2, poemDetlPoemDetail3,
          poemDetlPoemDetail4, poemDetlPoemDetailContainer, poemDetlPoemTitle, poemDetlStatusBar,
          poemDetlTitleBack, poemDetlTitleBar, poemMainBottomHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
