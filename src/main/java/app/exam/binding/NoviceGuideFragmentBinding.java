/*
 * Binds the novice_guide_fragment layout: a ConstraintLayout root holding a JBUIRoundTextView, a
 * NoviceGuideIndicator and a ViewPager2. inflate creates the layout and optionally attaches it.
 * bind then looks the three children up by id in that order and throws a NullPointerException
 * naming the first missing one; otherwise it builds the binding with all three.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.splash.novice.NoviceGuideIndicator;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Holds references only; nothing here connects the pager, indicator or button to one another.
 */
public final class NoviceGuideFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final JBUIRoundTextView noviceGuideButtonView;

    @NonNull
    public final NoviceGuideIndicator noviceGuidePageIndicator;

    @NonNull
    public final ViewPager2 noviceGuideViewPager;

    public NoviceGuideFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull JBUIRoundTextView noviceGuideButtonView,
        @NonNull NoviceGuideIndicator noviceGuidePageIndicator,
        @NonNull ViewPager2 noviceGuideViewPager) {
      this.rootView = rootView;
      this.noviceGuideButtonView = noviceGuideButtonView;
      this.noviceGuidePageIndicator = noviceGuidePageIndicator;
      this.noviceGuideViewPager = noviceGuideViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static NoviceGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NoviceGuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is passed as false so the inflater returns the layout root; with attachToParent
      // true, a non-null parent is required for addView.
      View root = inflater.inflate(R.layout.novice_guide_fragment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static NoviceGuideFragmentBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // A failed lookup breaks out of this block to the throw below; the block cannot fall
      // through, since it ends in a return.
      missingId: {
        id = R.id.novice_guide_button_view;
        JBUIRoundTextView noviceGuideButtonView = ViewBindings.findChildViewById(rootView, id);
        if (noviceGuideButtonView == null) {
          break missingId;
        }

        id = R.id.novice_guide_page_indicator;
        NoviceGuideIndicator noviceGuidePageIndicator = ViewBindings.findChildViewById(rootView, id);
        if (noviceGuidePageIndicator == null) {
          break missingId;
        }

        // Checked last, so with both the button and the pager missing only the button's id is
        // reported.
        id = R.id.novice_guide_view_pager;
        ViewPager2 noviceGuideViewPager = ViewBindings.findChildViewById(rootView, id);
        if (noviceGuideViewPager == null) {
          break missingId;
        }

        // The root cast requires a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new NoviceGuideFragmentBinding((ConstraintLayout) rootView, noviceGuideButtonView,
            noviceGuidePageIndicator, noviceGuideViewPager);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
