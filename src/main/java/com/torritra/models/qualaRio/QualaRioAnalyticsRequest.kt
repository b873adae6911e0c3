/*
 * Declares an empty class with no fields, so Gson fills nothing and equality is by reference.
 */
package com.torritra.models.qualaRio

class QualaRioAnalyticsRequest
