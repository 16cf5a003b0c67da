/*
 * Holds three optional strings naming a sanction letter file, each defaulting to null.
 */
package com.peltador.homeloan.model.network.response

data class SanctionLetterResponse(
        val fileName: String? = null,
        val sanctionLetterLink: String? = null,
        val sanctionLetterS3: String? = null,
)
