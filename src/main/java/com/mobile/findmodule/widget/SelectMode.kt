/*
 * An enum with two constants, SINGLE and MULTIPLE, and no fields or methods.
 */
package com.mobile.findmodule.widget

enum class SelectMode {
    SINGLE,
    MULTIPLE
}
