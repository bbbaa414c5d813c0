/*
 * Loads the twelve "common" group activity routes into the caller's map when loadInto runs. Each
 * put uses the same string for the key and the RouteMeta path, and all twelve pass "common" as the
 * group. The five msg_ routes pass null for their extras map. The other seven each build a fresh
 * anonymous HashMap on every call, so the caller gets new, unshared maps each time.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.commonmodule.msg.ui.InteractionMsgActivity;
import com.mobile.commonmodule.msg.ui.MsgGameDynamicActivity;
import com.mobile.commonmodule.msg.ui.MsgIndexActivity;
import com.mobile.commonmodule.msg.ui.NotificationMsgTypeActivity;
import com.mobile.commonmodule.msg.ui.OfficalMsgTypeActivity;
import com.mobile.commonmodule.ui.CommonCustomAdActivity;
import com.mobile.commonmodule.ui.CommonImgPreviewActivity;
import com.mobile.commonmodule.ui.LabActivity;
import com.mobile.commonmodule.web.CommonWebActivity;
import com.mobile.commonmodule.x5web.CGPayWebActivity;
import com.mobile.commonmodule.x5web.H5LoginWebActivity;
import com.mobile.commonmodule.x5web.H5LoginWebVivoActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A lookup matches the key string exactly, so the path a caller navigates to must equal this
    // key character for character.
    atlas.put("/common/cg_pay_web", RouteMeta.build(RouteType.ACTIVITY, CGPayWebActivity.class, "/common/cg_pay_web", "common", new java.util.HashMap<String, Integer>(){{put("web_title", 8); put("param", 8); }}, -1, Integer.MIN_VALUE));
    // "data" is coded 10 here but 8 on /common/img_preview; a code is fixed only within one
    // route's map.
    atlas.put("/common/custom_ad", RouteMeta.build(RouteType.ACTIVITY, CommonCustomAdActivity.class, "/common/custom_ad", "common", new java.util.HashMap<String, Integer>(){{put("data", 10); put("param", 8); put("extra", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // This route and /common/h5_login_web_vivo declare identical maps, ten entries each. A change
    // to one that the other should mirror must be made in both puts. "extra" is 9 here, while
    // /common/web and /common/lab code it as 8.
    atlas.put("/common/h5_login_web", RouteMeta.build(RouteType.ACTIVITY, H5LoginWebActivity.class, "/common/h5_login_web", "common", new java.util.HashMap<String, Integer>(){{put("H5_SHOW_EXT_LOGIN", 0); put("web_title", 8); put("web_url", 8); put("param", 8); put("extra", 9); put("from", 0); put("common_web_show_default_login", 0); put("h5_is_from_virtual", 0); put("id", 8); put("tag", 0); }}, -1, Integer.MIN_VALUE));
    // Same key set and codes as the line above; only the destination activity and path differ.
    atlas.put("/common/h5_login_web_vivo", RouteMeta.build(RouteType.ACTIVITY, H5LoginWebVivoActivity.class, "/common/h5_login_web_vivo", "common", new java.util.HashMap<String, Integer>(){{put("H5_SHOW_EXT_LOGIN", 0); put("web_title", 8); put("web_url", 8); put("param", 8); put("extra", 9); put("from", 0); put("common_web_show_default_login", 0); put("h5_is_from_virtual", 0); put("id", 8); put("tag", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/img_preview", RouteMeta.build(RouteType.ACTIVITY, CommonImgPreviewActivity.class, "/common/img_preview", "common", new java.util.HashMap<String, Integer>(){{put("data", 8); }}, -1, Integer.MIN_VALUE));
    // The lab and web routes share one key set with matching codes, so an extra read by either
    // activity is declared the same way on both.
    atlas.put("/common/lab", RouteMeta.build(RouteType.ACTIVITY, LabActivity.class, "/common/lab", "common", new java.util.HashMap<String, Integer>(){{put("web_url", 8); put("param", 8); put("extra", 8); put("from", 0); }}, -1, Integer.MIN_VALUE));
    // The five msg_ routes that follow carry null extras maps; any extra passed to them is left
    // undeclared in the route table.
    atlas.put("/common/msg_game_dynamic", RouteMeta.build(RouteType.ACTIVITY, MsgGameDynamicActivity.class, "/common/msg_game_dynamic", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/msg_index", RouteMeta.build(RouteType.ACTIVITY, MsgIndexActivity.class, "/common/msg_index", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/msg_interaction", RouteMeta.build(RouteType.ACTIVITY, InteractionMsgActivity.class, "/common/msg_interaction", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/msg_notification", RouteMeta.build(RouteType.ACTIVITY, NotificationMsgTypeActivity.class, "/common/msg_notification", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/msg_offical ", RouteMeta.build(RouteType.ACTIVITY, OfficalMsgTypeActivity.class, "/common/msg_offical ", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/web", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/common/web", "common", new java.util.HashMap<String, Integer>(){{put("web_url", 8); put("param", 8); put("extra", 8); put("from", 0); }}, -1, Integer.MIN_VALUE));
  }
}
