/*
 * Gives screens a shared base that ties a data-binding layout and a view model type to a fragment,
 * and hands most shared work to the hosting BaseActivity. onAttach must find a BaseActivity host
 * before onCreate runs, because onCreate and the logging, license and dialog helpers all read
 * baseActivity. The view is inflated from layoutRes in onCreateView, which replaces the binding
 * that onCreate got from getViewBinding. A single progress dialog and the mIsDestroyed flag are
 * shared by showLoading and onDestroyView, so no dialog is shown or left open once the view is
 * gone. The remaining helpers switch Material text inputs between a normal and an error look, and
 * send screen events to Firebase Analytics.
 */
package com.albebex.app.ui.base

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.State
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import java.security.SecureRandom
import java.util.HashMap
import javax.inject.Inject

/**
 * VM and VB fix the view model and binding types, and layoutRes must name a data-binding layout
 * whose generated binding is VB, because onCreateView casts the inflated binding to VB.
 */
abstract class BaseFragment<VM : ViewModel, VB : ViewDataBinding> constructor(
    private val viewModelClass: Class<VM>,
    @LayoutRes val layoutRes: Int
) : DaggerFragment() {

    /**
     * Set twice, first in onCreate from getViewBinding and then in onCreateView from the inflated
     * layout; after onCreateView it holds the binding whose root becomes the fragment's view.
     */
    protected lateinit var vb: VB
    /**
     * Set only in onAttach, and only when the host is a BaseActivity; with any other host it stays
     * uninitialised, and the first read in onCreate throws.
     */
    lateinit var baseActivity: BaseActivity<*, *>
    /**
     * Dagger injects this through DaggerFragment; the JvmName keeps the property getter from
     * clashing with getMViewModelProvider, which has the same JVM signature.
     */
    @Inject
    @get:JvmName("viewModelProviderFactory")
    protected lateinit var mViewModelProvider: ViewModelProvider.Factory

    /**
     * The same factory, for the screens that ask for it by its getter name.
     */
    protected fun getMViewModelProvider(): ViewModelProvider.Factory = mViewModelProvider


    /**
     * Taken from TopScorerApp in onCreate; while it is null, setScreenName logs nothing.
     */
    private var mTacker: FirebaseAnalytics? = null

    /**
     * Reads getViewModel once, on first access, and keeps that instance for the fragment's life.
     */
    val mViewModel: VM by lazy {
        getViewModel()
    }

    /**
     * Supplies the instance behind mViewModel and is called once, on the first read of mViewModel.
     */
    abstract fun getViewModel(): VM

    abstract fun getViewBinding(): VB

    abstract fun setCurrentScreen(screenName: String)

    /**
     * True from onDestroyView until the next onCreateView; showLoading checks it so it does not
     * touch the dialog while the view is torn down.
     */
    private var mIsDestroyed = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a BaseActivity is neither stored nor told of the attach.
        if (context is BaseActivity<*, *>) {
            baseActivity = context
            context.onFragmentAttached()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = getViewBinding()
        setHasOptionsMenu(false)
        mTacker = TopScorerApp.firebaseAnalyticsInstance
        // Needs onAttach to have stored baseActivity; isUserActive copies the host's value at this
        // moment and does not follow later changes.
        baseActivity.instituteUser()
        isUserActive = baseActivity.isUserActive
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, layoutRes, container, false
        )
        vb = binding as VB
        // Clears the flag so that showLoading works again when the view is recreated, for example
        // on return from the back stack.
        mIsDestroyed = false
        return binding.root
    }

    override fun onDestroyView() {
        mIsDestroyed = true
        // Dismissed before super so that no dialog outlives the view it was shown over.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
        super.onDestroyView()
    }

    /**
     * Keeps one dialog for the fragment. With show true it dismisses the dialog if visible,
     * creates it on first use with the loading text, then shows it. With show false it only
     * dismisses. Both paths return early after onDestroyView, and any exception is printed rather
     * than thrown.
     */
    fun showLoading(show: Boolean) {
        try {
            if (show) {
                if (mIsDestroyed) {
                    return
                }
                if (dialog != null && dialog!!.isShowing) {
                    dialog?.dismiss()
                }
                if (dialog == null) {
                    dialog = ProgressDialog.show(requireActivity(), getString(R.string.loading))
                }
                dialog?.show()
            } else {
                if (mIsDestroyed) {
                    return
                }
                if (dialog != null && dialog!!.isShowing) {
                    dialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val generatedOTP: Int
        get() {
            val random = SecureRandom()
            // nextInt(900000) gives 0 to 899999, so adding 100000 yields a six-digit value from
            // 100000 to 999999; a draw of 0 gives 100000. Each read of the property draws a new
            // value.
            val numbers: IntArray = intArrayOf(random.nextInt(900000) + 100000)
            return numbers[0]
        }

    /**
     * Loading shows the dialog; Success and Error both hide it.
     */
    fun <T> handleProgress(state: State<T>) {
        when (state) {
            is State.Loading -> showLoading(true)
            is State.Success -> showLoading(false)
            is State.Error -> showLoading(false)
        }
    }

    private fun performDependencyInjection() = AndroidSupportInjection.inject(this)


    fun showToast(resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    fun showToast(message: String?) {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Nothing is shown when message is null; duration goes straight to Toast, for example
     * Toast.LENGTH_LONG.
     */
    fun showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (message != null) {
            Toast.makeText(context, message, duration).show()
        }
    }

    /**
     * Passes the map and listener unchanged to the host activity, as sendWorkLogEvent does below.
     */
    fun sendLogEvent(
        map: HashMap<String, Any?> = HashMap<String, Any?>(),
        logListener: BaseActivity.LogListener
    ) {
        baseActivity.sendLogEvent(map, logListener)
    }

    fun sendWorkLogEvent(
        map: HashMap<String, Any?> = HashMap<String, Any?>(),
        logListener: BaseActivity.LogListener
    ) {
        baseActivity.sendWorkLogEvent(map, logListener)
    }

    fun isLicenseExpired(): Boolean {
        return baseActivity.isLicenseExpired()
    }

    /**
     * Logs a screen_view event with the string for screenName as screen_name and this fragment's
     * simple class name as screen_class. It is skipped when the tracker is null or the fragment
     * has no activity.
     */
    fun setScreenName(screenName: Int) {
        if (mTacker == null) {
            return
        }
        val simpleName = javaClass.simpleName
        if (activity != null && mTacker != null) {
            val params = ParametersBuilder()
            params.param("screen_name", getString(screenName))
            params.param("screen_class", simpleName)
            mTacker?.logEvent("screen_view", params.bundle)
        }
    }

    private var isUserActive: Boolean? = null
    private var dialog: Dialog? = null


    fun showHomeworkPopupDialog(
        view: View,
        rWork: ReviewWorkResponse.Data,
        flag: Boolean,
        gradeId: String = "0"
    ) {
        baseActivity.showHomeworkPopupDialog(view, rWork, flag, gradeId)
    }

    private fun showBaseDeleteDialog(rWork: ReviewWorkResponse.Data) {
        baseActivity.showBaseDeleteDialog(rWork)
    }

    /**
     * Returns false when there is no activity, which keeps requireActivity from throwing.
     */
    fun isNetworkConnected(): Boolean {
        if (activity != null) {
            return NetworkUtils.isNetworkConnected(requireActivity())
        }
        return false
    }

    /**
     * Watches the field so that when its text becomes empty, the layout returns to the normal
     * look, with errorText as the hint.
     */
    fun textWatcher(
        viewInput: TextInputLayout,
        viewEditText: TextInputEditText,
        errorText: String,
    ) {
        viewEditText.addTextChangedListener(object : TextWatcher {
            var boolChanged: Boolean = false
            override fun afterTextChanged(editia: Editable?) {
            }

            override fun beforeTextChanged(
                seCharSequence: CharSequence?, start: Int,

                p2: Int, count: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                start: Int, before: Int,
                count: Int
            ) {
                // Restores the normal input style once when the field becomes empty
                if (viewEditText.text.toString().length == 0 && boolChanged == false) {
                    // The flag skips the reset on an empty-text event that follows one that reset;
                    // for example, two empty events in a row reset once, then the second sets the
                    // flag back to false.
                    boolChanged = true
                    // Passing false keeps successInputView from calling setText, which would fire
                    // this watcher again.
                    successInputView(viewInput, viewEditText, errorText, false)
                    return
                }
                boolChanged = false
            }
        })
    }


    /**
     * Normal look: hint_color hint text, errorText as the hint, the error cleared, the plain
     * border, black text and focus. The text is cleared only when isText2Empty is true.
     */
    fun successInputView(
        viewInput: TextInputLayout,
        viewEditText: TextInputEditText,
        errorText: String,
        isText2Empty: Boolean
    ) {
        viewInput.setEndIconActivated(true)
        viewInput.setHintTextColor(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.hint_color
                )
            )
        )
        viewInput.setHint(errorText)
        viewInput.setError(null)
        viewInput.setBackgroundResource(R.drawable.view_border)
        viewEditText.requestFocus()
        if (isText2Empty) {
            viewEditText.setText("")
        }
        viewEditText.setTextColor(resources.getColor(R.color.black))
    }


    /**
     * Mirrors successInputView with a red hint and red text and the error border, but it neither
     * clears the layout's error nor touches the text.
     */
    fun errorInputView(
        viewInput: TextInputLayout,
        viewEditText: TextInputEditText,
        errorText: String
    ) {
        viewInput.setEndIconActivated(true)
        viewInput.setHintTextColor(ColorStateList.valueOf(Color.RED))
        viewInput.setHint(errorText)
        viewInput.setBackgroundResource(R.drawable.view_border_error)
        viewEditText.requestFocus()
        viewEditText.setTextColor(Color.RED)

    }


    /**
     * Declares attach and detach notices for a host; onAttach above calls BaseActivity's own
     * onFragmentAttached.
     */
    interface Callback {

        fun onFragmentAttached()

        fun onFragmentDetached(tag: String)
    }
}
