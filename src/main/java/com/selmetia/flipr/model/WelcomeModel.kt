/*
 * Holds a title, an Int image value and content text as an immutable, Java-serializable record.
 */
package com.selmetia.flipr.model

import java.io.Serializable

data class WelcomeModel (

    val title: String,
    val image: Int,
    val content: String
) : Serializable
