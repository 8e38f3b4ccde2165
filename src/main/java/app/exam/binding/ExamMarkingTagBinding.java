/*
 * Binds the exam_item_exam_marking_tag layout, whose FrameLayout root holds one required
 * JBUIRoundTextView. inflate creates the layout, and bind looks the text view up by id, throwing
 * NullPointerException with the id's resource name when it is absent.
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
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamMarkingTagBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final JBUIRoundTextView examMarkingTagTextView;

    public ExamMarkingTagBinding(@NonNull FrameLayout rootView,
        @NonNull JBUIRoundTextView examMarkingTagTextView) {
      this.rootView = rootView;
      this.examMarkingTagTextView = examMarkingTagTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ExamMarkingTagBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamMarkingTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attach false so the returned view is the layout root; parent, if given, only
      // supplies layout params until addView attaches it, and it must be non-null when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.exam_item_exam_marking_tag, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ExamMarkingTagBinding bind(@NonNull View rootView) {
      // With a single required view there is no labeled block, so the miss is reported directly.
      int id = R.id.exam_marking_tag_text_view;
      JBUIRoundTextView examMarkingTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (examMarkingTagTextView == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The cast requires the passed root to be a FrameLayout, or it throws ClassCastException.
      return new ExamMarkingTagBinding((FrameLayout) rootView, examMarkingTagTextView);
    }
  }
