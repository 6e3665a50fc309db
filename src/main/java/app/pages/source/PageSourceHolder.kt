package app.pages.source

import app.pages.source.impl.DefaultPageSource

class PageSourceHolder(val source: DefaultPageSource)
