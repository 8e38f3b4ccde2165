/*
 * Binds the exam_activity_puzzle_detail layout, whose only exposed view is the root FrameLayout
 * itself, so bind does no id lookups. inflate creates the layout, optionally attaches it, and
 * passes the root to bind.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevan.exampaper.R;

public final class PuzzleDetailBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout puzzleDetailFragmentContainer;

    public PuzzleDetailBinding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout puzzleDetailFragmentContainer) {
      this.rootView = rootView;
      this.puzzleDetailFragmentContainer = puzzleDetailFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static PuzzleDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static PuzzleDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach false keeps root as the inflated view; attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.exam_activity_puzzle_detail, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static PuzzleDetailBinding bind(@NonNull View rootView) {
      // Unlike the lookup-based bindings, the only failure checked here is a null root, reported
      // with the parameter name.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The root view itself is the fragment container.
      FrameLayout puzzleDetailFragmentContainer = (FrameLayout) rootView;

      // Both fields end up as the same object, so getRoot and puzzleDetailFragmentContainer are
      // interchangeable.
      return new PuzzleDetailBinding((FrameLayout) rootView, puzzleDetailFragmentContainer);
    }
  }
