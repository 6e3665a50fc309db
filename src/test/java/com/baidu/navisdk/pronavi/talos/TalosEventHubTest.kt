/*
 * Exercises the event hub's builder and lifecycle. build() needs both an interface name and a UI
 * context, and setUiContext refuses null. A built hub maps eight keys to seven listener objects,
 * with idss and yuanfang sharing one, and it hands the builder's callback down to the selector and
 * the map module. start() runs the selector and pauses the map module, startMap() starts the map,
 * and stop() ends both.
 */
package com.baidu.navisdk.pronavi.talos

import com.baidu.navisdk.pronavi.ui.base.ModuleContext
import org.junit.Assert.*
import org.junit.Test

class TalosEventHubTest {
    private val context = ModuleContext(null)
    private val callback = object : Callback {}

    @Test
    fun build_needsNameAndContext() {
        assertThrows(UninitializedPropertyAccessException::class.java) { TalosEventHub.Builder().setUiContext(context).build() }
        assertThrows(UninitializedPropertyAccessException::class.java) { TalosEventHub.Builder().setInterfaceName("rg").build() }
        // Null is rejected inside the setter, so this throws before build is reached.
        assertThrows(IllegalArgumentException::class.java) { TalosEventHub.Builder().setUiContext(null) }
    }

    @Test
    fun build_registersEightKeysOverSevenListeners() {
        val hub = TalosEventHub.Builder().setInterfaceName("rg").setUiContext(context).setCallback(callback).build()
        assertEquals(setOf("com", "rgcs", "ugc", "idss", "yuanfang", "map", "rgsa", "rgps"), hub.listeners.keys)
        assertEquals(7, hub.listeners.values.toSet().size)
        val idss = hub.listeners["idss"] as IdssListener
        assertSame(idss, hub.listeners["yuanfang"])
        assertSame(callback, idss.selector.callback)
        assertSame(callback, (hub.listeners["map"] as MapNaviListener).talosModule.callback)
    }

    @Test
    fun startPausesMap_startMapStartsIt_stopStopsBoth() {
        val hub = TalosEventHub.Builder().setInterfaceName("rg").setUiContext(context).build()
        val selector = (hub.listeners["idss"] as IdssListener).selector
        val map = (hub.listeners["map"] as MapNaviListener).talosModule
        hub.start()
        assertTrue(selector.running)
        assertEquals("paused", map.state)
        hub.startMap()
        assertEquals("started", map.state)
        hub.stop()
        assertFalse(selector.running)
        assertEquals("stopped", map.state)
        // A hub made through the constructor rather than the builder must accept start, stop and
        // then startMap without throwing.
        TalosEventHub("empty", context).apply { start(); stop(); startMap() }
    }
}
