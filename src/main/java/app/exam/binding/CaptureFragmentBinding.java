/*
 * Maps the exam_fragment_capture layout onto typed fields for the capture screen. These include a
 * CameraX PreviewView, a CaptureEdgeDetectView, the CaptureFuncSelectView and CaptureTabSelectView
 * selectors, several image and text controls, and a nested block of views whose ids begin
 * camera_capprev. inflate builds the tree and passes its root to bind. bind resolves the children
 * by id in a fixed order and either returns a complete binding or throws a NullPointerException
 * naming the first missing id. The root ConstraintLayout is exposed twice, as rootView and as
 * cameraPreviewStatusHolder, so both fields refer to one view.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.exampaper.module.capture.widget.CaptureEdgeDetectView;
import com.zalnevan.exampaper.module.capture.widget.CaptureFuncSelectView;
import com.zalnevan.exampaper.module.capture.widget.CaptureTabSelectView;
import com.zalnevan.jbui.round.JBUIRoundTextView;

/**
 * Every field is final and set once in the constructor, so a binding is a fixed snapshot of one
 * inflated tree; a new tree needs a new instance from bind or inflate.
 */
public final class CaptureFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cameraCapprevContainer;

    @NonNull
    public final JBUIRoundTextView cameraCapprevCounter;

    @NonNull
    public final JBUIRoundTextView cameraCapprevNext;

    @NonNull
    public final ImageView cameraCapprevPrevimage;

    /**
     * Typed as plain View, so only base View methods are reachable without a cast.
     */
    @NonNull
    public final View cameraPreviewAdapterView;

    @NonNull
    public final TextView cameraPreviewAlbum;

    @NonNull
    public final TextView cameraPreviewBack;

    @NonNull
    public final ImageView cameraPreviewCapture;

    @NonNull
    public final ImageView cameraPreviewClose;

    @NonNull
    public final CaptureEdgeDetectView cameraPreviewEdgeDetectView;

    @NonNull
    public final JBUIRoundTextView cameraPreviewExampleImage;

    @NonNull
    public final ImageView cameraPreviewFlashImage;

    @NonNull
    public final TextView cameraPreviewFlashText;

    @NonNull
    public final FrameLayout cameraPreviewFuncSelectContainer;

    @NonNull
    public final FrameLayout cameraPreviewGuideContainer;

    @NonNull
    public final ImageView cameraPreviewIndicatorView;

    @NonNull
    public final TextView cameraPreviewMore;

    @NonNull
    public final CaptureTabSelectView cameraPreviewMultiTabView;

    @NonNull
    public final TextView cameraPreviewPaste;

    @NonNull
    public final ConstraintLayout cameraPreviewPreviewArea;

    /**
     * CameraX PreviewView, the library's view for showing a camera Preview stream.
     */
    @NonNull
    public final PreviewView cameraPreviewPreviewView;

    @NonNull
    public final CaptureFuncSelectView cameraPreviewSelectView;

    /**
     * Not a separate child: bind fills it with the root itself, so it is the same object as
     * rootView, and a change made through one shows on the other.
     */
    @NonNull
    public final ConstraintLayout cameraPreviewStatusHolder;

    @NonNull
    public final TextView cameraPreviewTabShowView;

    @NonNull
    public final ConstraintLayout cameraPreviewTopBar;

    /**
     * Assigns the views as given, with no lookup or check; only bind guarantees they share one
     * exam_fragment_capture tree and that cameraPreviewStatusHolder equals rootView.
     */
    public CaptureFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cameraCapprevContainer,
                                  @NonNull JBUIRoundTextView cameraCapprevCounter, @NonNull JBUIRoundTextView cameraCapprevNext, @NonNull ImageView cameraCapprevPrevimage,
                                  @NonNull View cameraPreviewAdapterView, @NonNull TextView cameraPreviewAlbum, @NonNull TextView cameraPreviewBack,
                                  @NonNull ImageView cameraPreviewCapture, @NonNull ImageView cameraPreviewClose,
                                  @NonNull CaptureEdgeDetectView cameraPreviewEdgeDetectView,
                                  @NonNull JBUIRoundTextView cameraPreviewExampleImage, @NonNull ImageView cameraPreviewFlashImage,
                                  @NonNull TextView cameraPreviewFlashText,
                                  @NonNull FrameLayout cameraPreviewFuncSelectContainer,
                                  @NonNull FrameLayout cameraPreviewGuideContainer,
                                  @NonNull ImageView cameraPreviewIndicatorView,
                                  @NonNull TextView cameraPreviewMore,
                                  @NonNull CaptureTabSelectView cameraPreviewMultiTabView,
                                  @NonNull TextView cameraPreviewPaste,
                                  @NonNull ConstraintLayout cameraPreviewPreviewArea,
                                  @NonNull PreviewView cameraPreviewPreviewView,
                                  @NonNull CaptureFuncSelectView cameraPreviewSelectView,
                                  @NonNull ConstraintLayout cameraPreviewStatusHolder,
                                  @NonNull TextView cameraPreviewTabShowView,
                                  @NonNull ConstraintLayout cameraPreviewTopBar) {
        this.rootView = rootView;
        this.cameraCapprevContainer = cameraCapprevContainer;
        this.cameraCapprevCounter = cameraCapprevCounter;
        this.cameraCapprevNext = cameraCapprevNext;
        this.cameraCapprevPrevimage = cameraCapprevPrevimage;
        this.cameraPreviewAdapterView = cameraPreviewAdapterView;
        this.cameraPreviewAlbum = cameraPreviewAlbum;
        this.cameraPreviewBack = cameraPreviewBack;
        this.cameraPreviewCapture = cameraPreviewCapture;
        this.cameraPreviewClose = cameraPreviewClose;
        this.cameraPreviewEdgeDetectView = cameraPreviewEdgeDetectView;
        this.cameraPreviewExampleImage = cameraPreviewExampleImage;
        this.cameraPreviewFlashImage = cameraPreviewFlashImage;
        this.cameraPreviewFlashText = cameraPreviewFlashText;
        this.cameraPreviewFuncSelectContainer = cameraPreviewFuncSelectContainer;
        this.cameraPreviewGuideContainer = cameraPreviewGuideContainer;
        this.cameraPreviewIndicatorView = cameraPreviewIndicatorView;
        this.cameraPreviewMore = cameraPreviewMore;
        this.cameraPreviewMultiTabView = cameraPreviewMultiTabView;
        this.cameraPreviewPaste = cameraPreviewPaste;
        this.cameraPreviewPreviewArea = cameraPreviewPreviewArea;
        this.cameraPreviewPreviewView = cameraPreviewPreviewView;
        this.cameraPreviewSelectView = cameraPreviewSelectView;
        this.cameraPreviewStatusHolder = cameraPreviewStatusHolder;
        this.cameraPreviewTabShowView = cameraPreviewTabShowView;
        this.cameraPreviewTopBar = cameraPreviewTopBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object held in cameraPreviewStatusHolder.
        return rootView;
    }

    @NonNull
    public static CaptureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes get no container layout params, and the
        // returned root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate still uses parent to build layout params for the root,
        // but returns the layout's own root rather than parent, which bind requires. Attaching is
        // done by hand below, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.exam_fragment_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same way whether or not the root was attached, so attaching never changes
        // which views are found.
        return bind(root);
    }

    @NonNull
    public static CaptureFragmentBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a break leaves the block it still holds
        // the id that came back null.
        int id;
        missingId:
        {
            // Lookups run in field order. If both the counter and the close icon were missing,
            // only camera_capprev_counter would be reported, because the first break ends the
            // block.
            id = R.id.camera_capprev_container;
            ConstraintLayout cameraCapprevContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraCapprevContainer == null) {
                break missingId;
            }

            id = R.id.camera_capprev_counter;
            JBUIRoundTextView cameraCapprevCounter = ViewBindings.findChildViewById(rootView, id);
            if (cameraCapprevCounter == null) {
                break missingId;
            }

            id = R.id.camera_capprev_next;
            JBUIRoundTextView cameraCapprevNext = ViewBindings.findChildViewById(rootView, id);
            if (cameraCapprevNext == null) {
                break missingId;
            }

            id = R.id.camera_capprev_previmage;
            ImageView cameraCapprevPrevimage = ViewBindings.findChildViewById(rootView, id);
            if (cameraCapprevPrevimage == null) {
                break missingId;
            }

            id = R.id.camera_preview_adapter_view;
            // Bound as plain View, so a view of any type under this id satisfies the lookup.
            View cameraPreviewAdapterView = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewAdapterView == null) {
                break missingId;
            }

            id = R.id.camera_preview_album;
            TextView cameraPreviewAlbum = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewAlbum == null) {
                break missingId;
            }

            id = R.id.camera_preview_back;
            TextView cameraPreviewBack = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewBack == null) {
                break missingId;
            }

            id = R.id.camera_preview_capture;
            ImageView cameraPreviewCapture = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewCapture == null) {
                break missingId;
            }

            id = R.id.camera_preview_close;
            ImageView cameraPreviewClose = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewClose == null) {
                break missingId;
            }

            id = R.id.camera_preview_edge_detect_view;
            // A null here, like any other, ends binding at once; the remaining children, such as
            // the flash views, are not searched.
            CaptureEdgeDetectView cameraPreviewEdgeDetectView = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewEdgeDetectView == null) {
                break missingId;
            }

            id = R.id.camera_preview_example_image;
            JBUIRoundTextView cameraPreviewExampleImage = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewExampleImage == null) {
                break missingId;
            }

            id = R.id.camera_preview_flash_image;
            ImageView cameraPreviewFlashImage = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewFlashImage == null) {
                break missingId;
            }

            id = R.id.camera_preview_flash_text;
            TextView cameraPreviewFlashText = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewFlashText == null) {
                break missingId;
            }

            id = R.id.camera_preview_func_select_container;
            FrameLayout cameraPreviewFuncSelectContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewFuncSelectContainer == null) {
                break missingId;
            }

            id = R.id.camera_preview_guide_container;
            FrameLayout cameraPreviewGuideContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewGuideContainer == null) {
                break missingId;
            }

            id = R.id.camera_preview_indicator_view;
            ImageView cameraPreviewIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewIndicatorView == null) {
                break missingId;
            }

            id = R.id.camera_preview_more;
            TextView cameraPreviewMore = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewMore == null) {
                break missingId;
            }

            id = R.id.camera_preview_multi_tab_view;
            CaptureTabSelectView cameraPreviewMultiTabView = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewMultiTabView == null) {
                break missingId;
            }

            id = R.id.camera_preview_paste;
            TextView cameraPreviewPaste = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewPaste == null) {
                break missingId;
            }

            id = R.id.camera_preview_preview_area;
            ConstraintLayout cameraPreviewPreviewArea = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewPreviewArea == null) {
                break missingId;
            }

            id = R.id.camera_preview_preview_view;
            // The result is cast to the local's declared type on assignment, so a non-PreviewView
            // under this id fails with ClassCastException rather than taking the missing-id path.
            PreviewView cameraPreviewPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewPreviewView == null) {
                break missingId;
            }

            id = R.id.camera_preview_select_view;
            CaptureFuncSelectView cameraPreviewSelectView = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewSelectView == null) {
                break missingId;
            }

            // Taken from the root by cast instead of looked up, because findChildViewById searches
            // only beneath rootView and would not find the root's own id. id is left unchanged
            // here, so this step never appears in the error message.
            ConstraintLayout cameraPreviewStatusHolder = (ConstraintLayout) rootView;

            id = R.id.camera_preview_tab_show_view;
            TextView cameraPreviewTabShowView = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewTabShowView == null) {
                break missingId;
            }

            id = R.id.camera_preview_top_bar;
            ConstraintLayout cameraPreviewTopBar = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewTopBar == null) {
                break missingId;
            }

            // The root was already cast for cameraPreviewStatusHolder above, so a root that is not
            // a ConstraintLayout fails there first, before this cast.
            return new CaptureFragmentBinding((ConstraintLayout) rootView, cameraCapprevContainer,
                    cameraCapprevCounter, cameraCapprevNext, cameraCapprevPrevimage, cameraPreviewAdapterView,
                    cameraPreviewAlbum, cameraPreviewBack, cameraPreviewCapture, cameraPreviewClose,
                    cameraPreviewEdgeDetectView, cameraPreviewExampleImage, cameraPreviewFlashImage,
                    cameraPreviewFlashText, cameraPreviewFuncSelectContainer, cameraPreviewGuideContainer,
                    cameraPreviewIndicatorView, cameraPreviewMore, cameraPreviewMultiTabView,
                    cameraPreviewPaste, cameraPreviewPreviewArea, cameraPreviewPreviewView,
                    cameraPreviewSelectView, cameraPreviewStatusHolder, cameraPreviewTabShowView,
                    cameraPreviewTopBar);
        }
        // Only reached by a break. If only the top bar were missing, id would still hold
        // R.id.camera_preview_top_bar, and getResourceName would give its full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
