/*
 * Holds the search paging pipeline: one data source factory, a LiveData of paged SearchItem
 * results built from it, and a pagination state following whichever data source the factory
 * currently exposes.
 */
package com.sollano.at100hd.view.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.sollano.at100hd.domain.pagination.SearchDataSourceFactory
import com.sollano.at100hd.domain.pojo.SearchItem
import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.view.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(repository: Repository) : BaseViewModel() {

    val dataSourceFactory = SearchDataSourceFactory(repository)
    val pagedList: LiveData<PagedList<SearchItem>> =
        LivePagedListBuilder(dataSourceFactory, pagingConfig).build()

    /**
     * switchMap drops the old source's state once invalidation yields a new source, so observers
     * see only the current one.
     */
    val paginationState = dataSourceFactory.sourceLiveData.switchMap {
        it.paginationState
    }
}
