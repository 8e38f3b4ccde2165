package com.zalnevan.exampaper.usual.rxevent

/**
 * Posted when an answer image has been written into an error document.
 */
class PickAnswerEvent
