/*
 * Models the state row of the my-macros page: a type code from 1 to 4, plus title, subtitle and
 * action texts. Each show method fills the texts from string resources and sets the matching type,
 * and the is methods read that type back.
 */
package com.mobile.gamemodule.entity

import com.blankj.utilcode.util.StringUtils
import com.mobile.gamemodule.R

/**
 * 我的宏页面的状态entity
 *
 */
class MyKeyMacrosStatusEntity {

    /**
     * 类型：'1'加载中，'2'数据异常，'3'没有宏，'4'其他情况
     */
    var type: String? = null;

    var titlle: String? = null;

    var subtitle: String? = null;

    var action: String? = null;


    /**
     * 是否加载中
     */
    fun isTypeLoading(): Boolean {
        return type != null && "1" == type;
    }

    /**
     * 是否数据异常
     */
    fun isTypeError(): Boolean {
        return type != null && "2" == type;
    }

    /**
     * 是否没有宏
     */
    fun isTypeEmpty(): Boolean {
        return type != null && "3"==type;
    }

    /**
     * 是否其他情况
     */
    fun isTypeOther(): Boolean {
        return type != null && "4"==type;
    }


    fun showEmptyState() {
        this.titlle = StringUtils.getString(R.string.game_key_macro_empty_title)
        this.subtitle = StringUtils.getString(R.string.game_key_macro_empty_subtitle)
        this.action = StringUtils.getString(R.string.game_key_macro_empty_create)
        this.type = "3"
    }

    /**
     * Sets only the title and type, so the subtitle and action keep whatever an earlier show call
     * set.
     */
    fun showLoadingState() {
        this.titlle = StringUtils.getString(R.string.game_key_macro_loading)
        this.type = "1"
    }

    fun showErrorState() {
        this.titlle = StringUtils.getString(R.string.common_refresh_bad_data)
        this.subtitle = StringUtils.getString(R.string.common_refresh_bad_data_sub)
        this.action = StringUtils.getString(R.string.common_refresh_retry_text)
        this.type = "2"
    }

    /**
     * Like the loading state, this leaves the subtitle and action from any earlier state
     * untouched.
     */
    fun showOtherState() {
        this.titlle = StringUtils.getString(R.string.game_key_macro_empty_subtitle_other)
        this.type = "4"
    }

}
