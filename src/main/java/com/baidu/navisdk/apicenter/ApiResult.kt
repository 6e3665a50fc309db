package com.baidu.navisdk.apicenter

/** Answer of a module service to an ApiRequest. */
class ApiResult
