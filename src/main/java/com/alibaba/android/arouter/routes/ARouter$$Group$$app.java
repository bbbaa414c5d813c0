/*
 * Fills a caller-supplied map with the three "app" group activity routes, keyed by path. Each
 * RouteMeta repeats its key as its path, and its group matches the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.cloudgames.MainActivity;
import com.mobile.cloudgames.ui.SplashActivity;
import com.mobile.cloudgames.ui.SplashGuideActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace HashMap pairs each extra name this activity accepts with an integer type
    // code. "game_linkplay_room_info" uses 10 here and again on /app/splash_guide.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new java.util.HashMap<String, Integer>(){{put("main_tab_index", 3); put("type", 8); put("game_linkplay_room_info", 10); put("key", 8); }}, -1, Integer.MIN_VALUE));
    // A null map means the route declares no typed extras.
    atlas.put("/app/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/splash_guide", RouteMeta.build(RouteType.ACTIVITY, SplashGuideActivity.class, "/app/splash_guide", "app", new java.util.HashMap<String, Integer>(){{put("param", 9); put("game_linkplay_room_info", 10); }}, -1, Integer.MIN_VALUE));
  }
}
