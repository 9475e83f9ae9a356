/*
 * Request model for device info at sign-up, with no fields.
 */
package com.ixritec.common.network.models.main

class MainDeviceInfoSignUpRequest
