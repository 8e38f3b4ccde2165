// Stand-in backend (not the product's server): sign-in, profile and the VIP products, on stored data.
package standin

import standin.StandInServer.route
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object AccountRoutes {

    /** Profiles by login token. */
    val users = ConcurrentHashMap<String, MutableMap<String, Any?>>()

    private val products = listOf(
        mapOf("product_id" to "101", "name" to "连续包月", "price" to 19.9, "origin_price" to 39, "product_type" to 1, "type" to 1,
            "days" to 31, "desc" to "到期自动续费，可随时取消", "status" to 0, "is_super" to 0, "recommend" to 0),
        mapOf("product_id" to "102", "name" to "年度会员", "price" to 68, "origin_price" to 198, "product_type" to 0, "type" to 2,
            "days" to 365, "status" to 3, "is_super" to 1, "recommend" to 1),
        mapOf("product_id" to "103", "name" to "永久会员", "price" to 128, "origin_price" to 398, "product_type" to 0, "type" to 3,
            "days" to 0, "desc" to "一次购买，永久使用", "status" to 0, "is_super" to 1, "recommend" to 0),
    )

    /** Sent feedback by login token ("guest" without). */
    val feedback = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()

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
        mapOf("user_agreement" to "用户协议", "privacy_policy" to "隐私政策", "member_service" to "会员服务协议", "renew" to "自动续费协议").forEach { (name, title) ->
            route("/agreement/$name.html") { c ->
                c.send(200, "text/html; charset=utf-8", "<html><body><h3>$title</h3></body></html>".toByteArray())
            }
        }
        route("/api/vip/products") { c ->
            val coupons = if (StandInServer.isPaid(c.account)) emptyList() else listOf(mapOf("coupon_id" to 1, "product_id" to 102,
                "title" to "年卡专享红包", "vip_name" to "年度会员", "amount" to 20, "price" to 48, "daily_price" to "0.13", "is_default" to 1))
            c.ok(mapOf("highlight" to true, "agreement_url" to StandInServer.baseUrl + "agreement/renew.html", "products" to products, "coupons" to coupons))
        }
        route("/api/feedback/submit") { c ->
            val content = c.param("content")
            if (content.isNullOrBlank()) return@route c.error(400, 400, "empty feedback")
            feedback.getOrPut(c.param("accountId") ?: "guest") { mutableListOf() }
                .add(0, mapOf("content" to content, "time" to System.currentTimeMillis() / 1000, "reply" to "感谢反馈，我们会尽快处理。"))
            c.ok(mapOf("status" to 1))
        }
        route("/api/feedback/list") { c -> c.ok(mapOf("list" to feedback[c.param("accountId") ?: "guest"].orEmpty())) }
        route("/api/user/revoke") { c ->
            users.remove(c.param("accountId")) ?: return@route c.error(401, 1000, "login expired")
            StandInServer.accounts.remove(c.param("accountId"))
            c.ok(mapOf("status" to 1))
        }
    }
}
