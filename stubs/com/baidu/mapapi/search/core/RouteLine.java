// Stand-in for the Baidu search SDK's RouteLine: a route from start to end with its length (metres) and
// duration (seconds).
package com.baidu.mapapi.search.core;

public class RouteLine {
    private final RouteNode starting, terminal;
    private final int distance, duration;

    public RouteLine(RouteNode starting, RouteNode terminal, int distance, int duration) {
        this.starting = starting;
        this.terminal = terminal;
        this.distance = distance;
        this.duration = duration;
    }

    public RouteNode getStarting() { return starting; }
    public RouteNode getTerminal() { return terminal; }
    public int getDistance() { return distance; }
    public int getDuration() { return duration; }
}
