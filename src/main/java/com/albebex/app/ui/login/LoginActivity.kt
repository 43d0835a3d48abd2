/*
 * Runs the sign-in screen: a two-step username-then-password form, plus Google and Facebook
 * sign-in, each ending in a server login whose response decides where the user goes next. The
 * username is first checked against the server's list of profile types. That check then reveals
 * the password field, opens a profile picker, or sends a type 11, 12 or 13 account with no
 * password to ParentRegistrationActivity. A successful login passes through device checks, then a
 * phone step that may send and compare a six-digit code, and finally saveAndStartHomeActivity,
 * which stores the session in PrefUtils and picks the dashboard. The fields userData, userType,
 * profileId and isConnected carry state between these asynchronous callbacks, so each later step
 * relies on an earlier one having filled them.
 */
package com.albebex.app.ui.login

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.StyleSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.albebex.app.R
import com.albebex.app.databinding.ActivityLoginBinding
import com.albebex.app.interfaces.ManageDeviceItemClickListener
import com.albebex.app.interfaces.RecyclerViewItemClickListener
import com.albebex.app.model.UserData
import com.albebex.app.model.UserDataResponse
import com.albebex.app.model.UserType
import com.albebex.app.ui.ar.ARDashboardActivity
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.introduction.IntroductionActivity
import com.albebex.app.ui.parent.activity.ParentDashboardActivity
import com.albebex.app.ui.parent.register.ParentRegistrationActivity
import com.albebex.app.ui.signup.ForgotPasswordDialog
import com.albebex.app.ui.signup.SignupActivity
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.providers.UserDataProvider
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.EventLogManager
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

import kotlinx.android.synthetic.main.activity_login.*

import java.security.SecureRandom
import java.util.ArrayList
import java.util.HashMap

/**
 * Binds the login layout to LoginActivityViewModel through BaseActivity; network work goes through
 * that view model's LiveData or through UserDataProvider and Utility, and each result is handled
 * in an observer tied to this activity's lifecycle.
 */
