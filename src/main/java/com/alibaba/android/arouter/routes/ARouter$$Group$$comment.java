/*
 * Registers the four "comment" group activity routes into the supplied map, one put per distinct
 * path, so no entry overwrites another. Every route declares at least one typed extra, and keys
 * shared inside this group keep one code: "game_item_id" is 8 and "from" is 3 wherever they
 * appear.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.commentmodule.ui.CommentDetailActivity;
import com.mobile.commentmodule.ui.CommentPublishActivity;
import com.mobile.commentmodule.ui.MyCommentActivity;
import com.mobile.commentmodule.ui.MyGameCommentActivity;

import java.util.Map;

public class ARouter$$Group$$comment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/comment/detail", RouteMeta.build(RouteType.ACTIVITY, CommentDetailActivity.class, "/comment/detail", "comment", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/comment/my_comment", RouteMeta.build(RouteType.ACTIVITY, MyCommentActivity.class, "/comment/my_comment", "comment", new java.util.HashMap<String, Integer>(){{put("game_item_id", 8); put("from", 3); }}, -1, Integer.MIN_VALUE));
    // Type codes belong to each route's own map, so "type" is 3 here but 8 under /app/main.
    atlas.put("/comment/my_game_comment", RouteMeta.build(RouteType.ACTIVITY, MyGameCommentActivity.class, "/comment/my_game_comment", "comment", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Publish takes the most extras in this group; "action" is the only one coded 0.
    atlas.put("/comment/publish", RouteMeta.build(RouteType.ACTIVITY, CommentPublishActivity.class, "/comment/publish", "comment", new java.util.HashMap<String, Integer>(){{put("game_item_id", 8); put("extra", 8); put("action", 0); put("from", 3); }}, -1, Integer.MIN_VALUE));
  }
}
