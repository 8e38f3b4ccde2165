/*
 * Binds one item of the text scan list layout: a FrameLayout root with an image, a check image, a
 * plain mask View and two JBUIRoundTextView labels, pageView and recodView. inflate creates the
 * tree from exam_item_text_scan_list and passes the root to bind. bind finds the five children by
 * id and returns a binding, or throws naming the first missing id.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * ViewBinding for {@code exam_item_text_scan_list.xml}.
 */
public final class TextScanItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView textScanListImageView;

  /**
   * Typed as plain View, so the layout may declare this id on any view class and the lookup still
   * succeeds.
   */
  @NonNull
  public final View maskView;

  /**
   * pageView and recodView share a type; the ids in bind are the only thing that keeps them apart.
   */
  @NonNull
  public final JBUIRoundTextView pageView;

  @NonNull
  public final JBUIRoundTextView recodView;

  public TextScanItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView textScanListCheckView, @NonNull ImageView textScanListImageView,
      @NonNull View textScanListMaskView, @NonNull JBUIRoundTextView textScanListPageView,
      @NonNull JBUIRoundTextView textScanListRecodView) {
    this.rootView = rootView;
    this.checkView = textScanListCheckView;
    this.textScanListImageView = textScanListImageView;
    this.maskView = textScanListMaskView;
    this.pageView = textScanListPageView;
    this.recodView = textScanListRecodView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself, while parent, when given, still supplies
    // its layout params; attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.exam_item_text_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextScanItemBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception.
    int id;
    // The five lookups run in the order check, image, mask, page, recod. If the mask and page
    // views are both missing, the third step breaks and the message names
    // text_scan_list_mask_view.
    missingId: {
      id = R.id.text_scan_list_check_view;
      ImageView textScanListCheckView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListCheckView == null) {
        break missingId;
      }

      id = R.id.text_scan_list_image_view;
      ImageView textScanListImageView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListImageView == null) {
        break missingId;
      }

      id = R.id.text_scan_list_mask_view;
      View textScanListMaskView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListMaskView == null) {
        break missingId;
      }

      id = R.id.text_scan_list_page_view;
      JBUIRoundTextView textScanListPageView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListPageView == null) {
        break missingId;
      }

      id = R.id.text_scan_list_recod_view;
      JBUIRoundTextView textScanListRecodView = ViewBindings.findChildViewById(rootView, id);
      if (textScanListRecodView == null) {
        break missingId;
      }

      // All five children were found; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new TextScanItemBinding((FrameLayout) rootView, textScanListCheckView,
          textScanListImageView, textScanListMaskView, textScanListPageView, textScanListRecodView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
