/*
 * Adds the single "base" group route to the supplied map. Its destination is the MainActivity from
 * com.mobile.basemodule, a separate class from the one under /app/main.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mobile.basemodule.MainActivity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/base/activity", "base", null, -1, Integer.MIN_VALUE));
  }
}
