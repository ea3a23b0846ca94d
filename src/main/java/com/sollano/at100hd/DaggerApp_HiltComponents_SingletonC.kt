/*
 * Builds the app's dependency graph as a tree of components. SingletonCImpl holds the three
 * modules, and builders pass it, along with each parent component, down to ActivityRetainedCImpl,
 * ActivityCImpl, FragmentCImpl and ViewModelCImpl. ViewModels are reached through
 * getHiltInternalFactoryFactory, which pairs a set of ten ViewModel class names with a
 * ViewModelCBuilder. Once a SavedStateHandle and a lifecycle are set, the built ViewModelCImpl
 * maps each name to a SwitchingProvider, and each provider call runs createRepository to assemble
 * an HTTP client, a Retrofit Api, a Room DAO and a Mixpanel instance into a new Repository. The
 * retained lifecycle is the only provider here wrapped in a cache.
 */
package com.sollano.at100hd

import android.app.Activity
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.sollano.at100hd.data.local.Database
import com.sollano.at100hd.data.remote.Api
import com.sollano.at100hd.di.module.AppModule
import com.sollano.at100hd.di.module.NetModule
import com.sollano.at100hd.di.module.AuthorizationInterceptor
import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.util.Randomizer
import com.sollano.at100hd.view.ui.bookmark.BookmarkViewModel
import com.sollano.at100hd.view.ui.categories.CategoryListViewModel
import com.sollano.at100hd.view.ui.category.CategoryViewModel
import com.sollano.at100hd.view.ui.child.ChildViewModel
import com.sollano.at100hd.view.ui.detail.DetailViewModel
import com.sollano.at100hd.view.ui.home.HomeViewModel
import com.sollano.at100hd.view.ui.popular.PopularViewModel
import com.sollano.at100hd.view.ui.search.SearchViewModel
import com.sollano.at100hd.view.ui.series.SeriesViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.inject.Provider

@DaggerGenerated
public class DaggerApp_HiltComponents_SingletonC {
  /**
   * Carries the three modules that SingletonCImpl takes as constructor arguments; every field
   * starts null and nothing in this class checks them.
   */
  public class Builder {
    var applicationContextModule: ApplicationContextModule? = null

    var appModule: AppModule? = null

    var netModule: NetModule? = null
  }

  /**
   * Makes an ActivityCImpl under a given singleton and retained component; activity() must be
   * called before build().
   */
  class ActivityCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : App_HiltComponents.ActivityC.Builder {
    var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
      // Dagger's checkNotNull throws NullPointerException on null, so a null activity fails here
      // rather than at build().
      this.activity = Preconditions.checkNotNull(activity)
      return this
    }

