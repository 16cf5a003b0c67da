/*
 * Pairs a file name with the file content as a string, both mutable.
 */
package com.peltador.homeloan.model.network.request

data class S3UploadRequest(var fileName: String, var file: String)
