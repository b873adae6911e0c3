package com.torritra.ui.activity.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import app.adapters.GdprConsentAdapter
import app.fragments.SingleDeviceAlertSheet
import app.navigation.FacebookLoginCallback
import app.navigation.FacebookLoginHelper
import app.binding.LayoutLoginBinding
import app.cover.AppEnvironmentConfig
import app.util.AppUtils
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.user.UserViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ui.login.callbacks.LoginActivityBase
import ui.login.callbacks.LoginErrorObserver
import ui.login.callbacks.LoginResponseObserver
import ui.login.callbacks.LoginResultCallback
import ui.login.callbacks.LoginResultObserver
import ui.login.callbacks.PasswordToggleTouchListener

/**
 * Log-in: the user enters an email, the server says how that account signs in
 * (LoginResponseObserver type 0): OTP-only and code accounts go to LoginWithCodeActivity, unknown
 * emails to SignUpActivity, password accounts get the password field here. A successful log-in
 * (LoginResultObserver) goes on to MainActivity, which opens onboarding while it is not done.
 * The Facebook control signs in through Facebook (FacebookLoginHelper reports here) and
 * users/social-login, answered to LoginResponseObserver's social branch.
 */
class LoginActivity : LoginActivityBase<LayoutLoginBinding>("LoginActivity"), FacebookLoginHelper.LoginListener {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        const val INIT_MARKER = 0
    }

    private val userViewModel: UserViewModel by viewModels()
    private val disposables = CompositeDisposable()

    /** Facebook log-in: the helper reports to this screen; the callback is registered with the SDK. */
    val facebookHelper = FacebookLoginHelper(this)
    val facebookCallback = FacebookLoginCallback(facebookHelper)
    private val callbackManager = CallbackManager.Factory.create()

    /** Answers of POST users/social-login, read by LoginResponseObserver's social branch. */
    val socialLoginResponse = MutableLiveData<CommonResponse<LoginResponse>>()

    /** Answers of POST users/check-email, read by LoginResponseObserver type 0. */
    val checkEmailResponse = MutableLiveData<CommonResponse<LoginResponse>>()

    /** "YES" when the event only allows log-in with a code (state call isOtpLogin). */
    @JvmField var otpLoginStatus: String = ""

    /** The event picked in EventListActivity (multi-event build). */
    @JvmField var selectedEvent: EventListItem? = null

    @JvmField var signUpRequestCode = 101

    /** 1 while the password is masked, 0 while it is shown (PasswordToggleTouchListener). */
    @JvmField var currentMode = 1

    /** The consents the user gave on this screen, passed on to sign-up and code log-in. */
    @JvmField var userConsents = ArrayList<HashMap<String, String>>()

    /** The consent list, set by the state-call branch when the event asks for consents. */
    var gdprAdapter: GdprConsentAdapter? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.layout_login)

        selectedEvent = intent?.extras?.getSerializable("event") as EventListItem?
        otpLoginStatus = SessionPrefs.getInstance(this)?.getBoolean("RESTRICT_LOGIN", false)
            ?.let { if (it) "YES" else "" } ?: ""

        mBinding.passwordLayout.visibility = View.GONE
        mBinding.forgotPasswordLayout.visibility = View.GONE
        mBinding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        mBinding.edtPassword.setOnTouchListener(PasswordToggleTouchListener(this))

        mBinding.btnContinue.setOnClickListener { onContinue() }
        mBinding.forgotPasswordLayout.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        checkEmailResponse.observe(this, LoginResponseObserver(this, 0))
        socialLoginResponse.observe(this, LoginResponseObserver(this, 1))
        facebookHelper.listener = this
        FacebookSdk.sdkInitialize(applicationContext)
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback)
        findViewById<View>(R.id.btnFacebook).setOnClickListener { facebookHelper.login() }
        userViewModel.loginResponse.observe(this, LoginResultObserver(this, 0))
        userViewModel.error.observe(this, LoginResultObserver(this, 1))
        userViewModel.appUpdate.observe(this, LoginErrorObserver(this, 1))

        fetchStateCall(this, false, AppEnvironmentConfig.getEventId(), false, "LoginActivity", null)
    }

    /** Continue: the first tap checks the email; once the password field shows, it logs in. */
    private fun onContinue() {
        if (mBinding.passwordLayout.visibility == View.VISIBLE) {
            validateEmail(true)
        } else {
            validateEmail(false)
        }
    }

    /**
     * Checks the typed email. With withPassword false the account type is asked for
     * (users/check-email); with true the email and password are sent to users/login.
     */
    fun validateEmail(withPassword: Boolean) {
        val email = mBinding.edtEmail.text.toString().trim()
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            AppUtils.showSnackbar(this, getString(R.string.SOMETHING_WENT_WRONG), window.decorView as ViewGroup, 3000)
            return
        }
        val request = UserRequest()
        request.email = email
        request.deviceToken = SessionPrefs.getInstance(this)?.getString("DeviceToken", "")
        if (!withPassword) {
            setContinueLoading(true)
            userViewModel.userModuleUseCase.api.verifyOtp(Request(Payload(request)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ checkEmailResponse.value = it }, { failure ->
                    setContinueLoading(false)
                    AppUtils.showSnackbar(
                        this, failure.message ?: getString(R.string.SOMETHING_WENT_WRONG),
                        window.decorView as ViewGroup, 3000
                    )
                })
                .addTo(disposables)
            return
        }
        val password = mBinding.edtPassword.text.toString()
        if (password.isEmpty()) return
        request.password = password
        setContinueLoading(true)
        userViewModel.loginUser(Request(Payload(request)))
    }

    fun setContinueLoading(loading: Boolean) {
        mBinding.btnContinue.setLoading(loading)
    }

    /** The consents to pass on to sign-up or code log-in. */
    fun buildUserConsents(): ArrayList<HashMap<String, String>> =
        gdprAdapter?.getSelectedConsents() ?: userConsents

    /** Facebook signed the user in: its profile is asked for next. */
    override fun onLoginSuccess() {
        facebookHelper.requestProfile()
    }

    /** Facebook's log-in was cancelled or failed (FacebookLoginCallback): its partial session ends. */
    override fun onCancel() {
        LoginManager.getInstance().logOut()
    }

    override fun onFailure() {
        LoginManager.getInstance().logOut()
        AppUtils.showSnackbar(this, getString(R.string.SOMETHING_WENT_WRONG), window.decorView as ViewGroup, 3000)
    }

    /** Facebook's profile: the social log-in (users/social-login) signs the user in, or up, with it. */
    override fun onLoginData(name: String?, profilePictureUrl: String?, firstName: String?, lastName: String?, email: String?) {
        val request = UserRequest(email = email, firstName = firstName, lastName = lastName, userConsents = buildUserConsents())
        request.deviceToken = SessionPrefs.getInstance(this)?.getString("DeviceToken", "")
        userViewModel.userModuleUseCase.api.loginWithPin(Request(Payload(request)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ socialLoginResponse.value = it }, { failure ->
                AppUtils.showSnackbar(this, failure.message ?: getString(R.string.SOMETHING_WENT_WRONG), window.decorView as ViewGroup, 3000)
            })
            .addTo(disposables)
    }

    /**
     * Logged in: the session is stored and the user goes on to the event, or to onboarding when
     * the profile is not complete yet. With fromCheck false (a password log-in) on an event that
     * allows one device at a time, SingleDeviceAlertSheet asks first and calls back with true.
     */
    fun handleLoginResponse(loginResponse: LoginResponse?, fromCheck: Boolean) {
        if (loginResponse == null) return
        val email = mBinding.edtEmail.text.toString().trim()
        if (!fromCheck && SingleDeviceAlertSheet.showIfEnabled(this, email, LoginResultCallback(this, loginResponse))) return
        AppUtils.saveLoggedInUser(this, loginResponse, selectedEvent)
        val prefs = SessionPrefs.getInstance(this)
        if (!loginResponse.accessToken.isNullOrEmpty()) {
            prefs?.putString("AccessToken", loginResponse.accessToken)
        }
        prefs?.putBoolean("IsLoggedIn", true)
        if (Store.eventType == Store.EventType.MULTI.name) {
            AppEnvironmentConfig.setEventId(this, selectedEvent?.id?.toInt() ?: AppEnvironmentConfig.getEventId())
        }
        // MainActivity opens onboarding itself when the navigate call says it is not done.
        val intent = Intent(applicationContext, MainActivity::class.java)
        setResult(Activity.RESULT_OK, intent)
        startActivity(intent)
        finishAffinity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook's log-in screen answers here; the SDK hands the result to the registered callback.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // Sign-up and code log-in open the event themselves; this screen is no longer needed.
        if (requestCode == signUpRequestCode && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        LoginManager.getInstance().unregisterCallback(callbackManager)
        disposables.clear()
        super.onDestroy()
    }
}