    override fun build(): ActivityComponent {
      // Throws IllegalStateException if activity() was never called; the activity only gates the
      // build and is not passed to ActivityCImpl.
      Preconditions.checkBuilderRequirement(activity, Activity::class.java)
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  class ActivityRetainedCBuilder(
    val singletonCImpl: SingletonCImpl
  ) : App_HiltComponents.ActivityRetainedC.Builder {
    /**
     * Needs no input, so each call yields a fresh ActivityRetainedCImpl bound to the one singleton
     * component.
     */
    override fun build(): ActivityRetainedComponent {
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }

  class FragmentCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl,
    val activityCImpl: ActivityCImpl
  ) : App_HiltComponents.FragmentC.Builder {
    var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = Preconditions.checkNotNull(fragment)
      return this
    }

    /**
     * Same rule as the activity builder: it fails with IllegalStateException unless fragment()
     * ran, and the fragment itself is not handed on.
     */
    override fun build(): FragmentComponent {
      Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  class ViewCBuilder : App_HiltComponents.ViewC.Builder

  /**
   * Both savedStateHandle() and viewModelLifecycle() must be called before build(), yet the
   * ViewModelCImpl it returns reads neither value.
   */
  class ViewModelCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : App_HiltComponents.ViewModelC.Builder {
    var savedStateHandle: SavedStateHandle? = null

    var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
      this.savedStateHandle = Preconditions.checkNotNull(handle)
      return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
      // Stores the value with no null check of its own, unlike savedStateHandle(); build() still
      // rejects it if it was never set.
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }

    override fun build(): ViewModelComponent {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  class ServiceCBuilder : App_HiltComponents.ServiceC.Builder

  class ViewWithFragmentCBuilder : App_HiltComponents.ViewWithFragmentC.Builder

  class ViewCImpl : App_HiltComponents.ViewC()

  class ViewWithFragmentCImpl : App_HiltComponents.ViewWithFragmentC()

  class FragmentCImpl(
    singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    val activityCImpl: ActivityCImpl

  ) : App_HiltComponents.FragmentC() {
    /**
     * Delegates to the owning activity, so a fragment's ViewModel factory uses the same ten keys
     * and a ViewModelCBuilder over the same singleton and retained components.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      return activityCImpl.getHiltInternalFactoryFactory()
    }

    // Fragment injection points; no members are injected. Bookmark, detail, home, popular,
    // search and series share inject().
    override fun inject() {
    }

    override fun injectCategoryListFragment() {
    }

    override fun injectCategoryFragment() {
    }

    override fun injectChildFragment() {
    }
  }

  class ViewModelCImpl(
    singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl

  ) : App_HiltComponents.ViewModelC() {
    /**
     * Each id selects a branch in SwitchingProvider.get(), and ids 0 to 9 below must line up with
     * those cases; for example, id 4 builds DetailViewModel. The providers keep nothing, so each
     * get() builds a new ViewModel and a new Repository.
     */
    var bookmarkViewModelProvider: Provider<BookmarkViewModel> = SwitchingProvider(singletonCImpl, 0)

    var categoryListViewModelProvider: Provider<CategoryListViewModel> = SwitchingProvider(singletonCImpl, 1)

    var categoryViewModelProvider: Provider<CategoryViewModel> = SwitchingProvider(singletonCImpl, 2)

    var childViewModelProvider: Provider<ChildViewModel> = SwitchingProvider(singletonCImpl, 3)

    var detailViewModelProvider: Provider<DetailViewModel> = SwitchingProvider(singletonCImpl, 4)

    var homeViewModelProvider: Provider<HomeViewModel> = SwitchingProvider(singletonCImpl, 5)

    var mainViewModelProvider: Provider<MainViewModel> = SwitchingProvider(singletonCImpl, 6)

    var popularViewModelProvider: Provider<PopularViewModel> = SwitchingProvider(singletonCImpl, 7)

    var searchViewModelProvider: Provider<SearchViewModel> = SwitchingProvider(singletonCImpl, 8)

    var seriesViewModelProvider: Provider<SeriesViewModel> = SwitchingProvider(singletonCImpl, 9)

    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
      // Keys are fully qualified class names and must match, character for character, the set
      // passed in ActivityCImpl.getHiltInternalFactoryFactory; a name listed there but missing
      // here would have no provider. The expected size of 10 equals the number of put calls.
      return ImmutableMap.builderWithExpectedSize<String, Provider<ViewModel>>(10).put("com.sollano.at100hd.view.ui.bookmark.BookmarkViewModel", bookmarkViewModelProvider as Provider<ViewModel>).put("com.sollano.at100hd.view.ui.categories.CategoryListViewModel", categoryListViewModelProvider as Provider<ViewModel>).put("com.sollano.at100hd.view.ui.category.CategoryViewModel", categoryViewModelProvider as Provider<ViewModel>).put("com.sollano.at100hd.view.ui.child.ChildViewModel", childViewModelProvider as Provider<ViewModel>).put("com.sollano.at100hd.view.ui.detail.DetailViewModel", detailViewModelProvider as Provider<ViewModel>).put("com.sollano.at100hd.view.ui.home.HomeViewModel", homeViewModelProvider as Provider<ViewModel>).put("com.sollano.at100hd.MainViewModel", mainViewModelProvider as Provider<ViewModel>).put("com.sollano.at100hd.view.ui.popular.PopularViewModel", popularViewModelProvider as Provider<ViewModel>).put("com.sollano.at100hd.view.ui.search.SearchViewModel", searchViewModelProvider as Provider<ViewModel>).put("com.sollano.at100hd.view.ui.series.SeriesViewModel", seriesViewModelProvider as Provider<ViewModel>).build()
    }

    /**
     * Maps an integer id to one constructor call, and the result is cast to T unchecked, so an id
     * paired with the wrong type would fail only where the value is used as T.
     */
    class SwitchingProvider<T : Any>(
      val singletonCImpl: SingletonCImpl,
      val id: Int
    ) : Provider<T> {
      override fun `get`(): T {
        // An id outside 0 to 9 throws AssertionError carrying the id.
        when (id) {
          0 -> return BookmarkViewModel(SingletonCImpl.createRepository(singletonCImpl)) as T

          1 -> return CategoryListViewModel(SingletonCImpl.createRepository(singletonCImpl)) as T

          2 -> return CategoryViewModel(SingletonCImpl.createRepository(singletonCImpl)) as T

          3 -> return ChildViewModel(SingletonCImpl.createRepository(singletonCImpl)) as T

          // DetailViewModel is the one ViewModel that also takes a Randomizer, made by a separate
          // createRandomizer() call from those inside createRepository, so it is a distinct
          // instance.
          4 -> return DetailViewModel(SingletonCImpl.createRepository(singletonCImpl), singletonCImpl.createRandomizer()) as T

          5 -> return HomeViewModel(SingletonCImpl.createRepository(singletonCImpl)) as T

          6 -> return MainViewModel(SingletonCImpl.createRepository(singletonCImpl)) as T

          7 -> return PopularViewModel(SingletonCImpl.createRepository(singletonCImpl)) as T

          8 -> return SearchViewModel(SingletonCImpl.createRepository(singletonCImpl)) as T

          9 -> return SeriesViewModel(SingletonCImpl.createRepository(singletonCImpl)) as T

          else -> throw AssertionError(id)
        }
      }
    }
  }

  class ActivityCImpl(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl

  ) : App_HiltComponents.ActivityC() {
    /**
     * Self reference handed to FragmentCBuilder so every fragment component points back at this
     * activity component.
     */
    val activityCImpl: ActivityCImpl = this

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      // Each call builds a new factory object from the ten class names and a new ViewModelCBuilder
      // tied to this activity's singleton and retained components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of<String>("com.sollano.at100hd.view.ui.bookmark.BookmarkViewModel", "com.sollano.at100hd.view.ui.categories.CategoryListViewModel", "com.sollano.at100hd.view.ui.category.CategoryViewModel", "com.sollano.at100hd.view.ui.child.ChildViewModel", "com.sollano.at100hd.view.ui.detail.DetailViewModel", "com.sollano.at100hd.view.ui.home.HomeViewModel", "com.sollano.at100hd.MainViewModel", "com.sollano.at100hd.view.ui.popular.PopularViewModel", "com.sollano.at100hd.view.ui.search.SearchViewModel", "com.sollano.at100hd.view.ui.series.SeriesViewModel"),
          ViewModelCBuilder(singletonCImpl, activityRetainedCImpl))
    }

    override fun inject() {
    }

    override fun fragmentComponentBuilder(): FragmentComponentBuilder {
      return FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  class ActivityRetainedCImpl(
    val singletonCImpl: SingletonCImpl

  ) : App_HiltComponents.ActivityRetainedC() {
    val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * DoubleCheck memoizes the wrapped provider: the first get() creates a RetainedLifecycleImpl,
     * and every later get() on this component returns that same object, with locking so that
     * concurrent first calls still yield one instance.
     */
    var activityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle> =
      DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>())

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
      return activityRetainedLifecycleProvider.get()
    }

    /**
     * Each call returns a new builder, and the activity components it makes share this retained
     * component.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder {
      return ActivityCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    /**
     * id is fixed at 0, so get() always takes the RetainedLifecycleImpl branch and returns a new
     * instance; sharing comes only from the DoubleCheck wrapper above.
     */
    class SwitchingProvider<T : Any> : Provider<T> {
      val id: Int = 0

      override fun `get`(): T {
        when (id) {
          0 -> return RetainedLifecycleImpl() as T
          else -> throw AssertionError(id)
        }
      }
    }
  }

