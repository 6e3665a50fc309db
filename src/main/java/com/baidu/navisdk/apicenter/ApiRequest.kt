package com.baidu.navisdk.apicenter

/** A call into a module service: an api id and its named parameters ("paramA", ...). */
class ApiRequest(private val apiId: Int, private val params: Map<String, Any?> = emptyMap()) {
    fun getApiId(): Int = apiId

    fun getId(): Int = getApiId()

    fun getParam(key: String): Any? = params[key]

    fun get(key: String): Any? = getParam(key)

    override fun toString() = "ApiRequest(apiId=$apiId, params=$params)"
}
