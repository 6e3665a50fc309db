/*
 * Declares Koin modules for a view model and two singletons, exposing them together as one list to
 * load.
 */
package app.di.module

import app.pages.source.PageSourceHolder
import app.pages.source.impl.DefaultPageSource
import com.app.ui.PagesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ModuleDefinitions {

    // View model definitions
    private val firstDefinition = module {
        viewModel { PagesViewModel(get()) }
    }

    // Page source singletons
    private val secondDefinition = module {
        single { DefaultPageSource() }
        single { PageSourceHolder(get()) }
    }

    /**
     * Load both modules together, because each get() call is resolved by type from whatever
     * definitions Koin has loaded.
     */
    val pages = listOf(firstDefinition, secondDefinition)
}
