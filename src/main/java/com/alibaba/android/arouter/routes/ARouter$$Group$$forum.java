/*
 * Registers the thirteen "forum" group activity routes in the caller's map, each keyed by the same
 * path it stores. Three routes, the mine_ ones, pass null for their extras. Across the group, "id"
 * is always coded 8 and "from" always 0, while "data" and "extra" change code from route to route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.forummodule.ui.ForumCommentDetailActivity;
import com.mobile.forummodule.ui.ForumContentDetailActivity;
import com.mobile.forummodule.ui.ForumDetailActivity;
import com.mobile.forummodule.ui.ForumMineCollectionActivity;
import com.mobile.forummodule.ui.ForumMineFollowActivity;
import com.mobile.forummodule.ui.ForumMinePublishActivity;
import com.mobile.forummodule.ui.ForumPicturePreviewActivity;
import com.mobile.forummodule.ui.ForumPostCommentActivity;
import com.mobile.forummodule.ui.ForumPostDraftActivity;
import com.mobile.forummodule.ui.ForumPostPreviewActivity;
import com.mobile.forummodule.ui.ForumPostsSearchActivity;
import com.mobile.forummodule.ui.ForumPushActivity;
import com.mobile.forummodule.ui.ForumSectionActivity;

import java.util.Map;

public class ARouter$$Group$$forum implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Two extras: "from" coded 0 and "id" coded 8, the same pairing used on /forum/content_detail.
    atlas.put("/forum/comment_detail", RouteMeta.build(RouteType.ACTIVITY, ForumCommentDetailActivity.class, "/forum/comment_detail", "forum", new java.util.HashMap<String, Integer>(){{put("from", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // "extra" is coded 0 here, but 8 on /forum/post_comment and /forum/push.
    atlas.put("/forum/content_detail", RouteMeta.build(RouteType.ACTIVITY, ForumContentDetailActivity.class, "/forum/content_detail", "forum", new java.util.HashMap<String, Integer>(){{put("extra", 0); put("from", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/forum/detail", RouteMeta.build(RouteType.ACTIVITY, ForumDetailActivity.class, "/forum/detail", "forum", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Null maps start here and run through /forum/mine_publish; these three routes declare no
    // extras.
    atlas.put("/forum/mine_collection", RouteMeta.build(RouteType.ACTIVITY, ForumMineCollectionActivity.class, "/forum/mine_collection", "forum", null, -1, Integer.MIN_VALUE));
    atlas.put("/forum/mine_follow", RouteMeta.build(RouteType.ACTIVITY, ForumMineFollowActivity.class, "/forum/mine_follow", "forum", null, -1, Integer.MIN_VALUE));
    atlas.put("/forum/mine_publish", RouteMeta.build(RouteType.ACTIVITY, ForumMinePublishActivity.class, "/forum/mine_publish", "forum", null, -1, Integer.MIN_VALUE));
    // Each of the three extras has a different code: "data" 9, "param" 10, "position" 3. "data"
    // differs again from /forum/section (10) and /forum/post_preview (8).
    atlas.put("/forum/picture_preview", RouteMeta.build(RouteType.ACTIVITY, ForumPicturePreviewActivity.class, "/forum/picture_preview", "forum", new java.util.HashMap<String, Integer>(){{put("data", 9); put("param", 10); put("position", 3); }}, -1, Integer.MIN_VALUE));
    // Four extras, all coded 8; "type" here matches /forum/push but not the 3 used under
    // /comment/my_game_comment.
    atlas.put("/forum/post_comment", RouteMeta.build(RouteType.ACTIVITY, ForumPostCommentActivity.class, "/forum/post_comment", "forum", new java.util.HashMap<String, Integer>(){{put("data", 8); put("extra", 8); put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/forum/post_draft", RouteMeta.build(RouteType.ACTIVITY, ForumPostDraftActivity.class, "/forum/post_draft", "forum", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/forum/post_preview", RouteMeta.build(RouteType.ACTIVITY, ForumPostPreviewActivity.class, "/forum/post_preview", "forum", new java.util.HashMap<String, Integer>(){{put("data", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/forum/posts_search", RouteMeta.build(RouteType.ACTIVITY, ForumPostsSearchActivity.class, "/forum/posts_search", "forum", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // The largest map in this group, with eight extras. "tag" alone is coded 0; the rest are 8. A
    // new extra read by this destination needs its own put in this literal.
    atlas.put("/forum/push", RouteMeta.build(RouteType.ACTIVITY, ForumPushActivity.class, "/forum/push", "forum", new java.util.HashMap<String, Integer>(){{put("code", 8); put("param", 8); put("extra", 8); put("post_top_video_content", 8); put("tag", 0); put("id", 8); put("type", 8); put("key", 8); }}, -1, Integer.MIN_VALUE));
    // "tag_id" is coded 8 like the "id" entries elsewhere, while "data" is coded 10.
    atlas.put("/forum/section", RouteMeta.build(RouteType.ACTIVITY, ForumSectionActivity.class, "/forum/section", "forum", new java.util.HashMap<String, Integer>(){{put("data", 10); put("tag_id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
