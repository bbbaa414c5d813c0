/*
 * Implementers provide a list of integers through longClickOperateID.
 */
package com.mobile.teammodule.widget

interface LongClickOperateProvider  {
	val longClickOperateID:List<Int>
}
