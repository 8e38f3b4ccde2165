// Stand-in backend (not the product's server): sign-in, profile and the VIP products, on stored data.
package standin

import standin.StandInServer.route
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object AccountRoutes {

    /** Profiles by login token. */
    val users = ConcurrentHashMap<String, MutableMap<String, Any?>>()

    fun register() {
        route("/api/user/login") { c ->
            val token = UUID.randomUUID().toString().replace("-", "")
            val profile = mutableMapOf<String, Any?>("userId" to "u${users.size + 1}", "nickname" to "用户${users.size + 1}",
                "loginType" to (c.param("login_type") ?: "sms"), "realNameState" to 0)
            users[token] = profile
            c.ok(mapOf("access_token" to token, "profile" to profile))
        }
        route("/api/user/profile") { c ->
            val profile = users[c.param("accountId")] ?: return@route c.error(401, 1000, "login expired")
            profile["realNameState"] = if (c.account.idVerified) 1 else 0
            c.ok(mapOf("profile" to profile))
        }
        route("/api/user/bind-phone") { c ->
            val profile = users[c.param("accountId")] ?: return@route c.error(401, 1000, "login expired")
            val phone = c.param("phone").orEmpty()
            if (!phone.matches(Regex("1\\d{10}"))) return@route c.error(400, 400, "手机号格式不正确")
            profile["phoneNumber"] = phone
            c.ok(mapOf("profile" to profile))
        }
        mapOf("service" to "用户协议", "privacy" to "隐私政策", "member" to "会员服务协议").forEach { (name, title) ->
            route("/agreement/$name.html") { c ->
                c.send(200, "text/html; charset=utf-8", "<html><body><h3>$title</h3></body></html>".toByteArray())
            }
        }
        route("/api/user/revoke") { c ->
            users.remove(c.param("accountId")) ?: return@route c.error(401, 1000, "login expired")
            StandInServer.accounts.remove(c.param("accountId"))
            c.ok(mapOf("status" to 1))
        }
    }
}
