/*
 * Declares the two Koin modules as @JvmStatic properties so Java code can read them as static
 * getters; each definition's lambda runs when that type is first resolved, not when the module is
 * declared.
 */
package unnamed

import com.peltador.homeloan.application.MyApplication
import com.peltador.homeloan.model.ViewModelMainActivity
import com.peltador.homeloan.model.ViewModelPDAutomation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The Koin modules MyApplication starts: the main one holds the view models the screens resolve,
 * the secondary one the API they share and the button loaders each screen gets its own of.
 * Written in Kotlin for Koin's definition DSL.
 */
object AppModules {

    @JvmStatic
    val mainModule = module {
        // Each get() here resolves LoanApiService, which only secondaryModule defines, so both
        // modules must be loaded together.
        viewModel { SplashViewModel(get()) }
        viewModel { LoginViewModel(get()) }
        viewModel { AuthViewModel(get()) }
        viewModel { UserTypeViewModel(get()) }
        viewModel { ViewModelMainActivity(get()) }
        viewModel { ViewModelPDAutomation(get()) }
    }

    @JvmStatic
    val secondaryModule = module {
        // Resolved only once MyApplication.onCreate has built the clients
        single<LoanApiService> { MyApplication.mainApiService!! }
        // A factory builds a new instance on every resolution, unlike the single above.
        factory { Loader() }
        factory { ContinueLoader() }
        factory { ProgressViewModel() }
    }
}
