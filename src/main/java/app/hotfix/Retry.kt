package app.hotfix

/*****
 * 失败重试操作
 */
fun <T> Any.retry(name: String, totalTimes: Int, block: (Int) -> T?): T? {
    var error: Exception = IllegalStateException("can not catch exception in retry ")
    repeat(totalTimes) {
        try {
            return block(it + 1)
        } catch (e: Exception) {
            error = e
            Logger.warn("TAG", "execute $name error", e)
        }
    }
    throw error
}
