/*
 * Binds the exam_item_scan_file_list layout, whose root is a JBUIRoundConstraintLayout, to
 * fourteen typed child view fields plus the root. Each inflate method inflates the layout and
 * passes its root to bind. bind looks up every child id in a fixed order and calls the constructor
 * only if all fourteen are found. A missing id ends bind with a NullPointerException naming the
 * first absent resource, so a binding returned by bind never holds a null field.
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
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Its only state is the final view references set once in the constructor, so each binding belongs
 * to exactly one inflated view tree.
 */
public final class ExamItemScanFileListBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value of getRoot; bind casts the view it receives to this
   * type.
   */
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final JBUIRoundTextView cexpireView;

  @NonNull
  public final ImageView cflagView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final JBUIRoundFrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView pagesView;

  @NonNull
  public final JBUIRoundTextView tagView;

  @NonNull
  public final JBUIAlphaLinearLayout toolsCloud;

  @NonNull
  public final ImageView toolsCloudImage;

  @NonNull
  public final JBUIAlphaTextView toolsCloudText;

  @NonNull
  public final JBUIRoundTextView toolsDelete;

  @NonNull
  public final JBUIRoundTextView toolsRename;

  @NonNull
  public final JBUIRoundTextView toolsShare;

  public ExamItemScanFileListBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull JBUIRoundTextView cexpireView, @NonNull ImageView cflagView,
      @NonNull TextView dateView, @NonNull JBUIRoundFrameLayout imageContainer,
      @NonNull ImageView imageView, @NonNull TextView nameView, @NonNull TextView pagesView,
      @NonNull JBUIRoundTextView tagView, @NonNull JBUIAlphaLinearLayout toolsCloud,
      @NonNull ImageView toolsCloudImage, @NonNull JBUIAlphaTextView toolsCloudText,
      @NonNull JBUIRoundTextView toolsDelete, @NonNull JBUIRoundTextView toolsRename,
      @NonNull JBUIRoundTextView toolsShare) {
    this.rootView = rootView;
    this.cexpireView = cexpireView;
    this.cflagView = cflagView;
    this.dateView = dateView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.nameView = nameView;
    this.pagesView = pagesView;
    this.tagView = tagView;
    this.toolsCloud = toolsCloud;
    this.toolsCloudImage = toolsCloudImage;
    this.toolsCloudText = toolsCloudText;
    this.toolsDelete = toolsDelete;
    this.toolsRename = toolsRename;
    this.toolsShare = toolsShare;
  }

  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamItemScanFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only so the root gets matching layout params. The root itself is
   * added when attachToParent is true, which then needs a non-null parent. Either way the same
   * root view is bound.
   */
  @NonNull
  public static ExamItemScanFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_item_scan_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamItemScanFileListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run in the order below, and the first null breaks out with id still set to that
    // resource. For example, with file_item_name_view absent, five lookups succeed, the sixth
    // breaks, and the message names file_item_name_view even if later ids are missing too.
    missingId: {
      id = R.id.file_item_cexpire_view;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id. A found view of another class fails on assignment with a ClassCastException instead.
      JBUIRoundTextView cexpireView = ViewBindings.findChildViewById(rootView, id);
      if (cexpireView == null) {
        break missingId;
      }

      id = R.id.file_item_cflag_view;
      ImageView cflagView = ViewBindings.findChildViewById(rootView, id);
      if (cflagView == null) {
        break missingId;
      }

      id = R.id.file_item_date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.file_item_image_container;
      JBUIRoundFrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.file_item_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.file_item_name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.file_item_pages_view;
      TextView pagesView = ViewBindings.findChildViewById(rootView, id);
      if (pagesView == null) {
        break missingId;
      }

      id = R.id.file_item_tag_view;
      JBUIRoundTextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.file_item_tools_cloud;
      // toolsCloud, toolsCloudImage and toolsCloudText are each looked up from the root, not from
      // one another. Their nesting in the layout therefore does not matter to bind, as long as
      // each is a descendant of the root.
      JBUIAlphaLinearLayout toolsCloud = ViewBindings.findChildViewById(rootView, id);
      if (toolsCloud == null) {
        break missingId;
      }

      id = R.id.file_item_tools_cloud_image;
      ImageView toolsCloudImage = ViewBindings.findChildViewById(rootView, id);
      if (toolsCloudImage == null) {
        break missingId;
      }

      id = R.id.file_item_tools_cloud_text;
      JBUIAlphaTextView toolsCloudText = ViewBindings.findChildViewById(rootView, id);
      if (toolsCloudText == null) {
        break missingId;
      }

      id = R.id.file_item_tools_delete;
      JBUIRoundTextView toolsDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolsDelete == null) {
        break missingId;
      }

      id = R.id.file_item_tools_rename;
      JBUIRoundTextView toolsRename = ViewBindings.findChildViewById(rootView, id);
      if (toolsRename == null) {
        break missingId;
      }

      id = R.id.file_item_tools_share;
      JBUIRoundTextView toolsShare = ViewBindings.findChildViewById(rootView, id);
      if (toolsShare == null) {
        break missingId;
      }

      // Every local here is non-null. The root cast throws a ClassCastException if the layout root
      // is not a JBUIRoundConstraintLayout.
      return new ExamItemScanFileListBinding((JBUIRoundConstraintLayout) rootView, cexpireView,
          cflagView, dateView, imageContainer, imageView, nameView, pagesView, tagView, toolsCloud,
          toolsCloudImage, toolsCloudText, toolsDelete, toolsRename, toolsShare);
    }
    // Only a break reaches this line. The id is resolved to its resource name for the message,
    // which names a single view even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
