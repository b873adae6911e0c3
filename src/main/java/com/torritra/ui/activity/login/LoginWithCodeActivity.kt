/*
 * Drives sign-in with a one-time code sent by email. On creation it themes the window, reads the
 * email, consents, event and origin from the intent extras, then either requests a code or resumes
 * a countdown. Tapping verify sends the code through UserViewModel, as a password reset request
 * when opened from the change-password screen or as an OTP login otherwise; helper observer
 * classes watch the view model's LiveData. handleLoginResponse stores the user and, once the room
 * callback answers, opens MainActivity or SetPasswordActivity. The resend countdown keeps its
 * remaining time and running flag in CoverImageConfig, so a new instance of this screen can pick
 * up an unfinished countdown.
 */
package com.torritra.ui.activity.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import listeners.RoomCallback
import app.callbacks.StateCallListener
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.LoginType
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.user.UserViewModel
import app.ui.ResponseObserver
import app.cover.AppEnvironmentConfig
import app.cover.CoverImageConfig
import consumers.OtpResultConsumer
import consumers.PasswordResultConsumer
import app.binding.LayoutLoginWithCodeBinding
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import app.fragments.LanguageSheetFragment
import androidx.core.graphics.ColorUtils
import ui.login.callbacks.ChangePasswordRouteCallback
import ui.login.callbacks.LoginWithCodeActivityBase
import ui.login.callbacks.LoginWithCodeErrorObserver
import ui.login.callbacks.LoginWithCodeResultObserver
import ui.login.callbacks.VerifyButtonTextWatcher
import app.util2.CommonUtils.isNetworkConnected
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import theme.ThemeColors
import usecases.UserUseCase
import app.util.AppUtils
import app.util.SessionPrefs

/**
 * The activity is its own focus and click listener, so onCreate registers this one instance on the
 * code field and on each tappable view, and onClick tells them apart by view id.
 */
