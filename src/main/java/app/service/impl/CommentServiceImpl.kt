/*
 * Declares no members, so ICommentService's default implementations supply all its behaviour.
 */
package app.service.impl

import com.mobile.basemodule.service.ICommentService

class CommentServiceImpl : ICommentService
