/*
 * Gives typed access to the fourteen views of the exam_fragment_text_scan_list layout: the
 * LinearLayout root plus thirteen children, including a RecyclerView, two LinearLayout containers
 * and several JBUI alpha and round views. inflate builds the tree without attaching it, adds it to
 * a parent when asked, and passes the root to bind. bind looks up the thirteen child ids one after
 * another and stops at the first that is missing, throwing an exception that names it; otherwise
 * it returns a binding holding all of them. The fields are final, so one binding stays tied to one
 * inflated tree.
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
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class TextScanListBinding implements ViewBinding {
  /**
   * Layout root; bind casts the view it receives to LinearLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaImageView textScanFragListAddView;

  @NonNull
  public final JBUIAlphaImageView textScanFragListMoreView;

  /**
   * Held only as a reference; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView textScanFragListRecyclerView;

  @NonNull
  public final JBUIAlphaTextView textScanFragListSelectAll;

  /**
   * Found by id below the root and kept apart from rootView, though both are LinearLayout.
   */
  @NonNull
  public final LinearLayout textScanFragListSelectModeContainer;

  @NonNull
  public final JBUIRoundTextView textScanFragListSelectShare;

  @NonNull
  public final LinearLayout textScanFragListShowModeContainer;

  @NonNull
  public final View textScanFragListStatusBar;

  @NonNull
  public final JBUIAlphaImageView textScanFragListTitleBack;

  @NonNull
  public final TextView textScanFragListTitleView;

  @NonNull
  public final JBUIAlphaTextView textScanFragListToolsCopy;

  @NonNull
  public final JBUIAlphaTextView textScanFragListToolsExport;

  @NonNull
  public final JBUIAlphaTextView textScanFragListToolsTranslate;

  /**
   * Copies each argument into its field without lookups or null checks; bind calls it only once
   * all thirteen views were found.
   */
  public TextScanListBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView textScanFragListAddView,
      @NonNull JBUIAlphaImageView textScanFragListMoreView,
      @NonNull RecyclerView textScanFragListRecyclerView,
      @NonNull JBUIAlphaTextView textScanFragListSelectAll,
      @NonNull LinearLayout textScanFragListSelectModeContainer,
      @NonNull JBUIRoundTextView textScanFragListSelectShare,
      @NonNull LinearLayout textScanFragListShowModeContainer, @NonNull View textScanFragListStatusBar,
      @NonNull JBUIAlphaImageView textScanFragListTitleBack,
      @NonNull TextView textScanFragListTitleView,
      @NonNull JBUIAlphaTextView textScanFragListToolsCopy,
      @NonNull JBUIAlphaTextView textScanFragListToolsExport,
      @NonNull JBUIAlphaTextView textScanFragListToolsTranslate) {
    this.rootView = rootView;
    this.textScanFragListAddView = textScanFragListAddView;
    this.textScanFragListMoreView = textScanFragListMoreView;
    this.textScanFragListRecyclerView = textScanFragListRecyclerView;
    this.textScanFragListSelectAll = textScanFragListSelectAll;
    this.textScanFragListSelectModeContainer = textScanFragListSelectModeContainer;
    this.textScanFragListSelectShare = textScanFragListSelectShare;
    this.textScanFragListShowModeContainer = textScanFragListShowModeContainer;
    this.textScanFragListStatusBar = textScanFragListStatusBar;
    this.textScanFragListTitleBack = textScanFragListTitleBack;
    this.textScanFragListTitleView = textScanFragListTitleView;
    this.textScanFragListToolsCopy = textScanFragListToolsCopy;
    this.textScanFragListToolsExport = textScanFragListToolsExport;
    this.textScanFragListToolsTranslate = textScanFragListToolsTranslate;
  }

  /**
   * Returns the constructor's LinearLayout, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a container
   * and nothing is attached.
   */
  @NonNull
  public static TextScanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, which bind needs;
    // a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.exam_fragment_text_scan_list, parent, false);
    // Attachment happens here instead, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextScanListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // First of thirteen lookups in declaration order; when several ids are missing, the earliest
      // in this order is the one reported.
      id = R.id.text_scan_frag_list_add_view;
      JBUIAlphaImageView textScanFragListAddView = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListAddView == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_more_view;
      JBUIAlphaImageView textScanFragListMoreView = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListMoreView == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_recycler_view;
      RecyclerView textScanFragListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_select_all;
      JBUIAlphaTextView textScanFragListSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListSelectAll == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_select_mode_container;
      // findChildViewById returns a generic type, so if the view under this id is not a
      // LinearLayout the assignment throws a ClassCastException rather than yielding null; the
      // same holds for every typed lookup here.
      LinearLayout textScanFragListSelectModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListSelectModeContainer == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_select_share;
      JBUIRoundTextView textScanFragListSelectShare = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListSelectShare == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_show_mode_container;
      LinearLayout textScanFragListShowModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListShowModeContainer == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_status_bar;
      View textScanFragListStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListStatusBar == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_title_back;
      JBUIAlphaImageView textScanFragListTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListTitleBack == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_title_view;
      TextView textScanFragListTitleView = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListTitleView == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_tools_copy;
      JBUIAlphaTextView textScanFragListToolsCopy = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListToolsCopy == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_tools_export;
      JBUIAlphaTextView textScanFragListToolsExport = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListToolsExport == null) {
        break missingId;
      }

      id = R.id.text_scan_frag_list_tools_translate;
      JBUIAlphaTextView textScanFragListToolsTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textScanFragListToolsTranslate == null) {
        break missingId;
      }

      // Reached only when none of the thirteen lookups returned null.
      return new TextScanListBinding((LinearLayout) rootView, textScanFragListAddView,
          textScanFragListMoreView, textScanFragListRecyclerView, textScanFragListSelectAll,
          textScanFragListSelectModeContainer, textScanFragListSelectShare,
          textScanFragListShowModeContainer, textScanFragListStatusBar, textScanFragListTitleBack,
          textScanFragListTitleView, textScanFragListToolsCopy, textScanFragListToolsExport,
          textScanFragListToolsTranslate);
    }
    // Example: if text_scan_frag_list_tools_copy is absent but the ten earlier ids exist, id still
    // holds R.id.text_scan_frag_list_tools_copy and the message ends with its resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
