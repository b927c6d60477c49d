/*
 * Carries one guest user string in a field named GuestUser.
 */
package com.selmetia.flipr.model

class AddShare(val GuestUser: String)
