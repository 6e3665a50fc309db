package com.module.main

/** The splash's name for the app's main screen. */
typealias MainActivity = com.travel.main.MainActivity
