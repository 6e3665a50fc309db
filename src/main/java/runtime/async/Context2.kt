package runtime.async

/** The continuation an emitter or visitor resumes, typed by what it takes. */
typealias Context2<T> = kotlin.coroutines.Continuation<T>
