// Stand-in for the Baidu search SDK's SearchResult: here the base of the route results, holding the route lines
// found (none when no route was found).
package com.baidu.mapapi.search.core;

import java.util.List;

public class SearchResult {
    private final List<RouteLine> routeLines;

    protected SearchResult(List<RouteLine> routeLines) {
        this.routeLines = routeLines;
    }

    public List<RouteLine> getRouteLines() {
        return routeLines;
    }
}
