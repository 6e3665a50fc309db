package com.gartevex.calc.activity

import java.io.Serializable

/** A region of the location list, returned to the caller under "DIALYML". */
data class RegionItem(val name: String) : Serializable
