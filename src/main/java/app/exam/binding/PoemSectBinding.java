/*
 * Binds the exam_fragment_poem_sect layout to typed final fields. inflate produces the layout root
 * and bind looks up six required children beneath it in a fixed order. The constructor only stores
 * the references. Unlike a plain binding, the root is exposed twice, as rootView and
 * poemSectRootView, and both are filled from a cast of the same view, so they always hold one
 * object when built by bind. A missing child ends bind with a NullPointerException naming the
 * first absent id.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundConstraintLayout;

public final class PoemSectBinding implements ViewBinding {
  /**
   * getRoot returns this field; when built by bind it is the same object as poemSectRootView.
   */
  @NonNull
  public final JBUIRoundConstraintLayout rootView;

  @NonNull
  public final JBUIRoundConstraintLayout poemSectRootView;

  @NonNull
  public final View poemSectStatusBar;

  @NonNull
  public final TabLayout poemSectTabView;

  @NonNull
  public final JBUIAlphaImageView poemSectTitleBack;

  @NonNull
  public final ConstraintLayout poemSectTitleBar;

  @NonNull
  public final ImageView poemSectTopBgView;

  @NonNull
  public final ViewPager2 poemSectViewPager;

  /**
   * A direct caller should pass the same view for rootView and poemSectRootView to match what bind
   * produces; the constructor does not check this or any null.
   */
  public PoemSectBinding(@NonNull JBUIRoundConstraintLayout rootView,
      @NonNull JBUIRoundConstraintLayout poemSectRootView, @NonNull View poemSectStatusBar,
      @NonNull TabLayout poemSectTabView, @NonNull JBUIAlphaImageView poemSectTitleBack,
      @NonNull ConstraintLayout poemSectTitleBar, @NonNull ImageView poemSectTopBgView,
      @NonNull ViewPager2 poemSectViewPager) {
    this.rootView = rootView;
    this.poemSectRootView = poemSectRootView;
    this.poemSectStatusBar = poemSectStatusBar;
    this.poemSectTabView = poemSectTabView;
    this.poemSectTitleBack = poemSectTitleBack;
    this.poemSectTitleBar = poemSectTitleBar;
    this.poemSectTopBgView = poemSectTopBgView;
    this.poemSectViewPager = poemSectViewPager;
  }

  @Override
  @NonNull
  public JBUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemSectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemSectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attaching, if requested,
    // follows through parent.addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.exam_fragment_poem_sect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemSectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Obtained by cast rather than by ViewBindings.findChildViewById, which searches only the
      // children of rootView and so cannot return rootView itself; a root of any other class
      // throws ClassCastException before any child lookup runs.
      JBUIRoundConstraintLayout poemSectRootView = (JBUIRoundConstraintLayout) rootView;

      // id is set before each search, so on a miss it still names this view when control leaves
      // the block; the first absent id in this order is the one reported.
      id = R.id.poem_sect_status_bar;
      View poemSectStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (poemSectStatusBar == null) {
        break missingId;
      }

      id = R.id.poem_sect_tab_view;
      TabLayout poemSectTabView = ViewBindings.findChildViewById(rootView, id);
      if (poemSectTabView == null) {
        break missingId;
      }

      id = R.id.poem_sect_title_back;
      JBUIAlphaImageView poemSectTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (poemSectTitleBack == null) {
        break missingId;
      }

      id = R.id.poem_sect_title_bar;
      ConstraintLayout poemSectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (poemSectTitleBar == null) {
        break missingId;
      }

      id = R.id.poem_sect_top_bg_view;
      ImageView poemSectTopBgView = ViewBindings.findChildViewById(rootView, id);
      if (poemSectTopBgView == null) {
        break missingId;
      }

      id = R.id.poem_sect_view_pager;
      ViewPager2 poemSectViewPager = ViewBindings.findChildViewById(rootView, id);
      if (poemSectViewPager == null) {
        break missingId;
      }

      // Repeats the cast made at the top of the block, so both root fields reference the same
      // view.
      return new PoemSectBinding((JBUIRoundConstraintLayout) rootView, poemSectRootView,
          poemSectStatusBar, poemSectTabView, poemSectTitleBack, poemSectTitleBar, poemSectTopBgView,
          poemSectViewPager);
    }
    // Maps the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
