/*
 * Registers the activity routes of the "game" group into ARouter's route table. loadInto fills the
 * caller's atlas map with one RouteMeta per path, naming the activity to open and a numeric type
 * code for each extra key it accepts. The map is only written, so a repeated call puts the same
 * keys again with equal entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.gamemodule.ui.GameCollectionWebActivity;
import com.mobile.gamemodule.ui.GameDetailActivity;
import com.mobile.gamemodule.ui.GameMobilePlayingActivity;
import com.mobile.gamemodule.ui.GameMsgDetailActivity;
import com.mobile.gamemodule.ui.GameNewThematicActivity;
import com.mobile.gamemodule.ui.GamePlayingActivity;
import com.mobile.gamemodule.ui.GameRestartActivity;
import com.mobile.gamemodule.ui.GameSearchActivity;
import com.mobile.gamemodule.ui.GameShowPicActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$game implements IRouteGroup {
  /**
   * Adds ten entries keyed by full path, and Map.put replaces any entry already stored under the
   * same path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each anonymous HashMap subclass fills its key-to-type-code table in an instance initializer.
    // The trailing -1 and Integer.MIN_VALUE are the priority and extra arguments of
    // RouteMeta.build, the same on every route here.
    atlas.put("/game/collection", RouteMeta.build(RouteType.ACTIVITY, GameCollectionWebActivity.class, "/game/collection", "game", new HashMap<String, Integer>() {{put("code", 8); put("param", 10); put("extra", 8); put("action", 0); put("type", 0); put("key", 8); }}, -1, Integer.MIN_VALUE));
    // Codes are per route, so one key can differ between routes: param is 10 for /game/collection
    // but 8 here.
    atlas.put("/game/detail", RouteMeta.build(RouteType.ACTIVITY, GameDetailActivity.class, "/game/detail", "game", new HashMap<String, Integer>() {{put("game_item_id", 8); put("code", 8); put("game_auto_go_link", 0); put("param", 8); put("extra", 8); put("game_check_info", 10); put("action", 0); put("from", 0); put("game_linkplay_room_info", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/game/keys_introduce_show", RouteMeta.build(RouteType.ACTIVITY, GameShowPicActivity.class, "/game/keys_introduce_show", "game", new HashMap<String, Integer>() {{put("virtual_is_set_orientation", 0); put("param", 9); put("extra", 0); put("position", 3); put("virtual_orientation", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/game/mobile_play", RouteMeta.build(RouteType.ACTIVITY, GameMobilePlayingActivity.class, "/game/mobile_play", "game", new HashMap<String, Integer>() {{put("param", 10); }}, -1, Integer.MIN_VALUE));
    // Same activity and table as /game/thematic, so both paths open GameNewThematicActivity with a
    // thematic_id extra.
    atlas.put("/game/new_thematic", RouteMeta.build(RouteType.ACTIVITY, GameNewThematicActivity.class, "/game/new_thematic", "game", new HashMap<String, Integer>() {{put("thematic_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/game/play", RouteMeta.build(RouteType.ACTIVITY, GamePlayingActivity.class, "/game/play", "game", new HashMap<String, Integer>() {{put("param", 10); }}, -1, Integer.MIN_VALUE));
    // A null table means this route declares no extras.
    atlas.put("/game/restart", RouteMeta.build(RouteType.ACTIVITY, GameRestartActivity.class, "/game/restart", "game", null, -1, Integer.MIN_VALUE));
    atlas.put("/game/search", RouteMeta.build(RouteType.ACTIVITY, GameSearchActivity.class, "/game/search", "game", new HashMap<String, Integer>() {{put("game_search_content_hint", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/game/system_msg_detail", RouteMeta.build(RouteType.ACTIVITY, GameMsgDetailActivity.class, "/game/system_msg_detail", "game", new HashMap<String, Integer>() {{put("game_item_msg_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/game/thematic", RouteMeta.build(RouteType.ACTIVITY, GameNewThematicActivity.class, "/game/thematic", "game", new HashMap<String, Integer>() {{put("thematic_id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
