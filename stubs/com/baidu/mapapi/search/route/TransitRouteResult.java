// Stand-in for the Baidu search SDK's TransitRouteResult.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class TransitRouteResult extends SearchResult {
    private final List<TransitRouteLine> routeLines;

    TransitRouteResult(List<TransitRouteLine> routeLines) {
        this.routeLines = routeLines;
        if (routeLines.isEmpty()) error = ERRORNO.RESULT_NOT_FOUND;
    }

    public List<TransitRouteLine> getRouteLines() {
        return routeLines;
    }
}
