/*
 * Relays tab events from an ExamHomeTabLayout to one optional listener. Clicks and reselections
 * also report an analytics event, but plain selections do not. The current callback is read on
 * each event, so setCallback may be called before or after events start.
 */
package com.zalnevan.exampaper.home.tablet

import app.analytics.AnalyticsReporter

class ExamHomeTabPresenter(
    private val tabLayout: ExamHomeTabLayout
) {

    private var callback: OnTabSelectListener? = null

    init {
        tabLayout.setOnSelectListener(object : OnTabSelectListener {

            override fun onTabSelected(type: ExamHomeTabTypes?) {
                callback?.onTabSelected(type)
            }

            override fun onTabClicked(type: ExamHomeTabTypes?) {
                AnalyticsReporter.reportEvent(type?.eventName())
                callback?.onTabClicked(type)
            }

            override fun onTabReselected(type: ExamHomeTabTypes?) {
                AnalyticsReporter.reportEvent(type?.eventName())
                callback?.onTabReselected(type)
            }

        })
    }

    fun selectTab(tab: ExamHomeTabTypes) {
        tabLayout.setCurrentHomeTab(tab)
    }

    fun setCallback(listener: OnTabSelectListener?) {
        callback = listener
    }

    interface OnTabSelectListener {
        /**
         * Default no-op bodies let a listener override only the events it needs.
         */
        fun onTabSelected(type: ExamHomeTabTypes?) = Unit
        fun onTabClicked(type: ExamHomeTabTypes?) = Unit
        fun onTabReselected(type: ExamHomeTabTypes?) = Unit
    }

}
