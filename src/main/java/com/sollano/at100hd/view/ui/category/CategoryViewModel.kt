/*
 * Hilt-injected view model that exposes the repository, while the fragment reads pagingConfig from
 * BaseViewModel.
 */
package com.sollano.at100hd.view.ui.category

import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.view.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CategoryViewModel @Inject constructor(
	val repository: Repository
) : BaseViewModel()
