package com.m4399.library_utils

/** The runtime log under the name these files import; its body is core.Logger. */
typealias Log = core.Logger
