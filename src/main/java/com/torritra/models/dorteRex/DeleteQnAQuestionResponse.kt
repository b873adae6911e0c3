/*
 * Memberless type; any object Gson reads into it is discarded.
 */
package com.torritra.models.dorteRex

class DeleteQnAQuestionResponse
