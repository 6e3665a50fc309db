package com.location.bean

/** A location result; state 1 means a fix, and only then are the other fields set. */
class LocationInfo(
    var state: Int = 0,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var addrStr: String? = null,
    var city: String? = null,
    var radius: Float? = null
)
