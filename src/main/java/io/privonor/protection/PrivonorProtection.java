package io.privonor.protection;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;

import com.facetec.sdk.FaceTecSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client SDK to protect a user against fraud.
 */
public class PrivonorProtection {

    /**
     * Enum for specifying the referral source for tracking and analytics.
     */
    public enum TrackingSource {
        /** Organic source. */
        ORGANIC("organic"),

        /** Affiliate source. */
        AFFILIATE("affiliate"),

        /** Incentive source. */
        INCENT("incent"),

        /** Network source. */
        NETWORK("network"),

        /** No specific source. */
        NONE("none");

        /**
         * The label is the string sent to the server as the registration source;
         * sendDeviceRegistration reads it directly, so a null source passed to initialize fails
         * there.
         */
        private String mLabel;

        TrackingSource(String label) {
            this.mLabel = label;
        }
    }

    /**
     * Callback interface for monitoring initialization status.
     */
    public interface InitializationListener {
        /**
         * Called upon finishing the initialization process.
         */
        void onFinished();

        /**
         * Called in the case of an error.
         *
         * @param e the exception describing the error.
         */
        void onError(Exception e);
    }

    private static TrackingSource sSource;
    private static String sAdvertisingId;
    private static InitializationListener sInitCallback;
    private static String sUserId;
    private static String sClientId;
    private static String sPackageName;
    static VerificationApi sApiClient;
    static volatile boolean sInitializing;
    private static volatile boolean sInitialized;
    private static SdkCore.SdkInfo sSdkInfo;

    /**
     * Initializes the SDK.
     * <p>
     * Collects mandatory device information, registers the device with the API service,
     * and prepares the SDK for use.
     * <p>
     * The {@code InitializationListener} provides callbacks for monitoring the initialization progress.
     * Upon successful completion, {@code onFinished()} is called; otherwise, {@code onError(Exception)} is triggered.
     *
     * @param context         the application context.
     * @param apiKey          the API key used by the API client.
     * @param clientId        the client ID specific to your application.
     * @param sdkInstanceCode the code for your SDK instance.
     * @param source          the source used to attribute user registration.
     * @param listener        a callback that receives notifications upon completion or error of the initialization.
     * @throws io.privonor.protection.InitializationException if the SDK cannot be initialized.
     */
    public static synchronized void initialize(Context context, String apiKey, String clientId, String sdkInstanceCode, TrackingSource source, InitializationListener listener) throws io.privonor.protection.InitializationException {
        // Only a re-entrant call is rejected here; a call made after a finished initialization
        // passes this check and overwrites all static state, including the API client and the
        // listener.
        if (sInitializing) {
            if (listener != null) {
                listener.onError(new io.privonor.protection.ProtectionException("already initializing"));
            }
            return;
        }
        sClientId = clientId;
        sApiClient = VerificationApi.create(apiKey);
        sSource = source;
        sInitCallback = listener;
        // The stored uuid falls back to the literal "uuid" when none has been saved; every request
        // context in this class reads it the same way.
        String uuid = context.getSharedPreferences("privonor-protection", 0)
                .getString("uuid", "uuid");
        sPackageName = context.getPackageName();
        RequestContext requestContext = new RequestContext(uuid,
                sClientId,
                sAdvertisingId,
                sUserId,
                sPackageName);

        // This value is never used in this method.
        int minAPILevel = DeviceUtils.minApiLevel;
        String packageManagerVersion = null;
        // A failed version lookup is ignored, and the SDK info then carries a null app version.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageManagerVersion = packageInfo.versionName;
        } catch (Throwable ex) {
            // don't care.
        }

        // The SDK info is kept statically so the trackers built by later callbacks report the same
        // version and instance code.
        sSdkInfo = new SdkCore.SdkInfo("0.1.6", sdkInstanceCode, packageManagerVersion);
        EventTracker tracker = EventTrackerFactory.create(context, requestContext, sSdkInfo);
        sApiClient.reportEvent("init_started", tracker);
        // The flag is raised only after the init_started event, so a failure while creating the
        // client or tracker above leaves it false and a retry is allowed.
        sInitializing = true;

