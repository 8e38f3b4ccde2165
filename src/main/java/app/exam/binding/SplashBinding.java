/*
 * Binds the splash screen layout, whose ConstraintLayout root has a single bound child, a
 * FrameLayout whose ID names it a fragment container. inflate creates the tree from
 * exam_activity_splash and calls bind. bind checks for that one child and builds the binding, or
 * throws, naming its ID.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class SplashBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout splashFragmentContainer;

    public SplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout splashFragmentContainer) {
        this.rootView = rootView;
        this.splashFragmentContainer = splashFragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent, if given, supplies only layout params here; attaching is done by the addView
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.exam_activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break can only mean splash_fragment_container is absent, so that
        // is the ID the exception reports.
        missingId: {
            id = R.id.splash_fragment_container;
            FrameLayout splashFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (splashFragmentContainer == null) {
                break missingId;
            }

            // Succeeds only when the root is a ConstraintLayout; another root type throws
            // ClassCastException here.
            return new SplashBinding((ConstraintLayout) rootView, splashFragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
