/*
 * Binds the five named views of a red-packet item, four text views and a Guideline, to a
 * FrameLayout root. The inflate overloads create the layout detached, attach it only when asked,
 * and delegate to bind. bind looks up every id in order and throws on the first one that is
 * absent.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class RedPacketViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView redPacketDescView;

  /**
   * Guideline is a View subclass, so it is looked up and required in the same way as the text
   * views.
   */
  @NonNull
  public final Guideline redPacketGuideLine;

  @NonNull
  public final TextView redPacketNameView;

  @NonNull
  public final TextView redPacketNumberView;

  @NonNull
  public final TextView redPacketUnitView;

  public RedPacketViewBinding(@NonNull FrameLayout rootView, @NonNull TextView redPacketDescView,
      @NonNull Guideline redPacketGuideLine, @NonNull TextView redPacketNameView,
      @NonNull TextView redPacketNumberView, @NonNull TextView redPacketUnitView) {
    this.rootView = rootView;
    this.redPacketDescView = redPacketDescView;
    this.redPacketGuideLine = redPacketGuideLine;
    this.redPacketNameView = redPacketNameView;
    this.redPacketNumberView = redPacketNumberView;
    this.redPacketUnitView = redPacketUnitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_item_red_packet_view, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketViewBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup ends the block; for example, a missing number view is reported even if
    // the unit view is missing too, because unit is never searched.
    missingId: {
      id = R.id.red_packet_desc_view;
      TextView redPacketDescView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketDescView == null) {
        break missingId;
      }

      id = R.id.red_packet_guide_line;
      Guideline redPacketGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGuideLine == null) {
        break missingId;
      }

      id = R.id.red_packet_name_view;
      TextView redPacketNameView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNameView == null) {
        break missingId;
      }

      id = R.id.red_packet_number_view;
      TextView redPacketNumberView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNumberView == null) {
        break missingId;
      }

      id = R.id.red_packet_unit_view;
      TextView redPacketUnitView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketUnitView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException after all
      // children were found.
      return new RedPacketViewBinding((FrameLayout) rootView, redPacketDescView,
          redPacketGuideLine, redPacketNameView, redPacketNumberView, redPacketUnitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
