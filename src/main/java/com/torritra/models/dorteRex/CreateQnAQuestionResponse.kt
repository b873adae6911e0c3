/*
 * Carries no data, and equality is by identity since it is not a data class.
 */
package com.torritra.models.dorteRex

class CreateQnAQuestionResponse
