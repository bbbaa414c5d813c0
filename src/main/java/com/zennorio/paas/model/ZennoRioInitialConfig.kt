/*
 * Holds the keys, secrets and two base URLs that configure the SDK. It can be built directly
 * through the primary constructor or through the fluent Builder, whose build() passes the Builder
 * itself to the private constructor. Every value defaults to an empty string when it is not set.
 */
package com.zennorio.paas.model

class ZennoRioInitialConfig(
    val key: String = "",
    val secret: String = "",
    val yjKey: String = "",
    val yjSecret: String = "",
    val cgBaseUrl: String = "",
    val cgBackupUrl: String = ""
) {

    /**
     * Copies each Builder field in the same order as the primary constructor's parameters.
     */
    private constructor(builder: Builder) : this(
        builder.key,
        builder.secret,
        builder.yjKey,
        builder.yjSecret,
        builder.cgBaseUrl,
        builder.cgBackupUrl
    )

    class Builder {

        fun build() = ZennoRioInitialConfig(this)

        // Readable by the private constructor, but changed only through the chained setters below.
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

        fun setKey(key: String): Builder {
            this.key = key
            return this
        }

        fun setSecret(secret: String): Builder {
            this.secret = secret
            return this
        }

        // It ignores its argument and returns the same Builder unchanged.
        @Deprecated("不再使用", ReplaceWith(""))
        fun setAliKey(aliKey: String?) = this

        @Deprecated("不再使用", ReplaceWith(""))
        fun setAliSecret(aliSecret: String?) = this

        fun setYjKey(yjKey: String): Builder {
            this.yjKey = yjKey
            return this
        }

        fun setYjSecret(yjSecret: String): Builder {
            this.yjSecret = yjSecret
            return this
        }

        fun setCgBaseUrl(cgBaseUrl: String): Builder {
            this.cgBaseUrl = cgBaseUrl
            return this
        }

        fun setCgBackupUrl(cgBackupUrl: String): Builder {
            this.cgBackupUrl = cgBackupUrl
            return this
        }
    }

}
