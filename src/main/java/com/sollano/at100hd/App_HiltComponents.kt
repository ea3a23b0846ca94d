/*
 * Declares the layers of the app's dependency graph. The singleton component sits on top, with the
 * activity-retained, activity, fragment and view-model components below it, plus view,
 * view-with-fragment and service components. Each parent implements the entry point through which
 * Hilt's managers get the builder of the child below it, so child components are opened from their
 * parent. The fragment component also implements one injector interface per fragment screen. The
 * private constructor keeps the container class itself from being created.
 */
package com.sollano.at100hd

import com.sollano.at100hd.view.ui.bookmark.BookmarkFragment_GeneratedInjector
import com.sollano.at100hd.view.ui.categories.CategoryListFragment_GeneratedInjector
import com.sollano.at100hd.view.ui.category.CategoryFragment_GeneratedInjector
import com.sollano.at100hd.view.ui.child.ChildFragment_GeneratedInjector
import com.sollano.at100hd.view.ui.detail.DetailFragment_GeneratedInjector
import com.sollano.at100hd.view.ui.home.HomeFragment_GeneratedInjector
import com.sollano.at100hd.view.ui.popular.PopularFragment_GeneratedInjector
import com.sollano.at100hd.view.ui.search.SearchFragment_GeneratedInjector
import com.sollano.at100hd.view.ui.series.SeriesFragment_GeneratedInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * The component types that DaggerApp_HiltComponents_SingletonC implements; each one carries the
 * entry points that the Hilt runtime casts its component to.
 */
class App_HiltComponents private constructor() {
  /**
   * Root of the hierarchy, created by Hilt_App; its activity-retained builder entry point is where
   * components for activities start.
   */
  abstract class SingletonC : SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Called once from Hilt_App.onCreate, guarded by that class's injected flag.
     */
    abstract fun inject()
  }

  /**
   * Exposes the activity component builder and the activity-retained lifecycle entry point to the
   * Hilt managers.
   */
  abstract class ActivityRetainedC : ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    interface Builder : ActivityRetainedComponentBuilder
  }

  /**
   * Built per activity through ActivityComponentManager; it gives out the fragment component
   * builder and the activity's default view-model factory.
   */
  abstract class ActivityC : ActivityComponent, GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint {
    /** MainActivity's injector. */
    abstract fun inject()

    interface Builder : ActivityComponentBuilder
  }

  /**
   * Adds one injector interface per fragment screen, plus the fragment's default view-model
   * factory entry point.
   */
  abstract class FragmentC : FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint, BookmarkFragment_GeneratedInjector,
    CategoryListFragment_GeneratedInjector, CategoryFragment_GeneratedInjector,
    ChildFragment_GeneratedInjector, DetailFragment_GeneratedInjector,
    HomeFragment_GeneratedInjector, PopularFragment_GeneratedInjector,
    SearchFragment_GeneratedInjector, SeriesFragment_GeneratedInjector {
    interface Builder : FragmentComponentBuilder
  }

  /**
   * Holds the entry point that HiltViewModelFactory reads to create view models annotated for
   * injection.
   */
  abstract class ViewModelC : ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    interface Builder : ViewModelComponentBuilder
  }

  /**
   * ViewC, ViewWithFragmentC and ServiceC add no entry points, and their Builder interfaces
   * declare no members.
   */
  abstract class ViewC : ViewComponent, GeneratedComponent {
    interface Builder
  }

  abstract class ViewWithFragmentC : ViewWithFragmentComponent, GeneratedComponent {
    interface Builder
  }

  abstract class ServiceC : ServiceComponent, GeneratedComponent {
    interface Builder
  }
}
