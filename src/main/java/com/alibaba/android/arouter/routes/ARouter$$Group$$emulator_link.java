/*
 * Adds the single "emulator_link" route. Its extras map declares "id" with code 8 and "type" with
 * code 0.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.emulatorlinkmodule.ui.EmulatorLinkPlayingActivity;

import java.util.Map;

public class ARouter$$Group$$emulator_link implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "type" is coded 0 here, unlike the 8 used for the same name under /app/main.
    atlas.put("/emulator_link/play", RouteMeta.build(RouteType.ACTIVITY, EmulatorLinkPlayingActivity.class, "/emulator_link/play", "emulator_link", new java.util.HashMap<String, Integer>(){{put("id", 8); put("type", 0); }}, -1, Integer.MIN_VALUE));
  }
}
