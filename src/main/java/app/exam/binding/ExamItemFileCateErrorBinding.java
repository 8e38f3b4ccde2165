/*
 * Binds the exam_item_file_cate_error layout, rooted at a JBUIRoundLinearLayout, to fifteen typed
 * child views. The inflate overloads build the view tree and hand it to bind. bind checks each id
 * in a fixed order and returns a binding only when all fifteen are found; otherwise it throws with
 * the name of the first missing id. The binding exposes views only: it holds no data and sets no
 * listeners, so whoever holds it fills in the texts and images.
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

public final class ExamItemFileCateErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to JBUIRoundLinearLayout, so the layout's root
   * must be that class or a subclass.
   */
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView scanFileItemCexpireView;

  @NonNull
  public final ImageView scanFileItemCflagView;

  @NonNull
  public final JBUIRoundTextView scanFileItemChooseView;

  @NonNull
  public final TextView scanFileItemDateView;

  @NonNull
  public final View scanFileItemDividerView;

  @NonNull
  public final ImageView scanFileItemImageView;

  @NonNull
  public final TextView scanFileItemNameView;

  @NonNull
  public final TextView scanFileItemPagesView;

  @NonNull
  public final JBUIRoundTextView scanFileItemTagView;

  /**
   * This container and the image and text fields after it are each looked up from rootView, like
   * every other field, and not from one another.
   */
  @NonNull
  public final JBUIAlphaLinearLayout scanFileItemToolsCloud;

  @NonNull
  public final ImageView scanFileItemToolsCloudImage;

  @NonNull
  public final JBUIAlphaTextView scanFileItemToolsCloudText;

  @NonNull
  public final JBUIRoundTextView scanFileItemToolsDelete;

  @NonNull
  public final JBUIRoundTextView scanFileItemToolsRename;

  @NonNull
  public final JBUIRoundTextView scanFileItemToolsShare;

  /**
   * Arguments are matched by position alone. scanFileItemToolsDelete, scanFileItemToolsRename and
   * scanFileItemToolsShare are all JBUIRoundTextView, so reordering them here or in bind would
   * compile yet swap which view each field holds.
   */
  public ExamItemFileCateErrorBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView scanFileItemCexpireView,
      @NonNull ImageView scanFileItemCflagView, @NonNull JBUIRoundTextView scanFileItemChooseView,
      @NonNull TextView scanFileItemDateView, @NonNull View scanFileItemDividerView,
      @NonNull ImageView scanFileItemImageView, @NonNull TextView scanFileItemNameView,
      @NonNull TextView scanFileItemPagesView, @NonNull JBUIRoundTextView scanFileItemTagView,
      @NonNull JBUIAlphaLinearLayout scanFileItemToolsCloud,
      @NonNull ImageView scanFileItemToolsCloudImage,
      @NonNull JBUIAlphaTextView scanFileItemToolsCloudText,
      @NonNull JBUIRoundTextView scanFileItemToolsDelete,
      @NonNull JBUIRoundTextView scanFileItemToolsRename,
      @NonNull JBUIRoundTextView scanFileItemToolsShare) {
    this.rootView = rootView;
    this.scanFileItemCexpireView = scanFileItemCexpireView;
    this.scanFileItemCflagView = scanFileItemCflagView;
    this.scanFileItemChooseView = scanFileItemChooseView;
    this.scanFileItemDateView = scanFileItemDateView;
    this.scanFileItemDividerView = scanFileItemDividerView;
    this.scanFileItemImageView = scanFileItemImageView;
    this.scanFileItemNameView = scanFileItemNameView;
    this.scanFileItemPagesView = scanFileItemPagesView;
    this.scanFileItemTagView = scanFileItemTagView;
    this.scanFileItemToolsCloud = scanFileItemToolsCloud;
    this.scanFileItemToolsCloudImage = scanFileItemToolsCloudImage;
    this.scanFileItemToolsCloudText = scanFileItemToolsCloudText;
    this.scanFileItemToolsDelete = scanFileItemToolsDelete;
    this.scanFileItemToolsRename = scanFileItemToolsRename;
    this.scanFileItemToolsShare = scanFileItemToolsShare;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamItemFileCateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and its XML layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamItemFileCateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent, when given, is used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.exam_item_file_cate_error, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass both or
    // neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamItemFileCateErrorBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. The order
    // sets which one is reported: with the date and share views both absent, the message names
    // scan_file_item_date_view because it is checked earlier.
    missingId: {
      id = R.id.scan_file_item_cexpire_view;
      // A null result means no view below rootView has this id; a view of another class under the
      // id throws ClassCastException at this typed assignment instead.
      JBUIRoundTextView scanFileItemCexpireView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemCexpireView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_cflag_view;
      ImageView scanFileItemCflagView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemCflagView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_choose_view;
      JBUIRoundTextView scanFileItemChooseView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemChooseView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_date_view;
      TextView scanFileItemDateView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemDateView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_divider_view;
      View scanFileItemDividerView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemDividerView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_image_view;
      ImageView scanFileItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemImageView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_name_view;
      TextView scanFileItemNameView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemNameView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_pages_view;
      TextView scanFileItemPagesView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemPagesView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tag_view;
      JBUIRoundTextView scanFileItemTagView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemTagView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tools_cloud;
      // The view under this id must be a JBUIAlphaLinearLayout for the assignment to succeed.
      JBUIAlphaLinearLayout scanFileItemToolsCloud = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemToolsCloud == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tools_cloud_image;
      ImageView scanFileItemToolsCloudImage = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemToolsCloudImage == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tools_cloud_text;
      JBUIAlphaTextView scanFileItemToolsCloudText = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemToolsCloudText == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tools_delete;
      JBUIRoundTextView scanFileItemToolsDelete = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemToolsDelete == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tools_rename;
      JBUIRoundTextView scanFileItemToolsRename = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemToolsRename == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tools_share;
      JBUIRoundTextView scanFileItemToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemToolsShare == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root is cast only at this point, so a
      // missing child is reported before a wrong root type.
      return new ExamItemFileCateErrorBinding((JBUIRoundLinearLayout) rootView,
          scanFileItemCexpireView, scanFileItemCflagView, scanFileItemChooseView,
          scanFileItemDateView, scanFileItemDividerView, scanFileItemImageView,
          scanFileItemNameView, scanFileItemPagesView, scanFileItemTagView, scanFileItemToolsCloud,
          scanFileItemToolsCloudImage, scanFileItemToolsCloudText, scanFileItemToolsDelete,
          scanFileItemToolsRename, scanFileItemToolsShare);
    }
    // Resolves the failing int id to its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An incomplete layout surfaces as a NullPointerException, not as a resource exception, which
    // matters to any caller that catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
