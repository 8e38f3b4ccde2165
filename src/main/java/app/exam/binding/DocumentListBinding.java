/*
 * Gives typed, final references to the nineteen views of the document list screen layout, rooted
 * at a LinearLayout. Both inflate methods end in bind, which also accepts a root inflated
 * elsewhere. bind resolves eighteen children one by one, in alphabetical order of field name. It
 * either builds the binding from all of them or throws a NullPointerException carrying the
 * resource name of the first id it could not find. Nothing is cached between calls: each bind
 * repeats every lookup and returns a new instance.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

public final class DocumentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaTextView addView;

  @NonNull
  public final JBUIAlphaTextView complete;

  @NonNull
  public final LinearLayout normalModeContainer;

  /**
   * Typed as a TextView, not a layout, despite the container in its name. bind fails with a
   * ClassCastException if the view under that id is not a TextView.
   */
  @NonNull
  public final TextView orderTipsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JBUIAlphaTextView selectAll;

  @NonNull
  public final LinearLayout selectModeContainer;

  /**
   * A plain View: bind only asks that some view carries this id, whatever its class.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaTextView toolsDelete;

  @NonNull
  public final JBUIAlphaTextView toolsExport;

  @NonNull
  public final JBUIAlphaTextView toolsOrder;

  @NonNull
  public final JBUIAlphaTextView toolsRealDelete;

  @NonNull
  public final JBUIAlphaTextView toolsRealExport;

  @NonNull
  public final JBUIAlphaTextView toolsRealShare;

  @NonNull
  public final JBUIAlphaTextView toolsRealStb;

  @NonNull
  public final JBUIAlphaTextView toolsShare;

  /**
   * Takes the nineteen views by position. Many share the type JBUIAlphaTextView, so swapping two
   * of those arguments still compiles yet binds the wrong view to a field.
   */
  public DocumentListBinding(@NonNull LinearLayout rootView, @NonNull JBUIAlphaTextView addView,
      @NonNull JBUIAlphaTextView complete, @NonNull LinearLayout normalModeContainer,
      @NonNull TextView orderTipsContainer, @NonNull RecyclerView recyclerView,
      @NonNull JBUIAlphaTextView selectAll, @NonNull LinearLayout selectModeContainer,
      @NonNull View statusBar, @NonNull JBUIAlphaImageView titleBack, @NonNull TextView titleView,
      @NonNull JBUIAlphaTextView toolsDelete, @NonNull JBUIAlphaTextView toolsExport,
      @NonNull JBUIAlphaTextView toolsOrder, @NonNull JBUIAlphaTextView toolsRealDelete,
      @NonNull JBUIAlphaTextView toolsRealExport, @NonNull JBUIAlphaTextView toolsRealShare,
      @NonNull JBUIAlphaTextView toolsRealStb, @NonNull JBUIAlphaTextView toolsShare) {
    this.rootView = rootView;
    this.addView = addView;
    this.complete = complete;
    this.normalModeContainer = normalModeContainer;
    this.orderTipsContainer = orderTipsContainer;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.selectModeContainer = selectModeContainer;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
    this.titleView = titleView;
    this.toolsDelete = toolsDelete;
    this.toolsExport = toolsExport;
    this.toolsOrder = toolsOrder;
    this.toolsRealDelete = toolsRealDelete;
    this.toolsRealExport = toolsRealExport;
    this.toolsRealShare = toolsRealShare;
    this.toolsRealStb = toolsRealStb;
    this.toolsShare = toolsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params come from parent.
    // The add happens below only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.exam_fragment_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // A view added to the layout also needs a lookup here, a field and a constructor argument.
      // The lookups follow field order, so that order also decides which id a failure reports.
      id = R.id.ddf_list_add_view;
      JBUIAlphaTextView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.ddf_list_complete;
      JBUIAlphaTextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.ddf_list_normal_mode_container;
      LinearLayout normalModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalModeContainer == null) {
        break missingId;
      }

      id = R.id.ddf_list_order_tips_container;
      TextView orderTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderTipsContainer == null) {
        break missingId;
      }

      id = R.id.ddf_list_recycler_view;
      // Only the presence and type of the RecyclerView are checked here; this binding sets no
      // adapter or layout manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ddf_list_select_all;
      JBUIAlphaTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.ddf_list_select_mode_container;
      LinearLayout selectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectModeContainer == null) {
        break missingId;
      }

      id = R.id.ddf_list_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.ddf_list_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.ddf_list_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.ddf_list_tools_delete;
      JBUIAlphaTextView toolsDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolsDelete == null) {
        break missingId;
      }

      id = R.id.ddf_list_tools_export;
      JBUIAlphaTextView toolsExport = ViewBindings.findChildViewById(rootView, id);
      if (toolsExport == null) {
        break missingId;
      }

      id = R.id.ddf_list_tools_order;
      JBUIAlphaTextView toolsOrder = ViewBindings.findChildViewById(rootView, id);
      if (toolsOrder == null) {
        break missingId;
      }

      // The toolsReal views are checked right after toolsOrder and before toolsShare, following
      // the alphabetical order of the field names.
      id = R.id.ddf_list_tools_real_delete;
      JBUIAlphaTextView toolsRealDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolsRealDelete == null) {
        break missingId;
      }

      id = R.id.ddf_list_tools_real_export;
      JBUIAlphaTextView toolsRealExport = ViewBindings.findChildViewById(rootView, id);
      if (toolsRealExport == null) {
        break missingId;
      }

      id = R.id.ddf_list_tools_real_share;
      JBUIAlphaTextView toolsRealShare = ViewBindings.findChildViewById(rootView, id);
      if (toolsRealShare == null) {
        break missingId;
      }

      id = R.id.ddf_list_tools_real_stb;
      JBUIAlphaTextView toolsRealStb = ViewBindings.findChildViewById(rootView, id);
      if (toolsRealStb == null) {
        break missingId;
      }

      id = R.id.ddf_list_tools_share;
      JBUIAlphaTextView toolsShare = ViewBindings.findChildViewById(rootView, id);
      if (toolsShare == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root cast fails with
      // ClassCastException if bind was handed something other than a LinearLayout.
      return new DocumentListBinding((LinearLayout) rootView, addView, complete,
          normalModeContainer, orderTipsContainer, recyclerView, selectAll, selectModeContainer,
          statusBar, titleBack, titleView, toolsDelete, toolsExport, toolsOrder, toolsRealDelete,
          toolsRealExport, toolsRealShare, toolsRealStb, toolsShare);
    }
    // id still holds the value set just before the failed lookup, so with only titleView absent
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
