// Stand-in for the SDK type RouteItem (type only: nothing here reads its content).
package com.baidu.navisdk.pronavi.data;

public class RouteItem {
}
