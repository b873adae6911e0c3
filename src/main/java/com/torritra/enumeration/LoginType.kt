/*
 * Login methods the app knows; OTP is the only constant.
 */
package com.torritra.enumeration

enum class LoginType {
    OTP
}
