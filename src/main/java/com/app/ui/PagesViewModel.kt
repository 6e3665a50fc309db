package com.app.ui

import androidx.lifecycle.ViewModel
import app.pages.source.PageSourceHolder

/** View model of the Koin module `pages`, holding its page source. */
class PagesViewModel(val holder: PageSourceHolder) : ViewModel()
