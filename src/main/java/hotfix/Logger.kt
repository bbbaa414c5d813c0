package hotfix

/** The hot-fix log under the name these files import; its body is app.hotfix.Logger. */
typealias Logger = app.hotfix.Logger
