package core.syntax.tokens

class Token
class Marker
class Symbol
