/*
 * Lets this package's code refer to DiaryBean by the name DiaryEntry.
 */
package com.bridavex.cgxvdf.tughfh.pppwew

typealias DiaryEntry = DiaryBean
