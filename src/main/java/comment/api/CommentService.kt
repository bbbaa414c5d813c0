/*
 * Declares Retrofit endpoints for listing, adding, deleting, liking and replying to comments. Each
 * is a form-encoded POST whose action and version travel in the query string. Each returns an
 * RxJava Observable typed to its response model.
 */
package comment.api

import com.mobile.commonmodule.entity.GameComment
import comment.model.CommentDeleteResult
import comment.model.CommentDetail
import comment.model.CommentLikeResult
import comment.model.CommentPostResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommentService {

    /**
     * score is sent as a string field, and page with page_size selects the slice of the list.
     */
    @FormUrlEncoded
    @POST("?r=api&m=comment&ac=list&v=2.0.0")
    fun getCommentList(@Field("type") type: Int, @Field("c_id") c_id: Int, @Field("score") score: String,
                       @Field("page") page: Int, @Field("page_size") page_size: Int, @Field("comment_type") comment_type: Int): Observable<GameComment>

    @FormUrlEncoded
    @POST("?r=api&m=comment&ac=add&v=2.0.0")
    fun addComment(@Field("c_id") c_id: Int, @Field("type") type: Int, @Field("content") content: String): Observable<CommentPostResult>

    /**
     * The Kotlin parameter from is sent as the type form field, next to id and c_id.
     */
    @FormUrlEncoded
    @POST("?r=api&m=comment&ac=del&v=2.0.0")
    fun deleteComment(@Field("id") id: Int, @Field("type") from: Int, @Field("c_id") c_id: Int): Observable<CommentDeleteResult>

    @FormUrlEncoded
    @POST("?r=api&m=comment&ac=doLight&v=2.0.0")
    fun doLike(@Field("id") id: Int): Observable<CommentLikeResult>

    /**
     * replay_id may be null, while comment_id is required, and the response is a single
     * CommentContent.
     */
    @FormUrlEncoded
    @POST("?r=api&m=comment&ac=replay&v=2.0.0")
    fun replyComment(@Field("comment_id") commentid: String, @Field("replay_id") replayID: String?, @Field("content") content: String): Observable<GameComment.CommentContent>

    /**
     * Fetches one page of replies for comment_id, mapped to CommentDetail.
     */
    @FormUrlEncoded
    @POST("?r=api&m=comment&ac=replayList&v=2.0.0")
    fun getCommentDetail(@Field("comment_id") id: String, @Field("page") page: Int, @Field("score") score: String): Observable<CommentDetail>

    @FormUrlEncoded
    @POST(" ?r=api&m=comment&ac=delReplay&v=2.0.0")
    fun deleteReply(@Field("id") id: Int): Observable<String>

}
