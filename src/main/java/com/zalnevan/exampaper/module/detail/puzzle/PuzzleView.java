/*
 * Declares controls to reset, show, hide and refresh a puzzle view, and to test a fragment.
 */
package com.zalnevan.exampaper.module.detail.puzzle;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public interface PuzzleView {
    void resetPuzzle();

    void showPuzzle();

    void hidePuzzle();

    void refreshPuzzle();

    boolean isPuzzleFragment(@NotNull Fragment fn);
}
