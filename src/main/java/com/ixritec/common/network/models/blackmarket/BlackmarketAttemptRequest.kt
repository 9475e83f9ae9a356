/*
 * Request model for a Blackmarket attempt; it carries no fields.
 */
package com.ixritec.common.network.models.blackmarket

class BlackmarketAttemptRequest
