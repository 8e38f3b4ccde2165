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

import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Holds the rounded constraint-layout root and thirteen child views of
 * R.layout.exam_item_main_recent_view. Each view is found once in bind so callers reach them
 * through the fields.
 */
public final class MainRecentBinding implements b_2 {
  @j0_2
  public final JBUIRoundConstraintLayout rootView;

  @j0_2
  public final ImageView cflagView;

  @j0_2
  public final TextView dateView;

  @j0_2
  public final JBUIRoundFrameLayout imageContainer;

  @j0_2
  public final ImageView imageView;

  @j0_2
  public final TextView nameView;

  @j0_2
  public final TextView pagesView;

  @j0_2
  public final JBUIRoundTextView tagView;

  @j0_2
  public final JBUIAlphaLinearLayout toolsCloud;

  @j0_2
  public final ImageView toolsCloudImage;

  @j0_2
  public final JBUIAlphaTextView toolsCloudText;

  @j0_2
  public final JBUIRoundTextView toolsDelete;

  @j0_2
  public final JBUIRoundTextView toolsRename;

  @j0_2
  public final JBUIRoundTextView toolsShare;

  /**
   * Stores the views as given without any null check. bind performs the checks and is the route
   * that guarantees every field is set.
   */
  public MainRecentBinding(@j0_2 JBUIRoundConstraintLayout rootView,
      @j0_2 ImageView mainRecentCflagView, @j0_2 TextView mainRecentDateView,
      @j0_2 JBUIRoundFrameLayout mainRecentImageContainer,
      @j0_2 ImageView mainRecentImageView, @j0_2 TextView mainRecentNameView,
      @j0_2 TextView mainRecentPagesView, @j0_2 JBUIRoundTextView mainRecentTagView,
      @j0_2 JBUIAlphaLinearLayout mainRecentToolsCloud,
      @j0_2 ImageView mainRecentToolsCloudImage,
      @j0_2 JBUIAlphaTextView mainRecentToolsCloudText,
      @j0_2 JBUIRoundTextView mainRecentToolsDelete,
      @j0_2 JBUIRoundTextView mainRecentToolsRename,
      @j0_2 JBUIRoundTextView mainRecentToolsShare) {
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
  @j0_2
  public JBUIRoundConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static MainRecentBinding inflate(@j0_2 LayoutInflater inflater) {
    // No parent is given here, so the root's layout_* attributes are dropped during inflation.
    // Nothing is attached.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static MainRecentBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root itself is returned and bound, then adds it to
    // parent only on request. attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.exam_item_main_recent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static MainRecentBinding bind(@j0_2 View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // On the first null lookup control leaves this block with id naming that view. Later views are
    // not looked up, so one failure is reported at a time, in field order.
    missingId: {
      id = R.id.main_recent_cflag_view;
      ImageView cflagView = (ImageView) c_2.a(rootView, id);
      if (cflagView == null) {
        break missingId;
      }

      id = R.id.main_recent_date_view;
      TextView dateView = (TextView) c_2.a(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.main_recent_image_container;
      JBUIRoundFrameLayout imageContainer = (JBUIRoundFrameLayout) c_2.a(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.main_recent_image_view;
      ImageView imageView = (ImageView) c_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.main_recent_name_view;
      TextView nameView = (TextView) c_2.a(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.main_recent_pages_view;
      TextView pagesView = (TextView) c_2.a(rootView, id);
      if (pagesView == null) {
        break missingId;
      }

      id = R.id.main_recent_tag_view;
      JBUIRoundTextView tagView = (JBUIRoundTextView) c_2.a(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.main_recent_tools_cloud;
      JBUIAlphaLinearLayout toolsCloud = (JBUIAlphaLinearLayout) c_2.a(rootView, id);
      if (toolsCloud == null) {
        break missingId;
      }

      id = R.id.main_recent_tools_cloud_image;
      ImageView toolsCloudImage = (ImageView) c_2.a(rootView, id);
      if (toolsCloudImage == null) {
        break missingId;
      }

      id = R.id.main_recent_tools_cloud_text;
      JBUIAlphaTextView toolsCloudText = (JBUIAlphaTextView) c_2.a(rootView, id);
      if (toolsCloudText == null) {
        break missingId;
      }

      id = R.id.main_recent_tools_delete;
      JBUIRoundTextView toolsDelete = (JBUIRoundTextView) c_2.a(rootView, id);
      if (toolsDelete == null) {
        break missingId;
      }

      id = R.id.main_recent_tools_rename;
      JBUIRoundTextView toolsRename = (JBUIRoundTextView) c_2.a(rootView, id);
      if (toolsRename == null) {
        break missingId;
      }

      id = R.id.main_recent_tools_share;
      JBUIRoundTextView toolsShare = (JBUIRoundTextView) c_2.a(rootView, id);
      if (toolsShare == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The layout root must be a
      // JBUIRoundConstraintLayout, or the cast throws ClassCastException.
      return new MainRecentBinding((JBUIRoundConstraintLayout) rootView, cflagView, dateView,
          imageContainer, imageView, nameView, pagesView, tagView, toolsCloud, toolsCloudImage,
          toolsCloudText, toolsDelete, toolsRename, toolsShare);
    }
    // The message carries the resource name of the first missing id, which is easier to trace than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