class LoginWithCodeActivity : LoginWithCodeActivityBase("LoginWithCodeActivity"), View.OnFocusChangeListener,
    View.OnClickListener {
    lateinit var binding: LayoutLoginWithCodeBinding
    /**
     * Stays true after the first verify tap, so later taps send another login request without
     * adding another pair of LiveData observers.
     */
    var observersAttached = false
    val viewModel by viewModels<UserViewModel>()
    val disposables = CompositeDisposable()
    var email = ""
    /**
     * Filled from the "UserConsentData" extra and copied into the OTP login request only when it
     * is not empty.
     */
    var userConsents = ArrayList<HashMap<String, String>>()
    /**
     * The value "ChangePasswordActivity" switches the whole screen to the reset flow in onCreate,
     * onClick and handleLoginResponse, and it is forwarded to SetPasswordActivity as the
     * "camefrom" extra.
     */
    var cameFrom: String = ""
    /**
     * Passed to startActivityForResult and matched again in onActivityResult.
     */
    val setPasswordRequestCode = 101
    var event: EventListItem? = null
    /**
     * Keeps SetPasswordActivity from being started twice if the room callback fires more than
     * once, and onResume clears it so the screen can be opened again after returning.
     */
    var setPasswordOpened = false
    /**
     * When false, startResendCountdown does nothing, so no status text or timer appears.
     */
    var isOtpMailSupported = true
    var languageSheet: LanguageSheetFragment? = null
    @JvmField var otpResendRequested = false
    /**
     * Kept so that onDestroy, or a restarted countdown, can cancel the timer that is running.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * A separate guard for the sendLoginCode observers, set the first time requestLoginCode runs.
     */
    private var loginCodeObserversAttached = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A status bar colour with luminance below 0.5 is dark, so the light-status-bar flag is
        // cleared to get light icons; otherwise the flag is set to get dark icons. For example,
        // black has luminance 0 and clears the flag. The flag exists only from API 23 (M), which
        // is why the version check is there.
        window.run {
            statusBarColor = ThemeColors.getPrimaryColor(this@LoginWithCodeActivity)
            val calculateLuminance = ColorUtils.calculateLuminance(statusBarColor)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.systemUiVisibility =
                    if (calculateLuminance < 0.5)
                        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    else
                        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        // Has to run before any access to binding, because every later step uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_login_with_code)

        if (intent.extras != null) {
            // If the extra is absent, toString turns the null into the text "null".
            email = intent.extras?.getString("EmailData").toString()

            // The !! applies to the Boolean? from the safe call; the extras were already checked
            // for null above.
            if (intent.extras?.containsKey("UserConsentData")!!)
                // An unchecked cast; any other type stored under this key would throw a
                // ClassCastException here.
                userConsents =
                    intent.extras?.getSerializable("UserConsentData") as ArrayList<HashMap<String, String>>
            if (intent.extras?.containsKey("IS_OTP_MAIL_SUPPORTED")!!)
                // Falls back to true when the stored value cannot be read.
                isOtpMailSupported =
                    intent.extras?.getBoolean("IS_OTP_MAIL_SUPPORTED") ?: true
            // An absent "camefrom" extra becomes the text "null", which matches no comparison
            // below, so the screen takes the login-code path.
            cameFrom = intent.extras?.getString("camefrom").toString()
            if (intent.extras?.containsKey("event") == true)
                event = intent.getParcelableExtra("event")
        }

        // The resend link starts dimmed and disabled, and only a finished countdown enables it.
        setResendEnabled(false)
        binding.relPoweredBy.poweredByIcon.setColorFilter(
            ThemeColors.getAccentColor(
                this,
                0
            )
        )
        binding.iconImage.setImageResource(R.drawable.ic_back_toolbar)

        // A missing preference counts as true, so the powered-by row is shown unless the flag was
        // stored as false.
        if (SessionPrefs.getInstance(this@LoginWithCodeActivity)
                ?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true
        ) {
            binding.relPoweredBy.relPoweredBy.isVisible = true
        } else {
            binding.relPoweredBy.relPoweredBy.isVisible = false
        }
        binding.relPoweredBy.poweredByText.text = "${getString(R.string.POWERED_BY)} ExampleEvents"

        ThemeColors.getColor(this@LoginWithCodeActivity, getString(R.string.ACCENT_COLOR), 30)
        if (SessionPrefs.getInstance(this@LoginWithCodeActivity)
                ?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true
        ) {
            binding.relPoweredBy.relPoweredBy.isVisible = true
        } else {
            binding.relPoweredBy.relPoweredBy.isInvisible = true
        }

        AppUtils.setProgressButtonEnabled(this, binding.txtVerify, true)
        // The HTML anchor uses the RESEND_OTP string as both its href and its text, and
        // ChangePasswordRouteCallback receives taps on that link through setClickableHtml.
        val resendCodeMessage = "${getString(R.string.DIDNOT_RECEIVE_CODE)} <a href='${
            getString(
                R.string.RESEND_OTP
            )
        }'>${getString(R.string.RESEND_OTP)}</a>"

        // The hint gets the primary font colour only when isMultiskinSupported returns true;
        // otherwise the layout's colour stays.
        if (isMultiskinSupported()) {
            binding.hintText.setTextColor(
                ThemeColors.getPrimaryFontColor(
                    this,
                    0
                )
            )
        }
        AppUtils.setClickableHtml(
            binding.hintText,
            resendCodeMessage,
            ChangePasswordRouteCallback(this),
            this
        )

        // Sets the code field's starting background, and onFocusChange swaps that style whenever
        // focus changes.
        AppUtils.applyViewBackground(this, binding.edtOtp, 0)
        binding.edtOtp.onFocusChangeListener = this

        binding.edtOtp.addTextChangedListener(VerifyButtonTextWatcher(this))
        // Tapping contentFrame goes through onBackPressed, so it follows normal back navigation.
        binding.contentFrame.setOnClickListener { onBackPressed() }
        binding.messageText.setOnClickListener { finish() }

        binding.hintText.setOnClickListener(this)
        binding.txtVerify.setOnClickListener(this)
        binding.messageText.setOnClickListener(this)
        binding.inputBinding.languageSelector.setOnClickListener(this)

        // Shows the language selector only when the state call lists more than one supported
        // language. Null, empty, one language or an error all hide it. For example, a list of one
        // language hides it and a list of two shows it.
        fetchStateCall(
            this,
            eventId = AppEnvironmentConfig.getEventId(),
            cameFrom = "LoginActivity",
            listener = object : StateCallListener {
                override fun onStateCallResponse(response: StateCallResponse?) {
                    if (response?.supportedLanguages.isNullOrEmpty()) {
                        binding.inputBinding.languageSelector.visibility = View.GONE
                    } else {
                        if ((response?.supportedLanguages?.size ?: 0) > 1) {
                            binding.inputBinding.languageSelector.visibility = View.VISIBLE
                        } else {
                            binding.inputBinding.languageSelector.visibility = View.GONE
                        }
                    }
                }

                override fun onError(error: com.torritra.models.error.Error?) {
                    binding.inputBinding.languageSelector.visibility = View.GONE
                }
            }
        )

        // The reset flow hides messageText, attaches its own observers and asks for a code at once
        // through resendOtp, which also starts the countdown.
        if (cameFrom == "ChangePasswordActivity") {
            binding.messageText.visibility = View.GONE
            viewModel.error.observe(this, LoginWithCodeErrorObserver(this, 0))
            viewModel.loginResponse.observe(
                this,
                LoginWithCodeResultObserver(this, 0)
            )
            resendOtp()
        } else {
            // With a non-empty email, a new code is sent only if no countdown is running. If one
            // is running, the old countdown resumes without sending another code.
            if (email.isNotEmpty()) {
                if (!CoverImageConfig.isResendTimerRunning) {
                    requestLoginCode()
                } else {
                    startResendCountdown()
                }
            }
        }
    }

    /**
     * Cancelling the timer stops its callbacks from touching binding after destruction.
     * CoverImageConfig is left as it is, so a countdown cut off with 12 s left resumes at 12000 ms
     * in the next instance.
     */
    override fun onDestroy() {
        disposables.clear()
        resendTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        setPasswordOpened = false
    }

    /**
     * Only EditText views change style: one background index when focused and another when focus
     * leaves.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (view is EditText) {
            if (hasFocus) {
                AppUtils.applyViewBackground(this, view, 3)
            } else {
                AppUtils.applyViewBackground(this, view, 1)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // A code that is empty after trimming is ignored, so nothing is sent and the keyboard
            // stays up.
            binding.txtVerify.id -> {

                val otp = binding.edtOtp.text.toString().trim()
                if (otp.isNotEmpty()) {
                    // view is not null here because its id matched the when branch.
                    val inputMethodManager =
                        view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

                    if (cameFrom == "ChangePasswordActivity") {
                        // The reset request carries only the code, in the fifth constructor
                        // argument, and leaves the other fields null.
                        val payload = Payload(UserRequest(null, null, null, null, otp))
                        val request =
                            Request(payload)
                        val model = viewModel
                        // Emits Loading first, then Success, or Error in place of a thrown
                        // exception, so the stream ends without an error. The call runs on the io
                        // scheduler and the consumer runs on the main thread. The disposable goes
                        // into the view model's container, which onDestroy here does not clear.
                        model.disposables.add(
                            model.userModuleUseCase.api.resetPassword(request).toObservable()
                                .map<UserUseCase.Result> { UserUseCase.Result.Success(it) }
                                .onErrorReturn { UserUseCase.Result.Error(it) }
                                .startWith(UserUseCase.Result.Loading)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(PasswordResultConsumer(model, 0))
                        )
                    } else {
                        // Initialisation and tracking use two separate AnalyticsTracker instances,
                        // each built with the same argument.
                        AnalyticsTracker(11).init(
                            this@LoginWithCodeActivity,
                            application
                        )

                        AnalyticsTracker(11).apply {
                            track(
                                this@LoginWithCodeActivity,
                                AnalyticsModeEnum.AMPLITUDE.toString(),
                                "continue with login code",
                                "LoginWithCodeActivity",
                                Bundle(),
                                JSONObject()
                            )
                        }
                        // Shows the spinner on the verify button while the login request is
                        // pending.
                        setVerifyLoading(true)

                        val userRequest = UserRequest().apply {
                            this.email = this@LoginWithCodeActivity.email
                            mode = LoginType.OTP.toString()
                            this.otp = otp
                            // Creates the shared session preferences on first use
                            if (SessionPrefs.instance == null) {
                                SessionPrefs.instance = SessionPrefs()
                                SessionPrefs.instance?.let { prefs ->
                                    prefs.preferences = applicationContext.getSharedPreferences(
                                        "TORRITRA_APP_" + applicationContext.getString(R.string.app_name) + "_" + Store.prefsSuffix,
                                        0
                                    )
                                }
                            }
                            // Sends an empty string when no device token has been stored.
                            deviceToken =
                                SessionPrefs.instance?.getString(
                                    "DeviceToken",
                                    ""
                                )
                            // With no consents, the request keeps whatever UserRequest holds by
                            // default.
                            if (this@LoginWithCodeActivity.userConsents.isNotEmpty())
                                this.userConsents = this@LoginWithCodeActivity.userConsents

                        }
                        val payload1 = Payload(userRequest)
                        val request1 = Request(payload1)
                        viewModel.run {
                            isNetworkConnected(this@LoginWithCodeActivity)
                            this.loginUser(request1)

                            // Login results go to ResponseObserver, and errors go to the error
                            // observer. Both are bound to this activity's lifecycle.
                            if (!observersAttached) {
                                observersAttached = true
                                loginResponse.observe(
                                    this@LoginWithCodeActivity,
                                    ResponseObserver(this@LoginWithCodeActivity)
                                )
                                error.observe(
                                    this@LoginWithCodeActivity,
                                    LoginWithCodeErrorObserver(this@LoginWithCodeActivity, 1)
                                )
                            }
                        }
                    }
                }
            }
            // In the reset flow a resend goes through resendOtp, which restarts the countdown
            // itself; otherwise it calls requestLoginCode.
            binding.hintText.id -> {
                if (cameFrom == "ChangePasswordActivity") {
                    resendOtp()
                } else
                    requestLoginCode()
            }
            // Clearing the flag before finishing means the next instance requests a fresh code and
            // gets a full 30-second countdown instead of resuming the old one.
            binding.messageText.id -> {
                CoverImageConfig.isResendTimerRunning = false
                finish()
            }
            binding.hintText.id -> {
                startResendCountdown()
            }
            // The EventBus event is posted only when the chosen native name differs from the one
            // shown. The state call is fetched again either way, which also updates the selector's
            // visibility. The selected language may be null.
            binding.inputBinding.languageSelector.id -> {
                languageSheet = showLanguageSheet("LoginActivity") {
                    languageSheet?.dismiss()
                    val languageChanged = binding.inputBinding.languageText.text.toString() != it?.nativeName

                    binding.inputBinding.languageText.text = it?.nativeName
                    AppUtils.setSelectedLanguage(this, it)

                    if (languageChanged)
                        EventBus.getDefault().post(it)
                    fetchStateCall(
                        this@LoginWithCodeActivity,
                        isNetworkConnected(applicationContext),
                        AppEnvironmentConfig.getEventId(), true, "LoginActivity"
                    )
                }
            }
        }
    }

    /**
     * The button is enabled whether loading starts or stops, and only the spinner state follows
     * isLoading.
     */
    fun setVerifyLoading(isLoading: Boolean) {
        binding.txtVerify.isEnabled = true
        binding.txtVerify.setLoading(isLoading)
        AppUtils.setProgressButtonEnabled(
            this,
            binding.txtVerify, true
        )
    }

    /**
     * Sends an empty payload and starts the countdown right away, without waiting for the response
     * that OtpResultConsumer receives.
     */
    fun resendOtp() {
        otpResendRequested = true
        val payload = Payload<UserRequest>()
        val request = Request(
            payload
        )
        val model = viewModel
        model.disposables.add(
            model.userModuleUseCase.api.requestOtp(request).toObservable()
                .map<UserUseCase.Result> { UserUseCase.Result.Success(it) }
                .onErrorReturn { UserUseCase.Result.Error(it) }
                .startWith(UserUseCase.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OtpResultConsumer(model, 1))
        )
        startResendCountdown()
    }

    /**
     * A fresh countdown starts at 30000 ms only when none is running; otherwise it continues from
     * the stored durationMillis. Each tick, one per second, saves the remaining time, so the
     * countdown survives into a new instance.
     */
    fun startResendCountdown() {
        if (isOtpMailSupported) {
            binding.statusText.visibility = View.VISIBLE
            binding.statusText.setTextColor(
                ThemeColors.getAccentColor(
                    this,
                    0
                )
            )
            binding.hintText.visibility = View.GONE
            setResendEnabled(false)
            if (!CoverImageConfig.isResendTimerRunning)
                CoverImageConfig.durationMillis = 30000L
            CoverImageConfig.isResendTimerRunning = true
            // Cancelling first stops two timers from both writing durationMillis and the status
            // text.
            resendTimer?.cancel()

            val timer = object : CountDownTimer(CoverImageConfig.durationMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    CoverImageConfig.durationMillis = millisUntilFinished
                    val totalSeconds = CoverImageConfig.durationMillis / 1000
                    // Integer division gives 0 when under a second is left, so 900 ms left
                    // re-enables the link on that tick. onFinish then repeats the same steps.
                    if (totalSeconds <= 0) {
                        setResendEnabled(true)
                        binding.statusText.visibility = View.GONE
                        binding.hintText.visibility = View.VISIBLE
                        CoverImageConfig.isResendTimerRunning = false
                    } else {
                        // A fixed "0:" prefix goes in front of the formatted seconds, so the label
                        // is built for countdowns under a minute, which the 30-second start fits.
                        binding.statusText.text = "${getString(R.string.RESEND_LOGIN_CODE_IN)} 0:${
                            AppUtils.formatTime(
                                totalSeconds.toInt(),
                                minDigits = 2
                            )
                        }"
                    }
                }

                override fun onFinish() {
                    setResendEnabled(true)
                    binding.statusText.visibility = View.GONE
                    binding.hintText.visibility = View.VISIBLE
                    CoverImageConfig.isResendTimerRunning = false
                }
            }
            timer.start()
            resendTimer = timer
        }
    }

    fun setResendEnabled(enabled: Boolean) {
        // A disabled link is drawn at half opacity and also ignores taps.
        if (!enabled) binding.hintText.alpha = 0.5f else binding.hintText.alpha = 1.0f
        binding.hintText.isEnabled = enabled
        binding.hintText.isClickable = enabled
    }

    /**
     * A null response does nothing. With RESTRICT_LOGIN set, the user is marked logged in and,
     * after the room callback, MainActivity opens with RESULT_OK. Otherwise SetPasswordActivity
     * opens, for a result in the reset flow, or in place of this screen in the login flow.
     */
    fun handleLoginResponse(data: LoginResponse?) {
        data?.let {
            AppUtils.saveLoggedInUser(this@LoginWithCodeActivity, data, event)

            if (SessionPrefs.getInstance(this@LoginWithCodeActivity)
                    ?.getBoolean("RESTRICT_LOGIN", false) == true
            ) {
                SessionPrefs.getInstance(this@LoginWithCodeActivity)!!
                    .setBoolean("IsLoggedIn", true)
                setRoomCallback(false, object : RoomCallback {
                    override fun onResult(response: CommonResponse<UserInteractionResponse>?) {
                        CoverImageConfig.isResendTimerRunning = false

                        val intent = Intent(applicationContext, MainActivity::class.java)
                        setResult(Activity.RESULT_OK, intent)
                        startActivity(intent)
                        finish()
                    }
                })
            } else {
                setRoomCallback(false, object : RoomCallback {
                    override fun onResult(response: CommonResponse<UserInteractionResponse>?) {
                        if (!setPasswordOpened) {
                            setPasswordOpened = true
                            val intent = Intent(applicationContext, SetPasswordActivity::class.java)
                            intent.putExtra("camefrom", cameFrom)
                            if (cameFrom == "ChangePasswordActivity") {
                                startActivityForResult(intent, setPasswordRequestCode)
                            } else {
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                })

            }
        }
    }

    /**
     * Only an OK result from SetPasswordActivity closes this screen. It passes RESULT_OK back with
     * the intent this activity was started with.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == setPasswordRequestCode && resultCode == Activity.RESULT_OK) {
            CoverImageConfig.isResendTimerRunning = false
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Sends the email with otpLogin set to ask the server for a login code. Observers are attached
     * on the first call only, because this method also runs on each resend tap.
     */
    fun requestLoginCode() {
        val userRequest = UserRequest()
        userRequest.run {
            email = this@LoginWithCodeActivity.email
            otpLogin = true
        }

        val payload = Payload(userRequest)
        val request = Request(payload)
        viewModel.sendLoginCode(request)
        if (!loginCodeObserversAttached) {
            loginCodeObserversAttached = true
            viewModel.signUpResponse.observe(
                this,
                LoginWithCodeErrorObserver(this, 2)
            )
            viewModel.error.observe(
                this,
                LoginWithCodeResultObserver(this, 1)
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
