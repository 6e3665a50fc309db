// Stand-in for the SDK type ParkRecInfo (type only: nothing here reads its content).
package com.baidu.navisdk.pronavi.logic.service.parkrec;

public class ParkRecInfo {
}
