/*
 * An empty class; it declares no fields or methods.
 */
package com.torritra.models.branotec

class WelcomeModel
