package app.hotfix

/** The hot-fix log under the name AppManagerHelper calls; its body is [Logger]. */
typealias LogUtil = Logger
