/*
 * Holds typed references to one order row's layout: a JBUIRoundLinearLayout root and thirteen
 * child views, mostly TextViews plus two JBUIRoundTextViews. inflate uses
 * R.layout.exam_item_my_order and passes the root to bind. bind checks the thirteen ids in field
 * order and returns a binding only if all exist; otherwise it throws a NullPointerException that
 * names the first absent id. Instances keep only the final view fields set by the constructor.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MyOrderItemBinding implements ViewBinding {
  /**
   * The root type comes from the cast in bind, so a row layout whose root is not a
   * JBUIRoundLinearLayout fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final TextView myOrderItemCopy;

  /**
   * These two fields are declared as JBUIRoundTextView, not TextView, so bind needs the views at
   * their ids to be of that class or a subclass.
   */
  @NonNull
  public final JBUIRoundTextView myOrderItemMakeInvoice;

  @NonNull
  public final JBUIRoundTextView myOrderItemMakeRefund;

  @NonNull
  public final TextView myOrderItemMethodTitle;

  @NonNull
  public final TextView myOrderItemMethodValue;

  @NonNull
  public final TextView myOrderItemOrderNumber;

  @NonNull
  public final TextView myOrderItemOrderTitle;

  @NonNull
  public final TextView myOrderItemPaytimeTitle;

  @NonNull
  public final TextView myOrderItemPaytimeValue;

  @NonNull
  public final TextView myOrderItemPriceUnit;

  @NonNull
  public final TextView myOrderItemPriceView;

  @NonNull
  public final TextView myOrderItemState;

  @NonNull
  public final TextView myOrderItemVipTitle;

  /**
   * Assigns the views as given with no null checks; the guarantee that all are present comes only
   * from bind.
   */
  public MyOrderItemBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull TextView myOrderItemCopy, @NonNull JBUIRoundTextView myOrderItemMakeInvoice,
      @NonNull JBUIRoundTextView myOrderItemMakeRefund, @NonNull TextView myOrderItemMethodTitle,
      @NonNull TextView myOrderItemMethodValue, @NonNull TextView myOrderItemOrderNumber,
      @NonNull TextView myOrderItemOrderTitle, @NonNull TextView myOrderItemPaytimeTitle,
      @NonNull TextView myOrderItemPaytimeValue, @NonNull TextView myOrderItemPriceUnit,
      @NonNull TextView myOrderItemPriceView, @NonNull TextView myOrderItemState,
      @NonNull TextView myOrderItemVipTitle) {
    this.rootView = rootView;
    this.myOrderItemCopy = myOrderItemCopy;
    this.myOrderItemMakeInvoice = myOrderItemMakeInvoice;
    this.myOrderItemMakeRefund = myOrderItemMakeRefund;
    this.myOrderItemMethodTitle = myOrderItemMethodTitle;
    this.myOrderItemMethodValue = myOrderItemMethodValue;
    this.myOrderItemOrderNumber = myOrderItemOrderNumber;
    this.myOrderItemOrderTitle = myOrderItemOrderTitle;
    this.myOrderItemPaytimeTitle = myOrderItemPaytimeTitle;
    this.myOrderItemPaytimeValue = myOrderItemPaytimeValue;
    this.myOrderItemPriceUnit = myOrderItemPriceUnit;
    this.myOrderItemPriceView = myOrderItemPriceView;
    this.myOrderItemState = myOrderItemState;
    this.myOrderItemVipTitle = myOrderItemVipTitle;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root is created without container layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false in this call because with true the inflater returns parent rather than
    // the row root, and bind would then search the wrong view. parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.exam_item_my_order, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error.
    int id;
    // Every null lookup breaks here, leaving id set to the failed resource id, and control skips
    // the return to reach the error below.
    missingId: {
      id = R.id.my_order_item_copy;
      // Lookups run in field order, so if both the copy view and the vip title view are missing,
      // the error names only my_order_item_copy.
      TextView myOrderItemCopy = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemCopy == null) {
        break missingId;
      }

      id = R.id.my_order_item_make_invoice;
      // A view found at this id that is not a JBUIRoundTextView raises ClassCastException at this
      // assignment instead of reaching the null check.
      JBUIRoundTextView myOrderItemMakeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemMakeInvoice == null) {
        break missingId;
      }

      id = R.id.my_order_item_make_refund;
      JBUIRoundTextView myOrderItemMakeRefund = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemMakeRefund == null) {
        break missingId;
      }

      id = R.id.my_order_item_method_title;
      TextView myOrderItemMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemMethodTitle == null) {
        break missingId;
      }

      id = R.id.my_order_item_method_value;
      TextView myOrderItemMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemMethodValue == null) {
        break missingId;
      }

      id = R.id.my_order_item_order_number;
      TextView myOrderItemOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemOrderNumber == null) {
        break missingId;
      }

      id = R.id.my_order_item_order_title;
      TextView myOrderItemOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemOrderTitle == null) {
        break missingId;
      }

      id = R.id.my_order_item_paytime_title;
      TextView myOrderItemPaytimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemPaytimeTitle == null) {
        break missingId;
      }

      id = R.id.my_order_item_paytime_value;
      TextView myOrderItemPaytimeValue = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemPaytimeValue == null) {
        break missingId;
      }

      id = R.id.my_order_item_price_unit;
      TextView myOrderItemPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemPriceUnit == null) {
        break missingId;
      }

      id = R.id.my_order_item_price_view;
      TextView myOrderItemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemPriceView == null) {
        break missingId;
      }

      id = R.id.my_order_item_state;
      TextView myOrderItemState = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemState == null) {
        break missingId;
      }

      id = R.id.my_order_item_vip_title;
      TextView myOrderItemVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemVipTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views.
      return new MyOrderItemBinding((JBUIRoundLinearLayout) rootView, myOrderItemCopy,
          myOrderItemMakeInvoice, myOrderItemMakeRefund, myOrderItemMethodTitle,
          myOrderItemMethodValue, myOrderItemOrderNumber, myOrderItemOrderTitle,
          myOrderItemPaytimeTitle, myOrderItemPaytimeValue, myOrderItemPriceUnit,
          myOrderItemPriceView, myOrderItemState, myOrderItemVipTitle);
    }
    // getResourceName gives the full name, such as package:id/my_order_item_state when the state
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so catch blocks for that type also catch
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
