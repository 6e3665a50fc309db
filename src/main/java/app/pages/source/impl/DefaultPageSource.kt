/*
 * Declares DefaultPageSource, an empty class that PageSourceHolder is built from.
 */
package app.pages.source.impl

class DefaultPageSource
