/*
 * A Hilt-injected view model that takes a Repository as a constructor parameter without keeping it
 * as a property.
 */
package com.sollano.at100hd.view.ui.popular

import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.view.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PopularViewModel @Inject constructor(repository: Repository) : BaseViewModel()
