/*
 * Gives the diary package's ImageBean the name ImageSelectBean here.
 */
package com.common.data.model.bean

typealias ImageSelectBean = com.bridavex.cgxvdf.tughfh.pppwew.ImageBean
