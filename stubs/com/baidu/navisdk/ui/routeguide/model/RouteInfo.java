// Stand-in for the SDK type RouteInfo (type only: nothing here reads its content).
package com.baidu.navisdk.ui.routeguide.model;

public class RouteInfo {
}
