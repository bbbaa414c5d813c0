/*
 * Registers the "h5" group's single route, mapping /h5/game_play to H5GameActivity and declaring
 * six extra keys with their numeric type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.h5module.ui.H5GameActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$h5 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Extra is the only key given code 9; the other five all use 8.
    atlas.put("/h5/game_play", RouteMeta.build(RouteType.ACTIVITY, H5GameActivity.class, "/h5/game_play", "h5", new HashMap<String, Integer>() {{put("web_title", 8); put("web_url", 8); put("param", 8); put("extra", 9); put("web_forward_url", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
