/*
 * Puts a MviTestListFragment into this activity's layout, using the view binding.myStaticFragment
 * as its container, but only on first creation.
 */
package com.mobile.commonmodule.mviTest

import android.os.Bundle
import com.mobile.basemodule.base.mvi.BaseMviActivity
import com.mobile.basemodule.databinding.TestMviAFBinding
import com.mobile.commonmodule.mviTest.list.MviTestListFragment

class MviTestActivityFragment : BaseMviActivity<TestMviAFBinding>(TestMviAFBinding::inflate) {
    // 2. 初始化逻辑：使用框架提供的 init 方法
    override fun init(savedInstanceState: Bundle?) {
        //通过Activity嵌套Fragment方式实现
        if (savedInstanceState != null) return
        val backgroundThreadInstance = MviTestListFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(binding.myStaticFragment.id, backgroundThreadInstance)
        fragmentTransaction.commit()
    }
}
