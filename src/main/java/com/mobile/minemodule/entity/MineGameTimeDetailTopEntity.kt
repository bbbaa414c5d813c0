/*
 * Plain holder for a show flag that is false by default, plus optional message and tip texts.
 */
package com.mobile.minemodule.entity

class MineGameTimeDetailTopEntity {
    
    var show = false
    
    var msg: String? = null
    
    var tip: String? = null
}
