/*
 * Holds a tab's title in a mutable data class with value equality.
 */
package com.mobile.minemodule.widget

data class TabItem(var title:String)
