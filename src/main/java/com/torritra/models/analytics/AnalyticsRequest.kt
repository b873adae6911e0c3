/*
 * An empty class: it declares no fields, properties or methods.
 */
package com.torritra.models.analytics

class AnalyticsRequest
