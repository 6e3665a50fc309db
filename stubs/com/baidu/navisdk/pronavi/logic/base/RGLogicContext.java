// Stand-in for the SDK's route-guide logic context (type only).
package com.baidu.navisdk.pronavi.logic.base;

public class RGLogicContext {
}
