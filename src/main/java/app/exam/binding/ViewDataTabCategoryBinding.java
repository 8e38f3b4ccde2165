/*
 * Holds typed references to the tab category view: a FrameLayout root and its single TextView.
 * inflate uses R.layout.exam_view_h_tab_category_entity and hands the root to bind. bind returns a
 * binding only when the text view is found and otherwise throws a NullPointerException naming its
 * id.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnevan.exampaper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewDataTabCategoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView viewDataTabCategoryText;

  public ViewDataTabCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView viewDataTabCategoryText) {
    this.rootView = rootView;
    this.viewDataTabCategoryText = viewDataTabCategoryText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the root itself rather than parent, which bind needs.
    // Attaching happens through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.exam_view_h_tab_category_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataTabCategoryBinding bind(@NonNull View rootView) {
    // The id is stored first, so a missing view can be named in the error.
    int id;
    // A null lookup breaks out here, skipping the constructor with id still set.
    missingId: {
      id = R.id.view_data_tab_category_text;
      TextView viewDataTabCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (viewDataTabCategoryText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other class fails with
      // ClassCastException.
      return new ViewDataTabCategoryBinding((FrameLayout) rootView, viewDataTabCategoryText);
    }
    // Resolves the id to a name such as package:id/view_data_tab_category_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
