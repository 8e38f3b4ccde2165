/*
 * Binds the exam_activity_text_scan_detail layout, whose root FrameLayout doubles as
 * textScanDetailFragContainer, so both fields point to the same view. inflate creates the layout
 * detached and then optionally calls addView, and bind performs no child lookups.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevan.exampaper.R;

public final class TextScanDetailActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout textScanDetailFragContainer;

    public TextScanDetailActivityBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout textScanDetailFragContainer) {
        this.rootView = rootView;
        this.textScanDetailFragContainer = textScanDetailFragContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextScanDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextScanDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.exam_activity_text_scan_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextScanDetailActivityBinding bind(@NonNull View rootView) {
        // Fails fast on null with a NullPointerException naming the parameter, since no id lookup
        // exists here to report a missing view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself, cast directly rather than searched for; a root that is
        // not a FrameLayout throws ClassCastException here.
        FrameLayout textScanDetailFragContainer = (FrameLayout) rootView;

        return new TextScanDetailActivityBinding((FrameLayout) rootView, textScanDetailFragContainer);
    }
}
