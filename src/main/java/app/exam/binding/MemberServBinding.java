/*
 * Binds the exam_dialog_member_serv layout, whose root is a rounded linear layout, to typed fields
 * for six required children: a button, a close image, a divider, a tab row, a title and a pager.
 * inflate creates the tree detached, adds it to a parent only if asked, then passes it to bind.
 * bind resolves every child by id and builds the holder only when none is missing; otherwise it
 * throws, naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class MemberServBinding implements ViewBinding {
  @NonNull
  public final JBUIRoundLinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView buttonView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Plain field assignment; each field drops the memberServ prefix of its matching parameter.
   */
  public MemberServBinding(@NonNull JBUIRoundLinearLayout rootView,
      @NonNull JBUIRoundTextView memberServButtonView, @NonNull ImageView memberServCloseView,
      @NonNull View memberServDividerView, @NonNull TabLayout memberServTabView,
      @NonNull TextView memberServTitleView, @NonNull ViewPager2 memberServViewPager) {
    this.rootView = rootView;
    this.buttonView = memberServButtonView;
    this.closeView = memberServCloseView;
    this.dividerView = memberServDividerView;
    this.tabView = memberServTabView;
    this.titleView = memberServTitleView;
    this.viewPager = memberServViewPager;
  }

  @Override
  @NonNull
  public JBUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberServBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberServBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so the addView below is the
    // only place the root joins the parent. A true attachToParent with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.exam_dialog_member_serv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberServBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all failures a single exit: a null lookup breaks out with id still
    // set to the view just searched. For example, a layout without member_serv_tab_view leaves id
    // at that value and skips the remaining two lookups.
    missingId: {
      id = R.id.member_serv_button_view;
      JBUIRoundTextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.member_serv_close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.member_serv_divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.member_serv_tab_view;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.member_serv_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.member_serv_view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails unless the layout root is that
      // rounded linear layout type.
      return new MemberServBinding((JBUIRoundLinearLayout) rootView, buttonView, closeView,
          dividerView, tabView, titleView, viewPager);
    }
    // Runs only after a break, turning the id of the missing child into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
