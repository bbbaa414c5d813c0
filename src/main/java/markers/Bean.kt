package markers

/**
 * Marks a class whose instances carry data from the server.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Bean
