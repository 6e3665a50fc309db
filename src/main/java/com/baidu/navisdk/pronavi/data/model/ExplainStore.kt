/*
 * Keeps explain data for a page store: a TransCloudExplainInfo in a LiveValue and an Int count in
 * a u12f5u122eu1296u1296 holder, each created on first access.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.entity.pb.TransCloudExplainInfo
import com.baidu.navisdk.framework.lifecycle.LiveValue
import com.baidu.navisdk.pageframe.store.data.StoreData
import u12f5u12ebu12ebu12f5u1296u12ebu1296u122eu12eb.u12ebu1296u1296u122eu122eu12f5u12ebu1296u12ebu122e.u12f5u122eu1296u1296

class ExplainStore : StoreData() {

    val explainInfo: LiveValue<TransCloudExplainInfo> by lazy {
        LiveValue<TransCloudExplainInfo>()
    }

    val count: u12f5u122eu1296u1296<Int> by lazy {
        u12f5u122eu1296u1296<Int>()
    }
}
