/*
 * Plain enum with two constants that carry no extra data.
 */
package com.mobile.findmodule.entity

enum class GameSource {
    CONFIG,
    SEARCH
}
