/*
 * Copies launch extras into CommentPublishActivity's fields: "game_item_id" to gameId, "extra" to
 * comment, "from" to from, and "action" to inIntroduce. Each lookup falls back to the field's
 * current value when the extra is missing, so the defaults declared in the activity survive. It
 * has to run after the activity has its intent.
 */
package com.mobile.commentmodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `CommentPublishActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
    val substitute: CommentPublishActivity = target as CommentPublishActivity
    // The elvis keeps the current value even when extras themselves are null.
    substitute.gameId= substitute.intent.extras?.getString("game_item_id", substitute.gameId) ?: substitute.gameId
    substitute.comment= substitute.intent.extras?.getString("extra", substitute.comment) ?: substitute.comment
    substitute.from= substitute.intent.getIntExtra("from", substitute.from)
    substitute.inIntroduce= substitute.intent.getBooleanExtra("action", substitute.inIntroduce)
  }
}
