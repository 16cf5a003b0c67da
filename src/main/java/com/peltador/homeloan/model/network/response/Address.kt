/*
 * Holds an address whose fields may all be null and renders it as a single comma-separated line,
 * ordered from flat number up to pincode.
 */
package com.peltador.homeloan.model.network.response

data class Address(
    val addressId: String?,
    val addressType: String?,
    val city: String?,
    val state: String?,
    val pincode: String?,
    val floorNumber: String?,
    val flatNumber: String?,
    val landmark: String?,
    val postOffice: String?,
    val distric: String?,
    val tehsil: String?,
    val town: String?
){
    fun getFormattedAddress():String{
        // Null or blank parts are dropped, so no empty segments appear; e.g. flatNumber "12" and
        // city "Pune" with the rest null give "12, Pune".
        val addressParts = listOfNotNull(
            flatNumber.takeIf { !it.isNullOrBlank() },
            floorNumber.takeIf { !it.isNullOrBlank() },
            landmark.takeIf { !it.isNullOrBlank() },
            postOffice.takeIf { !it.isNullOrBlank() },
            tehsil.takeIf { !it.isNullOrBlank() },
            town.takeIf { !it.isNullOrBlank() },
            distric.takeIf { !it.isNullOrBlank() },
            city.takeIf { !it.isNullOrBlank() },
            state.takeIf { !it.isNullOrBlank() },
            pincode.takeIf { !it.isNullOrBlank() }
        )
        // If every part is null or blank, the result is an empty string.
        val formattedAddress = addressParts.joinToString(", ")
        return formattedAddress
    }
}
