/*
 * Serializable event that carries only a group flag string.
 */
package com.zalnevan.exampaper.usual.rxevent

import java.io.Serializable

class FinishedActEvent(val groupFlag:String) : Serializable
