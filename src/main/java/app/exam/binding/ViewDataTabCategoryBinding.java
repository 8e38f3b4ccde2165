package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnevan.exampaper.R;

import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Binding for exam_view_h_tab_category_entity: a FrameLayout root with a single text view.
 */
public final class ViewDataTabCategoryBinding implements b_2 {
  @j0_2
  public final FrameLayout rootView;

  @j0_2
  public final TextView viewDataTabCategoryText;

  public ViewDataTabCategoryBinding(@j0_2 FrameLayout rootView,
      @j0_2 TextView viewDataTabCategoryText) {
    this.rootView = rootView;
    this.viewDataTabCategoryText = viewDataTabCategoryText;
  }

  @Override
  @j0_2
  public FrameLayout a() {
    return rootView;
  }

  @j0_2
  public static ViewDataTabCategoryBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ViewDataTabCategoryBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.exam_view_h_tab_category_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ViewDataTabCategoryBinding bind(@j0_2 View rootView) {
    // The id is stored first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.view_data_tab_category_text;
      TextView viewDataTabCategoryText = c_2.a(rootView, id);
      if (viewDataTabCategoryText == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root makes this cast throw
      // ClassCastException.
      return new ViewDataTabCategoryBinding((FrameLayout) rootView, viewDataTabCategoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
