/*
 * Hilt injects a Repository, but as a plain constructor parameter it is not kept as a property.
 */
package com.sollano.at100hd.view.ui.child

import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.view.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChildViewModel @Inject constructor(
    repository: Repository
) : BaseViewModel()
