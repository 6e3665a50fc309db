package com.base.app

import android.app.Application
import app.di.module.ModuleDefinitions
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.umeng.commonsdk.UMConfigure
import common.privacy.helper.PrivacyHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** The application: holds the instance, loads the Koin modules, and starts the SDKs once consent is given. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        stopKoin() // one graph per Application instance (a test host creates one per test)
        startKoin {
            androidContext(this@App)
            modules(ModuleDefinitions.pages)
        }
        if (PrivacyHelper.isAgreed()) {
            initSdk()
            initDeferredSdk()
        }
    }

    fun initSdk() {
        UMConfigure.init(this)
    }

    fun initDeferredSdk() {
        BaiduNaviManagerFactory.getBaiduNaviManager().init(this)
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): Application = instance
    }
}
