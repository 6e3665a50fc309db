package com.bridavex.cgxvdf.tughfh.pppwew

/**
 * Every field has a default; the date and attached beans start null.
 */
class DiaryBean(

    //日记唯一ID
    var id: Int = 0,
    //日记日期
    var time: IntArray? = null,
    //标题
    var title: String? = "",
    //内容
    var content: String? = "",
    //天气
    var weatherBean: WeatherBean? = null,
    //心情
    var feelBean: FeelBean? = null,
    //图片
    var imageBean: ImageBean? = null

)
