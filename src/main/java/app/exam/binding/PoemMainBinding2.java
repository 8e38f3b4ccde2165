package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.usual.widget.ExamUsualEmptyView;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingView;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundView;

import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Holds the root LinearLayout and thirteen child views of R.layout.exam_fragment_poem_main. Each
 * view is found once in bind, so callers use the fields instead of repeating lookups.
 */
public final class PoemMainBinding2 implements b_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final RecyclerView authRecyclerView;

  @j0_2
  public final JBUIRoundView bottomHolder;

  @j0_2
  public final RecyclerView contentView;

  @j0_2
  public final ExamUsualEmptyView emptyView;

  @j0_2
  public final TextView gradeView;

  @j0_2
  public final TextView keneiView;

  @j0_2
  public final TextView kewaiView;

  @j0_2
  public final ExamUsualLoadingView loadingView;

  @j0_2
  public final View statusBar;

  @j0_2
  public final RecyclerView tagRecyclerView;

  @j0_2
  public final JBUIAlphaImageView titleBack;

  @j0_2
  public final ConstraintLayout titleBar;

  @j0_2
  public final ImageView titleView;

  /**
   * Stores the views as given and checks nothing. bind is the path that rejects missing views
   * before it calls this.
   */
  public PoemMainBinding2(@j0_2 LinearLayout rootView,
      @j0_2 RecyclerView poemMainAuthRecyclerView, @j0_2 JBUIRoundView poemMainBottomHolder,
      @j0_2 RecyclerView poemMainContentView, @j0_2 ExamUsualEmptyView poemMainEmptyView,
      @j0_2 TextView poemMainGradeView, @j0_2 TextView poemMainKeneiView,
      @j0_2 TextView poemMainKewaiView, @j0_2 ExamUsualLoadingView poemMainLoadingView,
      @j0_2 View poemMainStatusBar, @j0_2 RecyclerView poemMainTagRecyclerView,
      @j0_2 JBUIAlphaImageView poemMainTitleBack, @j0_2 ConstraintLayout poemMainTitleBar,
      @j0_2 ImageView poemMainTitleView) {
    this.rootView = rootView;
    this.authRecyclerView = poemMainAuthRecyclerView;
    this.bottomHolder = poemMainBottomHolder;
    this.contentView = poemMainContentView;
    this.emptyView = poemMainEmptyView;
    this.gradeView = poemMainGradeView;
    this.keneiView = poemMainKeneiView;
    this.kewaiView = poemMainKewaiView;
    this.loadingView = poemMainLoadingView;
    this.statusBar = poemMainStatusBar;
    this.tagRecyclerView = poemMainTagRecyclerView;
    this.titleBack = poemMainTitleBack;
    this.titleBar = poemMainTitleBar;
    this.titleView = poemMainTitleView;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static PoemMainBinding2 inflate(@j0_2 LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against and are
    // dropped. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static PoemMainBinding2 inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back rather than the parent, while parent
    // can still supply layout params. Attaching is then done by hand. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.exam_fragment_poem_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static PoemMainBinding2 bind(@j0_2 View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below, and id still holds the view that
    // failed. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.poem_main_auth_recycler_view;
      RecyclerView authRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (authRecyclerView == null) {
        break missingId;
      }

      id = R.id.poem_main_bottom_holder;
      JBUIRoundView bottomHolder = (JBUIRoundView) c_2.a(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.poem_main_content_view;
      RecyclerView contentView = (RecyclerView) c_2.a(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.poem_main_empty_view;
      ExamUsualEmptyView emptyView = (ExamUsualEmptyView) c_2.a(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.poem_main_grade_view;
      TextView gradeView = (TextView) c_2.a(rootView, id);
      if (gradeView == null) {
        break missingId;
      }

      id = R.id.poem_main_kenei_view;
      TextView keneiView = (TextView) c_2.a(rootView, id);
      if (keneiView == null) {
        break missingId;
      }

      id = R.id.poem_main_kewai_view;
      TextView kewaiView = (TextView) c_2.a(rootView, id);
      if (kewaiView == null) {
        break missingId;
      }

      id = R.id.poem_main_loading_view;
      ExamUsualLoadingView loadingView = (ExamUsualLoadingView) c_2.a(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.poem_main_status_bar;
      View statusBar = c_2.a(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.poem_main_tag_recycler_view;
      RecyclerView tagRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.poem_main_title_back;
      JBUIAlphaImageView titleBack = (JBUIAlphaImageView) c_2.a(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.poem_main_title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.poem_main_title_view;
      ImageView titleView = (ImageView) c_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root must itself be a LinearLayout
      // or this cast throws ClassCastException.
      return new PoemMainBinding2((LinearLayout) rootView, authRecyclerView, bottomHolder,
          contentView, emptyView, gradeView, keneiView, kewaiView, loadingView, statusBar,
          tagRecyclerView, titleBack, titleBar, titleView);
    }
    // Turns the numeric id into its resource name so the message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
