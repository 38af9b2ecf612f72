/*
 * Builds and caches the app's shared objects in the style of a Hilt singleton component. Each
 * public Provider field wraps a SwitchingProvider with a numeric id in DoubleCheck, so the first
 * get() runs the matching when branch and later calls return the same instance. Branches pull
 * their dependencies through the component's other providers, so objects are built in chains on
 * demand: asking for the app-open manager first builds the network checker, the connectivity
 * service and the preferences. injectAppClass fills the application's fields, and
 * retainedComponentBuilder passes this component down to the activity-retained builder.
 */
package app.ui

import ads.interstitial.InterstitialManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.print.PrintManager
import android.view.inputmethod.InputMethodManager
import androidx.room.Room
import app.ads.AdLoader
import com.pelvivik.read.all.document.pdfeditor.ela.AppClass
import com.pelvivik.read.all.document.pdfeditor.ela.ads.openAd.AppOpenManager
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.DB
import app.billing.DataController
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import app.database.DetailsDao
import app.database.HistoryDao
import app.database.FavoritesDao
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.pdfutils.NetworkChecker
import java.util.Collections

class AppComponent(val module: ApplicationContextModule) : AppComponentBase() {
    override fun getDisableFragmentGetContextFix(): Set<Boolean> =
        Collections.emptySet()

    /**
     * Fetching appOpenManager runs ids 0, 1, 2 and 3. The following preferences.get() then returns
     * the cached PdfPreferences already given to AppOpenManager, so both hold the same instance.
     */
    override fun injectAppClass(ac: AppClass) {
        ac.appOpenManager = appOpenManager.get()
        ac.appState = preferences.get()

        val networkChecker: NetworkChecker? = internetController.get()
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilderImpl {
        return ActivityRetainedComponentBuilderImpl(self)
    }

    /**
     * Must stay declared above the provider fields. Properties initialise top to bottom, and a
     * field placed before this one would hand a null component to its SwitchingProvider.
     */
    val self = this

    /**
     * The id given to each SwitchingProvider picks its branch in get(). Ids must stay unique and
     * lie in 0 to 16, or get() throws AssertionError. The order of these declarations does not
     * matter, because nothing is built until get() is called.
     */
    @JvmField val connectivityManager: Provider<ConnectivityManager?> =
        DoubleCheck.provider(SwitchingProvider<ConnectivityManager?>(self, 2))
    @JvmField val internetController: Provider<NetworkChecker> =
        DoubleCheck.provider(SwitchingProvider<NetworkChecker>(self, 1))
    @JvmField val preferences: Provider<PdfPreferences> =
        DoubleCheck.provider(SwitchingProvider<PdfPreferences>(self, 3))
    @JvmField val appOpenManager: Provider<AppOpenManager> =
        DoubleCheck.provider(SwitchingProvider<AppOpenManager>(self, 0))

    @JvmField val adController: Provider<AdLoader> =
        DoubleCheck.provider(SwitchingProvider<AdLoader>(self, 4))
    @JvmField val mainHandler: Provider<Handler> =
        DoubleCheck.provider(SwitchingProvider<Handler>(self, 6))
    @JvmField val interstitialManager: Provider<InterstitialManager> =
        DoubleCheck.provider(SwitchingProvider<InterstitialManager>(self, 5))
    @JvmField val inputMethodManager: Provider<InputMethodManager?> =
        DoubleCheck.provider(SwitchingProvider<InputMethodManager?>(self, 8))
    @JvmField val keyboardHelper: Provider<KeyboardHider> =
        DoubleCheck.provider(SwitchingProvider<KeyboardHider>(self, 7))
    @JvmField val printManager: Provider<PrintManager?> =
        DoubleCheck.provider(SwitchingProvider<PrintManager?>(self, 9))

    @JvmField val storageHelper: Provider<DataController?> =
        DoubleCheck.provider(SwitchingProvider<DataController?>(self, 10))

    @JvmField val coroutineScope: Provider<CoroutineScope?> =
        DoubleCheck.provider(SwitchingProvider<CoroutineScope?>(self, 11))

    @JvmField val database: Provider<DB> =
        DoubleCheck.provider(SwitchingProvider<DB>(self, 13))
    @JvmField val detailsDao: Provider<DetailsDao?> =
        DoubleCheck.provider(SwitchingProvider<DetailsDao?>(self, 12))
    @JvmField val favoritesDao: Provider<FavoritesDao?> =
        DoubleCheck.provider(SwitchingProvider<FavoritesDao?>(self, 14))
    @JvmField val historyDao: Provider<HistoryDao?> =
        DoubleCheck.provider(SwitchingProvider<HistoryDao?>(self, 15))
    @JvmField val dispatcher: Provider<CoroutineDispatcher?> =
        DoubleCheck.provider(SwitchingProvider<CoroutineDispatcher?>(self, 16))

    // Creates the binding selected by id
    @Suppress("unchecked_cast")
    class SwitchingProvider<T>(
        val component: AppComponent,
        val id: Int
    ) : Provider<T> {
        // In practice each branch runs once, because every caller reaches it through a DoubleCheck
        // wrapper. The unchecked casts rely on each id matching the type of the field that owns
        // it.
        override fun get(): T = when (id) {
            0 -> (AppOpenManager(
                this.component.internetController.get(),
                this.component.preferences.get()
            )) as T

            // The !! makes this binding throw if the connectivity service came back null.
            1 -> (NetworkChecker(this.component.connectivityManager.get()!!)) as T

            2 -> {
                // The module supplies the application context. The not-null check throws at once
                // rather than letting a null context reach getSystemService.
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.module)
                Preconditions.checkNotNullFromProvides(context)
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager as T
            }

            3 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.module)
                Preconditions.checkNotNullFromProvides(context)
                PdfPreferences(context) as T
            }

