/*
 * Wraps question-paper, template, workspace-asset and answer-upload requests so that callers get
 * either a Flow of State or a LiveData. Most methods build an anonymous
 * NetworkBoundWithoutDBRepository or NetworkBoundRepository whose only override, fetchFromRemote,
 * forwards the caller's arguments to one TopScorerService call. asFlow turns that object into a
 * Flow, and flowOn(Dispatchers.IO) moves the upstream work onto the IO dispatcher. Three methods
 * instead enqueue a Retrofit call, parse the raw JSON body by hand and post one result object into
 * a new MutableLiveData. Those three also clear the login and restart at the introduction screen
 * when the body carries errorcode 2 or 3.
 */
package com.albebex.app.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.model.AssignOnlineQuestionPaper
import com.albebex.app.model.BaseModel
import com.albebex.app.model.ChapterDataFilter
import com.albebex.app.model.ChaptersByTemplateResponse
import com.albebex.app.model.HeaderOptionData
import com.albebex.app.model.LoadManualQuestionPaperData
import com.albebex.app.model.ManualChangeQuestionResponse
import com.albebex.app.model.ManualQuestionSelection
import com.albebex.app.model.OnlineAIQuestion
import com.albebex.app.model.OnlineQuestionPaperData
import com.albebex.app.model.PaperPrintOptionResponse
import com.albebex.app.model.PaperSizeResponse
import com.albebex.app.model.PaperTypeResponse
import com.albebex.app.model.QuestionBySSMData
import com.albebex.app.model.QuestionMapDetailsResponse
import com.albebex.app.model.QuestionPaperHtmlResponse
import com.albebex.app.model.QuestionPaperResponse
import com.albebex.app.model.QuestionWiseUploadImage
import com.albebex.app.model.RequestQuestionPaperResponse
import com.albebex.app.model.SingleQuestionDetailResponse
import com.albebex.app.model.StandardDataFilter
import com.albebex.app.model.StandardSubjectDataFilter
import com.albebex.app.model.SubjectDataFilter
import com.albebex.app.model.TemplateData
import com.albebex.app.model.TemplateResponse
import com.albebex.app.model.UploadAnswerSheetImage
import com.albebex.app.model.finishTestData
import com.albebex.app.ui.teacher.evaluation.model.AnswerPaper
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.ChapterWiseQuestionDetail
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.ui.introduction.IntroductionActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.HashMap

import org.json.JSONObject
import javax.inject.Inject
import com.google.gson.JsonElement

/**
 * The injected parameter has the same name as the TopScorerService type, so every
 * TopScorerService.x(...) call below goes through this injected instance. The three
 * LiveData-returning methods do not use it; they get their service from TopScorerApiModule
 * instead. The class keeps no other state between calls.
 */
class OfflineQuestionPaperRepository @Inject constructor(private val TopScorerService: TopScorerService) {

