/*
 * Returns a new provider on each call for type "2", "3" or "4", and null for any other string.
 */
package com.mobile.commonmodule.ad

class AdProductFactory :AdProvider(){
    override fun getAd(type: String): AdProduct? {
        return when(type){
            "2"->{AdProductBZ()}
            "3"->{AdProductCustom()}
            "4"->{AdProductGromore()}
            else ->{null}
        }
    }

}
