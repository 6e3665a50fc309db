/*
 * Two empty classes, plus an alias to lang.model.symbols.Symbol, which is also an empty class.
 */
package core.syntax.tokens

class Token
class Marker
typealias Symbol = lang.model.symbols.Symbol
