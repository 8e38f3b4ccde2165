/*
 * Binds one marking-collect item layout, whose root is an ExamPhotoViewWrapper holding a single
 * required ExamExamMarkingSelectView. inflate creates the view tree, optionally attaches it, and
 * calls bind. bind finds the child by id and throws a NullPointerException naming that id when the
 * child is absent; otherwise it casts the root and builds the binding.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.docdetail.widget.ExamPhotoViewWrapper;
import com.zalnevan.exampaper.module.detail.exammark.widget.ExamExamMarkingSelectView;

public final class ExamItemMarkingCollectBinding implements ViewBinding {
  @NonNull
  public final ExamPhotoViewWrapper rootView;

  @NonNull
  public final ExamExamMarkingSelectView markingSelectImageView;

  public ExamItemMarkingCollectBinding(@NonNull ExamPhotoViewWrapper rootView,
      @NonNull ExamExamMarkingSelectView markingSelectImageView) {
    this.rootView = rootView;
    this.markingSelectImageView = markingSelectImageView;
  }

  @Override
  @NonNull
  public ExamPhotoViewWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamItemMarkingCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamItemMarkingCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_item_marking_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamItemMarkingCollectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // With only one lookup, the break can be taken only after id is set to
    // marking_select_image_view, so the message always names that view.
    missingId: {
      id = R.id.marking_select_image_view;
      ExamExamMarkingSelectView markingSelectImageView = ViewBindings.findChildViewById(rootView, id);
      if (markingSelectImageView == null) {
        break missingId;
      }

      // The root cast comes after the child lookup, so a root that is not an ExamPhotoViewWrapper
      // fails with ClassCastException only after the child was found.
      return new ExamItemMarkingCollectBinding((ExamPhotoViewWrapper) rootView, markingSelectImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
