/*
 * Wraps one remote call: fetchFromRemote passes the string map unchanged to
 * repository.TopScorerService.addContentUsage and returns its Response<ContentUsage> to the
 * NetworkBoundWithoutDBRepository base class.
 */
package com.albebex.app.ui.teacher.library

import com.albebex.app.data.repository.NetworkBoundWithoutDBRepository
import com.albebex.app.model.ContentUsage
import retrofit2.Response

class AddContentUsageNetworkBound(private val repository: LibraryRepository,val map:HashMap<String,String>): NetworkBoundWithoutDBRepository<ContentUsage, ContentUsage>() {


    override suspend fun fetchFromRemote(): Response<ContentUsage> {
        return repository.TopScorerService.addContentUsage(map)
    }

}
