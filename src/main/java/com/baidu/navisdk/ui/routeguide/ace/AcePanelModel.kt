package com.baidu.navisdk.ui.routeguide.ace

/** ACE panel content: bid ("" when the engine gives none), text, link and voice text. */
data class AcePanelModel(val bid: String, val content: String?, val url: String?, val voice: String?)
