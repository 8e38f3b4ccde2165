/*
 * Binds the exam_activity_text_trans_detail layout to twenty-two typed child views plus its
 * LinearLayout root. inflate builds the tree, and bind looks each child up by id in a fixed order.
 * bind returns a holder only when every child exists and throws on the first gap. Several fields
 * carry names that differ from the ids they hold, so the constructor shows which view lands in
 * which field; for example, the view with id text_trans_detail_empty_view is stored as
 * textTransDetailErrorView.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.basetool.widget.ExamVipCoverWidget;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.zalnevan.jbui.widget.JBUILoadingView;

public final class TextTransDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view with id text_trans_detail_compare_view.
   */
  @NonNull
  public final JBUIRoundTextView textTransDetailOriginToggle;

  /**
   * Holds the scroll view with id text_trans_detail_content_view.
   */
  @NonNull
  public final NestedScrollView textTransDetailResultView;

  @NonNull
  public final ExamVipCoverWidget textTransDetailCoverView;

  /**
   * Holds the view with id text_trans_detail_empty_view.
   */
  @NonNull
  public final LinearLayout textTransDetailErrorView;

  /**
   * Holds the view with id text_trans_detail_loading_view.
   */
  @NonNull
  public final JBUILoadingView textTransDetailProgressView;

  /**
   * Holds the view with id text_trans_detail_more_view.
   */
  @NonNull
  public final JBUIAlphaImageView textTransDetailMoreButton;

  @NonNull
  public final ImageView textTransDetailOriginImage;

  /**
   * Holds the view with id text_trans_detail_retry_view.
   */
  @NonNull
  public final JBUIRoundTextView textTransDetailRetryButton;

  /**
   * Holds the view with id text_trans_detail_show_view, not a view with a content-named id; the
   * scroll view with text_trans_detail_content_view sits in textTransDetailResultView.
   */
  @NonNull
  public final TextView textTransDetailContentText;

  @NonNull
  public final View textTransDetailStatusBar;

  /**
   * Holds the view with id text_trans_detail_text_container; unlike most fields here, its name has
   * no textTransDetail prefix.
   */
  @NonNull
  public final LinearLayout textContainer;

  /**
   * Holds the view with id text_trans_detail_title_back.
   */
  @NonNull
  public final JBUIAlphaImageView textTransDetailBackButton;

  /**
   * Copy, export and save each pair a container field with a Lock image field. The lock fields
   * hold the ids ending in _vip; for example, textTransDetailCopyLock is
   * text_trans_detail_tools_copy_vip.
   */
  @NonNull
  public final ConstraintLayout textTransDetailCopyButton;

  @NonNull
  public final ImageView textTransDetailCopyLock;

  /**
   * Holds the view with id text_trans_detail_tools_delete.
   */
  @NonNull
  public final JBUIAlphaTextView textTransDetailDeleteButton;

  @NonNull
  public final ConstraintLayout textTransDetailExportButton;

  @NonNull
  public final ImageView textTransDetailExportLock;

  /**
   * Holds the view with id text_trans_detail_tools_save_to_album.
   */
  @NonNull
  public final ConstraintLayout textTransDetailSaveButton;

  @NonNull
  public final ImageView textTransDetailSaveLock;

  /**
   * Holds the view with id text_trans_language_arrow; the two language fields below hold
   * text_trans_language_from and text_trans_language_to.
   */
  @NonNull
  public final ImageView languageArrow;

  @NonNull
  public final TextView textTransDetailSourceLanguage;

  @NonNull
  public final TextView textTransDetailTargetLanguage;

  /**
   * The parameter order matches the order of bind's lookups and of its positional call, which is
   * alphabetical by id. A new child must be added at the same position in both places.
   */
  public TextTransDetailBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView textTransDetailCompareView,
      @NonNull NestedScrollView textTransDetailContentView,
      @NonNull ExamVipCoverWidget textTransDetailCoverView,
      @NonNull LinearLayout textTransDetailEmptyView,
      @NonNull JBUILoadingView textTransDetailLoadingView,
      @NonNull JBUIAlphaImageView textTransDetailMoreView,
      @NonNull ImageView textTransDetailOriginImage,
      @NonNull JBUIRoundTextView textTransDetailRetryView, @NonNull TextView textTransDetailShowView,
      @NonNull View textTransDetailStatusBar, @NonNull LinearLayout textTransDetailTextContainer,
      @NonNull JBUIAlphaImageView textTransDetailTitleBack,
      @NonNull ConstraintLayout textTransDetailToolsCopy,
      @NonNull ImageView textTransDetailToolsCopyVip,
      @NonNull JBUIAlphaTextView textTransDetailToolsDelete,
      @NonNull ConstraintLayout textTransDetailToolsExport,
      @NonNull ImageView textTransDetailToolsExportVip,
      @NonNull ConstraintLayout textTransDetailToolsSaveToAlbum,
      @NonNull ImageView textTransDetailToolsSaveToAlbumVip,
      @NonNull ImageView textTransLanguageArrow, @NonNull TextView textTransLanguageFrom,
      @NonNull TextView textTransLanguageTo) {
    this.rootView = rootView;
    // From here on, each parameter named after its id is stored in a field whose name may differ;
    // the assignments below are the only record of that mapping.
    this.textTransDetailOriginToggle = textTransDetailCompareView;
    this.textTransDetailResultView = textTransDetailContentView;
    this.textTransDetailCoverView = textTransDetailCoverView;
    this.textTransDetailErrorView = textTransDetailEmptyView;
    this.textTransDetailProgressView = textTransDetailLoadingView;
    this.textTransDetailMoreButton = textTransDetailMoreView;
    this.textTransDetailOriginImage = textTransDetailOriginImage;
    this.textTransDetailRetryButton = textTransDetailRetryView;
    this.textTransDetailContentText = textTransDetailShowView;
    this.textTransDetailStatusBar = textTransDetailStatusBar;
    this.textContainer = textTransDetailTextContainer;
    this.textTransDetailBackButton = textTransDetailTitleBack;
    this.textTransDetailCopyButton = textTransDetailToolsCopy;
    this.textTransDetailCopyLock = textTransDetailToolsCopyVip;
    this.textTransDetailDeleteButton = textTransDetailToolsDelete;
    this.textTransDetailExportButton = textTransDetailToolsExport;
    this.textTransDetailExportLock = textTransDetailToolsExportVip;
    this.textTransDetailSaveButton = textTransDetailToolsSaveToAlbum;
    this.textTransDetailSaveLock = textTransDetailToolsSaveToAlbumVip;
    this.languageArrow = textTransLanguageArrow;
    this.textTransDetailSourceLanguage = textTransLanguageFrom;
    this.textTransDetailTargetLanguage = textTransLanguageTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTransDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; the root is attached afterwards, and
    // only when attachToParent is true, which then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.exam_activity_text_trans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTransDetailBinding bind(@NonNull View rootView) {
    int id;
    // The twenty-two lookups run in order, and the first null breaks out with id naming that view,
    // so later views are never checked. For example, if both the cover view and the retry view
    // were absent, the message names only text_trans_detail_cover_view.
    missingId: {
      id = R.id.text_trans_detail_compare_view;
      JBUIRoundTextView compareView = ViewBindings.findChildViewById(rootView, id);
      if (compareView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_cover_view;
      ExamVipCoverWidget coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_loading_view;
      JBUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_more_view;
      JBUIAlphaImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_origin_image;
      ImageView originImage = ViewBindings.findChildViewById(rootView, id);
      if (originImage == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_retry_view;
      JBUIRoundTextView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_show_view;
      TextView showView = ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_status_bar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_text_container;
      // This lookup's result becomes the textContainer field, which is also declared as a
      // LinearLayout, so the root type and this child share a type.
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_title_back;
      JBUIAlphaImageView titleBackView = ViewBindings.findChildViewById(rootView, id);
      if (titleBackView == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_tools_copy;
      ConstraintLayout toolsCopy = ViewBindings.findChildViewById(rootView, id);
      if (toolsCopy == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_tools_copy_vip;
      ImageView toolsCopyVip = ViewBindings.findChildViewById(rootView, id);
      if (toolsCopyVip == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_tools_delete;
      JBUIAlphaTextView toolsDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolsDelete == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_tools_export;
      ConstraintLayout toolsExport = ViewBindings.findChildViewById(rootView, id);
      if (toolsExport == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_tools_export_vip;
      ImageView toolsExportVip = ViewBindings.findChildViewById(rootView, id);
      if (toolsExportVip == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_tools_save_to_album;
      ConstraintLayout toolsSaveToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (toolsSaveToAlbum == null) {
        break missingId;
      }

      id = R.id.text_trans_detail_tools_save_to_album_vip;
      ImageView toolsSaveToAlbumVip = ViewBindings.findChildViewById(rootView, id);
      if (toolsSaveToAlbumVip == null) {
        break missingId;
      }

      id = R.id.text_trans_language_arrow;
      ImageView languageArrow = ViewBindings.findChildViewById(rootView, id);
      if (languageArrow == null) {
        break missingId;
      }

      id = R.id.text_trans_language_from;
      TextView languageFrom = ViewBindings.findChildViewById(rootView, id);
      if (languageFrom == null) {
        break missingId;
      }

      id = R.id.text_trans_language_to;
      TextView languageTo = ViewBindings.findChildViewById(rootView, id);
      if (languageTo == null) {
        break missingId;
      }

      // The arguments are positional, and several share a declared type: five are ImageView, three
      // TextView and three ConstraintLayout. Swapping two of the same type still compiles but puts
      // the views in the wrong fields. The cast throws if the layout root is not a LinearLayout.
      return new TextTransDetailBinding((LinearLayout) rootView, compareView, contentView,
          coverView, emptyView, loadingView, moreView, originImage, retryView, showView,
          statusBarView, textContainer, titleBackView, toolsCopy, toolsCopyVip, toolsDelete,
          toolsExport, toolsExportVip, toolsSaveToAlbum, toolsSaveToAlbumVip, languageArrow,
          languageFrom, languageTo);
    }
    // Runs only after a break; id is then the resource id of the missing child, resolved to its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
