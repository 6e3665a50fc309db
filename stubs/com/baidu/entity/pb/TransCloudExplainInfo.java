// Stand-in for the SDK type TransCloudExplainInfo (type only: nothing here reads its content).
package com.baidu.entity.pb;

public class TransCloudExplainInfo {
}
