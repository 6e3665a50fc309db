package com.bridavex.cgxvdf.uiyihg

/** HomeFragment's name for the city guide. */
typealias CityActivity = GuideDetailsActivity
