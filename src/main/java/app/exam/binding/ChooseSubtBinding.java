package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import l2.b_2;
import l2.c_2;
import r.j0_2;
import r.k0_2;

/**
 * Binds exam_item_choose_subt, whose only required child is the round text view.
 */
public final class ChooseSubtBinding implements b_2 {
  @j0_2
  public final FrameLayout rootView;

  @j0_2
  public final JBUIRoundTextView chooseSubtTextView;

  public ChooseSubtBinding(@j0_2 FrameLayout rootView,
      @j0_2 JBUIRoundTextView chooseSubtTextView) {
    this.rootView = rootView;
    this.chooseSubtTextView = chooseSubtTextView;
  }

  @j0_2
  @Override
  public FrameLayout a() {
    return rootView;
  }

  @j0_2
  public static ChooseSubtBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ChooseSubtBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root is always the returned view. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.exam_item_choose_subt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ChooseSubtBinding bind(@j0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.choose_subt_text_view;
      JBUIRoundTextView chooseSubtTextView = (JBUIRoundTextView) c_2.a(rootView, id);
      if (chooseSubtTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ChooseSubtBinding((FrameLayout) rootView, chooseSubtTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
