package com.baidu.navisdk.ui.routeguide.ace

/** A part of the ACE panel, held by AceStore. */
class AceActionInfo
