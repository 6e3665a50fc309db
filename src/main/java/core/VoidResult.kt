package core

/** What a callback returns when it has no value: the runtime's VoidResult. */
typealias VoidResult = runtime.VoidResult
