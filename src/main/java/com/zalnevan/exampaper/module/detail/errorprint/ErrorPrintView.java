/*
 * Declares the error-list view operations: show the list, show string items for one subject type,
 * and clear them.
 */
package com.zalnevan.exampaper.module.detail.errorprint;

import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ErrorPrintView {

    void showErrorList();

    void showErrorItems(@NotNull ExamSubjectType subjectType, @NotNull List<String> to);

    void clearErrors();
}
