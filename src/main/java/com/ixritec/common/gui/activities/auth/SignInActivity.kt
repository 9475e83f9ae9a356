package com.ixritec.common.gui.activities.auth

/**
 * The app's sign-in screen.
 */
class SignInActivity : AuthorizeBaseActivity()
