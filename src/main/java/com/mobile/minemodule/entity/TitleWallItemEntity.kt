/*
 * One title wall item whose string type holds "1", "2" or "3", read and written only through the
 * helpers below.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class TitleWallItemEntity(
    @SerializedName("id")
    var id:String?=null,
    @SerializedName("goods_pic")
    var img:String?=null,
    var type:String?=null,
    var isFaker:Boolean=false
) {

    // A missing type counts as type "1"
    fun isTypeOne():Boolean{
        return type == null || "1" == type
    }

    /**
     * Unlike isTypeOne, a null type returns false here.
     */
    fun isTypeTwo():Boolean{
        return type != null  && "2" == type
    }

    fun isTypeThree():Boolean{
        return type != null && "3" == type
    }

    /**
     * Each setter stores the string its check compares, so setTypeToTwo makes isTypeTwo true and
     * isTypeOne false.
     */
    fun setTypeToOne(){
        type="1"
    }

    fun setTypeToTwo(){
        type="2"
    }

    fun setTypeToThree(){
        type="3"
    }
}
