/*
 * Registers one "emulator" group route whose map declares twelve extras for MamePlayingActivity.
 * Ten are coded 8; only "mame_game_quequpostion" (3) and "mame_game_operatelist" (9) differ.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.emulatormodule.MamePlayingActivity;

import java.util.Map;

public class ARouter$$Group$$emulator implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each new extra must be added to this single map literal, and its code should match what the
    // activity expects.
    atlas.put("/emulator/mame_play", RouteMeta.build(RouteType.ACTIVITY, MamePlayingActivity.class, "/emulator/mame_play", "emulator", new java.util.HashMap<String, Integer>(){{put("mame_game_gamemd5", 8); put("mame_game_sourl", 8); put("mame_game_somd5", 8); put("mame_game_gameurl", 8); put("mame_game_id", 8); put("loading_ad_icon", 8); put("mame_game_quequpostion", 3); put("mame_game_name", 8); put("mame_game_icon", 8); put("mame_game_operatelist_title", 8); put("loading_ad_time", 8); put("mame_game_operatelist", 9); }}, -1, Integer.MIN_VALUE));
  }
}
