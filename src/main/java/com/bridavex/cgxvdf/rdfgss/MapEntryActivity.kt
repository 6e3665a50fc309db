package com.bridavex.cgxvdf.rdfgss

/** The measuring actions' name for the navigation screen (same extras: currentLocation, city, addrStr). */
typealias MapEntryActivity = com.app.navi.activity.NavigationGuideActivity
