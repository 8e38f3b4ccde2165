package auth

/**
 * Marks a backend call that carries the login token (as its `accountId` query parameter).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Authorized
