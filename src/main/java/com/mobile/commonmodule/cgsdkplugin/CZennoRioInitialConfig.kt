/*
 * Carries the keys, secrets and primary and backup domains used at initialization, either built
 * through the fluent Builder or passed directly with named arguments. Every field defaults to an
 * empty string and nothing here validates them.
 */
package com.mobile.commonmodule.cgsdkplugin

/**
 * 初始化配置
 */
class CZennoRioInitialConfig(
    /**
     * key
     */
    val key: String = "",

    /**
     * secret
     */
    val secret: String = "",

    val yjKey: String = "",

    val yjSecret: String = "",

    /**
     * 主域名
     */
    val cgBaseUrl: String = "",

    /**
     * 备用域名
     */
    val cgBackupUrl: String = ""
) {

    /**
     * All six arguments are Strings passed by position, so a swapped order would still compile;
     * keep this list in the primary constructor's order.
     */
    private constructor(builder: Builder) : this(
        builder.key,
        builder.secret,
        builder.yjKey,
        builder.yjSecret,
        builder.cgBaseUrl,
        builder.cgBackupUrl
    )

    /**
     * Fields change only through the set methods, which return this builder for chaining; unset
     * fields stay empty in the built config.
     */
    class Builder {

        var key: String = ""
            private set

        var secret: String = ""
            private set

        var yjKey: String = ""
            private set

        var yjSecret: String = ""
            private set

        var cgBaseUrl: String = ""
            private set

        var cgBackupUrl: String = ""
            private set


        fun build(): CZennoRioInitialConfig {
            return CZennoRioInitialConfig(this)
        }


        fun setCgBackupUrl(cgBackupUrl: String): Builder {
            this.cgBackupUrl = cgBackupUrl
            return this
        }
        fun setCgBaseUrl(cgBaseUrl: String): Builder {
            this.cgBaseUrl = cgBaseUrl
            return this
        }


        fun setKey(key: String): Builder {
            this.key = key
            return this
        }

        fun setSecret(secret: String): Builder {
            this.secret = secret
            return this
        }


        fun setYjKey(yjKey: String): Builder {
            this.yjKey = yjKey
            return this
        }


        fun setYjSecret(yjSecret: String): Builder {
            this.yjSecret = yjSecret
            return this
        }

    }

}