class LoginActivity :
    BaseActivity<LoginActivityViewModel, ActivityLoginBinding>(LoginActivityViewModel::class.java, R.layout.activity_login) {
    /**
     * Built once in onCreate; onGPlusClick signs it out and launches the sign-in intent only after
     * that sign-out completes.
     */
    private var googleApiClient: GoogleSignInClient? = null
    /**
     * Request code that onActivityResult matches to pick out the Google sign-in result; any value
     * works as long as both sides use this field.
     */
    private val REQUEST_SIGN_IN = 154
    private var mAuth: FirebaseAuth? = null
    /**
     * Facebook callback registry; onActivityResult forwards OK results to it so the callback
     * registered in onCreate fires.
     */
    private var callbackManager: CallbackManager? = null
    private var profileDialog: AppCompatDialog? = null
    private lateinit var accountAccessDialog: AppCompatDialog
    /**
     * Must be assigned by socialLogin or validateData before any phone, device or home-screen step
     * reads it, because reading a lateinit property earlier throws.
     */
    internal lateinit var userData: UserData
    /**
     * Chosen account type, profile id and user id from checkUserType or the profile picker; 0
     * means nothing chosen yet, and callLoginAPI sends userType and profileId as they stand.
     */
    private var userType = 0
    private var profileId = 0
    private var mUserId = 0
    private var showManageDeviceDialog: AppCompatDialog? = null
    /**
     * Latest connectivity value from callAPI's observer; it starts as true, so checks made before
     * the first emission let the action through.
     */
    private var isConnected = true

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_login)
    }

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * Uses the base class's mViewModelProvider factory, so the same activity-scoped view model
     * instance is returned on each call.
     */
    override fun getViewModel(): LoginActivityViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(LoginActivityViewModel::class.java)
    }

    /**
     * The Google client, FirebaseAuth and CallbackManager are created before any click handler can
     * use them, and the Facebook callback is registered before a Facebook login can return.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        buildNewGoogleApiClient()
        mAuth = FirebaseAuth.getInstance()
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Facebook path: the access token's user id is the social id, the email is empty
                // and forceLogin is empty, so the server decides whether a force-login prompt is
                // needed.
                socialLogin("", false, result.accessToken.userId, "")
            }

            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                Log.w("", "facebookLogin", error)
            }
        })
        // The push token arrives asynchronously into the shared Const.REGISTRATION_ID; a login
        // sent before it arrives uses whatever that field held, and callLoginAPI sends an empty or
        // null value as an empty string.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Const.REGISTRATION_ID = task.result
                }
            }
        val actionBar = supportActionBar
        if (null != actionBar) {
            actionBar.hide()
        }
        initListener()
        // The form starts on its first step with only the username showing; relPassword's
        // visibility is what the login button and onBackPressed use to tell the two steps apart.
        relPassword.visibility = View.GONE
        txtSignUp.setOnSafeClickListener {
            startActivity(Intent(this, SignupActivity::class.java))
            finish()
        }
        // Two-step handler: while the password block is hidden it validates the username and asks
        // the server for the account's profile types; once shown it validates the password and
        // logs in.
        btn_login.setOnSafeClickListener {
            hideKeyboard()
            if (!isConnected) {
                showToast(this, R.string.no_internet_connection)
            }
            if (relPassword.visibility == View.GONE) {
                if (edt_username.text.toString().trim().length > 0) {
                    // A username passes when the trimmed text is an email address or exactly ten
                    // digits; for example "0123456789" passes, while "01234" or "01234-56789"
                    // shows the email-or-phone error.
                    if (!(Patterns.EMAIL_ADDRESS.matcher(edt_username.text.toString().trim())
                            .matches() || (edt_username.text.toString().trim().length == 10 && TextUtils
                            .isDigitsOnly(edt_username.text.toString().trim())))
                    ) {
                        errorInputView(
                            findViewById(R.id.textInputUserName),
                            edt_username,
                            getString(R.string.email_or_phone_validation)
                        )
                    } else {
                        // Any password left from an earlier attempt is cleared before the profile
                        // lookup decides whether the password step is shown.
                        edt_password.setText("")
                        successInputView(
                            findViewById(R.id.textInputUserName),
                            edt_username,
                            getString(R.string.email_username),
                            false
                        )
                        // checkUserType is asynchronous; the password step is revealed only from
                        // inside its observer.
                        checkUserType()
                    }
                } else {
                    errorInputView(
                        findViewById(R.id.textInputUserName),
                        edt_username,
                        getString(R.string.please_enter_email_or_phone)
                    )
                }
            } else {
                if (edt_password.text.toString().trim().length > 0) {
                    // Trimmed length above 5 means at least six characters: "abc123" sends the
                    // login, "abc12" shows the length error.
                    if (edt_password.text.toString().trim().length > 5) {
                        callLoginAPI("")
                        successInputView(
                            findViewById(R.id.textInputPassword),
                            edt_password,
                            getString(R.string.password_),
                            false
                        )
                    } else {
                        errorInputView(
                            findViewById(R.id.textInputPassword),
                            edt_password,
                            getString(R.string.password_validation)
                        )
                    }
                } else {
                    errorInputView(
                        findViewById(R.id.textInputPassword),
                        edt_password,
                        getString(R.string.enter_password)
                    )
                }
            }
        }
        imgBack.setOnClickListener {
            val intent = Intent(this@LoginActivity, IntroductionActivity::class.java)
            startActivity(intent)
            finish()
        }
        // ForgotPasswordDialog is shown as a fragment dialog under the tag "dialog".
        textForgotPassword.setOnSafeClickListener {
            if (!Utility.isNetworkAvailable(this)) {
                showToast(this, R.string.no_internet_connection)
            }
            val ft = supportFragmentManager.beginTransaction()
            val dialogFragment = ForgotPasswordDialog()
            dialogFragment.show(ft, "dialog")
        }
        // The show/hide eye icon appears only while the password holds non-blank text, so
        // whitespace-only input keeps it hidden.
        edt_password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val isEmpty = s.toString().trim { it <= ' ' }.isEmpty()
                if (isEmpty) {
                    imgShowPassword.hide()
                } else {
                    imgShowPassword.show()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        imgShowPassword.setOnClickListener {
            // Compares against the shared PasswordTransformationMethod instance to tell masked
            // from visible text, swaps the icon and the method, then moves the cursor back to the
            // end of the text.
            if (edt_password.transformationMethod.equals(PasswordTransformationMethod.getInstance())) {
                imgShowPassword.setImageResource(R.drawable.ic_hide_password)
                edt_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                imgShowPassword.setImageResource(R.drawable.ic_show_password)
                edt_password.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            edt_password.setSelection(edt_password.text!!.length)
        }
        callAPI()
    }

    /**
     * Keeps isConnected current through a lifecycle-bound observer on the app-wide network
     * LiveData, which only delivers while this activity is started.
     */
    private fun callAPI() {
        NetworkUtils.getNetworkLiveData(applicationContext).observe(this, Observer { isConnected ->
            this.isConnected = isConnected
        })
    }

    private fun initListener() {
        textWatcher(textInputUserName, edt_username, getString(R.string.email_username))
        textWatcher(textInputPassword, edt_password, getString(R.string.password_))
    }

    /**
     * Layout click handler for the Facebook button; it logs out of any cached Facebook session
     * first, and the result returns through onActivityResult to the callback registered in
     * onCreate.
     */
    fun onFacebookClick(view: View?) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(
            this, mutableListOf("public_profile", "email")
        )
    }

    /**
     * Back from the password step returns to the username step: the password is cleared, the
     * username becomes editable with its clear icon, and the button reads Next; only from the
     * first step does back leave the screen.
     */
    override fun onBackPressed() {
        if (edt_password.isShown) {
            relPassword.visibility = View.GONE
            edt_password.setText("")
            edt_username.isEnabled = true
            textInputUserName.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT)
            btn_login.setText(R.string.next)
        } else {
            super.onBackPressed()
        }
    }

    private fun buildNewGoogleApiClient() {
        // Request an ID token for the web client and the user's email address.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleApiClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * Only RESULT_OK results are handled; a cancelled result reaches neither the Google branch nor
     * the Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SIGN_IN) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = task.getResult(ApiException::class.java)
                    if (null != account) {
                        // The server social login runs with the Google account id and email, and
                        // Firebase sign-in with the account's ID token runs alongside it; neither
                        // waits for the other.
                        socialLogin("", true, account.id!!, account.email!!)
                        firebaseAuthWithGoogle(account)
                    }
                } catch (e: ApiException) {
                    // Google Sign In failed
                    Log.w("", "signInResult:failed code=" + e.statusCode)
                }
            }
            // Forwarded for every OK result, whatever its request code, including the Google one.
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onGPlusClick(view: View?) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        // If googleApiClient is null nothing happens; otherwise the sign-in intent is started only
        // from the sign-out completion listener.
        googleApiClient?.signOut()?.addOnCompleteListener(this, OnCompleteListener<Void> {
            val signInIntent =
                googleApiClient!!.signInIntent
            startActivityForResult(signInIntent, REQUEST_SIGN_IN)
        })
    }

    /**
     * Builds the Firebase credential from the ID token alone, with a null access token; only
     * failure is shown to the user, as a toast.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        Log.d("", "firebaseAuthWithGoogle:" + acct.id)
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        mAuth!!.signInWithCredential(credential)
            .addOnCompleteListener(this, OnCompleteListener { task ->
                Log.d("", "signInWithCredential:onComplete:" + task.isSuccessful)
                if (!task.isSuccessful) {
                    Log.w("", "signInWithCredential", task.exception)
                    Toast.makeText(
                        this@LoginActivity, "Authentication failed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Sends the social id, push token and device id to the server; forceLogin is empty on the
     * first try and "y" when the user confirms the retry dialog from displayDialog.
     */
    internal fun socialLogin(forceLogin: String, isGoogle: Boolean, id: String, email: String) {
        UserDataProvider(this).socialLogin(
            forceLogin,
            id,
            isGoogle,
            Const.REGISTRATION_ID,
            PrefUtils.deviceId,
            object : WebListener {
                override fun onCallComplete(resultData: ResultData) {
                    // Code 1 with data is success: device status 2 leads to removeOfflineData, a
                    // flagged offline-device list to the blocked dialog, and anything else to
                    // SocialMigratinoActivity.
                    if (resultData.code == 1 && resultData.data != null) {
                        userData = (resultData.data as UserDataResponse).data!!
                        if (userData.currentDeviceStatus != null && userData.currentDeviceStatus!! == 2) {
                            removeOfflineData()
                        } else {
                            if (userData.offlineDeviceDetected == true && userData.offlineDevices != null) {
                                showAccountAccessBlockedDialog(userData.offlineDevices!!)
                            } else {
                                socialMigration()
                            }
                        }
                    } else {
                        // On failure, a message containing "Please register" gets a fixed
                        // not-registered toast. Otherwise an errorcode other than "1" is toasted,
                        // and errorcode "1" opens the retry dialog with isGoogle passed on, so the
                        // retry uses the same provider.
                        if (resultData.message!!.contains("Please register", false)) {
                            showToast(this@LoginActivity, "Your Account is not registered.")
                        } else {
                            val returnErrorMsg = resultData.message
                            if (!TextUtils.isEmpty(resultData.errorcode) && resultData.errorcode != "1") {
                                showToast(this@LoginActivity, resultData.message)
                            }
                            if (!isGoogle) {
                                if (!TextUtils.isEmpty(resultData.errorcode) && resultData.errorcode == "1") {
                                    displayDialog(true, false, id, email, returnErrorMsg)
                                }
                            } else {
                                if (!TextUtils.isEmpty(resultData.errorcode) && resultData.errorcode == "1") {
                                    displayDialog(true, true, id, email, returnErrorMsg)
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Logs the "Sign In" app event; saveAndStartHomeActivity calls it only for students with no
     * institute.
     */
    fun logCompleteLoginEvent() {
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("Sign In")
    }

    /**
     * Force-login confirmation: the negative button, labelled with R.string.yes, repeats the same
     * login with forceLogin "y", either callLoginAPI or socialLogin with the same id and email.
     * The positive button, labelled R.string.no, only dismisses, and setCancelable(false) blocks
     * back and outside taps.
     */
    private fun displayDialog(
        isSocialLogin: Boolean,
        isGoogleLogin: Boolean,
        id: String,
        emailId: String,
        msg: String
    ) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        alertDialog.window!!.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
        alertDialogBuilder.setMessage(msg)
            .setCancelable(false).setNegativeButton(getString(R.string.yes)
            ) { alertDialog, which ->
                if (!isSocialLogin) {
                    callLoginAPI("y")
                } else {
                    socialLogin("y", isGoogleLogin, id, emailId)
                }
            }
            .setPositiveButton(getString(R.string.no)) { dialog, which -> dialog.dismiss() }
        alertDialogBuilder.show()
    }

    /**
     * Used for password logins: confirming repeats callLoginAPI with forceLogin "y", which rereads
     * the username and password still in the fields.
     */
    private fun displayDialogForceLogin(message: String) {
        DialogUtils.showYesNoDialog(
            this,
            message,
            DialogInterface.OnClickListener { dialog, which -> callLoginAPI("y") }
        )
    }

    /**
     * Asks the server which profiles belong to the typed username and keeps only student, teacher
     * and types 11, 12 and 13; how many are kept picks the next step.
     */
    private fun checkUserType() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        // The observer receives every state of the request; handleProgress gets each one, and only
        // Success is acted on here.
        mViewModel.getUserTypes(
            edt_username.text.toString().trim()
        ).observe(this, Observer {
            handleProgress(it)
            if (it is State.Success) {
                if (it.data?.data != null) {
                    if (!it.data.data.isNullOrEmpty()) {
                        // Filtering keeps the server's order, so picker positions match this list.
                        val userTypesList: MutableList<UserType> = ArrayList()
                        it.data.data?.let {
                            for (i in it.indices) {
                                if (it[i].userType == Const.USER_TYPE_STUDENT || it[i].userType == Const.USER_TYPE_TEACHER || it[i].userType == 11
                                    || it[i].userType == 12 || it[i].userType == 13
                                ) {
                                    userTypesList.add(it[i])
                                }
                            }
                        }
                        if (userTypesList.size != 0) {
                            // Exactly one profile: its type, profile id and user id are stored.
                            // Types 11 to 13 with isPasswordAdded 0 go to
                            // ParentRegistrationActivity with that profile; every other case
                            // freezes the username and unlocks the password step.
                            if (userTypesList.size == 1) { // direct call
                                userType = userTypesList[0].userType
                                profileId = userTypesList[0].profileId
                                mUserId = userTypesList[0].id
                                if ((userTypesList[0].userType == 11 || userTypesList[0].userType == 12
                                            || userTypesList[0].userType == 13)
                                    && userTypesList[0].isPasswordAdded == 0
                                ) {
                                    startActivity(
                                        Intent(
                                            this,
                                            ParentRegistrationActivity::class.java
                                        ).putExtra("userType", userTypesList[0])
                                    )
                                } else {
                                    edt_username.isEnabled = false
                                    textInputUserName.setEndIconMode(TextInputLayout.END_ICON_NONE)
                                    relPassword.visibility = View.VISIBLE
                                    btn_login.setText(R.string.login)
                                }
                            } else { // open list
                                displayProfilesDialog(userTypesList)
                            }
                        } else {
                            showToast(this@LoginActivity, R.string.user_not_supported)
                        }
                    } else {
                        showToast(this@LoginActivity, R.string.user_not_supported)
                    }
                    // Whenever the response carries a data list, the server message is toasted as
                    // well, after whichever branch above ran.
                    showToast(this@LoginActivity, it.data.message)
                } else {
                    showToast(this@LoginActivity, it.data?.message)
                }
            }
        })
    }

    /**
     * Resets the previous choice to 0 first, so a login sent before any row is tapped carries
     * userType and profileId 0 rather than a stale profile. The full-screen dialog has
     * Utility.preventScreenCapture applied to its window.
     */
    private fun displayProfilesDialog(list: List<UserType>) {
        userType = 0
        profileId = 0
        mUserId = 0
        profileDialog = AppCompatDialog(this, R.style.full_dialog)
        profileDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utility.preventScreenCapture(profileDialog!!.window)
        profileDialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (profileDialog!!.window != null) profileDialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        profileDialog!!.setContentView(R.layout.select_profile)
        profileDialog!!.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        val rVProfile: RecyclerView = profileDialog!!.findViewById(R.id.profileList)!!
        rVProfile.setLayoutManager(LinearLayoutManager(this))
        val adapter = ProfileListAdapter(this, list)
        adapter.setListener(object : RecyclerViewItemClickListener {
            // A tap only records the row's type, profile id and user id, indexing the same list
            // the adapter shows.
            override fun onItemClick(position: Int) {
                userType = list[position].userType
                profileId = list[position].profileId
                mUserId = list[position].id
            }
        })
        rVProfile.setAdapter(adapter)
        profileDialog!!.show()
    }

    /**
     * Builds the login body from the trimmed username and password, the chosen userType and
     * profileId, the push token and PrefUtils.deviceId; the fixed product, appType, sourceId and
     * osType strings are sent as given.
     */
    internal fun callLoginAPI(forceLogin: String) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val jsonObject = HashMap<String, Any>()
        jsonObject["username"] = edt_username.text.toString().trim()
        jsonObject["password"] = edt_password.text.toString().trim()
        jsonObject["forceLogin"] = forceLogin
        jsonObject["userType"] = userType
        jsonObject["product"] = "1"
        jsonObject["registrationId"] = if (!TextUtils.isEmpty(Const.REGISTRATION_ID))
            Const.REGISTRATION_ID
        else ""
        jsonObject["deviceId"] = PrefUtils.deviceId
        jsonObject["appType"] = "0"
        jsonObject["profileId"] = profileId
        jsonObject["sourceId"] = "2"
        jsonObject["osType"] = "1"
        mViewModel.getLoginData(jsonObject)
            .observe(this, Observer {
                handleProgress(it)
                // Success goes to validateData; an error state is toasted and then offered as a
                // force-login prompt, so confirming retries the same credentials with forceLogin
                // "y".
                if (it is State.Success) {
                    if (it.data != null) {
                        validateData(it.data)
                    }
                } else if (it is State.Error<UserDataResponse>) {
                    showToast(this@LoginActivity, it.message)
                    displayDialogForceLogin(it.message)
                }
            })
    }

    /**
     * Orders the post-login checks: device removal first, then blocked offline devices, which
     * return before anything is saved, then saving ids and session, then the phone step.
     */
    private fun validateData(response: UserDataResponse) {
        if (response.status && response.data != null) {
            userData = response.data!!
            if (userData.currentDeviceStatus != null && userData.currentDeviceStatus!! == 2) {
                removeOfflineData()
            } else {
                if (userData.offlineDeviceDetected == true && userData.offlineDevices != null) {
                    showAccountAccessBlockedDialog(userData.offlineDevices!!)
                    return
                }
                // The ids and session are written before any phone dialog opens, so they are in
                // PrefUtils even if phone verification is never finished.
                val prefUtils = PrefUtils()
                prefUtils.save("isb2b2cProfile", userData.isb2b2cProfile)

                prefUtils.save("Userid", userData.id)
                prefUtils.save("profile_id", userData.profileId)
                prefUtils.save("session_id", userData.sessionId)

                if (userData.currentDeviceStatus != null && userData.currentDeviceStatus!! == 2) {
                    removeOfflineData()
                } else {
                    // No phone opens the ask-for-number dialog; a phone with isVerified null or
                    // exactly "false" goes to verification; any other isVerified string counts as
                    // verified and goes home.
                    if (TextUtils.isEmpty(userData.phone)) {
                        askPhoneNoDialog()
                    } else {
                        if (userData.isVerified != null && userData.isVerified != "false") {
                            saveAndStartHomeActivity()
                        } else {
                            verifyPhoneNo(userData.phone!!)
                        }
                    }
                }
            }
        } else {
            // Failed status: errorcode 1 with a non-null message opens the force-login prompt; any
            // other failure just shows the message.
            if (response.errorcode != null && response.errorcode!! == 1) {
                response.message?.let { displayDialogForceLogin(message = it) }
            } else {
                showToast(this, response.message)
            }
        }
    }

    /**
     * Writes the session into PrefUtils, including is_login "true" and the password as typed, then
     * picks the dashboard by user type and institute.
     */
    internal fun saveAndStartHomeActivity() {
        val prefUtils = PrefUtils()
        prefUtils.save("Userid", userData.id)
        prefUtils.save("profile_id", userData.profileId)
        prefUtils.save("UserTypeId", userData.userTypeId)
        prefUtils.saveUserData(userData)
        prefUtils.save("is_login", "true")
        prefUtils.save("session_id", userData.sessionId)
        // instituteId is parsed with ParseUtil.parseInt before saving, and the same parse below
        // chooses between the student and AR dashboards.
        prefUtils.save("instituteId", ParseUtil.parseInt(userData.instituteId).toString())

        prefUtils.save("organization_id", userData.organizationSessionId)

        prefUtils.save("password", edt_password.text.toString())
        prefUtils.save("isPurchased", userData.isPurchased!!)
        prefUtils.save("VIDEO_URL", userData.video_url!!)
        var intent: Intent
        // Routing order matters: teacher first, then types 11 to 13 to the parent dashboard, then
        // any user with a non-zero institute to the student dashboard, and everyone else to the AR
        // dashboard with isCall_mysubject reset to empty. A student with institute "0" therefore
        // lands on the AR dashboard.
        intent = if (userData.userTypeId == Const.USER_TYPE_TEACHER) {
            Intent(this, TeacherDashBoardActivity::class.java)
        } else if (userData.userTypeId == 11 || userData.userTypeId == 12
            || userData.userTypeId == 13
        ) {
            Intent(this, ParentDashboardActivity::class.java)
        } else if (ParseUtil.parseInt(userData.instituteId) != 0) {
            Intent(this, StudentDashBoardActivity::class.java)
        } else {
            prefUtils.save("isCall_mysubject", "")
            Intent(this, ARDashboardActivity::class.java)
        }
        intent.putExtra("is_splash", true)
        if (ParseUtil.parseInt(userData.instituteId) == 0) {
            if (userData.userTypeId != null && userData.userTypeId == Const.USER_TYPE_STUDENT) {
                logCompleteLoginEvent()
            }
        }
        // The loading indicator is turned on while the "Logged In" event is sent, and the prepared
        // intent goes to SaveAndStartHomeLogListener along with it.
        showLoading(true)
        sendLogEvent(EventLogManager.getEventLog("Logged In", false), SaveAndStartHomeLogListener(this, intent))
    }

    /**
     * Passes the whole userData to SocialMigratinoActivity as an extra; this activity is not
     * finished and stays on the back stack.
     */
    internal fun socialMigration() {
        startActivity(Intent(this, SocialMigratinoActivity::class.java).putExtra("userData",
                userData))
    }

    /**
     * Collects a new number in a non-cancelable full-screen dialog. The cancel button starts
     * hidden; after sendOTP switches the dialog to code entry it shows it with the change-mobile
     * label, and tapping it closes this dialog and opens a fresh one.
     */
    internal fun askPhoneNoDialog() {
        val phoneNoDialog = AppCompatDialog(this, R.style.full_dialog)
        phoneNoDialog.setContentView(R.layout.dialog_verify_phone_no)
        phoneNoDialog.setCancelable(false)
        Utility.preventScreenCapture(phoneNoDialog.window)
        if (phoneNoDialog.window != null) phoneNoDialog.window!!.setBackgroundDrawable(ColorDrawable(
                Color.TRANSPARENT))
        val edtPhoneNo: EditText = phoneNoDialog.findViewById(R.id.editText)!!
        val txtOTPText: TextView = phoneNoDialog.findViewById(R.id.txtOTPText)!!
        val txtMessage: TextView = phoneNoDialog.findViewById(R.id.txtMessage)!!
        val sendOTPButton: Button = phoneNoDialog.findViewById(R.id.btnSubmit)!!
        val cancelButton: Button = phoneNoDialog.findViewById(R.id.btnCancel)!!
        val timerView: TextView = phoneNoDialog.findViewById(R.id.btnResend)!!
        cancelButton.visibility = View.GONE
        sendOTPButton.setText(R.string.send_otp)
        edtPhoneNo.setHint(R.string.enter_mobile_no)
        timerView.visibility = View.GONE
        cancelButton.setOnClickListener {
            phoneNoDialog.dismiss()
            askPhoneNoDialog()
        }
        // Acts only while the button still reads "send OTP"; sendOTP later replaces this listener
        // with the code-checking one. Numbers shorter than ten characters, or equal to the stored
        // phone, are rejected before the server check.
        sendOTPButton.setOnClickListener {
            if (!Utility.isNetworkAvailable(this)) {
                showToast(this, R.string.no_internet_connection)
            } else if (sendOTPButton.text.toString()
                    .equals(getString(R.string.send_otp), ignoreCase = true)) {
                if (edtPhoneNo.text.toString().length == 0) {
                    showToast(this, getString(R.string.please_enter_phone_number))
                } else if (edtPhoneNo.text.toString().length < 10) {
                    showToast(this, getString(R.string.enter_valid_phone))
                } else {
                    if (!TextUtils.isEmpty(userData.phone) && edtPhoneNo.text.toString()
                            .equals(userData.phone, ignoreCase = true)
                    ) {
                        showToast(this, getString(R.string.same_mobile_no))
                    } else {
                        checkMobileNo(edtPhoneNo, txtOTPText, txtMessage, sendOTPButton,
                                cancelButton, timerView)
                    }
                }
            }
        }
        val ivCancel = phoneNoDialog.findViewById<View>(R.id.ivCancel)
        ivCancel?.setOnClickListener { phoneNoDialog.dismiss() }
        phoneNoDialog.show()
    }

    /**
     * Saves the number on the server with merge set from isChangePhoneNo; on success userData gets
     * the new phone and isVerified "true" before saveAndStartHomeActivity stores it, and other
     * states only update progress.
     */
    private fun changePhoneNo(phoneNo: String, isChangePhoneNo: Boolean) {
        if (!isNetworkConnected()) {
            showToast(this@LoginActivity, R.string.no_internet_connection)
            return
        }
        val formData = HashMap<String, Any>()
        formData["id"] = userData.profileId
        formData["phone"] = phoneNo
        formData["userId"] = userData.id
        formData["merge"] = isChangePhoneNo
        mViewModel.changePhoneNo(formData).observe(this, Observer {
            handleProgress(it)
            if (it is State.Success) {
                userData.phone = phoneNo
                showToast(
                    this@LoginActivity,
                    String.format(getString(R.string.mobile_no_verified), phoneNo)
                )
                userData.isVerified = "true"
                saveAndStartHomeActivity()
            }
        })
    }

    /**
     * Asks the server about the typed number and, only on success, sends a code to it with
     * isChangePhoneNo false.
     */
    private fun checkMobileNo(edtPhoneNo: EditText, txtOTPText: TextView, txtMessage: TextView,
                              sendOTPButton: Button, cancelButton: Button, timerView: TextView) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        mViewModel.checkPhoneNo(edtPhoneNo.text.toString()).observe(
            this, Observer {
                handleProgress(it)
                if (it is State.Success) {
                    sendOTP(edtPhoneNo.text.toString(), txtOTPText, txtMessage, edtPhoneNo,
                        sendOTPButton, cancelButton, false, timerView)
                }
            }
        )
    }

    /**
     * Asks the user to confirm the number already on the account: the message bolds the number and
     * the names of both buttons, the input stays hidden, Verify sends a code, and Change mobile
     * swaps to askPhoneNoDialog.
     */
    internal fun verifyPhoneNo(mobileNo: String) {
        val verifyPhoneNoDialog = AppCompatDialog(this)
        verifyPhoneNoDialog.setContentView(R.layout.dialog_verify_phone_no)
        verifyPhoneNoDialog.setCancelable(false)
        Utility.preventScreenCapture(verifyPhoneNoDialog.window)
        if (verifyPhoneNoDialog.window != null) verifyPhoneNoDialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT))
        val edtPhoneNo: EditText = verifyPhoneNoDialog.findViewById(R.id.editText)!!
        val txtOTPText: TextView = verifyPhoneNoDialog.findViewById(R.id.txtOTPText)!!
        val txtMessage: TextView = verifyPhoneNoDialog.findViewById(R.id.txtMessage)!!
        val setReminderString = String.format(getString(R.string.change_phone_no), mobileNo)
        txtMessage.text = setReminderString
        val sendOTPButton: Button = verifyPhoneNoDialog.findViewById(R.id.btnSubmit)!!
        val cancelButton: Button = verifyPhoneNoDialog.findViewById(R.id.btnCancel)!!
        val timerView: TextView = verifyPhoneNoDialog.findViewById(R.id.btnResend)!!
        txtOTPText.setText(R.string.confirm_mobile_no)
        val boldPhoneNoSB = SpannableString(mobileNo)
        val boldVerifySB = SpannableString(getString(R.string.verify))
        val boldChangeMobileSB = SpannableString(getString(R.string.change_mobile))
        boldPhoneNoSB.setSpan(StyleSpan(Typeface.BOLD), 0, boldPhoneNoSB.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        boldVerifySB.setSpan(StyleSpan(Typeface.BOLD), 0, boldVerifySB.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        boldChangeMobileSB.setSpan(StyleSpan(Typeface.BOLD), 0, boldChangeMobileSB.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtMessage.text = TextUtils.concat(getString(R.string.confirm_mobile_text1) + " ",
                boldPhoneNoSB, " " + getString(R.string.confirm_mobile_text2) + " ",
                boldVerifySB, " " + getString(R.string.confirm_mobile_text3) + " ",
                boldChangeMobileSB, " " + getString(R.string.confirm_mobile_text4))
        edtPhoneNo.setText(mobileNo)
        edtPhoneNo.visibility = View.GONE
        timerView.visibility = View.GONE
        sendOTPButton.setText(R.string.verify)
        cancelButton.setText(R.string.change_mobile)
        // Verify sends the code to the number already on file, so a later match calls
        // changePhoneNo with that same number.
        sendOTPButton.setOnClickListener {
            if (!isConnected) {
                showToast(this, R.string.no_internet_connection)
            } else {
                sendOTP(mobileNo, txtOTPText, txtMessage, edtPhoneNo, sendOTPButton,
                    cancelButton, false, timerView)
            }
        }
        cancelButton.setOnClickListener {
            if (!isConnected) {
                showToast(this, R.string.no_internet_connection)
            } else if (cancelButton.text.toString()
                    .equals(getString(R.string.change_mobile), ignoreCase = true)) {
                verifyPhoneNoDialog.dismiss()
                askPhoneNoDialog()
            } else {
                edtPhoneNo.visibility = View.VISIBLE
                cancelButton.visibility = View.GONE
                val boldPhoneNoSB = SpannableString(mobileNo)
                boldPhoneNoSB.setSpan(StyleSpan(Typeface.BOLD), 0, boldPhoneNoSB.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val setReminderString = TextUtils.concat(getString(R.string.verify_phone_no), " ",
                    boldPhoneNoSB, ".")
                txtMessage.text = setReminderString
                sendOTP(mobileNo, txtOTPText, txtMessage, edtPhoneNo, sendOTPButton,
                    cancelButton, false, timerView)
            }
        }
        val ivCancel = verifyPhoneNoDialog.findViewById<View>(R.id.ivCancel)
        ivCancel?.setOnClickListener { verifyPhoneNoDialog.dismiss() }
        verifyPhoneNoDialog.show()
    }

    /**
     * Generates the code: 100000 + nextInt(900000) always gives six digits, 100000 to 999999; for
     * example, nextInt returning 23456 gives 123456. The code goes out through otpSend, and the
     * same views are rewired for entering it.
     */
    internal fun sendOTP(mobileNo: String, txtOTPText: TextView, txtMessage: TextView,
                        edtPhoneNo: EditText, sendOTPButton: Button, cancelButton: Button,
                        isChangePhoneNo: Boolean, timerView: TextView) {
        val random = SecureRandom()
        var randomNumber = 100000 + random.nextInt(900000)
        otpSend(randomNumber.toString() + "", mobileNo)
        edtPhoneNo.visibility = View.VISIBLE
        sendOTPButton.setText(R.string.verify)
        cancelButton.visibility = View.VISIBLE
        cancelButton.setText(R.string.change_mobile)
        txtOTPText.setText(R.string.title_verify_mobile_no)
        // Resend starts Utility.ResendTimer on the view and overwrites the captured randomNumber,
        // so only the most recently sent code matches.
        timerView.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                Utility.ResendTimer(timerView)
                randomNumber = 100000 + random.nextInt(900000)
                otpSend(randomNumber.toString() + "", mobileNo)
            }
        }

        val boldPhoneNoSB = SpannableString(mobileNo)
        boldPhoneNoSB.setSpan(StyleSpan(Typeface.BOLD), 0, boldPhoneNoSB.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val setReminderString = TextUtils.concat(
            getString(R.string.verify_phone_no), " ", boldPhoneNoSB, ".")
        txtMessage.text = setReminderString
        edtPhoneNo.setHint(R.string.enter_otp)
        edtPhoneNo.setText("")
        // Replaces the button's earlier listener; a non-empty entry whose trimmed text equals the
        // current code moves on to changePhoneNo, and anything else gets the mismatch or blank
        // toast.
        sendOTPButton.setOnClickListener {
            if (!isConnected) {
                showToast(this, R.string.no_internet_connection)
            } else if (edtPhoneNo.text.toString().length > 0) {
                if ((randomNumber.toString() + "").equals(edtPhoneNo.text.toString().trim { it <= ' ' })) {
                    hideKeyboard()
                    changePhoneNo(mobileNo, isChangePhoneNo)
                } else {
                    showToast(this, R.string.error_otp_compare)
                }
            } else {
                showToast(this, R.string.blanck_otp)
            }
        }
    }

    /**
     * The first parameter receives the generated code and mobinoToSend the phone number, in the
     * order Utility.sendOtp is called with them; the loading indicator is cleared whatever the
     * response.
     */
    private fun otpSend(mobileNo: String, mobinoToSend: String) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        showLoading(true)
        Utility.sendOtp(mobileNo, mobinoToSend, object : WebListener {
            override fun onCallComplete(webResponse: ResultData) {
                showLoading(false)
            }
        })
    }

    /**
     * Shows the device-removed message through Utility.displayDialog, with
     * RemoveOfflineDataListener as its handler.
     */
    private fun removeOfflineData() {
        Utility.displayDialog(this, getString(R.string.your_device_removed), RemoveOfflineDataListener(this))
    }

    /**
     * Assigns the lateinit accountAccessDialog; updateDeviceForDelete reads it and is only
     * reachable through the manage-devices dialog opened from here, so it is assigned by then.
     */
    internal fun showAccountAccessBlockedDialog(data: List<UserData.OfflineDevices>) {
        accountAccessDialog = AppCompatDialog(this, R.style.full_dialog)

        accountAccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        accountAccessDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        if (accountAccessDialog.window != null) accountAccessDialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT))
        Utility.preventScreenCapture(accountAccessDialog.window)
        accountAccessDialog.setContentView(R.layout.dialog_account_access_blocked)
        accountAccessDialog.setCancelable(false)

        val btnManageDevices = accountAccessDialog.findViewById<Button>(R.id.btnManageDevices)
        val btnReturnSignIn = accountAccessDialog.findViewById<Button>(R.id.btnReturnSignIn)
        btnReturnSignIn!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                accountAccessDialog.dismiss()
            }
        })
        btnManageDevices!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showManageDevicesDialog(data)
            }
        })
        if (!accountAccessDialog.isShowing) accountAccessDialog.show()

    }

    /**
     * A GridLayoutManager with span count 1 lays the offline devices out as one column; tapping a
     * device asks the server to change that device's status.
     */
    private fun showManageDevicesDialog(data: List<UserData.OfflineDevices>) {
        showManageDeviceDialog = AppCompatDialog(this, R.style.full_dialog)
        showManageDeviceDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        showManageDeviceDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        if (showManageDeviceDialog!!.window != null) showManageDeviceDialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT))
        Utility.preventScreenCapture(showManageDeviceDialog!!.window)
        showManageDeviceDialog!!.setContentView(R.layout.dialog_manage_devices)
        showManageDeviceDialog!!.setCancelable(false)
        val offlineDevices = showManageDeviceDialog!!.findViewById<RecyclerView>(R.id.list_manage_devices)!!
        offlineDevices.setLayoutManager(GridLayoutManager(this, 1))
        val arrayAdapter = DeviceManagerAdapter(data, object : ManageDeviceItemClickListener {
            override fun onItemClick(pos: Int, deviceDetails: UserData.OfflineDevices?) {
                //remove data
                if (!isConnected) showToast(this@LoginActivity,
                        R.string.no_internet_connection)
                updateDeviceForDelete(devices = deviceDetails)
            }
        })
        offlineDevices.setAdapter(arrayAdapter)
        val btnCancel = showManageDeviceDialog!!.findViewById<Button>(R.id.btnManageDeviceCancel)
        btnCancel!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showManageDeviceDialog!!.dismiss()
            }
        })
        if (!showManageDeviceDialog!!.isShowing) showManageDeviceDialog!!.show()

    }

    /**
     * Sends status 2 with the tapped device's user and device ids; on success both device dialogs
     * close and the login resumes on its original path. Social logins go to
     * SocialMigratinoActivity, and password logins repeat callLoginAPI with forceLogin "y" using
     * the credentials still in the fields.
     */
    private fun updateDeviceForDelete(devices: UserData.OfflineDevices?) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val body = HashMap<String, Any>()
        body.put("userId", devices!!.userId)
        body.put("deviceId", devices.deviceId!!)
        body.put("status", 2)
        mViewModel.updateDeviceStatus(body)
            .observe(this, Observer {
                handleProgress(it)
                if (it is State.Success) {
                    // showManageDeviceDialog may be null and is checked; accountAccessDialog is
                    // already assigned on this path.
                    if (accountAccessDialog.isShowing) {
                        accountAccessDialog.dismiss()
                    }
                    if (showManageDeviceDialog != null && showManageDeviceDialog!!.isShowing) {
                        showManageDeviceDialog!!.dismiss()
                    }
                    if (userData.isSocialLogin) {
                        socialMigration()
                    } else {
                        callLoginAPI("y")
                    }
                }
            })
    }
}
