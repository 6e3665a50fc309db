/*
 * Plain holder pairing a mood's icon resource id with its name.
 */
package com.bridavex.cgxvdf.tughfh.pppwew

class FeelBean(

    var iconId: Int = 0,//图标
    var name: String? = ""//名称

)
