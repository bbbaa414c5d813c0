package app.lazyload

import androidx.fragment.app.Fragment

/**
 * Fragment 懒加载辅助类
 *
 * 职责：
 * 1. 管理 Fragment 的可见性状态
 * 2. 控制懒加载的触发逻辑
 * 3. 确保 onLazyLoad() 仅执行一次
 *
 * 使用方式：
 * 在 Fragment 中创建该类的实例，并在对应的生命周期回调中调用相应的方法
 */
class LazyLoadDelegate(private val fragment: Fragment) {

    /** Fragment 是否已准备好 */
    private var isPrepared = false

    /** Fragment 是否已执行过懒加载 */
    private var hasLoaded = false

    /**
     * 检查 Fragment 当前是否可见
     */
    private fun isFragmentVisible(): Boolean {
        return fragment.userVisibleHint
    }

    /**
     * 分发懒加载事件
     *
     * 执行条件：
     * - Fragment 当前可见（userVisibleHint = true）
     * - Fragment 已完成初始化（isPrepared = true）
     * - 尚未执行过懒加载（hasLoaded = false）
     */
    private fun dispatchLazyLoad() {
        if (isFragmentVisible() && isPrepared && !hasLoaded) {
            // Set before calling onLazyLoad so a dispatch from inside it cannot load twice; it is
            // also set when the fragment is not LazyLoadable.
            hasLoaded = true
            if (fragment is LazyLoadable) {
                fragment.onLazyLoad()
            }
        }
    }

    /**
     * Fragment 的 onResume 回调
     *
     * 在此检查是否需要触发懒加载
     */
    fun onResume() {
        dispatchLazyLoad()
    }

    /**
     * 标记 Fragment 已完成准备
     */
    fun setPrepared() {
        // Does not dispatch by itself; loading waits for the next onResume or onVisibilityChanged.
        isPrepared = true
    }

    /**
     * 处理可见性变化
     *
     * 在此检查是否需要触发懒加载
     */
    fun onVisibilityChanged() {
        dispatchLazyLoad()
    }
}
