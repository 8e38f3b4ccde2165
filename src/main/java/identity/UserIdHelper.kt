package identity

import prefs.PrefsStore

/**
 * 本机的用户（设备）ID：后台分配后保存在本地，未登录时用它查询会员信息、下单。
 */
object UserIdHelper {

    private const val KEY_USER_ID = "user_device_id"

    fun getUserId(): String? = PrefsStore.getString(KEY_USER_ID)?.takeIf { it.isNotEmpty() }

    fun userId(): String? = getUserId()

    fun getCachedUserId(): String? = getUserId()

    fun getUserIdOrDefault(): String = getUserId() ?: "--"

    /** 保存后台分配的 ID（requestDeviceId 成功时调用）。 */
    fun saveUserId(userId: String?) {
        PrefsStore.putString(KEY_USER_ID, userId)
    }
}
