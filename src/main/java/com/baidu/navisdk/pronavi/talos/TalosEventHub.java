/*
 * Routes Talos container events through named listeners held in one map, filled by the nested
 * Builder. build() checks the interface name and UI context, then registers eight keys; "idss" and
 * "yuanfang" share one IdssListener, and "map" ends up holding a MapNaviListener. start, stop and
 * startMap look up "idss" and "map", cast them to those two types and drive their lifecycles,
 * skipping any key that is absent. build() requires the interface name and UI context but not the
 * callback.
 */
package com.baidu.navisdk.pronavi.talos;

import com.baidu.navisdk.pronavi.ui.base.ModuleContext;
import com.baidu.talos.playground.container.BMTalosRootContainer;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TalosEventHub implements BMTalosRootContainer.OnEventListener {
    /**
     * The casts in start, stop and startMap rely on "idss" holding an IdssListener and "map" a
     * MapNaviListener, as build() arranges; any other type under those keys makes them throw
     * ClassCastException.
     */
    public final HashMap<String, BMTalosRootContainer.OnEventListener> listeners;

    /**
     * Starts with an empty map; the Builder fills it through putListener after construction.
     */
    public TalosEventHub(String name, ModuleContext moduleContext) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(moduleContext, "context");
        this.listeners = new HashMap<>();
    }

    /**
     * Starts the idss selector but pauses the map controller; the map is started only by startMap.
     */
    public final void start() {
        BMTalosRootContainer.OnEventListener idssListener = this.listeners.get("idss");
        if (idssListener != null) {
            ((IdssListener) idssListener).start();
        }
        BMTalosRootContainer.OnEventListener mapListener = this.listeners.get("map");
        if (mapListener != null) {
            ((MapNaviListener) mapListener).pause();
        }
    }

    /**
     * Stops both the idss selector and the map controller, each only if its key is present.
     */
    public final void stop() {
        BMTalosRootContainer.OnEventListener idssListener = this.listeners.get("idss");
        if (idssListener != null) {
            ((IdssListener) idssListener).stop();
        }
        BMTalosRootContainer.OnEventListener mapListener = this.listeners.get("map");
        if (mapListener != null) {
            ((MapNaviListener) mapListener).stop();
        }
    }

    /**
     * HashMap.put overwrites any earlier value for the same key, which is how build() swaps the
     * "map" entry.
     */
    private final void putListener(String key, BMTalosRootContainer.OnEventListener onEventListener) {
        this.listeners.put(key, onEventListener);
    }

    /**
     * Does nothing if "map" was never registered.
     */
    public final void startMap() {
        BMTalosRootContainer.OnEventListener mapListener = this.listeners.get("map");
        if (mapListener != null) {
            ((MapNaviListener) mapListener).start();
        }
    }

    /**
     * Collects the interface name, UI context and callback for a TalosEventHub. Setters return
     * this for chaining and reject null arguments, but the fields are public and can be assigned
     * directly without those checks.
     */
    public static final class Builder {
        /**
         * Optional: build() passes it to IdssListener and MapNaviListener even when unset, so they
         * then receive null.
         */
        public Callback callback;
        public String interfaceName;
        public ModuleContext uiContext;

        public final Builder setInterfaceName(String name) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            this.interfaceName = name;
            return this;
        }

        public final Builder setUiContext(ModuleContext moduleContext) {
            Intrinsics.checkParameterIsNotNull(moduleContext, "context");
            this.uiContext = moduleContext;
            return this;
        }

        public final Builder setCallback(Callback callback) {
            Intrinsics.checkParameterIsNotNull(callback, "callback");
            this.callback = callback;
            return this;
        }

        /**
         * Fails fast on missing fields: an unset interfaceName throws first, then an unset
         * uiContext. The Kotlin helper always throws, so each following throw null is never
         * reached.
         */
        public final TalosEventHub build() {
            String interfaceName = this.interfaceName;
            if (interfaceName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("interfaceName");
                throw null;
            } else if (this.uiContext != null) {
                TalosEventHub talosEventHub = new TalosEventHub(interfaceName, this.uiContext);
                // Every registration re-reads uiContext and re-checks it; each nested else branch
                // throws the same uninitialized-property exception.
                ModuleContext moduleContext = this.uiContext;
                if (moduleContext != null) {
                    talosEventHub.putListener("com", new ComListener(moduleContext));
                    ModuleContext moduleContext2 = this.uiContext;
                    if (moduleContext2 != null) {
                        talosEventHub.putListener("rgcs", new RgcsListener(moduleContext2));
                        ModuleContext moduleContext3 = this.uiContext;
                        if (moduleContext3 != null) {
                            talosEventHub.putListener("ugc", new UgcListener(moduleContext3));
                            ModuleContext moduleContext4 = this.uiContext;
                            if (moduleContext4 != null) {
                                // One instance is stored under both "idss" and "yuanfang", so the
                                // selector started and stopped via "idss" is the same one
                                // reachable through "yuanfang".
                                IdssListener idssListener = new IdssListener(moduleContext4, this.callback);
                                talosEventHub.putListener("idss", idssListener);
                                talosEventHub.putListener("yuanfang", idssListener);
                                ModuleContext moduleContext5 = this.uiContext;
                                if (moduleContext5 != null) {
                                    // The cast to MapNaviListener in start, stop and startMap
                                    // would fail on this type, so it must not remain the final
                                    // "map" entry.
                                    talosEventHub.putListener("map", new MapListener(moduleContext5));
                                    ModuleContext moduleContext6 = this.uiContext;
                                    if (moduleContext6 != null) {
                                        talosEventHub.putListener("rgsa", new RgsaListener(moduleContext6));
                                        ModuleContext moduleContext7 = this.uiContext;
                                        if (moduleContext7 != null) {
                                            talosEventHub.putListener("rgps", new RgpsListener(moduleContext7));
                                            ModuleContext moduleContext8 = this.uiContext;
                                            if (moduleContext8 != null) {
                                                // replaces the "map" entry registered above
                                                talosEventHub.putListener("map", new MapNaviListener(moduleContext8, this.callback));
                                                // The finished map holds eight keys: com, rgcs, ugc,
                                                // idss, yuanfang, map, rgsa and rgps.
                                                return talosEventHub;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("uiContext");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("uiContext");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("uiContext");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("uiContext");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("uiContext");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("uiContext");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("uiContext");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("uiContext");
                throw null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("uiContext");
                throw null;
            }
        }
    }
}
