/*
 * Creates a new SearchDataSource for the current query on each create call. It publishes that
 * source through sourceLiveData so observers can reach the active source's paginationState.
 */
package com.sollano.at100hd.domain.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.sollano.at100hd.domain.pojo.SearchItem
import com.sollano.at100hd.domain.repository.Repository

class SearchDataSourceFactory(val repository: Repository) :
    DataSource.Factory<Int, SearchItem>() {

    /**
     * It is read only in create, so changing it affects only sources created afterwards.
     */
    var query: String = ""

    val sourceLiveData = MutableLiveData<SearchDataSource>()

    override fun create(): DataSource<Int, SearchItem> {
        val newSource = SearchDataSource(query, repository)
        sourceLiveData.postValue(newSource)
        return newSource
    }
}
