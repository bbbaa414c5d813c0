/*
 * Declares the Retrofit endpoints for the forum. Every method POSTs to the same base address, and
 * its query string picks the module (m=forum or m=forumComment) and the action (ac). Arguments go
 * as form-encoded fields, except for adding a comment, which is multipart. Each method returns an
 * RxJava Observable of the response, typed as an entity, a String or Any. Paged lists send page
 * and limit, but the comment lists send page alone.
 */
package forum

import com.mobile.commonmodule.entity.ForumCheckEntity
import com.mobile.forummodule.entity.ForumCollectPostsListEntity
import com.mobile.forummodule.entity.ForumCommentDetailEntity
import com.mobile.forummodule.entity.ForumContentDetailEntity
import com.mobile.forummodule.entity.ForumDetailEntity
import com.mobile.forummodule.entity.ForumFollowListEntity
import com.mobile.forummodule.entity.ForumGameTagEntity
import com.mobile.forummodule.entity.ForumIsCollectEntity
import com.mobile.forummodule.entity.ForumMineCommentEntity
import com.mobile.forummodule.entity.ForumMinePublishPostsEntity
import com.mobile.forummodule.entity.ForumOperateRespEntity
import com.mobile.forummodule.entity.ForumPostCommentResult
import com.mobile.forummodule.entity.ForumPostPushRespEntity
import com.mobile.forummodule.entity.ForumPostsListEntity
import com.mobile.forummodule.entity.ForumPushRespEntity
import com.mobile.forummodule.entity.ForumSectionEntity
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ForumApi {

    /**
     * Here type is an Int, while pushForum and updateForumContent send type as a String; both go
     * over the wire as form text.
     */
    @POST("?r=api&m=forum&ac=forumDetail&v=1.0.0")
    @FormUrlEncoded
    fun getForumDetail(
        @Field("f_id") fid: String, @Field("type") type: Int
    ): Observable<ForumDetailEntity>

    /**
     * Every argument is non-null, so cid, order and s_tag are always sent, as empty values if
     * given empty strings.
     */
    @POST("?r=api&m=forum&ac=forumList&v=1.0.0")
    @FormUrlEncoded
    fun getForumList(
        @Field("f_id") fid: String,
        @Field("type") type: Int,
        @Field("c_id") cid: String,
        @Field("order") order: String,
        @Field("s_tag") sTag: String,
        @Field("page") page: Int,
        @Field("limit") limit: Int
    ): Observable<ForumPostsListEntity>

    /**
     * Sends only paging fields, with no forum or post id.
     */
    @POST("?r=api&m=forum&ac=userCollectList&v=1.0.0")
    @FormUrlEncoded
    fun getMineCollectionPostsList(
        @Field("page") page: Int, @Field("limit") limit: Int
    ): Observable<ForumCollectPostsListEntity>        // 获取收藏的贴子列表

    /**
     * Sends the search text in the title field, limited by f_id, and returns the same
     * ForumPostsListEntity as getForumList.
     */
    @POST("?r=api&m=forum&ac=search&v=1.0.0")
    @FormUrlEncoded
    fun searchPosts(
        @Field("title") title: String,
        @Field("f_id") fid: String,
        @Field("page") page: Int,
        @Field("limit") limit: Int
    ): Observable<ForumPostsListEntity>     // 帖子内部搜索

    /**
     * Collecting sends a status Int, while cancelCollectPosts uses its own action with only t_id;
     * both return the response as a String.
     */
    @POST("?r=api&m=forum&ac=collectTopic&v=1.0.0")
    @FormUrlEncoded
    fun collectPosts(
        @Field("f_id") fid: String,
        @Field("t_id") tid: String,
        @Field("status") status: Int
    ): Observable<String>    // 帖子收藏

    @POST("?r=api&m=forum&ac=cancelCollectTopic&v=1.0.0")
    @FormUrlEncoded
    fun cancelCollectPosts(@Field("t_id") tid: String): Observable<String>

    @POST("?r=api&m=forum&ac=isCollect&v=1.0.0")
    @FormUrlEncoded
    fun isCollectPosts(@Field("t_id") tid: String): Observable<ForumIsCollectEntity>

    /**
     * outUncheck is a String field and is sent as given.
     */
    @POST("?r=api&m=forum&ac=checkTopic&v=1.0.0")
    @FormUrlEncoded
    fun checkPosts(
        @Field("t_id") tid: String,
        @Field("out_uncheck") outUncheck: String
    ): Observable<ForumCheckEntity>

    @POST("?r=api&m=forum&ac=checkForum&v=1.0.0")
    @FormUrlEncoded
    fun checkForum(@Field("f_id") fid: String): Observable<ForumCheckEntity>

    /**
     * Uses the field name id, not the t_id that the other post actions send.
     */
    @POST("?r=api&m=forum&ac=topicDetail&v=1.0.0")
    @FormUrlEncoded
    fun getForumContentDetail(@Field("id") id: String): Observable<ForumContentDetailEntity>//帖子详情

    /**
     * The Kotlin names id and cid map to the wire fields t_id and comment_id.
     */
    @POST("?r=api&m=forum&ac=adoptReply&v=1.0.0")
    @FormUrlEncoded
    fun forumAdoptComment(
        @Field("t_id") id: String, @Field("comment_id") cid: String
    ): Observable<String>           // 采纳评论

    @POST("?r=api&m=forum&ac=delTopic&v=1.0.0")
    @FormUrlEncoded
    fun deletePosts(@Field("t_id") tid: String): Observable<String>

    /**
     * Same action and same single field as deletePosts, so both methods send identical requests.
     */
    @POST("?r=api&m=forum&ac=delTopic&v=1.0.0")
    @FormUrlEncoded
    fun delelteTopic(@Field("t_id") tid: String): Observable<String>

    /**
     * Post likes go to m=forum with t_id, while comment and reply likes go to m=forumComment with
     * cid or rid.
     */
    @POST("?r=api&m=forum&ac=userTopicLike&v=1.0.0")
    @FormUrlEncoded
    fun forumContentLike(
        @Field("t_id") id: String, @Field("status") status: Int
    ): Observable<String>

    /**
     * Declared as Observable<Any>, so no typed entity is bound to the response here.
     */
    @POST("?r=api&m=forumComment&ac=userLikeComment&v=1.0.0")
    @FormUrlEncoded
    fun forumCommentLike(
        @Field("cid") id: String, @Field("status") status: Int
    ): Observable<Any>        // 点赞评论

    /**
     * Shares ForumCommentDetailEntity with getForumCommentList, but is keyed by cid and has no
     * is_lz field.
     */
    @POST("?r=api&m=forumComment&ac=commentReplyList&v=1.0.0")
    @FormUrlEncoded
    fun getForumCommentDetail(
        @Field("cid") cid: String,
        @Field("order_type") orderType: String,
        @Field("sort_type") sortType: String,
        @Field("page") page: Int
    ): Observable<ForumCommentDetailEntity>

    /**
     * Comments are deleted by cid through userDelComment, while replies use rid through
     * userDelReply.
     */
    @POST("?r=api&m=forumComment&ac=userDelComment&v=1.0.0")
    @FormUrlEncoded
    fun deleteComment(@Field("cid") cid: String): Observable<Any>

    @POST("?r=api&m=forumComment&ac=userDelReply&v=1.0.0")
    @FormUrlEncoded
    fun deleteSubComment(@Field("rid") rid: String): Observable<Any>

    /**
     * Keyed by the post id under the field name tid, unlike the t_id that the m=forum actions use.
     */
    @POST("?r=api&m=forumComment&ac=topicCommentList&v=1.0.0")
    @FormUrlEncoded
    fun getForumCommentList(
        @Field("tid") tid: String,
        @Field("is_lz") isLz: String,
        @Field("order_type") orderType: String,
        @Field("sort_type") sortType: String,
        @Field("page") page: Int
    ): Observable<ForumCommentDetailEntity>

    @POST("?r=api&m=forumComment&ac=userLikeReply&v=1.0.0")
    @FormUrlEncoded
    fun forumReplyLike(
        @Field("rid") id: String, @Field("status") status: Int
    ): Observable<Any>

    /**
     * Takes the same paging, order, c_id and s_tag fields as getForumList plus f_tag, but calls
     * the list action and returns ForumSectionEntity.
     */
    @POST("?r=api&m=forum&ac=list&v=1.0.0")
    @FormUrlEncoded
    fun getForumSectionData(
        @Field("f_id") fid: String,
        @Field("f_tag") fTag: String,
        @Field("s_tag") sTag: String,
        @Field("c_id") cid: String,
        @Field("order") order: String,
        @Field("page") page: Int,
        @Field("limit") limit: Int
    ): Observable<ForumSectionEntity>

    /**
     * Sends only f_id, and its ForumPushRespEntity is a different type from the
     * ForumPostPushRespEntity that pushForum returns.
     */
    @POST("?r=api&m=forum&ac=releasePage&v=1.0.0")
    @FormUrlEncoded
    fun getForumInfo(@Field("f_id") id: String): Observable<ForumPushRespEntity>

    /**
     * The Kotlin names differ from the wire fields: plateID goes as f_tag, plateSubID as s_tag and
     * gameID as c_id. The counts are Strings, and videoInfoJson is one form field, so it must
     * already be serialised text.
     */
    @POST("?r=api&m=forum&ac=addTopic&v=1.0.0")
    @FormUrlEncoded
    fun pushForum(
        @Field("f_id") forumID: String,
        @Field("title") title: String,
        @Field("content") content: String,
        @Field("f_tag") plateID: String,
        @Field("s_tag") plateSubID: String,
        @Field("type") type: String,
        @Field("pic_num") picNum: String,
        @Field("video_num") videoNum: String,
        @Field("c_id") gameID: String,
        @Field("video_info") videoInfoJson: String
    ): Observable<ForumPostPushRespEntity>

    /**
     * The status Int sets the follow state, with no separate unfollow action, unlike collecting
     * posts.
     */
    @POST("?r=api&m=forum&ac=forumFollow&v=1.0.0")
    @FormUrlEncoded
    fun forumFollow(
        @Field("f_id") fid: String, @Field("status") status: Int
    ): Observable<String>

    /**
     * A paged list of followed forums that sends only page and limit.
     */
    @POST("?r=api&m=forum&ac=fellowForumList&v=1.0.0")
    @FormUrlEncoded
    fun getMineFollowForumList(
        @Field("page") page: Int, @Field("limit") limit: Int
    ): Observable<ForumFollowListEntity>

    @POST("?r=api&m=forum&ac=myTopic&v=1.0.0")
    @FormUrlEncoded
    fun getMinePublishPosts(
        @Field("page") page: Int, @Field("limit") limit: Int
    ): Observable<ForumMinePublishPostsEntity>

    /**
     * Edits a post by t_id and sends no f_id, f_tag, s_tag or c_id, unlike pushForum.
     */
    @POST("?r=api&m=forum&ac=adminUpdateTopic&v=1.0.0")
    @FormUrlEncoded
    fun updateForumContent(
        @Field("t_id") tid: String,
        @Field("title") title: String,
        @Field("content") content: String,
        @Field("type") type: String,
        @Field("pic_num") picNum: String,     // 图片数量
        @Field("video_num") videoNum: String,  // 视频数量
        @Field("video_info") videoInfoJson: String   // 视频详细信息（json字符串）
    ): Observable<ForumPostPushRespEntity>

    /**
     * This list is the only parameter, so the caller must build every part of the request body.
     */
    @POST("?r=api&m=forumComment&ac=addComment&v=1.0.0")
    @Multipart
    fun forumPostComment(@Part file: List<MultipartBody.Part>): Observable<ForumPostCommentResult>

    /**
     * Replies are plain form posts keyed by cid and rid, and return the same
     * ForumPostCommentResult as forumPostComment.
     */
    @POST("?r=api&m=forumComment&ac=addReply&v=1.0.0")
    @FormUrlEncoded
    fun forumPostCommentReply(
        @Field("cid") cid: String,
        @Field("rid") rid: String,
        @Field("content") content: String
    ): Observable<ForumPostCommentResult>

    /**
     * One endpoint covers several targets: type, id and status are sent as given.
     */
    @POST("?r=api&m=forum&ac=officialLike&v=1.0.0")
    @FormUrlEncoded
    fun forumOperate(
        @Field("type") type: String,
        @Field("id") id: String,
        @Field("status") status: Int
    ): Observable<ForumOperateRespEntity>

    /**
     * The response is declared as a MutableList, so callers may change the returned list.
     */
    @POST("?r=api&m=forum&ac=forumLinkGame&v=1.0.0")
    @FormUrlEncoded
    fun getForumLinkGameList(@Field("f_id") fid: String): Observable<MutableList<ForumGameTagEntity>>


    /**
     * Paged by page alone, with no limit field.
     */
    @POST("?r=api&m=forumComment&ac=userCommentReplyList&v=1.0.0")
    @FormUrlEncoded
    fun getMineComment(@Field("page") page: Int): Observable<ForumMineCommentEntity>

}
