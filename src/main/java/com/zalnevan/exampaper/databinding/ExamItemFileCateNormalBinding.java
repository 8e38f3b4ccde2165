/*
 * Wraps the exam_item_file_cate_normal layout so callers reach its sixteen views through typed
 * final fields. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * each required child by id in a fixed order, casts the root to JBUIRoundConstraintLayout and
 * hands everything to the constructor. Compared with the error item binding, it requires
 * scan_file_item_image_container, does not look up scan_file_item_choose_view, and expects a
 * different root type. A binding keeps no state beyond these references. If a child is missing,
 * bind throws instead of returning.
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
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamItemFileCateNormalBinding implements ViewBinding {
  /**
   * Holds the view given to bind, typed as the layout's root class; getRoot hands back this same
   * reference.
   */
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final JBUIRoundTextView scanFileItemCexpireView;

  @NonNull
  public final ImageView scanFileItemCflagView;

  @NonNull
  public final TextView scanFileItemDateView;

  @NonNull
  public final View scanFileItemDividerView;

  @NonNull
  public final JBUIRoundFrameLayout scanFileItemImageContainer;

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

  public ExamItemFileCateNormalBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull JBUIRoundTextView scanFileItemCexpireView, @NonNull ImageView scanFileItemCflagView,
      @NonNull TextView scanFileItemDateView, @NonNull View scanFileItemDividerView,
      @NonNull JBUIRoundFrameLayout scanFileItemImageContainer,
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
    this.scanFileItemDateView = scanFileItemDateView;
    this.scanFileItemDividerView = scanFileItemDividerView;
    this.scanFileItemImageContainer = scanFileItemImageContainer;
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
   * Narrows the ViewBinding return type to JBUIRoundConstraintLayout so callers get
   * constraint-layout methods without casting.
   */
  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. The inflated root then has no parent to resolve
   * its layout_ attributes against.
   */
  @NonNull
  public static ExamItemFileCateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamItemFileCateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes parent, so the root receives
    // layout params built for that parent. The call returns the root view itself, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.exam_item_file_cate_normal, parent, false);
    // attachToParent true with a null parent fails on addView. The root is attached before bind
    // checks its children, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an already inflated tree whose root is a JBUIRoundConstraintLayout and which contains
   * all fifteen child ids below that root. A root of another class passes every lookup and then
   * fails at the cast with ClassCastException.
   */
  @NonNull
  public static ExamItemFileCateNormalBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each step records its id before searching, so a failure carries the right id out of the
      // block. With scan_file_item_image_container and scan_file_item_tools_delete both absent,
      // the container is checked fifth and is the only one named.
      id = R.id.scan_file_item_cexpire_view;
      // Searches the descendants of rootView for this id and gets null when none matches. A match
      // of an unexpected class throws ClassCastException at this assignment instead of taking the
      // break.
      JBUIRoundTextView scanFileItemCexpireView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemCexpireView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_cflag_view;
      ImageView scanFileItemCflagView = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemCflagView == null) {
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

      id = R.id.scan_file_item_image_container;
      // This lookup is required here but has no counterpart in the error item binding, so a view
      // tree lacking this container cannot be bound by this class.
      JBUIRoundFrameLayout scanFileItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanFileItemImageContainer == null) {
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

      // Only reached after every lookup produced a view, so all constructor arguments are non-null
      // here.
      return new ExamItemFileCateNormalBinding((JBUIRoundConstraintLayout) rootView,
          scanFileItemCexpireView, scanFileItemCflagView, scanFileItemDateView,
          scanFileItemDividerView, scanFileItemImageContainer, scanFileItemImageView,
          scanFileItemNameView, scanFileItemPagesView, scanFileItemTagView, scanFileItemToolsCloud,
          scanFileItemToolsCloudImage, scanFileItemToolsCloudText, scanFileItemToolsDelete,
          scanFileItemToolsRename, scanFileItemToolsShare);
    }
    // Runs only after a break, so id names the first view that was not found; getResourceName
    // expands it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException carrying that name, so no half-filled
    // binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
