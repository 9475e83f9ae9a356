/*
 * Runs Google sign-in through a GoogleApiClient, then authorizes with the shop backend using the
 * Google ID token and the Firebase installation id, and returns RESULT_OK or RESULT_CANCELED to
 * the caller. onCreate reads intent extras into three flags: whether to show the sign-in layout,
 * whether to sign out first, and whether to try silent sign-in. onStart connects the client, and
 * onConnected either signs out and shows the sign-in screen or starts a silent sign-in. Results
 * from silent sign-in and from the chooser screen both reach handleSignInResult, which leads to
 * finishAuth, the interactive chooser or an error dialog. finishAuth calls the backend in a
 * coroutine and switches to the UI thread to finish or to reset the screen.
 */
package com.ixritec.common.gui.activities.auth

import app.account.AccountSession
import app.account.parseBaseResponse
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import api.ApiResponse
import app.shop.api.ShopApi
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.installations.FirebaseInstallations
import com.ixritec.common.R
import com.ixritec.common.gui.base.BaseActivity
import customization.ViewCustomizerRegistry
import app.ui.binding.SignInLayoutBinding
import app.dialogs.showConnectionErrorDialog
import helpers.loadImage
import helpers.openHelp
import helpers.showGoogleErrorDialog
import timber.log.Timber
import prefs.PrefKey
import app.ui.applyVisibility
import app.ui.applyVisibilityAll
import app.ui.gone
import app.ui.invisible
import app.ui.setTextAndShow
import app.ui.setTextResAndShow
import app.ui.showAll
import app.ui.show
import app.tools.Analytics
import app.tools.MessageToaster.isNetworkConnected
import app.tools.StringResolver

