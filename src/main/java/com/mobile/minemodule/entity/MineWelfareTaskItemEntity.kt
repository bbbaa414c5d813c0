/*
 * Describes one welfare task in a list and carries it across Android components as a Parcelable. A
 * task holds ids, texts, remaining seconds, status, detail type, target activity class name and
 * source. writeToParcel and the Parcel constructor walk the twelve fields in one fixed order. The
 * companion doubles as the Parcelable CREATOR and holds the status and detail-type codes that
 * isCompleted and setCompleted compare against.
 */
package com.mobile.minemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

/**
 * 福利任务列表单条实体
 * @ClassName MineWelfareTaskItemEntity
 */
@ClassMarker
data class MineWelfareTaskItemEntity
constructor(

        /**
         * 任务ID
         */
        @SerializedName("id")
        var id: String? = null,

        /**
         * 任务ICON
         */
        @SerializedName("icon")
        var icon: String? = null,

        /**
         * 任务名称
         */
        @SerializedName("title")
        var title: String? = null,

        /**
         * 任务介绍
         */
        @SerializedName("intro")
        var intro: String? = null,

        /**
         * 任务关联ID
         */
        @SerializedName("link_ids")
        var linkIds: String? = null,

        /**
         * 任务进行剩余时间
         */
        @SerializedName("second")
        var second: Long = 0,

        /**
         * 任务详情类型
         */
        @SerializedName("detail_type")
        var detailType: Int = 0,

        /**
         * 任务状态
         * 未完成0,完成未领取1，完成已领取2，可直接领取3
         */
        @SerializedName("status")
        var status: Int = 0,

        /**
         * 任务跳转页面类名
         */
        var activityClassName: String = "",

        /**
         * 任务失效时间
         */
        var goneTime: Long = 0,

        /**
         * 任务失效信息
         */
        var msg: String? = null,

        /**
         * 任务来源：1 为网页，2 为每日任务
         */
        @SerializedName("source")
        var source: String? = null


) : Parcelable {
     // Reads the twelve values in writeToParcel's order. activityClassName is non-null, so its
     // readString result is asserted with !!. A parcel holding null at that position, or one
     // written in another order, throws here.
     constructor(parcel: Parcel) : this(
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readLong(),
               parcel.readInt(),
               parcel.readInt(),
               parcel.readString()!!,
               parcel.readLong(),
               parcel.readString(),
               parcel.readString())

     override fun describeContents(): Int {
          return 0
     }

     // Writes strings, longs and ints in constructor order. second and goneTime go out with
     // writeLong, while detailType and status go out with writeInt, so the constructor must pair
     // each one with the matching read.
     override fun writeToParcel(parcel: Parcel, flags: Int) {
          parcel.writeString(id)
          parcel.writeString(icon)
          parcel.writeString(title)
          parcel.writeString(intro)
          parcel.writeString(linkIds)
          parcel.writeLong(second)
          parcel.writeInt(detailType)
          parcel.writeInt(status)
          parcel.writeString(activityClassName)
          parcel.writeLong(goneTime)
          parcel.writeString(msg)
          parcel.writeString(source)
     }

     companion object CREATOR : Parcelable.Creator<MineWelfareTaskItemEntity> {
          //任务完成
          const val TASK_STATUS_RECEIVE = 1
          /**
           * Per the status field's comment, status 2 means the task is finished and already
           * claimed.
           */
          const val TASK_STATUS_FINISH= 2
          //任务未完成
          const val TASK_STATUS_UNFINISH = 0
          //任务可直接领取
          const val TASK_STATUS_DIRECTLY = 3

          //游戏详情
          const val TASK_TYPE_GAME_DETAIL = 1
          //游戏帖子
          const val TASK_TYPE_FORUM = 2
          //游戏大厅
          const val TASK_TYPE_GAME_HALL = 3
          //游戏时长
          const val TASK_TYPE_GAME_TIME = 4
          //好友
          const val TASK_TYPE_SOCIAL = 5
          const val TASK_TYPE_RECENT_WITH = 6
          //抵扣金界面
          const val TASK_TYPE_MALL = 7
          const val TASK_TYPE_QUESTION = 8
          //关注别人
          const val TASK_TYPE_FOLLOW = 9
          //推送界面
          const val TASK_TYPE_PUSH = 10
          //游戏收藏
          const val TASK_TYPE_COLLECT = 11
          //我的游戏界面
          const val TASK_TYPE_MY_GAME = 12
          //游戏论坛详情界面
          const val TASK_TYPE_FORUM_CONTENT_DETAIL = 13
          //获取新任务的H5
          const val TASK_TYPE_ACQUIRE_NEW_WEB = 49
          //终生成就
          const val TASK_TYPE_LIFELONG = 70


          override fun createFromParcel(parcel: Parcel): MineWelfareTaskItemEntity {
               return MineWelfareTaskItemEntity(parcel)
          }

          override fun newArray(size: Int): Array<MineWelfareTaskItemEntity?> {
               return arrayOfNulls(size)
          }
     }

     // Returns true only for status 1 (TASK_STATUS_RECEIVE). Status 0, 2 and 3 all return false.
     fun isCompleted():Boolean{
          return status==TASK_STATUS_RECEIVE
     }


     // Sets status to 1, the value isCompleted checks, and leaves every other field as it was.
     fun setCompleted(){
          status= TASK_STATUS_RECEIVE
     }

     // Compares source as a string, so "1" gives true, while null, "2" or any other text gives
     // false.
     fun isFromWeb(): Boolean {
          return source !=null && "1" == source
     }

     // Runs the same test as isFromWeb but against "2". It is exposed as a property and recomputed
     // on each read.
     val isFromDailyTask: Boolean
          get() = source !=null && "2" == source
}
