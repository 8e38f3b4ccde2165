/*
 * Wraps the exam_item_scan_correct_tag layout, whose root is a FrameLayout holding one rounded
 * text view, so callers get a typed reference instead of looking it up by ID. Both inflate
 * overloads end in bind, which finds the child and builds the holder, or throws an exception
 * naming the missing ID.
 */
package com.zalnevan.exampaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ExamItemScanCorrectTagBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final JBUIRoundTextView paperCorrectTagView;

    public ExamItemScanCorrectTagBinding(@NonNull FrameLayout rootView,
            @NonNull JBUIRoundTextView paperCorrectTagTextView) {
        this.root = rootView;
        this.paperCorrectTagView = paperCorrectTagTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExamItemScanCorrectTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamItemScanCorrectTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters can be resolved against it.
        // Attaching is done separately below, so bind always receives the inflated root and not
        // the parent. With attachToParent true and a null parent, the call fails at addView.
        View root = inflater.inflate(R.layout.exam_item_scan_correct_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamItemScanCorrectTagBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its resource name.
        int id;
        // The labelled block lets a failed lookup jump straight to the error path while id still
        // holds the ID that was not found.
        missingId: {
            id = R.id.paper_correct_tag_text_view;
            JBUIRoundTextView paperCorrectTagView = ViewBindings.findChildViewById(rootView, id);
            if (paperCorrectTagView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ExamItemScanCorrectTagBinding((FrameLayout) rootView, paperCorrectTagView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
