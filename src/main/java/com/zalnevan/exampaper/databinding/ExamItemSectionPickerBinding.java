/*
 * Binds the exam_item_section_picker layout by inflating its content directly into a parent
 * supplied by the caller and then binding that parent. The parent therefore becomes the binding's
 * root, and the single text view is found beneath it.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;

public final class ExamItemSectionPickerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView sectionPickerInput;

    public ExamItemSectionPickerBinding(@NonNull View rootView,
            @NonNull TextView kiiSectionPickerInput) {
        this.rootView = rootView;
        // Filled from the child with ID kii_section_picker_input.
        this.sectionPickerInput = kiiSectionPickerInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, because the content is always attached to one.
     */
    @NonNull
    public static ExamItemSectionPickerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" before any inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent. Because bind runs on parent,
        // getRoot returns the caller's container rather than a new view, and the lookup searches
        // all of that container's children.
        inflater.inflate(R.layout.exam_item_section_picker, parent);
        return bind(parent);
    }

    @NonNull
    public static ExamItemSectionPickerBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its resource name.
        int id;
        missingId: {
            id = R.id.kii_section_picker_input;
            TextView sectionPickerInput = ViewBindings.findChildViewById(rootView, id);
            if (sectionPickerInput == null) {
                break missingId;
            }

            // No cast is made, so any View is accepted as the root.
            return new ExamItemSectionPickerBinding(rootView, sectionPickerInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
