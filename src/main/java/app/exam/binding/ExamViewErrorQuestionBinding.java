/*
 * Binds the error-question view, whose layout is inflated straight into a caller-supplied parent
 * rather than into a root of its own. inflate requires the parent, adds the layout's views to it,
 * and then binds against that parent. rootView is therefore the parent, and getRoot returns it.
 * bind finds eleven required children by id, throws a NullPointerException naming the first
 * missing one, and otherwise passes them to the constructor.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.detail.fanswer.widget.WKLiteWebView;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.round.JBUIRoundView;

public final class ExamViewErrorQuestionBinding implements ViewBinding {
  /**
   * This is typed as plain View because it is whatever parent the layout was inflated into. bind
   * does no cast on it, so any View type is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout errorQuestionAnswerContainer;

  /**
   * This and errorQuestionProblemView are both WKLiteWebView, so only the resource ids keep them
   * apart.
   */
  @NonNull
  public final WKLiteWebView errorQuestionAnswerView;

  @NonNull
  public final JBUIRoundFrameLayout errorQuestionProblemContainer;

  @NonNull
  public final WKLiteWebView errorQuestionProblemView;

  @NonNull
  public final Space errorQuestionSpaceView;

  @NonNull
  public final FrameLayout errorQuestionTagContainer;

  @NonNull
  public final ImageView errorQuestionTopArrowView;

  @NonNull
  public final TextView errorQuestionTopSeeAnswer;

  @NonNull
  public final JBUIRoundView errorQuestionTopTagNormal;

  @NonNull
  public final JBUIRoundTextView errorQuestionTopTagSelect;

  @NonNull
  public final TextView errorQuestionTopTitleView;

  /**
   * The constructor only stores the references without checking them for null; bind is the path
   * that ensures each one is non-null.
   */
  public ExamViewErrorQuestionBinding(@NonNull View rootView,
      @NonNull LinearLayout errorQuestionAnswerContainer,
      @NonNull WKLiteWebView errorQuestionAnswerView,
      @NonNull JBUIRoundFrameLayout errorQuestionProblemContainer,
      @NonNull WKLiteWebView errorQuestionProblemView, @NonNull Space errorQuestionSpaceView,
      @NonNull FrameLayout errorQuestionTagContainer,
      @NonNull ImageView errorQuestionTopArrowView, @NonNull TextView errorQuestionTopSeeAnswer,
      @NonNull JBUIRoundView errorQuestionTopTagNormal,
      @NonNull JBUIRoundTextView errorQuestionTopTagSelect,
      @NonNull TextView errorQuestionTopTitleView) {
    this.rootView = rootView;
    this.errorQuestionAnswerContainer = errorQuestionAnswerContainer;
    this.errorQuestionAnswerView = errorQuestionAnswerView;
    this.errorQuestionProblemContainer = errorQuestionProblemContainer;
    this.errorQuestionProblemView = errorQuestionProblemView;
    this.errorQuestionSpaceView = errorQuestionSpaceView;
    this.errorQuestionTagContainer = errorQuestionTagContainer;
    this.errorQuestionTopArrowView = errorQuestionTopArrowView;
    this.errorQuestionTopSeeAnswer = errorQuestionTopSeeAnswer;
    this.errorQuestionTopTagNormal = errorQuestionTopTagNormal;
    this.errorQuestionTopTagSelect = errorQuestionTopTagSelect;
    this.errorQuestionTopTitleView = errorQuestionTopTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload, because the inflated views are added to parent and parent
   * becomes the binding's root. The null check enforces this at runtime, since the annotation
   * alone does not.
   */
  @NonNull
  public static ExamViewErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // children of parent. Its return value, which is parent itself, is not needed.
    inflater.inflate(R.layout.exam_view_error_question, parent);
    // Binding the parent rather than an inflated root means the lookups search all of parent's
    // descendants, including any views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ExamViewErrorQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Example: if only error_question_top_see_answer is missing, the seven lookups before it
    // succeed, id becomes R.id.error_question_top_see_answer, the null check breaks out, and the
    // message ends with that name.
    missingId: {
      id = R.id.error_question_answer_container;
      LinearLayout errorQuestionAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionAnswerContainer == null) {
        break missingId;
      }

      id = R.id.error_question_answer_view;
      WKLiteWebView errorQuestionAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionAnswerView == null) {
        break missingId;
      }

      id = R.id.error_question_problem_container;
      JBUIRoundFrameLayout errorQuestionProblemContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionProblemContainer == null) {
        break missingId;
      }

      id = R.id.error_question_problem_view;
      WKLiteWebView errorQuestionProblemView = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionProblemView == null) {
        break missingId;
      }

      id = R.id.error_question_space_view;
      Space errorQuestionSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionSpaceView == null) {
        break missingId;
      }

      id = R.id.error_question_tag_container;
      FrameLayout errorQuestionTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionTagContainer == null) {
        break missingId;
      }

      id = R.id.error_question_top_arrow_view;
      ImageView errorQuestionTopArrowView = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionTopArrowView == null) {
        break missingId;
      }

      id = R.id.error_question_top_see_answer;
      TextView errorQuestionTopSeeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionTopSeeAnswer == null) {
        break missingId;
      }

      id = R.id.error_question_top_tag_normal;
      JBUIRoundView errorQuestionTopTagNormal = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionTopTagNormal == null) {
        break missingId;
      }

      id = R.id.error_question_top_tag_select;
      JBUIRoundTextView errorQuestionTopTagSelect = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionTopTagSelect == null) {
        break missingId;
      }

      id = R.id.error_question_top_title_view;
      TextView errorQuestionTopTitleView = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionTopTitleView == null) {
        break missingId;
      }

      // rootView is passed through uncast to match the View field. The eleven views must follow
      // the constructor's parameter order, and the compiler cannot catch a swap of the two
      // WKLiteWebView arguments.
      return new ExamViewErrorQuestionBinding(rootView, errorQuestionAnswerContainer,
          errorQuestionAnswerView, errorQuestionProblemContainer, errorQuestionProblemView,
          errorQuestionSpaceView, errorQuestionTagContainer, errorQuestionTopArrowView,
          errorQuestionTopSeeAnswer, errorQuestionTopTagNormal, errorQuestionTopTagSelect,
          errorQuestionTopTitleView);
    }
    // The name is resolved through the parent's resources, and this throws
    // Resources.NotFoundException for an id those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
