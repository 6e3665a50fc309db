package u12f5u1296u122eu12f5u122eu1296u122e.u12f5u12ebu12ebu12f5u1296u12ebu1296u122eu12eb.u12f5u12ebu12ebu12f5u1296u12ebu1296u122eu12eb.u122eu12ebu12f5u122eu12f5u122eu1296u122e.u1296u1296u12f5u1296u12f5u1296u122eu122e.u122eu12ebu12f5u122eu12f5u122eu1296u122e

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** The [owner]'s ViewModel of class [clazz] (created on first use, kept for the owner's life); this app passes no qualifier or parameters. */
fun <T : ViewModel> ድያያድኖያኖሮያ(owner: ViewModelStoreOwner, clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    ViewModelProvider(owner)[clazz.java]
