package app.lazyload

/**
 * 懒加载接口
 *
 * 用于标识 Fragment 支持懒加载功能
 */
interface LazyLoadable {

    /**
     * 首次可见时执行的初始化方法
     *
     * 该方法会在 Fragment 首次可见时被调用，仅执行一次
     */
    fun onLazyLoad()
}
