package update

/**
 * 更新检查的结果回调。
 */
interface UpdateCallback {

    /** 检查结束（无论有无新版本）。 */
    fun onUpdateCompleted()

    /** 安装新版本需要的权限未授予就返回。 */
    fun onNoPermissionBack() {}
}