        try {
            // A requirements failure is reported and rethrown as InitializationException; the
            // listener is not called on this path, so callers must handle both the exception and
            // onError.
            Throwable requirementsError = DeviceUtils.checkRequirements();
            if (null != requirementsError) {
                sApiClient.reportError("init_error", tracker, requirementsError);
                sInitializing = false;
                throw new io.privonor.protection.InitializationException("Init error", requirementsError);
            }

            prepareAdvertisingId(context);
        } catch (Exception ex) {
            // Requirement failures were already reported inside the try, so they are rethrown
            // as they are; any other exception is reported and goes to the listener instead of
            // being thrown.
            if (ex instanceof io.privonor.protection.InitializationException) {
                throw ex;
            }
            sApiClient.reportError("init_error", tracker, ex);
            sInitializing = false;

            if (listener != null) {
                listener.onError(new io.privonor.protection.ProtectionException("Init error", ex));
            }
        }
    }

    private static void prepareAdvertisingId(Context context) {
        String uuid = context.getSharedPreferences("privonor-protection", 0)
                .getString("uuid", "uuid");
        EventTracker tracker = EventTrackerFactory.create(context,
                new RequestContext(uuid, sClientId, sAdvertisingId, sUserId, sPackageName),
                sSdkInfo);
        // When an advertising id is already known, registration runs at once on the calling
        // thread; otherwise the id is fetched in the background and registration continues in
        // onAdvertisingIdReady.
        if (null != sAdvertisingId) {
            try {
                requestRegisterChallenge(context, sAdvertisingId);
            } catch (Exception ex) {
                sApiClient.reportError("register_token_error", tracker, ex);
                dispatchInitError(new io.privonor.protection.ProtectionException("Prepare advertisingId error", ex));
                sInitializing = false;
            }
        } else {
            DeviceUtils.AdvertisingIdCallback fetchedCallback = advId -> onAdvertisingIdReady(context, tracker, advId);
            AsyncTask.execute(new AdvertisingIdFetcher(context, fetchedCallback));
        }
    }

    private static void onAdvertisingIdReady(Context context, EventTracker tracker, String advertisingId) {
        // The fetched id is stored before registration, so later requests reuse it instead of
        // fetching it again.
        sAdvertisingId = advertisingId;
        try {
            requestRegisterChallenge(context, advertisingId);
        } catch (Exception exception) {
            sApiClient.reportError("register_token_error", tracker, exception);
            dispatchInitError(new io.privonor.protection.ProtectionException("Prepare advertisingId error", exception));
            sInitializing = false;
        }
    }

    private static void requestRegisterChallenge(Context context, String advertisingIdHash) {
        String uuid = context.getSharedPreferences("privonor-protection", 0)
                .getString("uuid", "uuid");
        EventTracker eventTracker = EventTrackerFactory.create(context,
                new RequestContext(uuid, sClientId, advertisingIdHash, sUserId, sPackageName),
                sSdkInfo);
        sApiClient.getRegisterChallenge(new VerificationApi.ApiResponseCallback() {

            private void handleRegisterChallenge(
                    JSONObject response,
                    Context mContext,
                    String advertisingIdHash1,
                    EventTracker eventTracker2) {
                try {
                    // A missing or non-numeric "challenge" field throws JSONException here and
                    // ends initialization through the catch below.
                    Long challenge = response.getLong("challenge");
                    RegisterTokenExtra extra = new RegisterTokenExtra();
                    DeviceUtils.DeviceIdentifiers identifiers = DeviceUtils.collectDeviceIdentifiers(
                            mContext,
                            String.valueOf(challenge),
                            extra
                    );
                    sendDeviceRegistration(
                            mContext,
                            advertisingIdHash1,
                            new RegisterRequest(
                                    challenge,
                                    identifiers.getDeviceId(),
                                    identifiers.getInstallId(),
                                    extra.udsNames
                            )
                    );
                } catch (Throwable ex) {
                    // A missing native library is reported as a token error, and every other
                    // failure as a challenge error, so the two causes stay separate in the
                    // reports.
                    if (ex instanceof UnsatisfiedLinkError) {
                        sApiClient.reportError("register_token_error", eventTracker2, ex);
                    } else {
                        sApiClient.reportError("challenge_error", eventTracker2, ex);
                    }
                    dispatchInitError(new io.privonor.protection.ProtectionException("Prepare create error", ex));
                    sInitializing = false;
                }
            }

            @Override
            void onSuccess(JSONObject response) {
                // The challenge response is handled on the network thread because collecting
                // device identifiers and building the request may block; keeping it on the
                // callback thread could stall that thread.
                SdkCore.TaskRunner.getInstance().runOn(SdkCore.ThreadType.NETWORK, () ->
                        handleRegisterChallenge(
                                response,
                                context,
                                advertisingIdHash,
                                eventTracker
                        )
                );
            }

            @Override
            void onFailure(Exception ex) {
                sApiClient.reportError("challenge_error", eventTracker, ex);
                dispatchInitError(new io.privonor.protection.ProtectionException("Could not get register challenge", ex));
                sInitializing = false;
            }
        });
    }

    /**
     * The listener is invoked on the main thread whatever thread the failure happened on; with no
     * listener the error is dropped after it has been reported.
     */
    static void dispatchInitError(Exception ex) {
        if (sInitCallback != null) {
            SdkCore.TaskRunner.getInstance().runOnMain(() -> {
                notifyError(ex);
            });
        }
    }

    private static void notifyError(Exception ex) {
        sInitCallback.onError(ex);
    }

    static void sendDeviceRegistration(Context context, String advertisingIdHash,
                                       RegisterRequest request) throws JSONException {
        // The "create-finished" preference selects between the update and create requests; it is
        // read here but never written in this class.
        boolean hasCreationFinished = context.getSharedPreferences("privonor-protection", 0)
                .getBoolean("create-finished", false);
        if (hasCreationFinished) {
            JSONObject updateDeviceJSON = RequestBuilder.buildUpdateDeviceBody(
                    context,
                    sClientId,
                    sUserId,
                    advertisingIdHash,
                    request,
                    sSource.mLabel,
                    sSdkInfo
            );
            String body = updateDeviceJSON.toString();
            String uuid = context.getSharedPreferences("privonor-protection", 0)
                    .getString("uuid", "uuid");
            EventTracker tracker = EventTrackerFactory.create(context,
                    new RequestContext(uuid, sClientId, sAdvertisingId, sUserId, sPackageName),
                    sSdkInfo);
            tracker.track("event", "update");
            sApiClient.updateDevice(body, new UpdateDeviceCallback(tracker, context));
        } else {
            JSONObject createDeviceJSON = RequestBuilder.buildCreateDeviceBody(
                    context,
                    sClientId,
                    sUserId,
                    advertisingIdHash,
                    request,
                    sSource.mLabel,
                    sSdkInfo
            );
            String body = createDeviceJSON.toString();
            // Until a device has been created, events are tracked with an empty uuid rather than
            // the stored or default one.
            EventTracker tracker = EventTrackerFactory.create(context,
                    new RequestContext("", sClientId, sAdvertisingId, sUserId, sPackageName),
                    sSdkInfo);

            tracker.track("event", "create");
            sApiClient.createDevice(body, new CreateDeviceCallback(tracker, context));
        }
    }

    private static void notifyFinished() {
        sInitCallback.onFinished();
    }

    /**
     * Both flags change before the token check, so even a missing or empty token ends
     * initialization and unlocks the verification methods.
     */
    static void finishInitialization(Context context, String accessToken) {
        sInitializing = false;
        sInitialized = true;
        // sInitialized was set just above, so only the token test decides; initDefault passes ""
        // and thus marks the SDK initialized without sending the init request.
        if (sInitialized && accessToken != null && !accessToken.isEmpty()) {
            String uuid = context.getSharedPreferences("privonor-protection", 0)
                    .getString("uuid", "uuid");
            sPackageName = context.getPackageName();
            RequestContext requestContext = new RequestContext(uuid,
                    sClientId,
                    sAdvertisingId,
                    sUserId,
                    sPackageName);
            InitRequestSender.create(sApiClient, requestContext, sSdkInfo)
                    .send(context, accessToken);
        }
    }

    /**
     * Like dispatchInitError, this posts the callback to the main thread and does nothing when no
     * listener was given.
     */
    static void dispatchFinished() {
        if (sInitCallback != null) {
            SdkCore.TaskRunner.getInstance().runOnMain(() -> {
                notifyFinished();
            });
        }
    }

    static void initDefault(Context context) {
        finishInitialization(context, "");
    }

    /**
     * Set the userId for a user
     *
     * @param userId The userId
     */
    public static void setUserId(String userId) {
        // The user id is read each time a request context or body is built, so setting it after
        // initialize affects only later requests.
        sUserId = userId;
    }

    /**
     * Callback interface for face verification initialization status.
     */
    public interface FaceVerificationListener {

        /**
         * Called when the SDK hasn't been initialized before starting the face verification. To initialize the SDK, call the {@link PrivonorProtection#initialize} method.
         */
        void onNotInitialized();

        /**
         * Called when the terms of use has not been accepted by the user when trying to start the face verification or to check the face verification status. To accept the terms of use, call the {@link PrivonorProtection#setTosAccepted} method.
         */
        void onTosIsNotAccepted();

        /**
         * Called in the case of an error during the face verification process (initialisation or other error).
         *
         * @param e the exception describing the error.
         */
        void onError(Exception e);
    }


    /**
     * Callback interface for face verification status.
     */
    public interface FaceVerificationStatusListener {

        /**
         * Called when the SDK hasn't been initialized before starting the face verification. To initialize the SDK, call the {@link PrivonorProtection#initialize} method.
         */
        void onNotInitialized();

        /**
         * Called when the user has been successfully verified.
         */
        void onVerified();

        /**
         * Called when the user has not been successfully verified.
         */
        void onNotVerified();

        /**
         * Called when the face verification status is pending review.
         */
        void onPendingReview();

        /**
         * Called when the user has reached the maximum number of attempts for passing the face verification.
         */
        void onMaxAttemptsReached();

        /**
         * Called when the terms of use has not been accepted by the user when trying to start the face verification or to check the face verification status. To accept the terms of use, call the {@link PrivonorProtection#setTosAccepted} method.
         */
        void onTosIsNotAccepted();

        /**
         * Called in the case of an error during the face verification status check.
         *
         * @param e the exception describing the error.
         */
        void onError(Exception e);
    }


    /**
     * Callback interface for monitoring the phone verification status.
     */
    public interface PhoneVerificationStatusListener {
        /**
         * Called when a phone number has been associated with this device.
         */
        void onVerified();

        /**
         * Called when no phone number has been associated to the user.
         */
        void onNotVerified();

        /**
         * Called in case of an error during the check of the phone verification status.
         *
         * @param e Exception describing the error
         */
        void onError(Exception e);
    }

    /**
     * Callback interface for monitoring phone number verification request.
     */
    public interface PhoneVerificationListener {
        /**
         * Called when the validation code has successfully been sent to the phone.
         */
        void onSuccess();

        /**
         * Called when the user has tried several times to send a validation code to their phone.
         */
        void onTooManyAttempts();

        /**
         * Called when the provided country code is not supported.
         */
        void onInvalidCountryCode();

        /**
         * Called when the phone number is already used by another user.
         */
        void onAlreadyTaken();

        /**
         * When a phone number has already been provided.
         */
        void onAlreadyVerified();

        /**
         * Called in case of an error
         *
         * @param e Describing the error
         */
        void onError(Exception e);
    }

    /**
     * Checks the phone verification status of the user.
     *
     * @param context  the application context.
     * @param listener a callback for receiving the result of the status check.
     */
    public static void checkPhoneVerificationStatus(Context context, PhoneVerificationStatusListener listener) {
        // Each verification method checks initialization first and the terms of use second, so an
        // uninitialized SDK is reported even when the terms were never accepted.
        if (!sInitialized) {
            if (listener != null) {
                listener.onError(new io.privonor.protection.ProtectionException("not initialized"));
            }
            return;
        }
        if (!isTosAccepted(context)) {
            if (listener != null) {
                listener.onError(new io.privonor.protection.ProtectionException("tos not accepted"));
            }
            return;
        }

        try {
            JSONObject body = RequestBuilder.buildPhoneStatusBody(context, sClientId, sUserId, sAdvertisingId);

            sApiClient.getPhoneVerificationStatus(body.toString(), new VerificationApi.ApiResponseCallback() {
                @Override
                void onSuccess(JSONObject response) {
                    try {
                        // A missing "verified" field throws and is passed to the listener as an
                        // error rather than treated as unverified.
                        if (response.getBoolean("verified")) {
                            if (listener != null) {
                                listener.onVerified();
                            }
                        } else {
                            if (listener != null) {
                                listener.onNotVerified();
                            }
                        }
                    } catch (Exception ex) {
                        if (listener != null) {
                            final ProtectionException protectionException = new ProtectionException("phone verification status error", ex);
                            listener.onError(protectionException);
                        }
                    }
                }

                @Override
                void onFailure(Exception ex) {
                    if (listener != null) {
                        final ProtectionException protectionException = new ProtectionException("phone verification status error", ex);
                        listener.onError(protectionException);
                    }
                }
            });
        } catch (JSONException ex) {
            if (listener != null) {
                final ProtectionException protectionException = new ProtectionException("phone verification status error", ex);
                listener.onError(protectionException);
            }
        }
    }

    /**
     * Requests phone verification for a user.
     *
     * @param context         the application context.
     * @param number          the phone number to verify.
     * @param defaultCountry  the country for which the phone number should be verified.
     * @param phoneVerificationListener a callback for receiving the result of the verification request.
     */
    public static void verifyPhoneNumber(Context context, String number, String defaultCountry, PhoneVerificationListener phoneVerificationListener) {
        if (!sInitialized) {
            if (phoneVerificationListener != null) {
                phoneVerificationListener.onError(new io.privonor.protection.ProtectionException("not initialized"));
            }
            return;
        }
        if (!isTosAccepted(context)) {
            if (phoneVerificationListener != null) {
                phoneVerificationListener.onError(new io.privonor.protection.ProtectionException("tos not accepted"));
            }
            return;
        }

        try {
            JSONObject body = RequestBuilder.buildPhoneVerificationBody(context, sClientId, sUserId, sAdvertisingId, number, defaultCountry);
            sApiClient.submitPhoneNumber(body.toString(), new VerificationApi.ApiResponseCallback() {
                @Override
                void onSuccess(JSONObject response) {
                    try {
                        // Server codes map to listener callbacks: 100 sent, 101 invalid number,
                        // 102 already verified, 103 taken, 104 too many attempts, 105 bad country;
                        // any other code is an error.
                        switch (response.getInt("code")) {
                            case 100:
                                if (phoneVerificationListener != null) {
                                    phoneVerificationListener.onSuccess();
                                }
                                break;
                            case 101:
                                if (phoneVerificationListener != null) {
                                    phoneVerificationListener.onError(new io.privonor.protection.ProtectionException("invalid phone number"));
                                }
                                break;
                            case 102:
                                if (phoneVerificationListener != null) {
                                    phoneVerificationListener.onAlreadyVerified();
                                }
                                break;
                            case 103:
                                if (phoneVerificationListener != null) {
                                    phoneVerificationListener.onAlreadyTaken();
                                }
                                break;
                            case 104:
                                if (phoneVerificationListener != null) {
                                    phoneVerificationListener.onTooManyAttempts();
                                }
                                break;
                            case 105:
                                if (phoneVerificationListener != null) {
                                    phoneVerificationListener.onInvalidCountryCode();
                                }
                                break;
                            default:
                                if (phoneVerificationListener != null) {
                                    phoneVerificationListener.onError(new io.privonor.protection.ProtectionException("invalid response code"));
                                }
                        }
                    } catch (Exception ex) {
                        if (phoneVerificationListener != null) {
                            final ProtectionException protectionException = new ProtectionException("phone verification check error", ex);
                            phoneVerificationListener.onError(protectionException);
                        }
                    }
                }

                @Override
                void onFailure(Exception ex) {
                    if (phoneVerificationListener != null) {
                        final ProtectionException protectionException = new ProtectionException("phone verification check error", ex);
                        phoneVerificationListener.onError(protectionException);
                    }
                }
            });
        } catch (JSONException ex) {
            if (phoneVerificationListener != null) {
                final ProtectionException protectionException = new ProtectionException("phone verification check error", ex);
                phoneVerificationListener.onError(protectionException);
            }
        }
    }

    /**
     * Callback interface for phone number verification request.
     */
    public interface PhoneCodeVerificationListener {
        /**
         * Called when a validation code has been confirmed.
         */
        void onVerified();

        /**
         * Called when an invalid validation code is provided.
         */
        void onInvalidCode();

        /**
         * Called when the user has tried too many times to verify the phone number.
         */
        void onTooManyAttempts();

        /**
         * When the same phone number has been verified by a maximum of allowed number of devices.
         */
        void onMaxAllowedDevicesReached();

        /**
         * Called when any error has occurred in the process
         *
         * @param e Exception describing the error.
         */
        void onError(Exception e);
    }

    /**
     * Verifies the validation code entered by the user.
     *
     * @param context              The application context.
     * @param validationCode       The validation code provided by the user.
     * @param phoneCodeVerificationListener The object used to inform the listener.
     */
    public static void verifyPhoneCode(Context context, String validationCode, PhoneCodeVerificationListener phoneCodeVerificationListener) {
        if (!sInitialized) {
            if (phoneCodeVerificationListener != null) {
                phoneCodeVerificationListener.onError(new io.privonor.protection.ProtectionException("not initialized"));
            }
            return;
        }
        if (!isTosAccepted(context)) {
            if (phoneCodeVerificationListener != null) {
                phoneCodeVerificationListener.onError(new io.privonor.protection.ProtectionException("tos not accepted"));
            }
            return;
        }

        // An empty or null code is rejected locally, so no request is sent for it.
        if (null == validationCode || validationCode.isEmpty()) {
            if (phoneCodeVerificationListener != null) {
                phoneCodeVerificationListener.onError(new io.privonor.protection.ProtectionException("empty validation code supplied"));
            }
            return;
        }

        try {
            JSONObject body = RequestBuilder.buildPhoneCodeBody(context, sClientId, sUserId, sAdvertisingId, validationCode);

            sApiClient.submitPhoneCode(body.toString(), new VerificationApi.ApiResponseCallback() {
                @Override
                void onSuccess(JSONObject response) {
                    try {
                        switch (response.getInt("code")) {
                            // Codes 200 and 203 both count as verified; 201 invalid code, 202 too
                            // many attempts, 204 device limit reached.
                            case 200:
                            case 203:
                                if (null != phoneCodeVerificationListener) {
                                    phoneCodeVerificationListener.onVerified();
                                }
                                break;
                            case 201:
                                if (null != phoneCodeVerificationListener) {
                                    phoneCodeVerificationListener.onInvalidCode();
                                }
                                break;
                            case 202:
                                if (null != phoneCodeVerificationListener) {
                                    phoneCodeVerificationListener.onTooManyAttempts();
                                }
                                break;
                            case 204:
                                if (null != phoneCodeVerificationListener) {
                                    phoneCodeVerificationListener.onMaxAllowedDevicesReached();
                                }
                                break;
                            default:
                                if (phoneCodeVerificationListener != null) {
                                    phoneCodeVerificationListener.onError(new io.privonor.protection.ProtectionException("invalid response code"));
                                }
                        }
                    } catch (Exception ex) {
                        if (phoneCodeVerificationListener != null) {
                            final ProtectionException protectionException = new ProtectionException("phone verification verify error", ex);
                            phoneCodeVerificationListener.onError(protectionException);
                        }
                    }
                }

                @Override
                void onFailure(Exception ex) {
                    if (phoneCodeVerificationListener != null) {
                        final ProtectionException protectionException = new ProtectionException("phone verification verify error", ex);
                        phoneCodeVerificationListener.onError(protectionException);
                    }
                }
            });
        } catch (JSONException ex) {
            if (phoneCodeVerificationListener != null) {
                final ProtectionException protectionException = new ProtectionException("phone verification verify error", ex);
                phoneCodeVerificationListener.onError(protectionException);
            }
        }
    }

    /**
     * Starts the face verification for a user.
     *
     * @param activity                 the application activity in which you are starting the user face verification.
     * @param faceVerificationListener a callback for receiving the result of the verification request.
     * @throws io.privonor.protection.FaceVerificationUnavailableException if the FaceTec SDK is not on the classpath.
     */
    public static void startFaceVerification(Activity activity, FaceVerificationListener faceVerificationListener) throws io.privonor.protection.FaceVerificationUnavailableException {
        // The FaceTec class is looked up by name first, so a missing dependency raises the checked
        // exception here rather than failing later with a class-loading error.
        try {
            Class.forName("com.facetec.sdk.FaceTecSDK");
        } catch (ClassNotFoundException e) {
            throw new io.privonor.protection.FaceVerificationUnavailableException();
        }

        // The session object is created before the guards and is not used afterwards in this
        // method.
        FaceVerificationSession faceVerificationSession = new FaceVerificationSession();
        if (!sInitialized) {
            if (faceVerificationListener != null) {
                faceVerificationListener.onNotInitialized();
            }
            return;
        }
        if (!isTosAccepted(activity)) {
            if (faceVerificationListener != null) {
                faceVerificationListener.onTosIsNotAccepted();
            }
            return;
        }
        String uuid = activity.getSharedPreferences("privonor-protection", 0)
                .getString("uuid", "uuid");
        RequestContext requestContext = new RequestContext(uuid,
                sClientId,
                sAdvertisingId,
                sUserId,
                sPackageName);

        EventTracker eventTracker = EventTrackerFactory.create(activity, requestContext, sSdkInfo);
        // The start event is reported only after the initialization and terms checks have passed.
        sApiClient.reportEvent("passport_verification_started", eventTracker);

        JSONObject initRequest;
        try {
            initRequest = RequestBuilder.buildFaceVerificationInitBody(requestContext);
        } catch (JSONException e) {
            io.privonor.protection.ProtectionException ex = new io.privonor.protection.ProtectionException("failed to create the face verification init body", e);
            if (faceVerificationListener != null) faceVerificationListener.onError(ex);
            return;
        }

        sApiClient.getFaceVerificationSession(initRequest.toString(), new VerificationApi.ApiResponseCallback() {
            @Override
            void onSuccess(JSONObject response) {
                try {
                    // All four fields are required; any one missing jumps to the catch and is
                    // reported as an init error.
                    String deviceLicenseKey = response.getString("deviceLicenseKey");
                    String publicFaceMapEncryptionKey = response.getString("publicFaceMapEncryptionKey");
                    String licenseText = response.getString("licenseText");
                    int verificationMode = response.getInt("verificationMode");

                    // Set the desired initialization customization parameters.
                    FaceTecSDK.setCustomization(FaceCustomizationFactory.create());

                    // Initialize FaceTec SDK in Production Mode.
                    FaceTecSDK.initializeInProductionMode(activity, licenseText, deviceLicenseKey, publicFaceMapEncryptionKey, new FaceTecSDK.InitializeCallback() {
                        // The completion result is ignored, so the listener gets no callback when
                        // FaceTec initialization succeeds or fails.
                        @Override
                        public void onCompletion(boolean success) {
                        }
                    });

                } catch (Exception ex) {
                    sApiClient.reportError("passport_verification_error_init", eventTracker, ex);
                    io.privonor.protection.ProtectionException error = new io.privonor.protection.ProtectionException("face verification error", ex);
                    if (faceVerificationListener != null) {
                        faceVerificationListener.onError(error);
                    }
                }
            }

            @Override
            void onFailure(Exception ex) {
                sApiClient.reportError("passport_verification_error_init", eventTracker, ex);
                io.privonor.protection.ProtectionException error = new io.privonor.protection.ProtectionException("Could not init face verification", ex);
                if (faceVerificationListener != null) {
                    faceVerificationListener.onError(error);
                }
            }
        });
    }

    /**
     * Checks the face verification status for a user.
     *
     * @param context            the application context
     * @param faceVerificationStatusListener a callback for receiving the result of the face verification status check
     * @throws io.privonor.protection.FaceVerificationUnavailableException if the FaceTec SDK is not on the classpath.
     */
    public static void checkFaceVerificationStatus(Context context, final FaceVerificationStatusListener faceVerificationStatusListener) throws io.privonor.protection.FaceVerificationUnavailableException {
        try {
            Class.forName("com.facetec.sdk.FaceTecSDK");
        } catch (ClassNotFoundException e) {
            throw new io.privonor.protection.FaceVerificationUnavailableException();
        }
        if (!sInitialized) {
            if (faceVerificationStatusListener != null) {
                faceVerificationStatusListener.onNotInitialized();
            }
            return;
        }
        if (!isTosAccepted(context)) {
            if (faceVerificationStatusListener != null) {
                faceVerificationStatusListener.onTosIsNotAccepted();
            }
            return;
        }

        String uuid = context.getSharedPreferences("privonor-protection", 0)
                .getString("uuid", "uuid");
        JSONObject statusRequest;
        try {
            statusRequest = new JSONObject();
            // The status request carries only the stored uuid, unlike the phone requests, which
            // are built from client, user and advertising ids.
            statusRequest.put("uuid", uuid);
        } catch (JSONException e) {
            if (faceVerificationStatusListener != null)
                faceVerificationStatusListener.onError(new io.privonor.protection.ProtectionException("failed to build the face verification status body", e));
            return;
        }

        sApiClient.getFaceVerificationStatus(statusRequest.toString(), new VerificationApi.ApiResponseCallback() {
            @Override
            void onSuccess(JSONObject response) {
                boolean verified, pendingReview, maxAttemptsReached;
                try {
                    verified = response.getBoolean("verified");
                    pendingReview = response.getBoolean("pendingReview");
                    maxAttemptsReached = response.getBoolean("maxAttemptsReached");
                } catch (Exception e) {
                    if (faceVerificationStatusListener != null)
                        faceVerificationStatusListener.onError(new io.privonor.protection.ProtectionException("face verification status response body error", e));
                    return;
                }

                // The response is parsed before the null-listener check so that a malformed body
                // still goes to the error path when a listener exists.
                if (null == faceVerificationStatusListener) return;

                // Pending review takes precedence over the attempt limit, and both over the
                // verified flag; a response with verified and pendingReview both true reports
                // pending.
                if (pendingReview) {
                    faceVerificationStatusListener.onPendingReview();
                } else if (maxAttemptsReached) {
                    faceVerificationStatusListener.onMaxAttemptsReached();
                } else if (verified) {
                    faceVerificationStatusListener.onVerified();
                } else {
                    faceVerificationStatusListener.onNotVerified();
                }
            }

            @Override
            void onFailure(Exception ex) {
                if (faceVerificationStatusListener != null)
                    faceVerificationStatusListener.onError(new io.privonor.protection.ProtectionException("face verification status response error", ex));
            }
        });
    }

    /**
     * Stores whether the user has accepted the terms of use.
     * <p>
     * Phone verification and face verification require the terms of use to be accepted.
     *
     * @param context       The application context.
     * @param tosAccepted True upon a user consent confirmation, false otherwise
     */
    public static void setTosAccepted(final Context context, boolean tosAccepted) {
        // apply() writes asynchronously, but the in-memory preferences update at once, so an
        // isTosAccepted call right after this one already sees the new value.
        SharedPreferences sharedPreferences = context.getSharedPreferences("privonor-protection", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("tos-accepted", tosAccepted).apply();
    }

    /**
     * Checks whether the user has accepted the terms of use.
     * Phone verification and face verification require the terms of use to be accepted.
     *
     * @param context The application context.
     * @return Whether the tos have been accepted or not.
     */
    public static boolean isTosAccepted(final Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("privonor-protection", 0);
        // Terms default to not accepted until setTosAccepted has stored true.
        return sharedPreferences.getBoolean("tos-accepted", false);
    }
}
