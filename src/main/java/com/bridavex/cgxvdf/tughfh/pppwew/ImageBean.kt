/*
 * Plain holder for a single image icon resource id, defaulting to 0.
 */
package com.bridavex.cgxvdf.tughfh.pppwew

class ImageBean(

    var iconId: Int = 0//图标

)
