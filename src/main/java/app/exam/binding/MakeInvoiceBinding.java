/*
 * Holds typed references to the views of the exam_activity_make_invoice layout so callers avoid
 * repeated id lookups. Either inflate overload builds the layout and passes its root to bind,
 * which looks up ten required child ids in a fixed order. bind then either constructs the binding
 * from all ten views or throws, naming the first id it could not find. Every field is final and
 * set once by the constructor, so a binding stays tied to the view tree it was built from.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class MakeInvoiceBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to LinearLayout, so a tree with any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView makeInvoiceButtonView;

  @NonNull
  public final View makeInvoiceStatusBar;

  @NonNull
  public final JBUIAlphaImageView makeInvoiceTitleBack;

  @NonNull
  public final TextView makeInvoiceTitleView;

  @NonNull
  public final AppCompatEditText miEmailEditView;

  @NonNull
  public final TextView miEmailTitleView;

  @NonNull
  public final AppCompatEditText miSuihaoEditView;

  @NonNull
  public final TextView miSuihaoTitleView;

  @NonNull
  public final AppCompatEditText miTaitouEditView;

  @NonNull
  public final TextView miTaitouTitleView;

  /**
   * Stores the given views as they are, with no lookup or null check of its own; bind only calls
   * it after all ten lookups succeed.
   */
  public MakeInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView makeInvoiceButtonView, @NonNull View makeInvoiceStatusBar,
      @NonNull JBUIAlphaImageView makeInvoiceTitleBack, @NonNull TextView makeInvoiceTitleView,
      @NonNull AppCompatEditText miEmailEditView, @NonNull TextView miEmailTitleView,
      @NonNull AppCompatEditText miSuihaoEditView, @NonNull TextView miSuihaoTitleView,
      @NonNull AppCompatEditText miTaitouEditView, @NonNull TextView miTaitouTitleView) {
    this.rootView = rootView;
    this.makeInvoiceButtonView = makeInvoiceButtonView;
    this.makeInvoiceStatusBar = makeInvoiceStatusBar;
    this.makeInvoiceTitleBack = makeInvoiceTitleBack;
    this.makeInvoiceTitleView = makeInvoiceTitleView;
    this.miEmailEditView = miEmailEditView;
    this.miEmailTitleView = miEmailTitleView;
    this.miSuihaoEditView = miSuihaoEditView;
    this.miSuihaoTitleView = miSuihaoTitleView;
    this.miTaitouEditView = miTaitouEditView;
    this.miTaitouTitleView = miTaitouTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static MakeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than parent,
    // which bind needs; a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.exam_activity_make_invoice, parent, false);
    // Attaching is done by hand after inflation; passing true requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.make_invoice_button_view;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // nothing there carries the id.
      JBUIRoundTextView makeInvoiceButtonView = ViewBindings.findChildViewById(rootView, id);
      if (makeInvoiceButtonView == null) {
        break missingId;
      }

      id = R.id.make_invoice_status_bar;
      View makeInvoiceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (makeInvoiceStatusBar == null) {
        break missingId;
      }

      id = R.id.make_invoice_title_back;
      JBUIAlphaImageView makeInvoiceTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (makeInvoiceTitleBack == null) {
        break missingId;
      }

      id = R.id.make_invoice_title_view;
      TextView makeInvoiceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (makeInvoiceTitleView == null) {
        break missingId;
      }

      id = R.id.mi_email_edit_view;
      AppCompatEditText miEmailEditView = ViewBindings.findChildViewById(rootView, id);
      if (miEmailEditView == null) {
        break missingId;
      }

      id = R.id.mi_email_title_view;
      TextView miEmailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (miEmailTitleView == null) {
        break missingId;
      }

      id = R.id.mi_suihao_edit_view;
      AppCompatEditText miSuihaoEditView = ViewBindings.findChildViewById(rootView, id);
      if (miSuihaoEditView == null) {
        break missingId;
      }

      id = R.id.mi_suihao_title_view;
      TextView miSuihaoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (miSuihaoTitleView == null) {
        break missingId;
      }

      id = R.id.mi_taitou_edit_view;
      AppCompatEditText miTaitouEditView = ViewBindings.findChildViewById(rootView, id);
      if (miTaitouEditView == null) {
        break missingId;
      }

      id = R.id.mi_taitou_title_view;
      TextView miTaitouTitleView = ViewBindings.findChildViewById(rootView, id);
      if (miTaitouTitleView == null) {
        break missingId;
      }

      return new MakeInvoiceBinding((LinearLayout) rootView, makeInvoiceButtonView,
          makeInvoiceStatusBar, makeInvoiceTitleBack, makeInvoiceTitleView, miEmailEditView,
          miEmailTitleView, miSuihaoEditView, miSuihaoTitleView, miTaitouEditView,
          miTaitouTitleView);
    }
    // Example: if mi_email_edit_view is absent, the first four lookups succeed, id is left at
    // R.id.mi_email_edit_view, and the message ends with its resource name in package:type/entry
    // form, ending id/mi_email_edit_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
