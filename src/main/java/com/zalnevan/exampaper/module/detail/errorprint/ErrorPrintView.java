package com.zalnevan.exampaper.module.detail.errorprint;

import com.zalnevan.exampaper.module.basetool.constant.ExamSubjectType;

import java.util.List;

import pj.d_2;

/**
 * Contract for listing, showing and clearing error items by subject.
 */
public interface ErrorPrintView {

    void showErrorList();

    void showErrorItems(@d_2 ExamSubjectType subjectType, @d_2 List<String> to);

    void clearErrors();
}
