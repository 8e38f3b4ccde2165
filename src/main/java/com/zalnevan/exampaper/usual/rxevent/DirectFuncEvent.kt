package com.zalnevan.exampaper.usual.rxevent

/**
 * Asks the home screen to open function `what` (through its quota and trial gates).
 */
class DirectFuncEvent(val what: Int)
