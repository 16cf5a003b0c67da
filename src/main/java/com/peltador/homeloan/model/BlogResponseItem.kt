/*
 * Immutable record for one blog entry, pairing a topic with two URLs.
 */
package com.peltador.homeloan.model

data class BlogResponseItem(
    val id: Int,
    val thumbnailUrl: String,
    val topic: String,
    val url: String
)
