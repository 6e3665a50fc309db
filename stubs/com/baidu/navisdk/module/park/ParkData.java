// Stand-in for the SDK type ParkData (type only: nothing here reads its content).
package com.baidu.navisdk.module.park;

public class ParkData {
}
