/*
 * Three empty classes that have no members or state.
 */
package lang.model.symbols

class Symbol
class Expr
class Type
