package com.data.bean

/** One agreement page: its type (1 privacy, 2 user, 7 SDK list, 8 detailed list) and URL. */
class ProtocolInfo(var protocolType: Int = 0, var protocolUrl: String? = null)
