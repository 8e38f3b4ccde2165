/*
 * Holds the root and thirteen child views of the recent-entry row layout as final fields, resolved
 * once at bind time. Both inflate overloads create the row and pass it to bind. bind looks up each
 * child by id in a fixed order and either returns a filled binding or throws, naming the first id
 * it could not find. The root must be a JBUIRoundConstraintLayout, because bind casts it and
 * getRoot returns that type.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;
import com.zalnevan.jbui.round.JBUIRoundFrameLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MainRecentBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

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

  /**
   * Stores the views as given, with no checks; bind is the path that guarantees none of them is
   * null.
   */
  public MainRecentBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull ImageView mainRecentCflagView, @NonNull TextView mainRecentDateView,
      @NonNull JBUIRoundFrameLayout mainRecentImageContainer,
      @NonNull ImageView mainRecentImageView, @NonNull TextView mainRecentNameView,
      @NonNull TextView mainRecentPagesView, @NonNull JBUIRoundTextView mainRecentTagView,
      @NonNull JBUIAlphaLinearLayout mainRecentToolsCloud,
      @NonNull ImageView mainRecentToolsCloudImage,
      @NonNull JBUIAlphaTextView mainRecentToolsCloudText,
      @NonNull JBUIRoundTextView mainRecentToolsDelete,
      @NonNull JBUIRoundTextView mainRecentToolsRename,
      @NonNull JBUIRoundTextView mainRecentToolsShare) {
    this.rootView = rootView;
    this.cflagView = mainRecentCflagView;
    this.dateView = mainRecentDateView;
    this.imageContainer = mainRecentImageContainer;
    this.imageView = mainRecentImageView;
    this.nameView = mainRecentNameView;
    this.pagesView = mainRecentPagesView;
    this.tagView = mainRecentTagView;
    this.toolsCloud = mainRecentToolsCloud;
    this.toolsCloudImage = mainRecentToolsCloudImage;
    this.toolsCloudText = mainRecentToolsCloudText;
    this.toolsDelete = mainRecentToolsDelete;
    this.toolsRename = mainRecentToolsRename;
    this.toolsShare = mainRecentToolsShare;
  }

  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // parent and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually below, so the returned view is
    // the row itself rather than parent; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.exam_item_main_recent_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every break jumps past the block with id still set to the lookup that failed; for example,
    // if the date view is absent, id is main_recent_date_view and the cflag lookup before it has
    // already succeeded.
    missingId: {
      id = R.id.main_recent_cflag_view;
      // The cast throws ClassCastException, not the NullPointerException below, if a view with
      // this id exists but has another type.
      ImageView cflagView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cflagView == null) {
        break missingId;
      }

      id = R.id.main_recent_date_view;
      TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.main_recent_image_container;
      // Custom widget types are looked up the same way as platform ones; only the cast differs.
      JBUIRoundFrameLayout imageContainer = (JBUIRoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.main_recent_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.main_recent_name_view;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.main_recent_pages_view;
      TextView pagesView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pagesView == null) {
        break missingId;
      }

      id = R.id.main_recent_tag_view;
      JBUIRoundTextView tagView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.main_recent_tools_cloud;
      JBUIAlphaLinearLayout toolsCloud = (JBUIAlphaLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolsCloud == null) {
        break missingId;
      }

      id = R.id.main_recent_tools_cloud_image;
      ImageView toolsCloudImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolsCloudImage == null) {
        break missingId;
      }

      id = R.id.main_recent_tools_cloud_text;
      JBUIAlphaTextView toolsCloudText = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolsCloudText == null) {
        break missingId;
      }

      id = R.id.main_recent_tools_delete;
      JBUIRoundTextView toolsDelete = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolsDelete == null) {
        break missingId;
      }

      id = R.id.main_recent_tools_rename;
      JBUIRoundTextView toolsRename = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolsRename == null) {
        break missingId;
      }

      id = R.id.main_recent_tools_share;
      JBUIRoundTextView toolsShare = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolsShare == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a JBUIRoundConstraintLayout; binding any
      // other view that happens to hold all these ids fails here.
      return new MainRecentBinding((JBUIRoundConstraintLayout) rootView, cflagView, dateView,
          imageContainer, imageView, nameView, pagesView, tagView, toolsCloud, toolsCloudImage,
          toolsCloudText, toolsDelete, toolsRename, toolsShare);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
