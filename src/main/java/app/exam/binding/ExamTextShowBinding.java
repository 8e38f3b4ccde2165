/*
 * Binds a text-display layout with a LinearLayout root. It holds a status bar view, a back button
 * and a title, a main text view, and copy, export and translate tool views. inflate creates the
 * exam_activity_text_show layout and passes its root to bind. bind fetches the seven children by
 * id in declaration order and either returns a fully filled binding or throws with the first child
 * it could not find.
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

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

public final class ExamTextShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaTextView toolsCopy;

  @NonNull
  public final JBUIAlphaTextView toolsExport;

  @NonNull
  public final JBUIAlphaTextView toolsTranslate;

  public ExamTextShowBinding(@NonNull LinearLayout rootView, @NonNull View statusBar,
      @NonNull TextView textView, @NonNull JBUIAlphaImageView titleBack,
      @NonNull TextView titleView, @NonNull JBUIAlphaTextView toolsCopy,
      @NonNull JBUIAlphaTextView toolsExport, @NonNull JBUIAlphaTextView toolsTranslate) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.textView = textView;
    this.titleBack = titleBack;
    this.titleView = titleView;
    this.toolsCopy = toolsCopy;
    this.toolsExport = toolsExport;
    this.toolsTranslate = toolsTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamTextShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand overload that inflates with no parent; the returned root stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamTextShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params suited to
    // parent. The addView below then attaches it only on request, and it needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.exam_activity_text_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamTextShowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the lookup that failed. For
    // example, if text_show_tools_export is missing, toolsCopy has already been found and the
    // translate view is never searched.
    missingId: {
      id = R.id.text_show_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text_show_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_show_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.text_show_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.text_show_tools_copy;
      JBUIAlphaTextView toolsCopy = ViewBindings.findChildViewById(rootView, id);
      if (toolsCopy == null) {
        break missingId;
      }

      id = R.id.text_show_tools_export;
      JBUIAlphaTextView toolsExport = ViewBindings.findChildViewById(rootView, id);
      if (toolsExport == null) {
        break missingId;
      }

      id = R.id.text_show_tools_translate;
      JBUIAlphaTextView toolsTranslate = ViewBindings.findChildViewById(rootView, id);
      if (toolsTranslate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; getRoot then returns that narrower
      // type.
      return new ExamTextShowBinding((LinearLayout) rootView, statusBar, textView, titleBack,
          titleView, toolsCopy, toolsExport, toolsTranslate);
    }
    // This path runs only after a break and reports the resource name of the id stored last,
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
