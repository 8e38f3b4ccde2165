/*
 * Holds references to the views of the exam_item_file_cate_normal layout, whose root is a
 * JBUIRoundConstraintLayout, so a caller can fill one file entry without repeated lookups. Both
 * inflate overloads lead into bind, which finds each of the 15 child views by an id prefixed
 * scan_file_item_ in a fixed order and passes them to the constructor. A binding is returned only
 * when all 15 are present. The first missing id ends binding with a NullPointerException naming
 * it, and a root of another class fails the cast in bind.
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

public final class ScanFileItemBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final JBUIRoundTextView cexpireView;

  @NonNull
  public final ImageView cflagView;

  @NonNull
  public final TextView dateView;

  /**
   * Declared as plain View, so any view class under scan_file_item_divider_view satisfies bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final JBUIRoundFrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView pagesView;

  /**
   * 文件标签
   */
  @NonNull
  public final JBUIRoundTextView tagView;

  /**
   * toolsCloud, toolsCloudImage and toolsCloudText are each found by their own id rather than
   * through one another. bind requires all three, so a layout without any one of them fails to
   * bind.
   */
  @NonNull
  public final JBUIAlphaLinearLayout toolsCloud;

  @NonNull
  public final ImageView toolsCloudImage;

  @NonNull
  public final JBUIAlphaTextView toolsCloudText;

  /**
   * 文件--删除按钮
   */
  @NonNull
  public final JBUIRoundTextView toolsDelete;

  @NonNull
  public final JBUIRoundTextView toolsRename;

  /**
   * 文件--分享
   */
  @NonNull
  public final JBUIRoundTextView toolsShare;

  /**
   * Stores the given references without checks; instances returned by bind always receive non-null
   * views.
   */
  public ScanFileItemBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull JBUIRoundTextView cexpireView, @NonNull ImageView cflagView,
      @NonNull TextView dateView, @NonNull View dividerView,
      @NonNull JBUIRoundFrameLayout imageContainer, @NonNull ImageView imageView,
      @NonNull TextView nameView, @NonNull TextView pagesView, @NonNull JBUIRoundTextView tagView,
      @NonNull JBUIAlphaLinearLayout toolsCloud, @NonNull ImageView toolsCloudImage,
      @NonNull JBUIAlphaTextView toolsCloudText, @NonNull JBUIRoundTextView toolsDelete,
      @NonNull JBUIRoundTextView toolsRename, @NonNull JBUIRoundTextView toolsShare) {
    this.rootView = rootView;
    this.cexpireView = cexpireView;
    this.cflagView = cflagView;
    this.dateView = dateView;
    this.dividerView = dividerView;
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

  /**
   * Returns the JBUIRoundConstraintLayout root stored at construction, narrowing the View type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at parent.addView. A
   * non-null parent with false still supplies layout params to the root during inflation.
   */
  @NonNull
  public static ScanFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the item itself, not parent.
    // Adding happens afterwards but before bind, so a failed bind leaves the item already inside
    // parent.
    View root = inflater.inflate(R.layout.exam_item_file_cate_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanFileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Success returns inside the labeled block, and any null lookup breaks out to the failure path
    // below. For example, a missing scan_file_item_tag_view stops binding at the ninth lookup,
    // before any tools view is searched.
    missingId: {
      id = R.id.scan_file_item_cexpire_view;
      JBUIRoundTextView cexpireView = ViewBindings.findChildViewById(rootView, id);
      if (cexpireView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_cflag_view;
      ImageView cflagView = ViewBindings.findChildViewById(rootView, id);
      if (cflagView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_image_container;
      JBUIRoundFrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.scan_file_item_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_pages_view;
      TextView pagesView = ViewBindings.findChildViewById(rootView, id);
      if (pagesView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tag_view;
      JBUIRoundTextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tools_cloud;
      JBUIAlphaLinearLayout toolsCloud = ViewBindings.findChildViewById(rootView, id);
      if (toolsCloud == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tools_cloud_image;
      ImageView toolsCloudImage = ViewBindings.findChildViewById(rootView, id);
      if (toolsCloudImage == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tools_cloud_text;
      JBUIAlphaTextView toolsCloudText = ViewBindings.findChildViewById(rootView, id);
      if (toolsCloudText == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tools_delete;
      JBUIRoundTextView toolsDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolsDelete == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tools_rename;
      JBUIRoundTextView toolsRename = ViewBindings.findChildViewById(rootView, id);
      if (toolsRename == null) {
        break missingId;
      }

      id = R.id.scan_file_item_tools_share;
      JBUIRoundTextView toolsShare = ViewBindings.findChildViewById(rootView, id);
      if (toolsShare == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the five JBUIRoundTextView
      // views, so their order must match the constructor's parameters or views land in the wrong
      // fields without a compile error.
      return new ScanFileItemBinding((JBUIRoundConstraintLayout) rootView, cexpireView, cflagView,
          dateView, dividerView, imageContainer, imageView, nameView, pagesView, tagView,
          toolsCloud, toolsCloudImage, toolsCloudText, toolsDelete, toolsRename, toolsShare);
    }
    // id holds the last id tried, which is the missing one, and getResourceName yields its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
