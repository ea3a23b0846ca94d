/*
 * Builds a new CategoryListDataSource on each create call and publishes it through sourceLiveData,
 * so observers can reach the current source's paginationState and retryAction.
 */
package com.sollano.at100hd.domain.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.domain.repository.Repository

class CategoryListDataSourceFactory(private val repository: Repository) : DataSource.Factory<Int, ContentCategory>() {

    val sourceLiveData = MutableLiveData<CategoryListDataSource>()

    override fun create(): DataSource<Int, ContentCategory> {
        val source = CategoryListDataSource(repository)
        sourceLiveData.postValue(source)
        return source
    }
}
