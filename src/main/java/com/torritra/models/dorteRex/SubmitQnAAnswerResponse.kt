/*
 * A type with no properties; a response mapped onto it keeps no fields.
 */
package com.torritra.models.dorteRex

class SubmitQnAAnswerResponse
