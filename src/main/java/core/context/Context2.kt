/*
 * A continuation that accepts a VoidResult, that is Unit, or any supertype of it.
 */
package core.context

typealias Context2 = runtime.async.Context2<in runtime.VoidResult>
