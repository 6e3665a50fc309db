/*
 * Lets the diary editor use the four bean types of another package under this package's names.
 */
package com.torvavel.diary.ui.bean

typealias DiaryBean = com.bridavex.cgxvdf.tughfh.pppwew.DiaryBean
typealias FeelBean = com.bridavex.cgxvdf.tughfh.pppwew.FeelBean
typealias ImageBean = com.bridavex.cgxvdf.tughfh.pppwew.ImageBean
typealias WeatherBean = com.bridavex.cgxvdf.tughfh.pppwew.WeatherBean
