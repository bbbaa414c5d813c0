/*
 * All four companion accessors return one registry object; nothing here creates the class itself.
 */
package com.mobile.gamemodule.utils

/**
 * 福袋观察者的唯一注册表
 */
class GameLuckyBagSubjectManager private constructor() {
    companion object {
        val registry = LuckyBagObserverRegistry()

        val INSTANCE: LuckyBagObserverRegistry get() = registry

        fun registry() = registry

        fun getObserverRegistry() = registry
    }
}
