package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.kyleduo.switchbutton.SwitchButton;

import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Holds the views of exam_activity_direct_push. The root must be a LinearLayout, and all four
 * children must exist.
 */
public final class DirectPushActivityBinding implements b_2 {
  @j0_2
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @j0_2
  public final View directPushStatusBar;

  @j0_2
  public final SwitchButton directPushSwitchView;

  @j0_2
  public final JBUIAlphaImageView directPushTitleBack;

  @j0_2
  public final TextView directPushTitleView;

  public DirectPushActivityBinding(@j0_2 LinearLayout rootView,
      @j0_2 View directPushStatusBar, @j0_2 SwitchButton directPushSwitchView,
      @j0_2 JBUIAlphaImageView directPushTitleBack, @j0_2 TextView directPushTitleView) {
    this.rootView = rootView;
    this.directPushStatusBar = directPushStatusBar;
    this.directPushSwitchView = directPushSwitchView;
    this.directPushTitleBack = directPushTitleBack;
    this.directPushTitleView = directPushTitleView;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static DirectPushActivityBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static DirectPushActivityBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of parent. Parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.exam_activity_direct_push, parent, false);
    // parent must be non-null when attaching. A failed bind below still leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static DirectPushActivityBinding bind(@j0_2 View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The first null lookup breaks out with id still naming that view, so the message reports it
    // and no later ones.
    missingId: {
      id = R.id.direct_push_status_bar;
      View directPushStatusBar = c_2.a(rootView, id);
      if (directPushStatusBar == null) {
        break missingId;
      }

      id = R.id.direct_push_switch_view;
      SwitchButton directPushSwitchView = c_2.a(rootView, id);
      if (directPushSwitchView == null) {
        break missingId;
      }

      id = R.id.direct_push_title_back;
      JBUIAlphaImageView directPushTitleBack = c_2.a(rootView, id);
      if (directPushTitleBack == null) {
        break missingId;
      }

      id = R.id.direct_push_title_view;
      TextView directPushTitleView = c_2.a(rootView, id);
      if (directPushTitleView == null) {
        break missingId;
      }

      // A different root type fails with ClassCastException rather than the missing-view error.
      return new DirectPushActivityBinding((LinearLayout) rootView, directPushStatusBar,
          directPushSwitchView, directPushTitleBack, directPushTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
