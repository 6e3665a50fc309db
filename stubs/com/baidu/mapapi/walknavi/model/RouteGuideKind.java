// Stand-in for the Baidu walk/bike navigation SDK's RouteGuideKind (a manoeuvre kind; the stand-in has none).
package com.baidu.mapapi.walknavi.model;

public final class RouteGuideKind {
}