@Suppress("ComplexMethod")
abstract class AuthorizeBaseActivity : BaseActivity(),
	GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	/**
	 * True only while a silent sign-in is pending. A failed result while it is set falls back to
	 * the interactive chooser, and startSignInIntent clears it so that a failed chooser result
	 * takes the other failure branches.
	 */
	private var signInStarted = false
	private var clearSession = false
	private var googleApiClient: GoogleApiClient? = null
	private var accountIdToken: String? = null
	private var autoLogin = false
	private var loggedIn = false
	private var signedInAccount: GoogleSignInAccount? = null
	private var binding: SignInLayoutBinding? = null
	/**
	 * When false, no layout is inflated at start, so a successful sign-in goes straight to
	 * finishAuth. showSignInScreen inflates the layout on demand.
	 */
	private var hasContentView = false
	/**
	 * Stays null until the installation-id listener in onCreate fires, and finishAuth sends
	 * whatever value it holds at that moment.
	 */
	private var fcmToken: String? = null

	/**
	 * With autoLogin, the content views are hidden so only the progress bar shows. Otherwise the
	 * progress bar is hidden and the content views are shown.
	 */
	protected open fun setUpViews() {
		binding = SignInLayoutBinding.inflate(layoutInflater)
		setContentView(binding?.root)
		setTheme(R.style.AppTheme_SignIn)
		binding?.signInButton?.setOnClickListener {
			startGoogleSignIn()
		}
		binding?.messageText?.setOnClickListener {
			openHelp(this)
		}
		if (autoLogin) {
			setContentVisibility(false)
		} else {
			binding?.progressBar.gone()
		}
	}

	protected fun showProgress(show: Boolean) {
		binding?.progressBar?.applyVisibility(show)
	}

	protected fun finishWithSuccess() {
		setResult(Activity.RESULT_OK)
		finish()
	}

	protected fun getAccountIdToken(): String? = accountIdToken

	/**
	 * Request code 0 is shared by the sign-in chooser and by the connection resolution in
	 * onConnectionFailed, so both results go to handleSignInResult.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode == 0) {
			// A screen left without a result intent gives a null result, which counts as not signed in.
			val result = data?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it) }
			handleSignInResult(result)
		} else {
			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun onBackPressed() {
		setCancelResult()
		super.onBackPressed()
	}

	/**
	 * handleIntent must run first, because setUpViews and the theme choice depend on the flags it
	 * sets.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		handleIntent(intent)
		if (hasContentView) {
			setUpViews()
		} else {
			setTheme(R.style.AppTheme_SignIn_NoDisplay)
		}
		viewCustomizers().addAll(ViewCustomizerRegistry.customizers)
		// A value with no hyphen loses its first character, so "Xabc" becomes "abc". A value with
		// a hyphen is used unchanged.
		val webClientId = StringResolver.getString(R.string.default_web_client_id).run {
			if (!contains("-")) substring(1)
			else this
		}

		val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
		builder.requestIdToken(webClientId)
			.requestEmail()
			.requestProfile()

		// If building the client throws, finishAffinity closes this activity and those below it in
		// the task.
		try {
			googleApiClient = GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(Auth.GOOGLE_SIGN_IN_API, builder.build())
				.build()

		} catch (e: Exception) {
			Timber.e(e, "error while building googleApiClient")
			finishAffinity()
		}

		// The listener is bound to this activity, so the Tasks API removes it when the activity
		// stops.
		FirebaseInstallations.getInstance().id.addOnSuccessListener(this) { token ->
			Timber.i("update fcm token")
			setFcmToken(token)
		}
		val rootView = findViewById<View>(R.id.rootView)
		if (rootView != null) {
			setUpStatusView(this, rootView, savedInstanceState)
		}
	}

	override fun onStart() {
		super.onStart()
		// The client is connected on every start and disconnected on every stop, so onConnected
		// and its silent sign-in can run again after each return to the screen.
		updateGoogleClient(false)
	}

	override fun onStop() {
		super.onStop()
		googleApiClient!!.disconnect()
	}

	override fun onConnected(connectionHint: Bundle?) {
		if (clearSession) {
			signOut()
			// The flag is cleared after the sign-out, so a later reconnect does not sign out
			// again.
			clearSession = false
			showSignInScreen()
		} else if (autoLogin) {
			trySilentSignIn()
		}
	}

	/**
	 * Values from the *_end dimensions go to guidelineEnd and values from the *_start dimensions
	 * go to guidelineStart. showIcon picks the icon pair, and false picks the photo pair used next
	 * to an account photo.
	 */
	protected fun setIconGuideline(showIcon: Boolean = true) {
		val startPercent = if (showIcon) {
			StringResolver.getDimension(R.dimen.sign_in_icon_end)
		} else {
			StringResolver.getDimension(R.dimen.sign_in_photo_end)
		}
		val endPercent = if (showIcon) {
			StringResolver.getDimension(R.dimen.sign_in_icon_start)
		} else {
			StringResolver.getDimension(R.dimen.sign_in_photo_start)
		}
		binding?.guidelineEnd?.setGuidelinePercent(startPercent)
		binding?.guidelineStart?.setGuidelinePercent(endPercent)
	}

	protected open fun setContentVisibility(show: Boolean) {
		binding?.let {
			listOf(
				it.logoImage, it.titleText, it.footerText, it.signInButton, it.messageText
			).applyVisibilityAll(show)
		}
	}

	/**
	 * Access is revoked only on a connected client that is not mid-connect. loggedIn is cleared in
	 * every case, so the next button press opens the chooser.
	 */
	protected open fun revokeGoogleAccess() {
		if (!googleApiClient!!.isConnecting() && googleApiClient!!.isConnected()) {
			Auth.GoogleSignInApi.revokeAccess(googleApiClient!!).setResultCallback {}
		}
		loggedIn = false
	}

	/**
	 * The "auto" extra lets the caller tell a failed silent attempt apart from a cancelled
	 * interactive one.
	 */
	protected fun setCancelResult() {
		setResult(Activity.RESULT_CANCELED, Intent().putExtra("auto", autoLogin))
	}

	protected fun setFcmToken(fcmToken: String?) {
		this.fcmToken = fcmToken
	}

	protected fun getFcmToken(): String? = fcmToken

	protected fun showLoginError() {
		val retry = { showSignInScreen() }
		// Both the retry and the dismiss callbacks reset the screen to the sign-in state.
		showConnectionErrorDialog(this, retry, retry)
	}

	protected open fun showSignInScreen() {
		if (!hasContentView) {
			hasContentView = true
			setUpViews()
		}
		binding?.apply {
			listOf(messageText, signInButton).showAll()
			titleText.invisible()
			setIconGuideline(true)
			logoImage.setImageResource(R.drawable.sign_in_logo)
			footerText.setTextResAndShow(R.string.sign_in_footer)
			showProgress(false)
		}
	}

	protected open fun showAccountInfo() {
		// Appends "0" to the photo URL string, and stays null when the account has no photo.
		val path = signedInAccount?.photoUrl?.toString()?.let { it + "0" }
		binding?.apply {
			if (autoLogin) {
				setContentVisibility(show = false)
				logoImage.show()
				showProgress(true)
			} else {
				listOf(messageText, signInButton).showAll()
				showProgress(false)
				footerText.setText(R.string.sign_in_footer_account)
			}
			signedInAccount?.getDisplayName()?.let {
				titleText.setTextAndShow(it)
			}
			// With no photo, authorization starts at once. Otherwise it starts from the image-load
			// callback.
			if (path == null) {
				finishAuth()
			} else {
				setIconGuideline(showIcon = false)
				logoImage.loadImage(path) { finishAuth() }
			}
		}
	}

	/**
	 * On success, the session flags are set and the session id is stored, and this relies on
	 * response.data being present. On failure, Google access is revoked and the sign-in screen and
	 * error dialog are shown on the UI thread.
	 */
	protected open fun finishAuth() {
		launchCoroutine {
			val response = ApiResponse(ShopApi.authorize(getFcmToken(), getAccountIdToken()))
			if (response.isSuccessful) {
				Timber.i("logged in successed")
				Analytics.logEvent("auth_success")
				AccountSession.setLoggedIn(true)
				AccountSession.setAutoLogin(false)
				PrefKey.activeSessionId.setString(response.data!!.sessionId)
				launchOnUi {
					finishWithSuccess()
				}
			} else {
				val errorResponse = response.error?.message?.parseBaseResponse()
				Timber.e("Auth Error response: ${errorResponse?.exception}")
				Analytics.logError("Auth Error", response.error!!)
				revokeGoogleAccess()
				launchOnUi {
					showSignInScreen()
					showLoginError()
				}
			}
		}
	}

	/**
	 * A result that is already done, for example from cached credentials, is handled
	 * synchronously. A pending result is handled by its callback, and a cancelled one falls back
	 * to the chooser.
	 */
	private fun trySilentSignIn() {
		signInStarted = true
		val pendingResult = Auth.GoogleSignInApi.silentSignIn(googleApiClient!!)
		if (pendingResult.isDone) {
			handleSignInResult(pendingResult.get())
		} else if (!pendingResult.isCanceled) {
			pendingResult.setResultCallback { handleSignInResult(it) }
		} else {
			startSignInIntent()
		}
	}

	/**
	 * On success, the account and its ID token are kept. With a layout, autoLogin is forced true
	 * so showAccountInfo shows only the logo, the name and the progress bar. Without a layout,
	 * authorization starts directly.
	 */
	private fun handleSignInResult(result: GoogleSignInResult?) {
		Timber.d("finish handling sing in result with status: %s", result?.status?.toString())
		loggedIn = result != null && result.isSuccess
		if (loggedIn) {
			signedInAccount = result!!.signInAccount
			accountIdToken = signedInAccount!!.idToken
			if (hasContentView) {
				autoLogin = true
				showAccountInfo()
			} else {
				finishAuth()
			}
		} else {
			// After a failed silent attempt, SIGN_IN_REQUIRED revokes access first, and then the
			// chooser opens. Outside that case, an auto-login cancels and finishes, a user cancel
			// is ignored, and any other code shows the error dialog.
			if (signInStarted) {
				if (result?.status?.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED) {
					revokeGoogleAccess()
				}
				startSignInIntent()
			} else if (autoLogin) {
				setCancelResult()
				finish()
			} else {
				val errorCode = result?.status?.statusCode

				when (errorCode) {
					GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> {
						return
					}
					else -> {
						// The logged hint depends only on connectivity at this moment. It
						// separates an offline state from other failure codes.
						val hint = if (isNetworkConnected()) {
							"Auth unknown error, code: $errorCode"
						} else {
							"Auth has no internet error"
						}
						Timber.e(hint)
						showLoginError()
					}
				}
			}
		}
	}

	override fun onConnectionFailed(connectionResult: ConnectionResult) {
		showProgress(false)
		if (connectionResult.hasResolution()) {
			try {
				// The resolution result returns through onActivityResult with request code 0. If
				// it cannot be sent, the client reconnects instead.
				connectionResult.startResolutionForResult(this, 0)
			} catch (e: IntentSender.SendIntentException) {
				updateGoogleClient(true)
				Timber.e("GoogleAuth " + e)
			}
		} else {
			Timber.e("GoogleAuth Error: ${connectionResult.getErrorMessage()}")
			showGoogleErrorDialog(this, connectionResult.getErrorCode(), 0) {
				showSignInScreen()
			}
		}
	}

	override fun onConnectionSuspended(cause: Int) {}

	/**
	 * true reconnects an existing connection, and false starts a fresh connect.
	 */
	private fun updateGoogleClient(connect: Boolean) {
		if (autoLogin) {
			showProgress(true)
		}
		if (connect) {
			googleApiClient!!.reconnect()
		} else {
			googleApiClient!!.connect()
		}
	}

	private fun startGoogleSignIn() {
		Timber.i("starting google sign in with loggedIn: %s", loggedIn.toString())
		// A successful silent sign-in has already stored the ID token, so pressing the button
		// skips the chooser and authorizes.
		if (!loggedIn) {
			startSignInIntent()
		} else {
			finishAuth()
		}
	}

	private fun startSignInIntent() {
		// Cleared so that a failure from the chooser does not loop back into another chooser.
		signInStarted = false
		val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient!!)
		startActivityForResult(signInIntent, 0)
	}

	/**
	 * Always returns false.
	 */
	private fun signOut(): Boolean {
		Auth.GoogleSignInApi.signOut(googleApiClient!!).setResultCallback {}
		loggedIn = false
		return loggedIn
	}

	/**
	 * The defaults with an intent are: layout shown, no sign-out and no auto-login. With no
	 * intent, auto-login is turned on.
	 */
	private fun handleIntent(intent: Intent?) {
		if (intent != null) {
			hasContentView = getIntent().getBooleanExtra("hasContentView", true)
			clearSession = getIntent().getBooleanExtra("logout", false)
			autoLogin = getIntent().getBooleanExtra("auto", false)
		} else {
			hasContentView = true
			clearSession = false
			autoLogin = true
		}
		Timber.i(
			"handle intent\n" +
				"hasContentView: %s\n" +
				"doClearSession: %s\n" +
				"doAutoLogin: %s",
			hasContentView.toString(),
			clearSession.toString(),
			autoLogin.toString(),
		)
	}
}
