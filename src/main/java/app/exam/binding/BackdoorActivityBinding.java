/*
 * Holds typed references to the views of the exam_activity_backdoor_view layout, so callers reach
 * its 15 child views through final fields instead of repeated id lookups. Both inflate overloads
 * produce the view tree and hand it to bind. bind resolves each child id in turn and calls the
 * constructor only when every lookup succeeds. A missing child stops binding with a
 * NullPointerException naming that id, so a layout edit that drops or renames one of these ids
 * fails at bind time rather than when the field is first used.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;

public final class BackdoorActivityBinding implements ViewBinding {
    /**
     * The layout's top view, which bind requires to be a LinearLayout; getRoot hands it out so
     * callers can place the whole tree.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView androidId;

    @NonNull
    public final LinearLayout androidIdContainer;

    @NonNull
    public final TextView channelValue;

    @NonNull
    public final JBUIRoundLinearLayout debugSwitch;

    @NonNull
    public final TextView deviceId;

    @NonNull
    public final LinearLayout deviceIdContainer;

    @NonNull
    public final JBUIRoundLinearLayout exportLogger;

    @NonNull
    public final TextView loggerDetail;

    @NonNull
    public final TextView oaidCode;

    @NonNull
    public final LinearLayout oaidCodeContainer;

    /**
     * Typed as a plain View, so bind accepts any view class found under backdoor_status_bar.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final JBUIAlphaImageView titleBack;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView versionCode;

    @NonNull
    public final TextView versionName;

    /**
     * Takes the root and each child in the same order that bind passes them. Many parameters share
     * the TextView or LinearLayout type, so swapping two of them would still compile and silently
     * wire the wrong view to a field.
     */
    public BackdoorActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView backdoorAndroidId, @NonNull LinearLayout backdoorAndroidIdContainer,
            @NonNull TextView backdoorChannelValue, @NonNull JBUIRoundLinearLayout backdoorDebugSwitch,
            @NonNull TextView backdoorDeviceId, @NonNull LinearLayout backdoorDeviceIdContainer,
            @NonNull JBUIRoundLinearLayout backdoorExportLogger, @NonNull TextView backdoorLoggerDetail,
            @NonNull TextView backdoorOaidCode, @NonNull LinearLayout backdoorOaidCodeContainer,
            @NonNull View backdoorStatusBar, @NonNull JBUIAlphaImageView backdoorTitleBack,
            @NonNull TextView backdoorTitleView, @NonNull TextView backdoorVersionCode,
            @NonNull TextView backdoorVersionName) {
        this.rootView = rootView;
        this.androidId = backdoorAndroidId;
        this.androidIdContainer = backdoorAndroidIdContainer;
        this.channelValue = backdoorChannelValue;
        this.debugSwitch = backdoorDebugSwitch;
        this.deviceId = backdoorDeviceId;
        this.deviceIdContainer = backdoorDeviceIdContainer;
        this.exportLogger = backdoorExportLogger;
        this.loggerDetail = backdoorLoggerDetail;
        this.oaidCode = backdoorOaidCode;
        this.oaidCodeContainer = backdoorOaidCodeContainer;
        this.statusBar = backdoorStatusBar;
        this.titleBack = backdoorTitleBack;
        this.titleView = backdoorTitleView;
        this.versionCode = backdoorVersionCode;
        this.versionName = backdoorVersionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackdoorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: with no parent, the inflater has no container layout params to
        // give the root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackdoorActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only supplies layout params for the
        // root and inflate returns the layout root rather than the parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.exam_activity_backdoor_view, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackdoorActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Every lookup breaks out of this labeled block on null and skips the return below. id
        // always holds the id last tried, so after a break it names the missing view. For example,
        // if the first three lookups succeed and backdoor_debug_switch is absent, id is left at
        // R.id.backdoor_debug_switch and the exception carries that resource name.
        missingId: {
            id = R.id.backdoor_android_id;
            // The lookup searches under rootView and returns null instead of throwing when the id
            // is absent, which lets each step fall through to the break.
            TextView backdoorAndroidId = ViewBindings.findChildViewById(rootView, id);
            if (backdoorAndroidId == null) {
                break missingId;
            }

            id = R.id.backdoor_android_id_container;
            LinearLayout backdoorAndroidIdContainer = ViewBindings.findChildViewById(rootView, id);
            if (backdoorAndroidIdContainer == null) {
                break missingId;
            }

            id = R.id.backdoor_channel_value;
            TextView backdoorChannelValue = ViewBindings.findChildViewById(rootView, id);
            if (backdoorChannelValue == null) {
                break missingId;
            }

            id = R.id.backdoor_debug_switch;
            JBUIRoundLinearLayout backdoorDebugSwitch = ViewBindings.findChildViewById(rootView, id);
            if (backdoorDebugSwitch == null) {
                break missingId;
            }

            id = R.id.backdoor_device_id;
            TextView backdoorDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (backdoorDeviceId == null) {
                break missingId;
            }

            id = R.id.backdoor_device_id_container;
            LinearLayout backdoorDeviceIdContainer = ViewBindings.findChildViewById(rootView, id);
            if (backdoorDeviceIdContainer == null) {
                break missingId;
            }

            id = R.id.backdoor_export_logger;
            JBUIRoundLinearLayout backdoorExportLogger = ViewBindings.findChildViewById(rootView, id);
            if (backdoorExportLogger == null) {
                break missingId;
            }

            id = R.id.backdoor_logger_detail;
            TextView backdoorLoggerDetail = ViewBindings.findChildViewById(rootView, id);
            if (backdoorLoggerDetail == null) {
                break missingId;
            }

            id = R.id.backdoor_oaid_code;
            TextView backdoorOaidCode = ViewBindings.findChildViewById(rootView, id);
            if (backdoorOaidCode == null) {
                break missingId;
            }

            id = R.id.backdoor_oaid_code_container;
            LinearLayout backdoorOaidCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (backdoorOaidCodeContainer == null) {
                break missingId;
            }

            id = R.id.backdoor_status_bar;
            View backdoorStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (backdoorStatusBar == null) {
                break missingId;
            }

            id = R.id.backdoor_title_back;
            JBUIAlphaImageView backdoorTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (backdoorTitleBack == null) {
                break missingId;
            }

            id = R.id.backdoor_title_view;
            TextView backdoorTitleView = ViewBindings.findChildViewById(rootView, id);
            if (backdoorTitleView == null) {
                break missingId;
            }

            id = R.id.backdoor_version_code;
            TextView backdoorVersionCode = ViewBindings.findChildViewById(rootView, id);
            if (backdoorVersionCode == null) {
                break missingId;
            }

            id = R.id.backdoor_version_name;
            TextView backdoorVersionName = ViewBindings.findChildViewById(rootView, id);
            if (backdoorVersionName == null) {
                break missingId;
            }

            // Reached only when all 15 lookups found a view; the cast throws ClassCastException if
            // the root of the given tree is not a LinearLayout.
            return new BackdoorActivityBinding((LinearLayout) rootView, backdoorAndroidId,
                    backdoorAndroidIdContainer, backdoorChannelValue, backdoorDebugSwitch, backdoorDeviceId,
                    backdoorDeviceIdContainer, backdoorExportLogger, backdoorLoggerDetail, backdoorOaidCode,
                    backdoorOaidCodeContainer, backdoorStatusBar, backdoorTitleBack, backdoorTitleView,
                    backdoorVersionCode, backdoorVersionName);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // identifies the view by its layout name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
