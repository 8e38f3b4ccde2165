/*
 * Binds the home tools layout, whose only required child is a RecyclerView, straight into a
 * caller-supplied parent instead of giving it a root of its own. As a result, the binding's root
 * is that parent.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class HomeMainToolsBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final RecyclerView recyclerView;

  public HomeMainToolsBinding(@NonNull View rootView,
      @NonNull RecyclerView homeToolsViewRecyclerView) {
    this.root = rootView;
    this.recyclerView = homeToolsViewRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HomeMainToolsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check fails fast with the
    // parameter name instead of failing later inside inflation or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when parent is non-null, so the layout's views
    // become parent's children and the return value is not needed. bind then searches parent
    // itself, and parent becomes the binding's root.
    inflater.inflate(R.layout.exam_view_home_main_tools, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMainToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_tools_view_recycler_view;
      RecyclerView homeToolsViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeToolsViewRecyclerView == null) {
        break missingId;
      }

      return new HomeMainToolsBinding(rootView, homeToolsViewRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
