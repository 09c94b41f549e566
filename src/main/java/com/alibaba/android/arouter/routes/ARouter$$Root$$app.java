/*
 * Registers the app's four route groups with ARouter, which calls loadInto to learn which class
 * holds the routes of each group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route root of the app: maps each route group to its checked-in group class. */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Map.put replaces, so a group name listed twice would keep only its last class.
    routes.put("agent", ARouter$$Group$$agent.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("auth", ARouter$$Group$$auth.class);
    routes.put("mine", ARouter$$Group$$mine.class);
  }
}
