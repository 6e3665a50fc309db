// Stand-in for the Baidu bike navigation SDK's IBRouteIconInfo (a type of the guidance callbacks).
package com.baidu.mapapi.bikenavi.model;

public final class IBRouteIconInfo {
}
