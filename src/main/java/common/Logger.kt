package common

/** The runtime log under the name these files import; its body is core.Logger. */
typealias Logger = core.Logger
