/*
 * The dialogue states of the voice assistant; AsrViewModel starts at INVALID.
 */
package com.baidu.navisdk.ui.routeguide.asr.viewmodel

enum class AsrState { INVALID, START, RELISTEN, LISTEN, RECOGNIZE, PLAY, MUTIPLY_PLAY, REJECT }
