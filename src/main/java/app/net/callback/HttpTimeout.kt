package app.net.callback

/**
 * 单个接口的超时时长(毫秒), 由 AnnotatedTimeoutInterceptor 读取; 三项都为正数时才生效
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HttpTimeout(
    val connectTimeout: Int = 0,
    val readTimeout: Int = 0,
    val writeTimeout: Int = 0
)
