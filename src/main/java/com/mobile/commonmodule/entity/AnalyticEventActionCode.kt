package com.mobile.commonmodule.entity

/**
 * Plain Int event codes, read as AnalyticEventActionCode.X. The values are not in sequence, and
 * QUEUEING_SUCCESS, QUEUEING_CANCEL, VIRTUAL_DOWNLOAD and VIRTUAL_INSTALL_ERROR (13, 14, 15, 999)
 * sit below the 1000-range the rest use, so order gives no meaning.
 */
interface AnalyticEventActionCode {
  companion object{
    const val WELFARE_TASK_FINISH_GET=1050 //领取任务奖励

    const val GAME_START_MINOR_STATISTICS =1004 //游戏启动子步骤统计
    const val NODE_RECOMMEND=1055//节点推荐
    const val RANK_LIST_ITEM_CLICK =1012 //排行榜item
    const val RANK_VISIABLE =1011 //进入排行榜页面
    const val SEARCH_ACTION =1010 //搜索事件
    const val VIRTUAL_REFRESH =1009
    const val QUEUEING_SUCCESS =13  //排队完成
    const val QUEUEING_CANCEL =14  // 取消排队
    const val VIRTUAL_DOWNLOAD =15  //pad任务下载
    const val VIRTUAL_DOWN_ERROR =1000  //pad任务下载失败
    const val VIRTUAL_ERROR =1002  // 云游戏错误码
    const val APPSTORE_GAME_UPDARE =1040  //应用市场下载
    const val APPSTORE_GAME_BOOK =1041  //应用市场预约
    const val VIRTUAL_INSTALL_ERROR=999 // vt 安装失败
    const val GAME_START_EVENT =1001 //游戏启动
    const val GAME_TIMMING =1003//游戏计时

    const val GAME_USER_RECHARGE =1013  //游戏用户充值

    const val LINK_PLAY_EVENT =1027  //链接玩事件埋点
    const val LINK_GAME_PAY_RESULT =1007  //链接玩支付结果
    const val AD_INFO_LOG =1026  //广告请求和点击
    const val SIGN_ERROR =1028
    const val LINK_GAME_ACTION =1006 //用户点击链接游戏
    const val GAME_TYPE_ACTION_EVENT  =1090 //游戏标签点击事件
    const val GAME_INDEX_IMPORTANT_EVENT =1089 // 首页主要行为点击事件
    const val GAME_DETAIL_CREATE_EVENT =1091 // 游戏详情引导创建长游戏悬浮窗事件

    const val PLUGIN_ERROR =1100      //MAIN_LIB 插件异常
    const val EMULATOR_LINK_PLUGIN_ERROR =1101   //EMULATOR_LINK_PLUGIN 端游异常
    const val CGSDK_PLUGIN_ERROR =1102   //CGSDK_PLUGIN 端游异常
    const val SOCIAL_ACTION_STATISTICS =1029  //社交模块行为统计
    const val MINIGAME_ERROR =1099      //小程序产生的异常

  }

}
