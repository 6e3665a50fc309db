/*
 * The same alias as core.context.Context2: a continuation that accepts Unit or any supertype of
 * it.
 */
package lang.runtime

typealias Context2 = runtime.async.Context2<in runtime.VoidResult>
