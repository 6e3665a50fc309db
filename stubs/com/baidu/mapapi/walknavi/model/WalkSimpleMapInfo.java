// Stand-in for the Baidu walk navigation SDK's WalkSimpleMapInfo (a type of the guidance callbacks).
package com.baidu.mapapi.walknavi.model;

public final class WalkSimpleMapInfo {
}
