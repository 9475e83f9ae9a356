/*
 * Request model for starting cybersport use; it declares no fields.
 */
package com.ixritec.common.network.models.cybersport

class CybersportStartUsingRequest
