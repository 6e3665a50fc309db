/*
 * Declares PageSourceHolder, built from a DefaultPageSource constructor argument.
 */
package app.pages.source

import app.pages.source.impl.DefaultPageSource

class PageSourceHolder(source: DefaultPageSource)
