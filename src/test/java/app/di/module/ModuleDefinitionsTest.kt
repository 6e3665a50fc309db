/*
 * Checks that the globally started Koin container resolves a PagesViewModel; GlobalContext.get()
 * throws if Koin was not started before the test.
 */
package app.di.module

import com.app.ui.PagesViewModel
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModuleDefinitionsTest {
    @Test fun pagesModuleBuildsTheViewModel() {
        assertNotNull(GlobalContext.get().get<PagesViewModel>())
    }
}
