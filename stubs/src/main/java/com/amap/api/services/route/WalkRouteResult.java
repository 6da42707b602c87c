// Stand-in for AMap's search SDK (com.amap.api.services.route.WalkRouteResult), which answers locally
// here. Only the type is used (OnRouteSearchListener): no such search is run.
package com.amap.api.services.route;

public class WalkRouteResult {
}
