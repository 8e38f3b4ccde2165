/*
 * Serializable event that names a home tab to switch to, with an optional Bundle of extra
 * arguments.
 */
package com.zalnevan.exampaper.usual.rxevent

import android.os.Bundle
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import java.io.Serializable

class ChangeToTabEvent(val change: ExamHomeTabTypes, val extra: Bundle? = null) : Serializable
