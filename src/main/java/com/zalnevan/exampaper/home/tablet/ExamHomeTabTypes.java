/*
 * Maps each bottom home tab to a fixed analytics event string; eventName is the only accessor, and
 * the values never change at runtime.
 */
package com.zalnevan.exampaper.home.tablet;

/**
 * 首页底部 Tab。eventName 是点击该 Tab 时上报的统计事件。
 */
public enum ExamHomeTabTypes {
    TAB_TYPE_HOME("tab_index"),
    TAB_TYPE_FILE("tab_wd"),
    TAB_TYPE_CAMERA("tab_pz"),
    TAB_TYPE_ERROR("tab_ct"),
    TAB_TYPE_TOOL("tab_gj"),
    TAB_TYPE_MINE("tab_mine");

    private final String eventName;

    ExamHomeTabTypes(String eventName) {
        this.eventName = eventName;
    }

    public String eventName() { return eventName; }
}
