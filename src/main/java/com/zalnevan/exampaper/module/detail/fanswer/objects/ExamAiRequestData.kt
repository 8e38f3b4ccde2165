package com.zalnevan.exampaper.module.detail.fanswer.objects

/** One `data:` payload of the AI answer stream: `{"msg": {"content", "code", "reason", "status"}}`. */
class ExamAiRequestData {
    var msg: Msg? = null

    class Msg {
        var content: String? = null
        var code: Int = 0
        var reason: String? = null
        var status: String? = null
    }
}
