package httpheader

/**
 * Marks a cloud-sync call that carries the login token (as its `accountId` query parameter).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Headers
