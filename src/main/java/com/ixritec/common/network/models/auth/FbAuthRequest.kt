/*
 * Wraps FbAuthCredentialsDto in a single credentials field of the request.
 */
package com.ixritec.common.network.models.auth

data class FbAuthRequest(val credentials: FbAuthCredentialsDto)
