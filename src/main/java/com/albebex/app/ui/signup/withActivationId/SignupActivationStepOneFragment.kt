/*
 * Runs the first signup step by activation ID: the user types an ID, must tick the terms checkbox,
 * and tapping continue verifies the ID through the view model. A verified ID with an accepted user
 * type and license flag starts a second request to join the institute, and a response with
 * registration set hands control and the verification data to the host activity. The host must be
 * a SignupWithActivationId, stored as both listeners in onAttach and cleared in onDetach. Two
 * labels open a full-width dialog showing a web page, held back behind a progress dialog until the
 * page finishes loading.
 */
package com.albebex.app.ui.signup.withActivationId

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.databinding.FragmentSignupActivitationStepOneBinding
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.signup.withActivationId.model.JoinInstitute
import com.albebex.app.ui.signup.withActivationId.model.SignupWithActivationCode
import com.albebex.app.ui.signup.withActivationId.model.SignupWithActivationCodeResponse
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.fragment_signup_activitation_step_one.*
import kotlinx.android.synthetic.main.fragment_signup_activitation_step_one.view.*

class SignupActivationStepOneFragment :
    BaseFragment<SignupActivationStepOneViewModel, FragmentSignupActivitationStepOneBinding>(
        SignupActivationStepOneViewModel::class.java,
        R.layout.fragment_signup_activitation_step_one
    ),
    OnClickListener {


    override fun getViewBinding(): FragmentSignupActivitationStepOneBinding {

        // Inflates with no parent view; the base class receives this binding and exposes it as vb,
        // which onClick reads for the checkbox.
        return FragmentSignupActivitationStepOneBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): SignupActivationStepOneViewModel {
        return mViewModelProvider.create(SignupActivationStepOneViewModel::class.java)
    }

    var position: Int = 0
    // Both listener fields point at the same host activity, set together in onAttach, so they are
    // null before attach and after detach.
    private var mListener: OnFragmentInteractionListener? = null
    private var mUserListner: CommunicationData? = null

    companion object {
        private const val POSITION = "position"

        /**
         * Stores the position in the arguments as a Serializable under the key "position"; nothing
         * shown here reads it back into the position field.
         */
        fun newInstance(position: Int): SignupActivationStepOneFragment {
            val args = Bundle()
            args.putSerializable(POSITION, position)
            val fragment = SignupActivationStepOneFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Only btnContinue is handled and other ids fall through silently. The checks run in order:
    // empty ID, then the terms checkbox, then the network request, so no request is sent until
    // both local checks pass.
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnContinue -> {

                if (TextUtils.isEmpty(
                        txtInputEdit.text.toString()
                    )
                ) {
                    errorInputView(
                        txtInputCode,
                        txtInputEdit,
                        getString(R.string.error_enter_activation_id)
                    )
                } else {
                    val binding: FragmentSignupActivitationStepOneBinding = vb
                    val isTermsAccepted = binding.chkTermAndCondition
                    if (!isTermsAccepted.isChecked) {
                        requireActivity().showToast(getString(R.string.terms_condi_msg))
                    } else {

                        checkActivationCode()
                    }
                }
            }
        }
    }


    private fun termAndConditionDialog() {
        // Both boolean arguments are false, so the progress dialog is not indeterminate and cannot
        // be cancelled by the user; it stays up until onPageFinished dismisses it.
        val progressDialog = ProgressDialog.show(
            activity, getString(R.string.please_wait), "", false, false
        )
        val dialog =
            AppCompatDialog(requireActivity(), R.style.full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utility.preventScreenCapture(dialog.window)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (dialog.window != null) dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_terms_conditions)
        val webView: WebView =
            dialog.findViewById<WebView>(R.id.webTermAndCondition)!!
        webView.webViewClient = object : WebViewClient() {
            // The dialog is shown only here, so the user sees the progress dialog while the page
            // loads. Every later page finished inside this WebView runs this again.
            override fun onPageFinished(view: WebView, url: String) {
                progressDialog.dismiss()
                dialog.show()
            }

            // Returning true after loading the URL into the same view keeps followed links inside
            // the dialog instead of passing them to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        // Loading is asynchronous, so the title and close button set up below are ready before
        // onPageFinished shows the dialog.
        webView.loadUrl("https://www.studyapp.example/tc/app")
        val title: TextView =
            dialog.findViewById<TextView>(R.id.txtTitleTerms)!!
        title.typeface = Typeface.DEFAULT_BOLD
        val content = SpannableString(getText(R.string.terms_conditions_title))
        // The underline span covers the whole title, from 0 to its length, with no span flags.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        title.text = content
        val btnClose =
            dialog.findViewById<ImageView>(R.id.btnClose)!!
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    // Same flow as termAndConditionDialog, with a different page and an activation ID title.
    private fun displayDialog() {
        val progressDialog = ProgressDialog.show(
            activity, getString(R.string.please_wait), "", false, false
        )
        val dialog =
            AppCompatDialog(requireActivity(), R.style.full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utility.preventScreenCapture(dialog.window)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (dialog.window != null) dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_terms_conditions)
        val webView: WebView =
            dialog.findViewById<WebView>(R.id.webTermAndCondition)!!
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                progressDialog.dismiss()
                dialog.show()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        webView.loadUrl("https://www.studyapp.example/tc/activationcode")
        val title: TextView =
            dialog.findViewById<TextView>(R.id.txtTitleTerms)!!
        title.typeface = Typeface.DEFAULT_BOLD
        val content = SpannableString(getText(R.string.what_is_activation_id))
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        title.text = content
        val btnClose =
            dialog.findViewById<ImageView>(R.id.btnClose)!!
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.btnContinue.setOnClickListener(this)

        txtTurms.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                // Connectivity is checked before the dialog is built, because otherwise the
                // progress dialog, which cannot be cancelled, would wait for a page that cannot
                // load.
                if (!isNetworkConnected()) {
                    requireActivity().showToast(R.string.no_internet_connection)
                } else {
                    termAndConditionDialog()
                }

            }
        })

        txtActivationId.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                if (!isNetworkConnected()) {
                    showToast(R.string.no_internet_connection)
                } else {
                    displayDialog()
                }

            }
        })


        // Tapping the field's end icon calls successInputView with the "Activation ID" label and
        // true, the same label that the text watcher in initListener uses.
        txtInputCode.setEndIconOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                successInputView(
                    txtInputCode,
                    txtInputEdit,
                    "Activation ID",
                    true
                )
            }
        })



        initListener()
    }

    private fun initListener() {

        textWatcher(txtInputCode, txtInputEdit, "Activation ID")
    }


    /**
     *  Api Calls
     * */

    private fun checkActivationCode() {
        // Without a connection no request is made and the offline toast is shown instead.
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        } else {
            // Each continue tap creates a new LiveData and observer, both tied to this fragment's
            // lifecycle, for the trimmed text exactly as typed.
            mViewModel.activationCodeVerify(txtInputEdit.text.toString()).observe(
                this,
                object : Observer<State<SignupWithActivationCode>> {
                    override fun onChanged(t: State<SignupWithActivationCode>) {
                        // Every state, including loading and error, goes to the activity's
                        // progress handling before the success branch is examined.
                        baseActivity.handleProgress(t)
                        if (t is State.Success<*>) {
                            (t.data as? SignupWithActivationCode)?.let {
                                // Three outcomes: status true with data checks the user type;
                                // status true without data shows the server message; status false
                                // marks the field with the invalid activation ID error.
                                if (it.status) {
                                    it.data?.let { res ->
                                        if (it.status) {
                                            // Only user types 4 and 10 continue; any other type
                                            // gets the non-teacher/student toast. Within those,
                                            // license flags 0, 1 and 3 proceed; any other flag,
                                            // such as userTypeId 4 with flag 2, does nothing, with
                                            // no message or field error.
                                            if (res.userTypeId == 4 || res.userTypeId == 10) {
                                                if (res.license_access_flag == 0 || res.license_access_flag == 1 || res.license_access_flag == 3) {
                                                    // Passes the user id, user type, code and the
                                                    // response's own id as the institute id, plus the
                                                    // whole response for handing to the host later.
                                                    joinInstitute(res.user.id.toString(),res.userTypeId.toString(),res.code,res.id.toString(), res)
                                                }
                                            }
                                            else {
                                                showToast(R.string.non_teacher_student_activation)
                                            }
                                        }
                                    } ?: run {
                                        showToast(it.message)
                                    }

                                } else {
                                    errorInputView(
                                        txtInputCode,
                                        txtInputEdit,
                                        getString(R.string.error_invalid_activation_id)
                                    )
                                }
                            }

                        } else if (t is State.Error) {
                        }
                    }
                })
        }
    }


    // Sends the join request and observes it like checkActivationCode; the verification response
    // is kept only to forward to the host on success.
    private fun joinInstitute(id: String, userTypeId : String, code : String, instituteId : String, signUpCodeResponse: SignupWithActivationCodeResponse) {
        mViewModel.changeJoinInstitute(id, userTypeId, code, instituteId).observe(
            this,
            object : Observer<State<JoinInstitute>> {
                override fun onChanged(t: State<JoinInstitute>) {
                    baseActivity.handleProgress(t)
                    if (t is State.Success<*>) {
                        (t.data as? JoinInstitute)?.let {
                            // A null data field ends silently. Otherwise the host is notified only
                            // when both status and registration are true; every other case falls
                            // through to the message toast.
                            it.data?.let { resp ->
                                if (it.status) {
                                    baseActivity.hideKeyboard()
                                    if (resp.registration) {
                                        // Notifies the host first, then sends it the verification
                                        // response with the user's first name, last name and phone
                                        // as a string.
                                        mListener?.onFragmentInteraction(2, 1)
                                        // The non-null assertion throws if the fragment has been
                                        // detached before the response arrives, since onDetach
                                        // clears this field.
                                        mUserListner!!.sendMessage(
                                            signUpCodeResponse,
                                            "",
                                            0,
                                            signUpCodeResponse.user.firstName,
                                            signUpCodeResponse.user.lastName,
                                            signUpCodeResponse.user.phone.toString()
                                        )
                                        // Returning here skips the toast below, so a successful
                                        // registration shows no message.
                                        return
                                    }
                                }
                                showToast(it.message)
                            }
                        }

                    } else if (t is State.Error) {
                    }
                }
            })
    }


    override fun setCurrentScreen(screenName: String) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is accepted only as a SignupWithActivationId, which fills both listener fields;
        // any other host throws at attach time.
        if (context is SignupWithActivationId) {
            mListener = context
            mUserListner = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing both fields means the fragment keeps no reference to the activity after detach.
        mListener = null
        mUserListner = null
    }
}
