/*
 * Has no members. Gson reads any JSON object into it and keeps no keys.
 */
package com.torritra.models.common

class DataCommonResponse
