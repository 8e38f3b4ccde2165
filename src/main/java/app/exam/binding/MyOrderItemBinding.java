package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Holds the root and the thirteen child views of the exam_item_my_order layout, so callers need no
 * further id lookups.
 */
public final class MyOrderItemBinding implements b_2 {
  @j0_2
  public final JBUIRoundLinearLayout rootView;

  @j0_2
  public final TextView myOrderItemCopy;

  @j0_2
  public final JBUIRoundTextView myOrderItemMakeInvoice;

  @j0_2
  public final JBUIRoundTextView myOrderItemMakeRefund;

  @j0_2
  public final TextView myOrderItemMethodTitle;

  @j0_2
  public final TextView myOrderItemMethodValue;

  @j0_2
  public final TextView myOrderItemOrderNumber;

  @j0_2
  public final TextView myOrderItemOrderTitle;

  @j0_2
  public final TextView myOrderItemPaytimeTitle;

  @j0_2
  public final TextView myOrderItemPaytimeValue;

  @j0_2
  public final TextView myOrderItemPriceUnit;

  @j0_2
  public final TextView myOrderItemPriceView;

  @j0_2
  public final TextView myOrderItemState;

  @j0_2
  public final TextView myOrderItemVipTitle;

  public MyOrderItemBinding(@j0_2 JBUIRoundLinearLayout rootView,
      @j0_2 TextView myOrderItemCopy, @j0_2 JBUIRoundTextView myOrderItemMakeInvoice,
      @j0_2 JBUIRoundTextView myOrderItemMakeRefund, @j0_2 TextView myOrderItemMethodTitle,
      @j0_2 TextView myOrderItemMethodValue, @j0_2 TextView myOrderItemOrderNumber,
      @j0_2 TextView myOrderItemOrderTitle, @j0_2 TextView myOrderItemPaytimeTitle,
      @j0_2 TextView myOrderItemPaytimeValue, @j0_2 TextView myOrderItemPriceUnit,
      @j0_2 TextView myOrderItemPriceView, @j0_2 TextView myOrderItemState,
      @j0_2 TextView myOrderItemVipTitle) {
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

  /**
   * Returns the same root view that bind received, typed as the layout's root class.
   */
  @Override
  @j0_2
  public JBUIRoundLinearLayout a() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the container is known.
   */
  @j0_2
  public static MyOrderItemBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is used for
   * addView.
   */
  @j0_2
  public static MyOrderItemBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately below so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.exam_item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null result, so only one absent id is
   * reported even when several are missing.
   */
  @j0_2
  public static MyOrderItemBinding bind(@j0_2 View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.my_order_item_copy;
      TextView myOrderItemCopy = c_2.a(rootView, id);
      if (myOrderItemCopy == null) {
        break missingId;
      }

      id = R.id.my_order_item_make_invoice;
      JBUIRoundTextView myOrderItemMakeInvoice = c_2.a(rootView, id);
      if (myOrderItemMakeInvoice == null) {
        break missingId;
      }

      id = R.id.my_order_item_make_refund;
      JBUIRoundTextView myOrderItemMakeRefund = c_2.a(rootView, id);
      if (myOrderItemMakeRefund == null) {
        break missingId;
      }

      id = R.id.my_order_item_method_title;
      TextView myOrderItemMethodTitle = c_2.a(rootView, id);
      if (myOrderItemMethodTitle == null) {
        break missingId;
      }

      id = R.id.my_order_item_method_value;
      TextView myOrderItemMethodValue = c_2.a(rootView, id);
      if (myOrderItemMethodValue == null) {
        break missingId;
      }

      id = R.id.my_order_item_order_number;
      TextView myOrderItemOrderNumber = c_2.a(rootView, id);
      if (myOrderItemOrderNumber == null) {
        break missingId;
      }

      id = R.id.my_order_item_order_title;
      TextView myOrderItemOrderTitle = c_2.a(rootView, id);
      if (myOrderItemOrderTitle == null) {
        break missingId;
      }

      id = R.id.my_order_item_paytime_title;
      TextView myOrderItemPaytimeTitle = c_2.a(rootView, id);
      if (myOrderItemPaytimeTitle == null) {
        break missingId;
      }

      id = R.id.my_order_item_paytime_value;
      TextView myOrderItemPaytimeValue = c_2.a(rootView, id);
      if (myOrderItemPaytimeValue == null) {
        break missingId;
      }

      id = R.id.my_order_item_price_unit;
      TextView myOrderItemPriceUnit = c_2.a(rootView, id);
      if (myOrderItemPriceUnit == null) {
        break missingId;
      }

      id = R.id.my_order_item_price_view;
      TextView myOrderItemPriceView = c_2.a(rootView, id);
      if (myOrderItemPriceView == null) {
        break missingId;
      }

      id = R.id.my_order_item_state;
      TextView myOrderItemState = c_2.a(rootView, id);
      if (myOrderItemState == null) {
        break missingId;
      }

      id = R.id.my_order_item_vip_title;
      TextView myOrderItemVipTitle = c_2.a(rootView, id);
      if (myOrderItemVipTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a JBUIRoundLinearLayout; any other root
      // throws ClassCastException here.
      return new MyOrderItemBinding((JBUIRoundLinearLayout) rootView, myOrderItemCopy,
          myOrderItemMakeInvoice, myOrderItemMakeRefund, myOrderItemMethodTitle,
          myOrderItemMethodValue, myOrderItemOrderNumber, myOrderItemOrderTitle,
          myOrderItemPaytimeTitle, myOrderItemPaytimeValue, myOrderItemPriceUnit,
          myOrderItemPriceView, myOrderItemState, myOrderItemVipTitle);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, if
    // my_order_item_state is absent, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
