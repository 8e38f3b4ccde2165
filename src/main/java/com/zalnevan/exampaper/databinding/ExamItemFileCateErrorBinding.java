/*
 * Wraps the exam_item_file_cate_error layout so callers reach its sixteen views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind finds every required child by id in a fixed order, casts the root to
 * JBUIRoundLinearLayout and passes all of them to the constructor. Once built, a binding holds no
 * other state and its fields never point at different views. If any child is absent, no binding is
 * made and bind throws, naming the first id that was not found.
 */
package com.zalnevan.exampaper.databinding;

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
   * The same object that was passed to bind, kept under its layout root type; getRoot returns it
   * unchanged.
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

  public ExamItemFileCateErrorBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView scanFileItemCexpireView, @NonNull ImageView scanFileItemCflagView,
      @NonNull JBUIRoundTextView scanFileItemChooseView, @NonNull TextView scanFileItemDateView,
      @NonNull View scanFileItemDividerView, @NonNull ImageView scanFileItemImageView,
      @NonNull TextView scanFileItemNameView, @NonNull TextView scanFileItemPagesView,
      @NonNull JBUIRoundTextView scanFileItemTagView,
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

  /**
   * Returns the concrete JBUIRoundLinearLayout rather than a plain View, so callers can use its
   * type without a cast while still satisfying ViewBinding.
   */
  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The root's layout_ attributes then have
   * no parent to build layout params from, so use the three-argument form when the row's size must
   * follow its container.
   */
  @NonNull
  public static ExamItemFileCateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamItemFileCateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always passes false.
    // That way attaching is decided below, and the inflater returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.exam_item_file_cate_error, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so a missing child throws while the row is
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation. rootView must already hold all fifteen child ids below it and must
   * itself be a JBUIRoundLinearLayout, or the cast at the end throws ClassCastException after
   * every lookup has succeeded.
   */
  @NonNull
  public static ExamItemFileCateErrorBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The checks run in this fixed order and id always holds the one being tried, so only the
      // earliest missing view is reported. For example, with both scan_file_item_date_view and
      // scan_file_item_tools_share absent, the block stops at the date view and the message names
      // it alone.
      id = R.id.scan_file_item_cexpire_view;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when nothing matches. The result is taken as the declared type, so a child of another
      // class with this id fails with ClassCastException rather than null.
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

      // Reached only when all fifteen lookups returned views; the cast ties this binding to a root
      // that is a JBUIRoundLinearLayout.
      return new ExamItemFileCateErrorBinding((JBUIRoundLinearLayout) rootView,
          scanFileItemCexpireView, scanFileItemCflagView, scanFileItemChooseView,
          scanFileItemDateView, scanFileItemDividerView, scanFileItemImageView, scanFileItemNameView,
          scanFileItemPagesView, scanFileItemTagView, scanFileItemToolsCloud,
          scanFileItemToolsCloudImage, scanFileItemToolsCloudText, scanFileItemToolsDelete,
          scanFileItemToolsRename, scanFileItemToolsShare);
    }
    // Only reached through a break, so id holds the first lookup that failed; getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing layout child as a NullPointerException, and no partly built binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
