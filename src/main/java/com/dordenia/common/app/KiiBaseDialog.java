/*
 * Hosts a view-binding layout in a DialogFragment and styles its window from overridable hooks.
 * onCreateView inflates the binding and keeps it, and onViewCreated then calls onInitializeView,
 * so the binding is already set when that hook runs. Each onStart re-applies outside-touch cancel,
 * width, gravity, dim amount and animation to the window, so values stored through the setters are
 * read again every time the dialog starts.
 */
package com.dordenia.common.app;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.dordenia.common.R;

/**
 * Base dialog: view binding, window width/gravity/animation/dim from the hooks, outside-touch cancel.
 * onInitializeView runs once the view exists.
 */
public abstract class KiiBaseDialog<VB extends ViewBinding> extends DialogFragment {

    private VB binding;
    private boolean cancelOutside = true;
    private float windowDimAmount = 0.6f;

    public abstract VB inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot);

    public void onInitializeView(@Nullable Bundle savedInstanceState) {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built in onCreateDialog, so the no-title flag and
        // getDialogStyle's theme are set here, in onCreate.
        setStyle(STYLE_NO_TITLE, getDialogStyle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the dialog
        // itself.
        binding = inflateBinding(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitializeView(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog or window there is nothing to style, so none of the window hooks below
        // are read.
        if (dialog == null || dialog.getWindow() == null) return;
        dialog.setCanceledOnTouchOutside(cancelOutside);
        Window window = dialog.getWindow();
        // Only the width comes from a hook; the height always wraps the content.
        window.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(getWindowGravity());
        // The dim amount takes effect only together with FLAG_DIM_BEHIND, which is added next.
        window.setDimAmount(windowDimAmount);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // 0 leaves the window's default animation in place instead of passing an empty style id.
        if (getWindowAnimation() != 0) window.setWindowAnimations(getWindowAnimation());
    }

    /** Window width in pixels; by default the screen width less 40dp on each side. */
    public int getDialogWidth() {
        Resources resources = Resources.getSystem();
        // Example: a 1080px-wide display at density 3.0 gives 1080 - round(80 * 3.0) = 840px. The
        // metrics come from the system resources, i.e. the whole display.
        return resources.getDisplayMetrics().widthPixels - Math.round(80 * resources.getDisplayMetrics().density);
    }

    public int getDialogStyle() {
        return R.style.common_transparent_dialog_style;
    }

    public int getWindowGravity() {
        return Gravity.CENTER;
    }

    /** Window animation style, 0 for none. */
    public int getWindowAnimation() {
        return 0;
    }

    /** Added, not being removed, and its dialog is showing. */
    public boolean isDialogActive() {
        return isAdded() && !isRemoving() && getDialog() != null && getDialog().isShowing();
    }

    public VB getBinding() {
        return binding;
    }

    public VB getViewBinding() {
        return binding;
    }

    public boolean getCancelOutside() {
        return cancelOutside;
    }

    public void setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        // An existing dialog is updated at once; otherwise the stored value is applied in the next
        // onStart.
        if (getDialog() != null) getDialog().setCanceledOnTouchOutside(cancelOutside);
    }

    public float getWindowDimAmount() {
        return windowDimAmount;
    }

    public void setWindowDimAmount(float windowDimAmount) {
        // Only stored here; a showing window picks up the new amount in its next onStart.
        this.windowDimAmount = windowDimAmount;
    }
}
