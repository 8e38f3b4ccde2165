/*
 * Holds typed references to the views of the about-us layout so callers skip repeated id lookups.
 * Either inflate overload inflates the layout and hands its root to bind. bind looks up seven
 * child views by resource id in a fixed order and builds the binding only once every lookup
 * succeeds. A missing view ends the search early and becomes a NullPointerException naming that
 * id. The root must be a LinearLayout, because bind casts it.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaLinearLayout;

public final class AboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView icpRecord;

  @NonNull
  public final JBUIAlphaLinearLayout permissionContainer;

  @NonNull
  public final JBUIAlphaLinearLayout protocolContainer;

  @NonNull
  public final JBUIAlphaLinearLayout secretContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  /**
   * Stores each view exactly as given. bind passes them positionally, so its argument order must
   * match this parameter list: the two TextView and the three container parameters share types,
   * and swapping them would still compile but wire fields to the wrong views.
   */
  public AboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutusIcpRecord,
      @NonNull JBUIAlphaLinearLayout aboutusPermissionContainer,
      @NonNull JBUIAlphaLinearLayout aboutusProtocolContainer,
      @NonNull JBUIAlphaLinearLayout aboutusSecretContainer, @NonNull View aboutusStatusBar,
      @NonNull JBUIAlphaImageView aboutusTitleBack, @NonNull TextView aboutusTitleView) {
    this.root = rootView;
    this.icpRecord = aboutusIcpRecord;
    this.permissionContainer = aboutusPermissionContainer;
    this.protocolContainer = aboutusProtocolContainer;
    this.secretContainer = aboutusSecretContainer;
    this.statusBar = aboutusStatusBar;
    this.titleBack = aboutusTitleBack;
    this.titleView = aboutusTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed from the interface's View to LinearLayout, matching the cast in bind, so callers
    // get the concrete root type without casting.
    return root;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind needs; parent, when given, only supplies layout params. Attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.exam_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so after a break id names the first view
    // that was not found; the block is left only by the return or a break.
    missingId: {
      id = R.id.aboutus_icp_record;
      TextView aboutusIcpRecord = ViewBindings.findChildViewById(rootView, id);
      if (aboutusIcpRecord == null) {
        break missingId;
      }

      id = R.id.aboutus_permission_container;
      JBUIAlphaLinearLayout aboutusPermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutusPermissionContainer == null) {
        break missingId;
      }

      id = R.id.aboutus_protocol_container;
      JBUIAlphaLinearLayout aboutusProtocolContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutusProtocolContainer == null) {
        break missingId;
      }

      id = R.id.aboutus_secret_container;
      JBUIAlphaLinearLayout aboutusSecretContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutusSecretContainer == null) {
        break missingId;
      }

      id = R.id.aboutus_status_bar;
      View aboutusStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutusStatusBar == null) {
        break missingId;
      }

      id = R.id.aboutus_title_back;
      JBUIAlphaImageView aboutusTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (aboutusTitleBack == null) {
        break missingId;
      }

      id = R.id.aboutus_title_view;
      TextView aboutusTitleView = ViewBindings.findChildViewById(rootView, id);
      if (aboutusTitleView == null) {
        break missingId;
      }

      return new AboutUsBinding((LinearLayout) rootView, aboutusIcpRecord, aboutusPermissionContainer,
          aboutusProtocolContainer, aboutusSecretContainer, aboutusStatusBar, aboutusTitleBack,
          aboutusTitleView);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message points at the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
