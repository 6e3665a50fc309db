package app.di.module

import app.pages.source.impl.DefaultPageSource
import com.app.ui.PagesViewModel
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModuleDefinitionsTest {
    @Test fun pagesModuleBuildsTheViewModelOnTheSharedSource() {
        val koin = GlobalContext.get()
        assertSame(koin.get<DefaultPageSource>(), koin.get<PagesViewModel>().holder.source)
    }
}
