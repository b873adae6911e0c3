/*
 * Declares the lounge operations. Network calls return a Single of a CommonResponse reply. Storage
 * calls save, load and clear lounge and people data, and the save and load calls return a Maybe.
 */
package app.lounge

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface LoungeApi {

    fun joinLounge(request: Request<LoungeJoinRequest>): Single<CommonResponse<LoungeJoinResponse>>

    /**
     * Returns an Int count as a Single, like the network calls, although implementations may take
     * it from another source.
     */
    fun getCount(): Single<Int>

    fun getLounge(request: Request<LoungeRequest>): Single<CommonResponse<LoungeResponse>>

    /**
     * Fetches people with the same join request type that joinLounge takes.
     */
    fun fetchPeople(request: Request<LoungeJoinRequest>): Single<CommonResponse<LoungePeopleResponse>>

    /**
     * Stores a lounge reply, and the Maybe emits a Long result.
     */
    fun saveLounge(response: LoungeResponse): Maybe<Long>

    fun savePeople(response: LoungePeopleResponse): Maybe<Long>

    fun loadLounge() : Maybe<LoungeResponse>

    fun loadPeople() : Maybe<LoungePeopleResponse>

    /**
     * Empties the stored lounges on the io scheduler; the caller does not wait for it.
     */
    fun clearLounge()

    /**
     * Takes a nullable request, unlike getLounge(request).
     */
    fun updateLounge(request: Request<LoungeRequest>?): Single<CommonResponse<LoungeResponse>>

    /**
     * The stored lounges, wrapped like a network reply.
     */
    fun getLounge(): Maybe<CommonResponse<LoungeResponse>>
}
