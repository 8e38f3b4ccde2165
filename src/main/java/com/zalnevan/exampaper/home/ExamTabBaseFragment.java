package com.zalnevan.exampaper.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordenia.common.app.KiiBaseFragment;
import com.zalnevan.exampaper.usual.widget.ExamUsualLoadingDialog;

/**
 * Base of the home tabs: the tab page that hosts them ({@link ExamHomeNavigator}), the arguments
 * of the last switch to this tab, the guide-mask taps and a loading dialog.
 */
public abstract class ExamTabBaseFragment<VB extends ViewBinding> extends KiiBaseFragment<VB> {

    @Nullable
    protected ExamHomeNavigator mHomeFragController;
    @Nullable
    protected Bundle mChangeFragmentArgs;
    @Nullable
    private ExamUsualLoadingDialog mLoadingDialog;

    public void setTabFragControl(@Nullable ExamHomeNavigator control) {
        mHomeFragController = control;
    }

    @Nullable
    public ExamHomeNavigator getMHomeFragController() {
        return mHomeFragController;
    }

    /** Arguments handed on each switch to this tab (null when none). */
    public void setChangeFragmentArgs(@Nullable Bundle args) {
        mChangeFragmentArgs = args;
    }

    /** The highlighted hole of the home guide mask was tapped. */
    public void onGuideMaskClickAction(int position) {}

    /** The skip button of the home guide mask was tapped. */
    public void onGuideMaskSkipAction(int position) {}

    /** At most one loading dialog is tracked; it does not close on an outside touch. */
    public void showLoadingDialog() {
        dismissLoadingDialog();
        mLoadingDialog = new ExamUsualLoadingDialog();
        mLoadingDialog.setCancelOutside(false);
        mLoadingDialog.show(getChildFragmentManager(), "loading");
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissAllowingStateLoss();
            mLoadingDialog = null;
        }
    }
}
