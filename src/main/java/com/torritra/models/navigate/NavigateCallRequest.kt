/*
 * Empty class with no fields, so an instance carries no data.
 */
package com.torritra.models.navigate

class NavigateCallRequest
