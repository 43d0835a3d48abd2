/*
 * Acts as the process-wide Application object: it records itself as the static instance when
 * constructed, runs Dagger injection and UI setup in onCreate, and holds state shared through that
 * instance. The companion helpers for toasts, applicationContext and Firebase Analytics all
 * dereference instance, so they work only after the Application object exists. Network calls go
 * through addToRequestQueue, which builds and starts one Volley queue the first time it is used.
 * Content lists, AR test data and the current activity are plain mutable fields.
 */
package com.albebex.app.common

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.google.firebase.analytics.FirebaseAnalytics
import com.albebex.app.R
import com.albebex.app.di.component.DaggerAppComponent
import com.albebex.app.ui.ar.model.ARTestData
import com.albebex.app.ui.ar.model.Content
import com.albebex.app.ui.ar.model.ContentData
import com.albebex.app.utils.Const

import androidx.multidex.MultiDex

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import java.util.ArrayList

import javax.inject.Inject

import kotlin.system.exitProcess

import androidx.appcompat.app.AppCompatDelegate

class TopScorerApp : Application(), HasAndroidInjector {
    private val TAG = TopScorerApp::class.java.simpleName

    /**
     * Runs at construction, before attachBaseContext and onCreate, so instance is set before any
     * companion helper can run.
     */
    init {
        instance = this
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    var contentArrayList = ArrayList<Content>()
    var testData = ARTestData()

    public var currentActivity: AppCompatActivity? = null
    private var isScreenCasted = false
    private var testQuestionList = arrayListOf<ARTestData.Data.Question>()

    /**
     * Volley REQ queue
     */
    private var mRequestQueue: RequestQueue? = null


    override fun onCreate() {
        super.onCreate()

        // Fills androidInjector; this must happen before androidInjector() is called, or reading
        // the lateinit field throws UninitializedPropertyAccessException.
        DaggerAppComponent.builder()
            .create(this)
            .build()
            .inject(this)
        Log.e("model", Build.MODEL)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The Calligraphy font interceptor is installed only when Const.isLenovoTablet is true;
        // elsewhere views inflate without it.
        if (Const.isLenovoTablet) {
            ViewPump.init(
                ViewPump.builder().addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/MuktaVaani-Light.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                ).build()
            )
        }

    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Loads the secondary dex files. It runs here, before onCreate, so classes from those
        // files can be found later.
        MultiDex.install(base)
    }

    private val requestQueue: RequestQueue
        /**
         * Create single "requestQueue" backed by a 10 MB disk cache
         */
        private get() {
            if (mRequestQueue == null) {
                // The cache limit is 10 * 1024 * 1024 = 10,485,760 bytes, stored under the app's
                // cache directory.
                val cache = DiskBasedCache(applicationContext.cacheDir, 10 * 1024 * 1024)
                val network = BasicNetwork(HurlStack())
                mRequestQueue = RequestQueue(cache, network)
                // start() launches Volley's dispatcher threads. Requests added to a queue that was
                // never started are not processed.
                mRequestQueue!!.start()
            }
            return mRequestQueue as RequestQueue
        }

    fun <T> addToRequestQueue(req: Request<T>) {
        //tag every request with the app's TAG and clear the cache before queueing
        req.setTag(TAG)
        // Reading requestQueue creates and starts the queue on the first call, so callers never
        // build it themselves.
        requestQueue.cache.clear()
        requestQueue.add(req)
    }


    /**
     * returns the AndroidInjector for the application
     * This AndroidInjector is used to perform field injection of dependencies in the application.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onTerminate() {
        super.onTerminate()
        // Ends the process with status 0 once the superclass hook has run.
        exitProcess(0)
    }

    fun getTestQuestionList(): List<ARTestData.Data.Question> {
        // Returns the backing list itself, typed as read-only, so later changes to the field's
        // list show through it.
        return testQuestionList
    }

    fun setTestQuestionList(testQuestion: ArrayList<ARTestData.Data.Question>) {
        // Clearing first empties the previous list object. Any reference a caller got earlier from
        // getTestQuestionList becomes empty before the field switches to the caller's list.
        testQuestionList.clear()
        testQuestionList = testQuestion
    }

    companion object {
        @JvmField
        var modelList = ContentData._3dModel()
        @JvmField
        var isDefaultOptionAdapter : Boolean = false

        /**
         * The getter is synchronized on the companion and the setter is private, so the init block
         * is the only writer. It is null until the Application object is constructed.
         */
        @JvmStatic
        @get:Synchronized
        var instance: TopScorerApp? = null
            private set

        private var firebaseAnalytics: FirebaseAnalytics? = null

        fun showToast(message: String) {
            // The !! throws NullPointerException if instance has not been set yet; the same holds
            // for the other helpers here.
            Toast.makeText(instance!!.applicationContext, message, Toast.LENGTH_LONG).show()
        }
        fun showToast(res: Int) {
            Toast.makeText(instance!!.applicationContext, res, Toast.LENGTH_LONG).show()
        }

        val firebaseAnalyticsInstance: FirebaseAnalytics
            get() {
                // Created on first access from the application context and reused on later calls.
                if (firebaseAnalytics == null) {
                    firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext())
                }
                return firebaseAnalytics!!
            }

        fun applicationContext(): Context {
            return instance!!.applicationContext
        }

        /**
         * Process-wide flag that starts as true and is changed only through setCallingAPI.
         */
        private var isCallingAPI = true
        fun isCallingAPI(): Boolean {
            return isCallingAPI
        }

        fun setCallingAPI(isCallingAPI: Boolean) {
            // Qualified with Companion because the parameter has the same name as the field.
            Companion.isCallingAPI = isCallingAPI
        }
    }
}
