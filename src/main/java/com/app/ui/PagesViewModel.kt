package com.app.ui

import androidx.lifecycle.ViewModel
import app.pages.source.PageSourceHolder

/** View model of the Koin module `pages`, built on its page source. */
class PagesViewModel(holder: PageSourceHolder) : ViewModel()
