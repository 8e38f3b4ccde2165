/*
 * Wraps the exam_item_choose_subject layout, whose entire tree is a single TextView, so the
 * binding has no children to look up and only holds that root.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevan.exampaper.R;

public final class ChooseSubjectItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ChooseSubjectItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false gives the root parent's layout params without attaching it; attaching, if
        // requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.exam_item_choose_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseSubjectItemBinding bind(@NonNull View rootView) {
        // An explicit check, because the annotation is not enforced at run time; a root that is
        // not a TextView fails instead at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChooseSubjectItemBinding((TextView) rootView);
    }
}
