// Stand-in for the Baidu search SDK's TransitRouteResult.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class TransitRouteResult extends SearchResult {
    TransitRouteResult(List<RouteLine> routeLines) {
        super(routeLines);
    }
}