  class ServiceCImpl : App_HiltComponents.ServiceC()

  class SingletonCImpl(
    val appModule: AppModule,
    val applicationContextModule: ApplicationContextModule,
    val netModule: NetModule

  ) : App_HiltComponents.SingletonC() {
    val singletonCImpl: SingletonCImpl = this

    /**
     * Looks up this app's own package info with GET_SIGNATURES through the application context and
     * returns a new Randomizer if the lookup returns. Any exception is printed and then replaced
     * by an IllegalStateException with no message, so callers see only that exception type.
     */
    fun createRandomizer(): Randomizer {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
      try {
        // The PackageInfo result is discarded; only whether this call throws decides between
        // returning and failing.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        return Randomizer()
      } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
      } catch (e: Exception) {
        e.printStackTrace()
      }
      throw IllegalStateException()
    }

    override fun inject() {
    }

    /**
     * Returns an empty set, so no value is supplied for this option.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
      return ImmutableSet.of()
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
      return ActivityRetainedCBuilder(singletonCImpl)
    }

    companion object {
      /**
       * Builds a complete Repository from scratch on every call, creating the Randomizer, HTTP
       * client, Retrofit Api, Room DAO and Mixpanel in that order. Nothing is cached, so each
       * ViewModel gets its own client and database object, and a failure in createRandomizer()
       * stops the method with IllegalStateException.
       */
      @JvmStatic
      fun createRepository(singletonCImpl: SingletonCImpl): Repository {
        // The result is not kept, but a throw here still aborts the whole method before anything
        // is built.
        singletonCImpl.createRandomizer()
        // This instance goes to AuthorizationInterceptor, which runs on every call made through
        // the client.
        val randomizer = singletonCImpl.createRandomizer()

        val loggingInterceptor = HttpLoggingInterceptor()
        // At NONE this interceptor logs nothing. It is added after AuthorizationInterceptor, so it
        // runs second on each request.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        // netModule.timeoutMillis is read as milliseconds, e.g. 30000 gives a 30 s connect timeout.
        val client = OkHttpClient.Builder()
          .connectTimeout(singletonCImpl.netModule.timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
          .addInterceptor(AuthorizationInterceptor(randomizer))
          .addInterceptor(loggingInterceptor)
          .build()

        // The system property at100hd.baseUrl points runs and tests at the content server in stubs/.
        val retrofit = Retrofit.Builder()
          .baseUrl(System.getProperty("at100hd.baseUrl", "https://sites.google.com/").toHttpUrl())
          .addConverterFactory(GsonConverterFactory.create(Gson()))
          .client(client)
          .build()
        // toHttpUrl() throws IllegalArgumentException if the base URL property holds a malformed
        // value, so a bad value fails before this line. create() returns a proxy implementing Api
        // over the client above.
        val api = retrofit.create(Api::class.java)

        val databaseContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
        // The result is discarded, as at the start of the method; only a throw has any effect.
        singletonCImpl.createRandomizer()
        // With fallbackToDestructiveMigration, a schema version change that has no migration makes
        // Room drop and recreate the tables, losing stored rows instead of crashing.
        // checkNotNullFromProvides throws NullPointerException if dao() returned null.
        val dao = Preconditions.checkNotNullFromProvides(
          Room.databaseBuilder(databaseContext, Database::class.java, "at100hd.db")
            .fallbackToDestructiveMigration()
            .build()
            .dao()
        )

        val mixpanelContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
        // The project token is read from string resources through the application context.
        val mixpanel = MixpanelAPI.getInstance(mixpanelContext, mixpanelContext.getString(R.string.mixpanel_token), true)
        // The Repository receives only the Api, the DAO and Mixpanel; the randomizer reaches it
        // only through the client's interceptor.
        return Repository(api, dao, mixpanel)
      }
    }
  }
}
