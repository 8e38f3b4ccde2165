/*
 * Holds direct references to the thirteen named child views of a classify-error list item plus its
 * rounded root layout, so callers avoid repeated lookups. Both inflate overloads lead into bind,
 * which resolves each id in a fixed order inside a labelled block. The first id that resolves to
 * null breaks out of the block, and the id left in the shared local names the missing view in the
 * thrown exception. Every field is final and set once in the constructor.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ClassifyErrorItemBinding implements ViewBinding {
  /**
   * The item's root as returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView clafyItemErrCexpireView;

  @NonNull
  public final ImageView clafyItemErrCflagView;

  @NonNull
  public final TextView clafyItemErrDateView;

  @NonNull
  public final ImageView clafyItemErrImageView;

  @NonNull
  public final TextView clafyItemErrNameView;

  @NonNull
  public final TextView clafyItemErrPagesView;

  @NonNull
  public final JBUIRoundTextView clafyItemErrTagView;

  @NonNull
  public final JBUIAlphaLinearLayout clafyItemErrToolsCloud;

  @NonNull
  public final ImageView clafyItemErrToolsCloudImage;

  @NonNull
  public final JBUIAlphaTextView clafyItemErrToolsCloudText;

  @NonNull
  public final JBUIRoundTextView clafyItemErrToolsDelete;

  @NonNull
  public final JBUIRoundTextView clafyItemErrToolsRename;

  @NonNull
  public final JBUIRoundTextView clafyItemErrToolsShare;

  /**
   * Only stores the references and does no lookups or null checks, so callers building it directly
   * must supply every view themselves.
   */
  public ClassifyErrorItemBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView clafyItemErrCexpireView,
      @NonNull ImageView clafyItemErrCflagView, @NonNull TextView clafyItemErrDateView,
      @NonNull ImageView clafyItemErrImageView, @NonNull TextView clafyItemErrNameView,
      @NonNull TextView clafyItemErrPagesView, @NonNull JBUIRoundTextView clafyItemErrTagView,
      @NonNull JBUIAlphaLinearLayout clafyItemErrToolsCloud,
      @NonNull ImageView clafyItemErrToolsCloudImage,
      @NonNull JBUIAlphaTextView clafyItemErrToolsCloudText,
      @NonNull JBUIRoundTextView clafyItemErrToolsDelete,
      @NonNull JBUIRoundTextView clafyItemErrToolsRename,
      @NonNull JBUIRoundTextView clafyItemErrToolsShare) {
    this.rootView = rootView;
    this.clafyItemErrCexpireView = clafyItemErrCexpireView;
    this.clafyItemErrCflagView = clafyItemErrCflagView;
    this.clafyItemErrDateView = clafyItemErrDateView;
    this.clafyItemErrImageView = clafyItemErrImageView;
    this.clafyItemErrNameView = clafyItemErrNameView;
    this.clafyItemErrPagesView = clafyItemErrPagesView;
    this.clafyItemErrTagView = clafyItemErrTagView;
    this.clafyItemErrToolsCloud = clafyItemErrToolsCloud;
    this.clafyItemErrToolsCloudImage = clafyItemErrToolsCloudImage;
    this.clafyItemErrToolsCloudText = clafyItemErrToolsCloudText;
    this.clafyItemErrToolsDelete = clafyItemErrToolsDelete;
    this.clafyItemErrToolsRename = clafyItemErrToolsRename;
    this.clafyItemErrToolsShare = clafyItemErrToolsShare;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the item's own root rather than parent; parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.exam_item_classify_error, parent, false);
    // Attaching is done by hand here; passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyErrorItemBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    // Lookups run in order and break out on the first null, so only the earliest missing view is
    // reported and later ids are never searched.
    missingId: {
      id = R.id.clafy_item_err_cexpire_view;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id.
      JBUIRoundTextView clafyItemErrCexpireView = ViewBindings.findChildViewById(rootView, id);
      if (clafyItemErrCexpireView == null) {
        break missingId;
      }

      id = R.id.clafy_item_err_cflag_view;
      ImageView clafyItemErrCflagView = ViewBindings.findChildViewById(rootView, id);
      if (clafyItemErrCflagView == null) {
        break missingId;
      }

      id = R.id.clafy_item_err_date_view;
      TextView clafyItemErrDateView = ViewBindings.findChildViewById(rootView, id);
      if (clafyItemErrDateView == null) {
        break missingId;
      }

      id = R.id.clafy_item_err_image_view;
      ImageView clafyItemErrImageView = ViewBindings.findChildViewById(rootView, id);
      if (clafyItemErrImageView == null) {
        break missingId;
      }

      id = R.id.clafy_item_err_name_view;
      TextView clafyItemErrNameView = ViewBindings.findChildViewById(rootView, id);
      if (clafyItemErrNameView == null) {
        break missingId;
      }

      id = R.id.clafy_item_err_pages_view;
      TextView clafyItemErrPagesView = ViewBindings.findChildViewById(rootView, id);
      if (clafyItemErrPagesView == null) {
        break missingId;
      }

      id = R.id.clafy_item_err_tag_view;
      JBUIRoundTextView clafyItemErrTagView = ViewBindings.findChildViewById(rootView, id);
      if (clafyItemErrTagView == null) {
        break missingId;
      }

      id = R.id.clafy_item_err_tools_cloud;
      JBUIAlphaLinearLayout clafyItemErrToolsCloud = ViewBindings.findChildViewById(rootView, id);
      if (clafyItemErrToolsCloud == null) {
        break missingId;
      }

      id = R.id.clafy_item_err_tools_cloud_image;
      ImageView clafyItemErrToolsCloudImage = ViewBindings.findChildViewById(rootView, id);
      if (clafyItemErrToolsCloudImage == null) {
        break missingId;
      }

      id = R.id.clafy_item_err_tools_cloud_text;
      JBUIAlphaTextView clafyItemErrToolsCloudText = ViewBindings.findChildViewById(rootView, id);
      if (clafyItemErrToolsCloudText == null) {
        break missingId;
      }

      id = R.id.clafy_item_err_tools_delete;
      JBUIRoundTextView clafyItemErrToolsDelete = ViewBindings.findChildViewById(rootView, id);
      if (clafyItemErrToolsDelete == null) {
        break missingId;
      }

      id = R.id.clafy_item_err_tools_rename;
      JBUIRoundTextView clafyItemErrToolsRename = ViewBindings.findChildViewById(rootView, id);
      if (clafyItemErrToolsRename == null) {
        break missingId;
      }

      id = R.id.clafy_item_err_tools_share;
      JBUIRoundTextView clafyItemErrToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (clafyItemErrToolsShare == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the view passed in is not a JBUIRoundLinearLayout.
      return new ClassifyErrorItemBinding((JBUIRoundLinearLayout) rootView, clafyItemErrCexpireView,
          clafyItemErrCflagView, clafyItemErrDateView, clafyItemErrImageView, clafyItemErrNameView,
          clafyItemErrPagesView, clafyItemErrTagView, clafyItemErrToolsCloud,
          clafyItemErrToolsCloudImage, clafyItemErrToolsCloudText, clafyItemErrToolsDelete,
          clafyItemErrToolsRename, clafyItemErrToolsShare);
    }
    // Turns the failing id into its full resource name; for example, if the tag view is absent, id
    // holds R.id.clafy_item_err_tag_view and the message ends in id/clafy_item_err_tag_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
