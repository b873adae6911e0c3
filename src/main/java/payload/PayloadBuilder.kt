package payload

import com.torritra.enumeration.NoteType
import com.torritra.models.common.Payload
import com.torritra.models.dorteRex.ExhibitorListRequest

/**
 * Builds the payload of a bookmark or note request about a person: the request is marked with
 * the kind of person (ATTENDEE or SPEAKER) and wrapped as the payload's data.
 */
object PayloadBuilder {
    @JvmStatic
    fun <T> build(type: NoteType, request: ExhibitorListRequest, data: T): Payload<T> {
        request.moduleType = type.toString()
        return Payload(data)
    }
}
