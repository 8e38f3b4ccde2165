/*
 * Keeps the LinearLayout root of exam_activity_direct_push together with its status bar view,
 * SwitchButton, back image and title text. inflate inflates the layout without attaching,
 * optionally adds it to the parent, then calls bind. bind resolves the four child ids in order and
 * either constructs the binding or throws naming the first missing id.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.kyleduo.switchbutton.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DirectPushActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class found under direct_push_status_bar.
   */
  @NonNull
  public final View directPushStatusBar;

  @NonNull
  public final SwitchButton directPushSwitchView;

  @NonNull
  public final JBUIAlphaImageView directPushTitleBack;

  @NonNull
  public final TextView directPushTitleView;

  public DirectPushActivityBinding(@NonNull LinearLayout rootView,
      @NonNull View directPushStatusBar, @NonNull SwitchButton directPushSwitchView,
      @NonNull JBUIAlphaImageView directPushTitleBack, @NonNull TextView directPushTitleView) {
    this.rootView = rootView;
    this.directPushStatusBar = directPushStatusBar;
    this.directPushSwitchView = directPushSwitchView;
    this.directPushTitleBack = directPushTitleBack;
    this.directPushTitleView = directPushTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectPushActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectPushActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_activity_direct_push, parent, false);
    // Adding after inflation keeps the returned root as the layout itself; a true flag with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectPushActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run status bar, switch, back, title; the block is left at the first null with id
    // still set to that view's id, and control can only reach the code after it through a break,
    // because the block ends in a return.
    missingId: {
      id = R.id.direct_push_status_bar;
      View directPushStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (directPushStatusBar == null) {
        break missingId;
      }

      id = R.id.direct_push_switch_view;
      SwitchButton directPushSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (directPushSwitchView == null) {
        break missingId;
      }

      id = R.id.direct_push_title_back;
      JBUIAlphaImageView directPushTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (directPushTitleBack == null) {
        break missingId;
      }

      id = R.id.direct_push_title_view;
      TextView directPushTitleView = ViewBindings.findChildViewById(rootView, id);
      if (directPushTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a LinearLayout.
      return new DirectPushActivityBinding((LinearLayout) rootView, directPushStatusBar,
          directPushSwitchView, directPushTitleBack, directPushTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
