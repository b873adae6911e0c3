package app.lounge

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import lh.d_2
import lh.k_2

/**
 * Lounge data access: join, lounge and people requests go through the API holder, while save, load
 * and count go to the local source.
 */
interface LoungeApi {

    fun joinLounge(request: Request<LoungeJoinRequest>): k_2<CommonResponse<LoungeJoinResponse>>

    fun getCount(): k_2<Int>

    fun getLounge(request: Request<LoungeRequest>): k_2<CommonResponse<LoungeResponse>>

    fun fetchPeople(request: Request<LoungeJoinRequest>): k_2<CommonResponse<LoungePeopleResponse>>

    fun saveLounge(response: LoungeResponse): d_2<Long>

    fun savePeople(response: LoungePeopleResponse): d_2<Long>

    fun loadLounge() : d_2<LoungeResponse>

    fun loadPeople() : d_2<LoungePeopleResponse>
}
