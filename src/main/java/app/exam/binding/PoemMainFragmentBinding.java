/*
 * Binds the poem main screen layout, keeping its LinearLayout root and thirteen child views as
 * final fields. These include three RecyclerViews, three TextViews, the empty and loading views,
 * and the title bar views. Inflation always goes through bind, which resolves each id in a fixed
 * order and either returns a complete binding or throws, naming the first id it could not find.
 * The only state is these fields, set once in the constructor and never reassigned.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PoemMainFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView authRecyclerView;

  @NonNull
  public final JBUIRoundView bottomHolder;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ExamUsualEmptyView emptyView;

  @NonNull
  public final TextView gradeView;

  @NonNull
  public final TextView keneiView;

  @NonNull
  public final TextView kewaiView;

  @NonNull
  public final ExamUsualLoadingView loadingView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView titleView;

  /**
   * Takes the views in the same order bind finds them and stores them unchecked.
   */
  public PoemMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView poemMainAuthRecyclerView, @NonNull JBUIRoundView poemMainBottomHolder,
      @NonNull RecyclerView poemMainContentView, @NonNull ExamUsualEmptyView poemMainEmptyView,
      @NonNull TextView poemMainGradeView, @NonNull TextView poemMainKeneiView,
      @NonNull TextView poemMainKewaiView, @NonNull ExamUsualLoadingView poemMainLoadingView,
      @NonNull View poemMainStatusBar, @NonNull RecyclerView poemMainTagRecyclerView,
      @NonNull JBUIAlphaImageView poemMainTitleBack, @NonNull ConstraintLayout poemMainTitleBar,
      @NonNull ImageView poemMainTitleView) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind needs;
    // attaching is done by hand.
    View root = inflater.inflate(R.layout.exam_fragment_poem_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A missing id leaves the block by break with id naming it; for example, if only
    // poem_main_status_bar is absent, the first eight lookups pass and the message names that
    // status bar id.
    missingId: {
      id = R.id.poem_main_auth_recycler_view;
      RecyclerView authRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (authRecyclerView == null) {
        break missingId;
      }

      id = R.id.poem_main_bottom_holder;
      JBUIRoundView bottomHolder = (JBUIRoundView) ViewBindings.findChildViewById(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.poem_main_content_view;
      RecyclerView contentView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.poem_main_empty_view;
      ExamUsualEmptyView emptyView = (ExamUsualEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.poem_main_grade_view;
      TextView gradeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gradeView == null) {
        break missingId;
      }

      id = R.id.poem_main_kenei_view;
      TextView keneiView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keneiView == null) {
        break missingId;
      }

      id = R.id.poem_main_kewai_view;
      TextView kewaiView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kewaiView == null) {
        break missingId;
      }

      id = R.id.poem_main_loading_view;
      ExamUsualLoadingView loadingView = (ExamUsualLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.poem_main_status_bar;
      // No cast here because the field is declared as a plain View, so any view type with this id
      // is accepted.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.poem_main_tag_recycler_view;
      RecyclerView tagRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.poem_main_title_back;
      JBUIAlphaImageView titleBack = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.poem_main_title_bar;
      // Casts to ConstraintLayout, so a subclass also passes, while a different layout type throws
      // ClassCastException.
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.poem_main_title_view;
      ImageView titleView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means bind only works on the layout's own root, not on a
      // parent that merely contains these ids.
      return new PoemMainFragmentBinding((LinearLayout) rootView, authRecyclerView, bottomHolder,
          contentView, emptyView, gradeView, keneiView, kewaiView, loadingView, statusBar,
          tagRecyclerView, titleBack, titleBar, titleView);
    }
    // Reached only through a break, so id always holds an id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
