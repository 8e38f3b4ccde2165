/*
 * Holds typed references to the views of the exam_activity_image_edit layout, so callers avoid
 * repeated ID lookups. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an existing view to bind. Both paths end in bind, which checks that all four required child
 * views exist and builds a holder with final fields, or throws if any view is absent.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

public final class ImageEditActivityBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final FrameLayout imageEditFragContainer;

  @NonNull public final View imageEditStatusBar;

  @NonNull public final JBUIAlphaImageView imageEditTitleBack;

  @NonNull public final TextView imageEditTitleView;

  public ImageEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageEditFragContainer, @NonNull View imageEditStatusBar,
      @NonNull JBUIAlphaImageView imageEditTitleBack, @NonNull TextView imageEditTitleView) {
    this.rootView = rootView;
    this.imageEditFragContainer = imageEditFragContainer;
    this.imageEditStatusBar = imageEditStatusBar;
    this.imageEditTitleBack = imageEditTitleBack;
    this.imageEditTitleView = imageEditTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and the root's layout params from XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the inflater returns
    // the layout root rather than the parent. A given parent still supplies the layout params. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.exam_activity_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageEditActivityBinding bind(@NonNull View rootView) {
    // Each step stores its ID before the lookup, so after a break id names the first view in this
    // order that was not found.
    int id;
    missingId: {
      id = R.id.image_edit_frag_container;
      FrameLayout imageEditFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageEditFragContainer == null) {
        break missingId;
      }

      id = R.id.image_edit_status_bar;
      View imageEditStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (imageEditStatusBar == null) {
        break missingId;
      }

      id = R.id.image_edit_title_back;
      JBUIAlphaImageView imageEditTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imageEditTitleBack == null) {
        break missingId;
      }

      id = R.id.image_edit_title_view;
      TextView imageEditTitleView = ViewBindings.findChildViewById(rootView, id);
      if (imageEditTitleView == null) {
        break missingId;
      }

      return new ImageEditActivityBinding((LinearLayout) rootView, imageEditFragContainer,
          imageEditStatusBar, imageEditTitleBack, imageEditTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
