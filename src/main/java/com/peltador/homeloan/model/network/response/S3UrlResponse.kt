/*
 * Holds a Gson-parsed file reference: its name, a presigned URL, the S3 location, an expiry string
 * and an access link.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class S3UrlResponse(
        @SerializedName("fileName")
        var fileName: String,

        @SerializedName("presignedUrl")
        var presignedUrl: String,

        @SerializedName("s3Url")
        var s3Url: String,

        @SerializedName("expires")
        var expires: String,

        @SerializedName("objectAccessLink")
        var objectAccessLink: String,
)
