/*
 * Mutable pair of a lounge table id and a user id; the no-argument constructor keeps the property
 * defaults.
 */
package app.model

class LoungeSeat {

    constructor() {

    }

    constructor(loungeTableId: String,  userId: String) {
        this.loungeTableId = loungeTableId
        this.userId = userId
    }

    var loungeTableId: String? = ""

    var userId: String? = ""
}
