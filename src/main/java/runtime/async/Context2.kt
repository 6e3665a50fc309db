package runtime.async

/** The context an emitter or visitor runs in, typed by what it takes. */
interface Context2<in T>
