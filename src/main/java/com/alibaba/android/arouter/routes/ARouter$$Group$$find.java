/*
 * Fills the supplied map with the eight "find" group activity routes, put in ascending path order,
 * though lookup does not depend on that order. Only three routes declare extras: detail,
 * match_result and partner_card. The other five pass null. Each key is distinct, so a single
 * loadInto call never replaces one of its own entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.findmodule.ui.FindBenefitsActivity;
import com.mobile.findmodule.ui.FindDetailActivity;
import com.mobile.findmodule.ui.FindMatchResultActivity;
import com.mobile.findmodule.ui.FindMyPartnersActivity;
import com.mobile.findmodule.ui.FindPartnerCardActivity;
import com.mobile.findmodule.ui.FindPartnersApplyActivity;
import com.mobile.findmodule.ui.FindPartnersMyPublishActivity;
import com.mobile.findmodule.ui.FindPublishPartnerActivity;

import java.util.Map;

public class ARouter$$Group$$find implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null here and on four later routes means no typed extras are declared for these
    // destinations.
    atlas.put("/find/benefits", RouteMeta.build(RouteType.ACTIVITY, FindBenefitsActivity.class, "/find/benefits", "find", null, -1, Integer.MIN_VALUE));
    // Three string-coded (8) extras; "find_item_detail_id" appears on no other route in this
    // group.
    atlas.put("/find/detail", RouteMeta.build(RouteType.ACTIVITY, FindDetailActivity.class, "/find/detail", "find", new java.util.HashMap<String, Integer>(){{put("find_item_detail_id", 8); put("data", 8); put("extra", 8); }}, -1, Integer.MIN_VALUE));
    // "data" takes code 10 on this route but 8 on /find/detail and /find/partner_card, so the same
    // name can be declared with a different type code on each route.
    atlas.put("/find/match_result", RouteMeta.build(RouteType.ACTIVITY, FindMatchResultActivity.class, "/find/match_result", "find", new java.util.HashMap<String, Integer>(){{put("data", 10); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/find/my_partners", RouteMeta.build(RouteType.ACTIVITY, FindMyPartnersActivity.class, "/find/my_partners", "find", null, -1, Integer.MIN_VALUE));
    atlas.put("/find/partner_apply", RouteMeta.build(RouteType.ACTIVITY, FindPartnersApplyActivity.class, "/find/partner_apply", "find", null, -1, Integer.MIN_VALUE));
    // A single extra, "data", coded 8 as on /find/detail.
    atlas.put("/find/partner_card", RouteMeta.build(RouteType.ACTIVITY, FindPartnerCardActivity.class, "/find/partner_card", "find", new java.util.HashMap<String, Integer>(){{put("data", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/find/partner_my_publish", RouteMeta.build(RouteType.ACTIVITY, FindPartnersMyPublishActivity.class, "/find/partner_my_publish", "find", null, -1, Integer.MIN_VALUE));
    atlas.put("/find/publish_partner", RouteMeta.build(RouteType.ACTIVITY, FindPublishPartnerActivity.class, "/find/publish_partner", "find", null, -1, Integer.MIN_VALUE));
  }
}
