/*
 * Exposes a paged category list built from CategoryListDataSourceFactory, plus a pagination state
 * that follows whichever data source the factory currently holds.
 */
package com.sollano.at100hd.view.ui.categories

import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import com.sollano.at100hd.domain.pagination.CategoryListDataSourceFactory
import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.view.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategoryListViewModel @Inject constructor(repository: Repository)  : BaseViewModel(){
    val dataSourceFactory = CategoryListDataSourceFactory(repository)
    val pagedList = LivePagedListBuilder(dataSourceFactory, pagingConfig)
        .build()

    /**
     * switchMap moves to the new source's paginationState each time the factory publishes a
     * source, so the state is not read from a replaced one.
     */
    val paginationState = dataSourceFactory.sourceLiveData.switchMap {


        it.paginationState

    }

}
