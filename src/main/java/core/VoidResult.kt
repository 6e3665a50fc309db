package core

/** What a callback returns when it has no value. */
object VoidResult
