/*
 * Provides typed references to the exam_fragment_puzzle_result layout: a status bar view, a back
 * button and title, a PhotoView for the result image, and save and share buttons under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind can also wrap a tree
 * inflated elsewhere, as long as its root is a LinearLayout that holds all six IDs.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class PuzzleResultFragmentBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  /**
   * Typed as PhotoView rather than ImageView, so callers can use its zoom and scale methods
   * directly.
   */
  @NonNull public final PhotoView puzzleResultPhotoView;

  @NonNull public final JBUIRoundTextView puzzleResultSaveView;

  @NonNull public final JBUIRoundTextView puzzleResultShareView;

  /**
   * Declared as a plain View. Only its ID is checked, so a view of any type with that ID satisfies
   * bind.
   */
  @NonNull public final View puzzleResultStatusBar;

  @NonNull public final JBUIAlphaImageView puzzleResultTitleBack;

  @NonNull public final TextView puzzleResultTitleView;

  public PuzzleResultFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView puzzleResultPhotoView, @NonNull JBUIRoundTextView puzzleResultSaveView,
      @NonNull JBUIRoundTextView puzzleResultShareView, @NonNull View puzzleResultStatusBar,
      @NonNull JBUIAlphaImageView puzzleResultTitleBack, @NonNull TextView puzzleResultTitleView) {
    this.rootView = rootView;
    this.puzzleResultPhotoView = puzzleResultPhotoView;
    this.puzzleResultSaveView = puzzleResultSaveView;
    this.puzzleResultShareView = puzzleResultShareView;
    this.puzzleResultStatusBar = puzzleResultStatusBar;
    this.puzzleResultTitleBack = puzzleResultTitleBack;
    this.puzzleResultTitleView = puzzleResultTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while leaving the tree detached. addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.exam_fragment_puzzle_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all six lookups: a null result breaks out and skips
    // the constructor call.
    missingId: {
      id = R.id.puzzle_result_photo_view;
      PhotoView puzzleResultPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleResultPhotoView == null) {
        break missingId;
      }

      id = R.id.puzzle_result_save_view;
      JBUIRoundTextView puzzleResultSaveView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleResultSaveView == null) {
        break missingId;
      }

      id = R.id.puzzle_result_share_view;
      JBUIRoundTextView puzzleResultShareView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleResultShareView == null) {
        break missingId;
      }

      // Lookups run in this order, so if both the status bar and the back button are missing, the
      // error names puzzle_result_status_bar.
      id = R.id.puzzle_result_status_bar;
      View puzzleResultStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (puzzleResultStatusBar == null) {
        break missingId;
      }

      id = R.id.puzzle_result_title_back;
      JBUIAlphaImageView puzzleResultTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (puzzleResultTitleBack == null) {
        break missingId;
      }

      id = R.id.puzzle_result_title_view;
      TextView puzzleResultTitleView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleResultTitleView == null) {
        break missingId;
      }

      return new PuzzleResultFragmentBinding((LinearLayout) rootView, puzzleResultPhotoView,
          puzzleResultSaveView, puzzleResultShareView, puzzleResultStatusBar,
          puzzleResultTitleBack, puzzleResultTitleView);
    }
    // getResourceName turns the int ID into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
