/*
 * Describes an on-screen key: size, label text, codes and placement bias, serializable through
 * java.io. Identity rests only on id, which generateId stamps, so equals and hashCode treat keys
 * with the same id as one key, while fullEquals compares content.
 */
package com.mobile.gamemodule.entity

open class BaseKeyInfo:java.io.Serializable{
    var id:String?=null
    // 长宽
    var size=0
    //字号
    var textSize:Int?=null
    // 显示文字
    var word:String?=null
    //显示额外文字
    var wordExtra:String?=null
    var code:Int?=null
    var extraCode:MutableList<Int>?=null
    // 偏移方向
    var bias:Int?=null
    var introduce:String?=null

    //是否禁止删除
    var forbidDelete:Boolean?=null

    /**
     * Appends seed to the current millisecond count, so 1000 ms and seed 12 give "100012". The
     * same millisecond and seed yield the same id.
     */
    fun generateId(seed:Int){
        id="${System.currentTimeMillis()}"+seed
    }

    /**
     * A null id hashes to 0, and equals also treats two null-id keys as equal.
     */
    override fun hashCode(): Int {
        return id?.hashCode()?:0
    }

    override fun equals(other: Any?): Boolean {
        if (this===other){
            return true
        }
        if(other !is BaseKeyInfo){
            return false
        }
        if(id != other.id){
            return false
        }
        return true
    }

    /**
     * Compares id and every other field except extraCode. Sets and maps still use equals, so they
     * match on id alone.
     */
    open fun fullEquals(other:Any?):Boolean{
        if(other !is BaseKeyInfo){
            return false
        }

        if(id != other.id){
            return false
        }

        if(size != other.size){
            return false
        }

        if(textSize != other.textSize){
            return false
        }

        if(word != other.word){
            return false
        }

        if(wordExtra != other.wordExtra){
            return false
        }

        if(code != other.code){
            return false
        }

        if(bias != other.bias){
            return false
        }

        if(introduce != other.introduce){
            return false
        }

        if(forbidDelete != other.forbidDelete){
            return false
        }

        return true
    }
}
