/*
 * Plain holder pairing a weather icon resource id with its name.
 */
package com.bridavex.cgxvdf.tughfh.pppwew

class WeatherBean(

    var iconId: Int = 0,//图标
    var name: String? = ""//名称

)
