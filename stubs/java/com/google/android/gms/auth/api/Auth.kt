// Stand-in for Google sign-in's entry point (a sign-in service, not rebuilt).
package com.google.android.gms.auth.api

import com.google.android.gms.auth.api.signin.GoogleSignInApi
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Api

object Auth {
    @JvmField
    val GOOGLE_SIGN_IN_API = Api<GoogleSignInOptions>("Auth.GOOGLE_SIGN_IN_API")

    @JvmField
    val GoogleSignInApi = GoogleSignInApi()
}