    /**
     * The map goes to the service exactly as given; the repository adds no keys of its own, so
     * every required parameter must already be in it. The same pass-through holds for every
     * map-taking method in this class.
     */
    fun getQuestionBySSM(map: HashMap<String, Any>):
            Flow<State<QuestionBySSMData>> {
        return (object :
            NetworkBoundWithoutDBRepository<QuestionBySSMData, QuestionBySSMData>() {
            // The base class calls this hook. Because the service returns Response, an HTTP error
            // code comes back as a Response value rather than an exception; only I/O failures
            // throw here. How either case becomes a State is decided by the base class.
            override suspend fun fetchFromRemote(): Response<QuestionBySSMData> =
                TopScorerService.getQuestionsBySSM(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Takes no parameters. The return type is not written out, so it is inferred from asFlow and
     * flowOn and follows whatever the base class's asFlow declares.
     */
    fun getQuestionPaperType() =
        (object :
            NetworkBoundWithoutDBRepository<PaperTypeResponse, PaperTypeResponse>() {
            override suspend fun fetchFromRemote(): Response<PaperTypeResponse> =
                TopScorerService.getQuestionPaperType()
        }.asFlow()).flowOn(Dispatchers.IO)

    /**
     * Produces the same QuestionMapDetailsResponse type as getChangeQuestionAuto, so a consumer
     * can handle both results with the same model.
     */
    fun getAssessmentSelectedMapDetails(map: HashMap<String, Any>):
            Flow<State<QuestionMapDetailsResponse>> {
        return (object :
            NetworkBoundWithoutDBRepository<QuestionMapDetailsResponse,
                    QuestionMapDetailsResponse>() {
            override suspend fun fetchFromRemote(): Response<QuestionMapDetailsResponse> =
                TopScorerService.getAssessmentSelectedMapDetails(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * One of four change-question filter lookups: standard, standard-subject, subject and chapter.
     * Each returns its own filter model, and this repository does not chain them; any dependency
     * between them is carried only by the maps the caller builds.
     */
    fun getStandardForChangeQuestion(map: HashMap<String, Any>):
            Flow<State<StandardDataFilter>> {
        return (object :
            NetworkBoundWithoutDBRepository<StandardDataFilter, StandardDataFilter>() {
            override suspend fun fetchFromRemote(): Response<StandardDataFilter> =
                TopScorerService.getStandardForChangeQuestion(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Combined standard-and-subject lookup; its result arrives as a StandardSubjectDataFilter
     * rather than as the separate standard and subject models.
     */
    fun getStandardSubjectForChangeQuestion(map: HashMap<String, Any>):
            Flow<State<StandardSubjectDataFilter>> {
        return (object :
            NetworkBoundWithoutDBRepository<StandardSubjectDataFilter, StandardSubjectDataFilter>() {
            override suspend fun fetchFromRemote(): Response<StandardSubjectDataFilter> =
                TopScorerService.getStandardSubjectForChangeQuestion(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Subject-level filter for changing a question; like its siblings, it is independent of the
     * other lookups here.
     */
    fun getSubjectForChangeQuestion(map: HashMap<String, Any>):
            Flow<State<SubjectDataFilter>> {
        return (object :
            NetworkBoundWithoutDBRepository<SubjectDataFilter, SubjectDataFilter>() {
            override suspend fun fetchFromRemote(): Response<SubjectDataFilter> =
                TopScorerService.getSubjectForChangeQuestion(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Chapter-level filter for changing a question, returned as a ChapterDataFilter.
     */
    fun getChaptersForChangeQuestion(map: HashMap<String, Any>):
            Flow<State<ChapterDataFilter>> {
        return (object :
            NetworkBoundWithoutDBRepository<ChapterDataFilter, ChapterDataFilter>() {
            override suspend fun fetchFromRemote(): Response<ChapterDataFilter> =
                TopScorerService.getChaptersForChangeQuestion(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Chapters are looked up per template here, which is a separate request from the chapter
     * filter used when changing a question.
     */
    fun getChaptersByTemplate(map: HashMap<String, Any>):
            Flow<State<ChaptersByTemplateResponse>> {
        return (object :
            NetworkBoundWithoutDBRepository<ChaptersByTemplateResponse, ChaptersByTemplateResponse>() {
            override suspend fun fetchFromRemote(): Response<ChaptersByTemplateResponse> =
                TopScorerService.getChaptersByTemplate(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Returns the template model itself as TemplateData. getTemplateForOrderPaper returns
     * TemplateResponse, a different type, so the two results are not interchangeable.
     */
    fun getTemplateData(map: HashMap<String, Any>):
            Flow<State<TemplateData>> {
        return (object :
            NetworkBoundWithoutDBRepository<TemplateData, TemplateData>() {
            override suspend fun fetchFromRemote(): Response<TemplateData> =
                TopScorerService.getTemplateData(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Template list used when ordering a paper; it comes wrapped in TemplateResponse.
     */
    fun getTemplateForOrderPaper(map: HashMap<String, Any>):
            Flow<State<TemplateResponse>> {
        return (object :
            NetworkBoundWithoutDBRepository<TemplateResponse, TemplateResponse>() {
            override suspend fun fetchFromRemote(): Response<TemplateResponse> =
                TopScorerService.getTemplateForOrderPaper(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Parameterless lookup for header options. As with getPaperSize and getPaperPrintOption, the
     * return type is inferred rather than declared.
     */
    fun getHeaderContent() =
        (object :
            NetworkBoundWithoutDBRepository<HeaderOptionData, HeaderOptionData>() {
            override suspend fun fetchFromRemote():
                    Response<HeaderOptionData> = TopScorerService.getHeaderContent()
        }.asFlow()).flowOn(Dispatchers.IO)

    /**
     * Parameterless paper-size lookup; nothing is cached, so each call builds a new flow that
     * makes its own request.
     */
    fun getPaperSize() = (object :
        NetworkBoundWithoutDBRepository<PaperSizeResponse, PaperSizeResponse>() {
        override suspend fun fetchFromRemote(): Response<PaperSizeResponse> =
            TopScorerService.getPaperSize()
    }.asFlow()).flowOn(Dispatchers.IO)

    /**
     * Parameterless print-option lookup, shaped the same way as getPaperSize.
     */
    fun getPaperPrintOption() = (object :
        NetworkBoundWithoutDBRepository<PaperPrintOptionResponse, PaperPrintOptionResponse>() {
        override suspend fun fetchFromRemote(): Response<PaperPrintOptionResponse> =
            TopScorerService.getPaperPrintOption()
    }.asFlow()).flowOn(Dispatchers.IO)

    /**
     * Typed fetch of a question paper, decoded into QuestionPaperResponse.
     */
    fun getQuestionPaper(map: HashMap<String, Any>):
            Flow<State<QuestionPaperResponse>> {
        return (object :
            NetworkBoundWithoutDBRepository<QuestionPaperResponse, QuestionPaperResponse>() {
            override suspend fun fetchFromRemote(): Response<QuestionPaperResponse> =
                TopScorerService.getQuestionPaper(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Unlike getQuestionPaper, the body stays an untyped Gson JsonElement. That element may be an
     * object, an array, a primitive or JsonNull, so the caller must check its shape before reading
     * fields.
     */
    fun loadQuestionPaper(map: HashMap<String, Any>): Flow<State<JsonElement>> {
        return (object : NetworkBoundWithoutDBRepository<JsonElement, JsonElement>() {
            override suspend fun fetchFromRemote(): Response<JsonElement> =
                TopScorerService.loadQuestionPaper(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Loads a manually built offline paper into LoadManualQuestionPaperData.
     */
    fun loadOfflineQuestionPaperManual(map: HashMap<String, Any>):
            Flow<State<LoadManualQuestionPaperData>> {
        return (object :
            NetworkBoundWithoutDBRepository<LoadManualQuestionPaperData, LoadManualQuestionPaperData>() {
            override suspend fun fetchFromRemote(): Response<LoadManualQuestionPaperData> =
                TopScorerService.loadOfflineQuestionPaperManual(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Online counterpart of the load calls, decoded into OnlineQuestionPaperData.
     */
    fun loadOnlineQuestionPaper(map: HashMap<String, Any>):
            Flow<State<OnlineQuestionPaperData>> {
        return (object :
            NetworkBoundWithoutDBRepository<OnlineQuestionPaperData, OnlineQuestionPaperData>() {
            override suspend fun fetchFromRemote(): Response<OnlineQuestionPaperData> =
                TopScorerService.loadOnlineQuestionPaper(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Built on NetworkBoundRepository rather than NetworkBoundWithoutDBRepository. The base class,
     * not the response type, decides how the result is handled.
     */
    fun editAssessment(map: HashMap<String, Any>):
            Flow<State<RequestQuestionPaperResponse>> {
        return (object :
            NetworkBoundRepository<RequestQuestionPaperResponse, RequestQuestionPaperResponse>() {
            override suspend fun fetchFromRemote():
                    Response<RequestQuestionPaperResponse> =
                TopScorerService.editAssessment(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Returns the same RequestQuestionPaperResponse as the generate methods further down. It uses
     * NetworkBoundWithoutDBRepository, while editAssessment and those methods use
     * NetworkBoundRepository.
     */
    fun generateQuestionPaper(map: HashMap<String, Any>):
            Flow<State<RequestQuestionPaperResponse>> {
        return (object :
            NetworkBoundWithoutDBRepository<RequestQuestionPaperResponse, RequestQuestionPaperResponse>() {
            override suspend fun fetchFromRemote():
                    Response<RequestQuestionPaperResponse> =
                TopScorerService.generateQuestionPaper(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Returns ManualQuestionSelection, the same model as getChangeQuestionManualNew, although the
     * request goes to a different service method.
     */
    fun getChangeQuestionAI(map: HashMap<String, Any>):
            Flow<State<ManualQuestionSelection>> {
        return (object :
            NetworkBoundWithoutDBRepository<ManualQuestionSelection, ManualQuestionSelection>() {
            override suspend fun fetchFromRemote(): Response<ManualQuestionSelection> =
                TopScorerService.getChangeQuestionAI(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * The automatic AI change returns an OnlineAIQuestion, not the ManualQuestionSelection that
     * getChangeQuestionAI returns.
     */
    fun getChangeQuestionAIAutoChange(map: HashMap<String, Any>):
            Flow<State<OnlineAIQuestion>> {
        return (object :
            NetworkBoundWithoutDBRepository<OnlineAIQuestion, OnlineAIQuestion>() {
            override suspend fun fetchFromRemote(): Response<OnlineAIQuestion> =
                TopScorerService.getChangeQuestionAIAutoChange(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Automatic change result, decoded into QuestionMapDetailsResponse like
     * getAssessmentSelectedMapDetails.
     */
    fun getChangeQuestionAuto(map: HashMap<String, Any>):
            Flow<State<QuestionMapDetailsResponse>> {
        return (object :
            NetworkBoundWithoutDBRepository<QuestionMapDetailsResponse, QuestionMapDetailsResponse>() {
            override suspend fun fetchFromRemote(): Response<QuestionMapDetailsResponse> =
                TopScorerService.getChangeQuestionAuto(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Manual change listing; it shares its response model with getChangeQuestionAI.
     */
    fun getChangeQuestionManualNew(map: HashMap<String, Any>):
            Flow<State<ManualQuestionSelection>> {
        return (object :
            NetworkBoundWithoutDBRepository<ManualQuestionSelection, ManualQuestionSelection>() {
            override suspend fun fetchFromRemote(): Response<ManualQuestionSelection> =
                TopScorerService.getChangeQuestionManualNew(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Does not use a Flow. The request's JSON is parsed by hand and the outcome is reported
     * through a LiveData.
     */
    fun getPaperHtmlData(map: HashMap<String, Any>): MutableLiveData<QuestionPaperHtmlResponse> {
        // A new LiveData is made for each call and starts with no value. The caller observes it
        // and receives one QuestionPaperHtmlResponse, from either onResponse or onFailure.
        val liveData = MutableLiveData<QuestionPaperHtmlResponse>()

        val TopScorerApiModule = TopScorerApiModule()

        // Builds a separate Retrofit service through TopScorerApiModule. enqueue returns at once
        // while the call runs in the background. On Android, Retrofit delivers its callbacks on
        // the main thread, which is where setting liveData.value is allowed.
        TopScorerApiModule().provideRetrofitService1("https://papers.example/")
            .getPaperHtmlData(map)
            .enqueue(object : Callback<ResponseBody> {

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {

                // These defaults describe a failure with an empty message and empty data, and they
                // stand on every path that does not overwrite them. For example, a body of
                // {"errorcode":0} skips both the logout and the success branch, so the observer
                // gets status false, message "" and data "".
                var isSuccess = false
                var message = ""
                var dataItem = ""

                // isSuccessful means an HTTP code from 200 to 299. Any other code skips parsing
                // entirely and reports "Something went wrong" with data "".
                if (response.isSuccessful) {
                    // Everything that can throw sits inside this try: a null body, reading the
                    // body, malformed JSON, an errorcode that cannot be read as an int, a status
                    // that is not boolean, and the logout steps. Any of these ends as "Parsing
                    // error". The body's string() consumes it, so it is read only once.
                    try {

                        // Parse the JSON response
                        val JSONObject = JSONObject(response.body()!!.string())

                        // Error codes 2 and 3 log the user out
                        if (JSONObject.has("errorcode")) {
                            // Whether the errorcode key exists decides the branch. When it does,
                            // status and data are never examined, so
                            // {"errorcode":1,"status":true,"data":"x"} still yields status false
                            // with an empty message.
                            val errorCode = JSONObject.getInt("errorcode")
                            if (errorCode == 2 || errorCode == 3) {
                                // The server's message is shown as a toast only when it is present
                                // and not empty. Otherwise the user is logged out with no text
                                // shown.
                                if (JSONObject.has("message") && JSONObject.getString("message")
                                        .isNotEmpty()
                                ) TopScorerApp.showToast(JSONObject.getString("message"))
                                // Login data is cleared before navigating. The introduction screen
                                // is then started from the application context; since that context
                                // is not an Activity, FLAG_ACTIVITY_NEW_TASK is required, and
                                // FLAG_ACTIVITY_CLEAR_TASK removes the task's existing activities
                                // so that Back cannot return to them.
                                PrefUtils.clearLoginData()

                                // Move to the introduction screen
                                TopScorerApp.applicationContext().startActivity(
                                    Intent(
                                        TopScorerApp.applicationContext(),
                                        IntroductionActivity::class.java
                                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                )
                                // After this logout, onResponse still goes on to post the default
                                // result (status false, empty message, empty data) into the
                                // LiveData.
                                TopScorerApp.instance!!.currentActivity!!.finish()

                            }


                        } else if (JSONObject.has("status")
                            && JSONObject.getBoolean("status")
                            && JSONObject.has("data")
                        ) {
                            // Success needs three things: status present, status true, and data
                            // present. The server's own message is not read on this path, so
                            // message is always the fixed "Success".
                            isSuccess = true
                            message = "Success"
                            dataItem = JSONObject.getString("data")
                        } else {
                            // Reached when there is no errorcode and either status is missing or
                            // false, or data is missing. For example, {"status":false} gives
                            // message "No data".
                            message = "No data"
                        }
                    } catch (e: Exception){
                        e.toString()
                        // isSuccess is set to true before getString("data") runs. If that call
                        // throws, this reset stops the result from reporting success alongside
                        // "Parsing error".
                        isSuccess = false
                        message = "Parsing error"
                    }

                } else {
                    message = "Something went wrong"
                }

                // Data, status and message are passed by position in that order. The success path
                // fills data, while every failure path in onResponse leaves it as "" rather than
                // null.
                val apiResponse = QuestionPaperHtmlResponse(dataItem, isSuccess, message)
                liveData.value = apiResponse

            }

            // Runs for I/O failures and for errors raised while building the request or handling
            // the response, not for HTTP error codes. Here data is null, whereas onResponse
            // failures use "", so observers must accept both.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                t.printStackTrace()
                val apiResponse = QuestionPaperHtmlResponse(
                    data = null,
                    status = false,
                    message = "Something went wrong"
                )
                liveData.value = apiResponse
            }
        })

        // Returned before the call finishes. Its value is null until one of the callbacks posts.
        return liveData
    }


    /**
     * Offline AI generation; like the three online generate methods below, it uses
     * NetworkBoundRepository.
     */
    fun generateOfflineAIQuestionPaper(map: HashMap<String, Any>):
            Flow<State<RequestQuestionPaperResponse>> {
        return (object :
            NetworkBoundRepository<RequestQuestionPaperResponse, RequestQuestionPaperResponse>() {
            override suspend fun fetchFromRemote():
                    Response<RequestQuestionPaperResponse> =
                TopScorerService.generateOfflineAIQuestionPaper(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Online AI generation. It returns the same RequestQuestionPaperResponse type as every other
     * generate method.
     */
    fun generateOnlineAIQuestionPaper(map: HashMap<String, Any>):
            Flow<State<RequestQuestionPaperResponse>> {
        return (object :
            NetworkBoundRepository<RequestQuestionPaperResponse, RequestQuestionPaperResponse>() {
            override suspend fun fetchFromRemote():
                    Response<RequestQuestionPaperResponse> =
                TopScorerService.generateOnlineAIQuestionPaper(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Online generation from a manual selection; the selection travels only inside the map.
     */
    fun generateOnlineManualQuestionPaper(map: HashMap<String, Any>):
            Flow<State<RequestQuestionPaperResponse>> {
        return (object :
            NetworkBoundRepository<RequestQuestionPaperResponse, RequestQuestionPaperResponse>() {
            override suspend fun fetchFromRemote():
                    Response<RequestQuestionPaperResponse> =
                TopScorerService.generateOnlineManualQuestionPaper(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Plain online generation, distinct from the AI and manual variants only by the service method
     * it calls.
     */
    fun generateOnlineQuestionPaper(map: HashMap<String, Any>):
            Flow<State<RequestQuestionPaperResponse>> {
        return (object :
            NetworkBoundRepository<RequestQuestionPaperResponse, RequestQuestionPaperResponse>() {
            override suspend fun fetchFromRemote():
                    Response<RequestQuestionPaperResponse> =
                TopScorerService.generateOnlineQuestionPaper(map)

        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Assigns an online paper and returns AssignOnlineQuestionPaper; it runs through
     * NetworkBoundWithoutDBRepository.
     */
    fun assignOnlineQuestionPaper(map: HashMap<String, Any>):
            Flow<State<AssignOnlineQuestionPaper>> {
        return (object :
            NetworkBoundWithoutDBRepository<AssignOnlineQuestionPaper, AssignOnlineQuestionPaper>() {
            override suspend fun fetchFromRemote(): Response<AssignOnlineQuestionPaper> =
                TopScorerService.assignOnlineQuestionPaper(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Follows the same steps as getPaperHtmlData but calls the service's getQuestionPaperHtmlData.
     * The same errorcode, status and failure rules apply, and because the parsing is written out
     * separately, a change to one copy does not reach the other.
     */
    fun getQuestionPaperHtmlData(map: HashMap<String, Any>): MutableLiveData<QuestionPaperHtmlResponse> {
        // A fresh holder for each call; it receives one value once the request ends.
        val liveData = MutableLiveData<QuestionPaperHtmlResponse>()

        val TopScorerApiModule = TopScorerApiModule()

        // This also runs on its own TopScorerApiModule service instead of the injected one, and
        // the callbacks arrive on the main thread where value may be set.
        TopScorerApiModule().provideRetrofitService1("https://papers.example/")
            .getQuestionPaperHtmlData(map)
            .enqueue(object : Callback<ResponseBody> {

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {

                    // Defaults: failure, empty message and empty data, kept by any path that does
                    // not overwrite them.
                    var isSuccess = false
                    var message = ""
                    var dataItem = ""

                    // A non-2xx code goes straight to "Something went wrong" without reading the
                    // body.
                    if (response.isSuccessful) {
                        try {

                            // Parse the JSON response
                            val JSONObject = JSONObject(response.body()!!.string())

                            // Error codes 2 and 3 log the user out
                            if (JSONObject.has("errorcode")) {
                                // An errorcode whose value cannot be read as an int throws
                                // JSONException, and the catch below turns that into "Parsing
                                // error".
                                val errorCode = JSONObject.getInt("errorcode")
                                // Any other errorcode value skips the logout, and the defaults
                                // stand, with an empty message.
                                if (errorCode == 2 || errorCode == 3) {
                                    if (JSONObject.has("message") && JSONObject.getString("message")
                                            .isNotEmpty()
                                    ) TopScorerApp.showToast(JSONObject.getString("message"))
                                    // The session is cleared before the introduction screen is
                                    // started with new-task and clear-task flags from the
                                    // application context.
                                    PrefUtils.clearLoginData()

                                    // Move to the introduction screen
                                    TopScorerApp.applicationContext().startActivity(
                                        Intent(
                                            TopScorerApp.applicationContext(),
                                            IntroductionActivity::class.java
                                        ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                    )
                                    // Finishes the screen that made the request. The default
                                    // failed result is still posted afterwards.
                                    TopScorerApp.instance!!.currentActivity!!.finish()

                                }


                            } else if (JSONObject.has("status")
                                && JSONObject.getBoolean("status")
                                && JSONObject.has("data")
                            ) {
                                // Set to true before data is read, which is why the catch resets
                                // it.
                                isSuccess = true
                                message = "Success"
                                dataItem = JSONObject.getString("data")
                            } else {
                                // Covers a missing or false status, or a missing data key, when no
                                // errorcode is present.
                                message = "No data"
                            }
                        } catch (e: Exception){
                            e.toString()
                            isSuccess = false
                            message = "Parsing error"
                        }

                    } else {
                        message = "Something went wrong"
                    }

                    // Carries data "" on every onResponse failure, whereas onFailure sends null.
                    val apiResponse = QuestionPaperHtmlResponse(dataItem, isSuccess, message)
                    liveData.value = apiResponse

                }

                // No HTTP response reached the parser here, so the message cannot come from the
                // server.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    val apiResponse = QuestionPaperHtmlResponse(
                        data = null,
                        status = false,
                        message = "Something went wrong"
                    )
                    // The only value this LiveData receives on the failure path.
                    liveData.value = apiResponse
                }
            })

        return liveData
    }

    /**
     * A save that only needs the shared BaseModel reply; the workspace and rename calls below use
     * the same type.
     */
    fun saveChangePaper(map: HashMap<String, Any>):
            Flow<State<BaseModel>> {
        return (object :
            NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote(): Response<BaseModel> =
                TopScorerService.saveChangePaper(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Fetches one question's details into SingleQuestionDetailResponse.
     */
    fun getSingleQuestionDetail(map: HashMap<String, Any>):
            Flow<State<SingleQuestionDetailResponse>> {
        return (object :
            NetworkBoundWithoutDBRepository<SingleQuestionDetailResponse, SingleQuestionDetailResponse>() {
            override suspend fun fetchFromRemote(): Response<SingleQuestionDetailResponse> =
                TopScorerService.getSingleQuestionDetail(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * The result model comes from the teacher evaluation package rather than the common model
     * package.
     */
    fun getAnswerPaper(map: HashMap<String, Any>):
            Flow<State<AnswerPaper>> {
        return (object :
            NetworkBoundWithoutDBRepository<AnswerPaper, AnswerPaper>() {
            override suspend fun fetchFromRemote(): Response<AnswerPaper> =
                TopScorerService.getAnswerPaper(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Deletion result arrives as a BaseModel; what was deleted is identified only by keys in the
     * map.
     */
    fun deleteAssetFromWorkspace(map: HashMap<String, Any>):
            Flow<State<BaseModel>> {
        return (object :
            NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote(): Response<BaseModel> =
                TopScorerService.deleteAssetFromWorkspace(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Reordering also returns a BaseModel. The new order is carried entirely in the map.
     */
    fun reOrderAssetFromWorkSpace(map: HashMap<String, Any>):
            Flow<State<BaseModel>> {
        return (object :
            NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote(): Response<BaseModel> =
                TopScorerService.reOrderAssetFromWorkSpace(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Lists the images uploaded for each question as QuestionWiseUploadImage.
     */
    fun getQuestionWiseUploadImages(map: HashMap<String, Any>):
            Flow<State<QuestionWiseUploadImage>> {
        return (object :
            NetworkBoundWithoutDBRepository<QuestionWiseUploadImage, QuestionWiseUploadImage>() {
            override suspend fun fetchFromRemote(): Response<QuestionWiseUploadImage> =
                TopScorerService.getQuestionWiseUploadImages(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * The parts are already RequestBody values, because a multipart request needs each field as
     * its own body. Note that the service takes the file part first and the map second, the
     * reverse of this method's parameter order.
     */
    fun uploadAsset(
        map: HashMap<String, RequestBody>,
        body: MultipartBody.Part
    ): Flow<State<UploadAnswerSheetImage>> {
        return (object :
            NetworkBoundWithoutDBRepository<UploadAnswerSheetImage, UploadAnswerSheetImage>() {
            override suspend fun fetchFromRemote(): Response<UploadAnswerSheetImage> =
                TopScorerService.uploadAsset(body, map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Rename of an uploaded image, returning the shared BaseModel reply.
     */
    fun editImageName(map: HashMap<String, Any>):
            Flow<State<BaseModel>> {
        return (object :
            NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote(): Response<BaseModel> =
                TopScorerService.editImageName(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Ends a per-question upload and returns finishTestData; finishReUploadPerQuestionAns returns
     * the same type for re-uploads.
     */
    fun finishUploadPerQuestionAns(map: HashMap<String, Any>):
            Flow<State<finishTestData>> {
        return (object :
            NetworkBoundWithoutDBRepository<finishTestData, finishTestData>() {
            override suspend fun fetchFromRemote(): Response<finishTestData> =
                TopScorerService.finishUploadPerQuestionAns(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * Uses the same hand-written parsing as the two HTML methods, but wraps the outcome in
     * ManualChangeQuestionResponse. It reports through a LiveData, whereas the other
     * change-question calls use Flows.
     */
    fun manualChangeQuestion(map: HashMap<String, Any>):
            MutableLiveData<ManualChangeQuestionResponse> {
        val liveData = MutableLiveData<ManualChangeQuestionResponse>()

        val TopScorerApiModule = TopScorerApiModule()

        // Calls changeManualQuestion on a separately built service and returns at once; the
        // callbacks post the result on the main thread.
        TopScorerApiModule().provideRetrofitService1("https://papers.example/")
            .changeManualQuestion(map)
            .enqueue(object : Callback<ResponseBody> {

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {

                    // With these defaults, a body with an errorcode other than 2 or 3, such as
                    // {"errorcode":4}, ends as status false with an empty message and empty data.
                    var isSuccess = false
                    var message = ""
                    var dataItem = ""

                    // Any HTTP code outside 200 to 299 produces "Something went wrong" without any
                    // parsing.
                    if (response.isSuccessful) {
                        try {

                            // Parse the JSON response
                            val JSONObject = JSONObject(response.body()!!.string())

                            // Error codes 2 and 3 log the user out
                            if (JSONObject.has("errorcode")) {
                                // Once the errorcode key is present, this branch wins even if
                                // status is true and data is present.
                                val errorCode = JSONObject.getInt("errorcode")
                                if (errorCode == 2 || errorCode == 3) {
                                    // The toast appears only for a present, non-empty message.
                                    if (JSONObject.has("message") && JSONObject.getString("message")
                                            .isNotEmpty()
                                    ) TopScorerApp.showToast(JSONObject.getString("message"))
                                    // Clears the session, then sends the user to the introduction
                                    // screen in a cleared new task, as in the other two parsers.
                                    PrefUtils.clearLoginData()

                                    // Move to the introduction screen
                                    TopScorerApp.applicationContext().startActivity(
                                        Intent(
                                            TopScorerApp.applicationContext(),
                                            IntroductionActivity::class.java
                                        ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                    )
                                    TopScorerApp.instance!!.currentActivity!!.finish()

                                }


                            } else if (JSONObject.has("status")
                                && JSONObject.getBoolean("status")
                                && JSONObject.has("data")
                            ) {
                                // The success path sets three fields, and the fixed "Success"
                                // replaces any message the server sent.
                                isSuccess = true
                                message = "Success"
                                dataItem = JSONObject.getString("data")
                            } else {
                                // Also reached when status is true but the data key is absent.
                                message = "No data"
                            }
                        } catch (e: Exception){
                            e.toString()
                            // Reset because isSuccess may already be true when getString("data")
                            // throws.
                            isSuccess = false
                            message = "Parsing error"
                        }

                    } else {
                        message = "Something went wrong"
                    }

                    // The same positional order of data, status and message as
                    // QuestionPaperHtmlResponse.
                    val apiResponse = ManualChangeQuestionResponse(dataItem, isSuccess, message)
                    liveData.value = apiResponse

                }

                // Transport-level failure: the result has null data and the same "Something went
                // wrong" text used for non-2xx codes.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    val apiResponse = ManualChangeQuestionResponse(
                        data = null,
                        status = false,
                        message = "Something went wrong"
                    )
                    liveData.value = apiResponse
                }
            })

        // Null until the enqueued call completes; observers must wait for the single posted value.
        return liveData
    }

    /**
     * Counterpart of finishUploadPerQuestionAns for re-uploads, with the same finishTestData
     * result.
     */
    fun finishReUploadPerQuestionAns(map: HashMap<String, Any>):
            Flow<State<finishTestData>> {
        return (object :
            NetworkBoundWithoutDBRepository<finishTestData, finishTestData>() {
            override suspend fun fetchFromRemote():
                    Response<finishTestData> =
                TopScorerService.finishReUploadPerQuestionAns(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

    /**
     * The service method's name differs from this method's only in letter case; the result model
     * is ChapterWiseQuestionDetail from the preview screen's package.
     */
    fun getChapterWiseQuestionDetail(map: HashMap<String, Any>):
            Flow<State<ChapterWiseQuestionDetail>> {
        return (object :
            NetworkBoundWithoutDBRepository<ChapterWiseQuestionDetail, ChapterWiseQuestionDetail>() {
            override suspend fun fetchFromRemote():
                    Response<ChapterWiseQuestionDetail> =
                TopScorerService.getChapterwiseQuestionDetail(map)
        }.asFlow()).flowOn(Dispatchers.IO)
    }

}