            4 -> (AdLoader(
                this.component.internetController.get(), this.component.preferences.get()
            )) as T

            // Shares the single NetworkChecker and PdfPreferences with AppOpenManager and
            // AdLoader, and takes the main-thread Handler from id 6.
            5 -> (InterstitialManager(
                this.component.internetController.get(),
                this.component.preferences.get(),
                this.component.mainHandler.get()
            )) as T

            6 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.module)
                Preconditions.checkNotNullFromProvides(context)
                // Built on the main looper, so anything posted through this handler runs on the UI
                // thread.
                Handler(context.mainLooper) as T
            }

            7 -> (KeyboardHider(this.component.inputMethodManager.get()!!)) as T
            8 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.module)
                Preconditions.checkNotNullFromProvides(context)
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager as T
            }

            9 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.module)
                Preconditions.checkNotNullFromProvides(context)
                context.getSystemService(Context.PRINT_SERVICE) as PrintManager as T
            }


            10 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.module)
                Preconditions.checkNotNullFromProvides(context)
                DataController(
                    context, this.component.internetController.get(), this.component.preferences.get()
                ) as T
            }


            // Cached like every other binding, so the whole app shares one IO-backed scope.
            // CoroutineScope() adds its own Job, because Dispatchers.IO carries none.
            11 -> CoroutineScope(Dispatchers.IO) as T

            12 -> {
                // The three DAO bindings (12, 14 and 15) all ask for id 13 first, so every DAO
                // comes from the one Room database instance.
                val db = component.database.get()
                val dao = db.detailsDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao as T
            }

            13 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.module)
                Preconditions.checkNotNullFromProvides(context)
                // fallbackToDestructiveMigrationFrom(1) lets Room drop and recreate the tables
                // when it upgrades a version 1 database that has no migration. That data is lost
                // instead of the build failing.
                Room.databaseBuilder(
                    context,
                    DB::class.java,
                    "pdf_reader.db"
                ).fallbackToDestructiveMigrationFrom(1).build() as T
            }

            14 -> {
                val db = component.database.get()
                val dao = db.favoritesDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao as T
            }

            15 -> {
                val db = component.database.get()
                val dao = db.historyDao()
                Preconditions.checkNotNullFromProvides(dao)
                dao as T
            }

            16 -> {
                val ioDispatcher = Dispatchers.IO

                Preconditions.checkNotNullFromProvides(ioDispatcher)
                ioDispatcher as T
            }

            else -> throw AssertionError(this.id)
        }
    }
}
