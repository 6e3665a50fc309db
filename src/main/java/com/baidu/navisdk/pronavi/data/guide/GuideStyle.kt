/*
 * Guide panel styles, which GuideData keeps as a set of active flags.
 */
package com.baidu.navisdk.pronavi.data.guide

enum class GuideStyle { HIGHWAY, HIDE_GUIDE, VDR_FUZZY, VDR_LOW_PRECISION, EXIT_MAIN_ROAD }
