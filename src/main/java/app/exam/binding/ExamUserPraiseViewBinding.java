/*
 * Binds the exam_item_user_praise_view layout: a ConstraintLayout root holding one required
 * ImageView. inflate creates the tree and passes it to bind. bind looks up the image by id and
 * throws NullPointerException naming the resource if it is missing, so a returned binding never
 * holds a null image.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class ExamUserPraiseViewBinding implements ViewBinding {
    /**
     * rootView: ConstraintLayout
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * userPraiseImageView: ImageView
     */
    @NonNull
    public final ImageView userPraiseImageView;


    /**
     * Only assigns the two views; no lookups or checks run here.
     */
    public ExamUserPraiseViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView userPraiseImageView
    ) {
        this.rootView = rootView;
        this.userPraiseImageView = userPraiseImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ExamUserPraiseViewBinding bind(@NonNull final View rootView) {
        final int userPraiseImageViewId = R.id.user_praise_image_view;
        // A view with this id that is not an ImageView throws ClassCastException at this
        // assignment rather than reaching the null check.
        final ImageView userPraiseImageView = ViewBindings.findChildViewById(rootView, userPraiseImageViewId);
        if (userPraiseImageView == null) {
            final String missingId = rootView.getResources().getResourceName(userPraiseImageViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }



        // The root cast fails with ClassCastException if the view passed in is not a
        // ConstraintLayout.
        return new ExamUserPraiseViewBinding((ConstraintLayout)rootView
                , userPraiseImageView
        );
    }

    @NonNull
    public static ExamUserPraiseViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamUserPraiseViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, 
            boolean attachToParent
    ) {
        // The parent supplies layout params only. addView attaches the root when attachToParent is
        // true, and then a null parent throws.
        final View rootView = inflater.inflate(R.layout.exam_item_user_praise_view, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
