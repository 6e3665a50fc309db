package com.bridavex.cgxvdf.tughfh.pppwew

typealias DiaryEntry = DiaryBean
typealias DIALYLC = FeelBean
typealias DIALYLE = WeatherBean
