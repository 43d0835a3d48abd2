/*
 * Drives a four-level cascading choice of BMS, subject (course), chapter and topic, each shown in
 * a spinner whose item 0 is a placeholder prompt. Picking a real item in one spinner fetches the
 * next level's list through the view model, and picking the placeholder resets the next spinner to
 * its prompt. When the fragment is opened with existing question data, the saved ids are
 * pre-selected as each list arrives, each only once. The Next button requires all four levels to
 * be chosen and passes the four ids to the host activity, which must be a CreateQuestionActivity.
 */
package com.albebex.app.ui.teacher.questionbank

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.databinding.FragmentCreateQuestionTopicSelectBinding
import com.albebex.app.model.ChapterData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.teacher.questionbank.model.BmsData
import com.albebex.app.ui.teacher.questionbank.model.QuestionBankCourse
import com.albebex.app.ui.teacher.questionbank.model.QuestionDetailData
import com.albebex.app.ui.teacher.questionbank.model.TopicData
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.State

class CreateQuestionTopicSelectionFragment :
    BaseFragment<QuestionBankViewModel, FragmentCreateQuestionTopicSelectBinding>(
        QuestionBankViewModel::class.java,
        R.layout.fragment_create_question_topic_select
    ) {
    private val POSITION = "position"
    /**
     * Must match the literal "data" key that newInstance writes, or the edit data is never found.
     */
    private val DATA = "data"
    /**
     * The question being edited; it stays null when newInstance was given no data.
     */
    private var data: QuestionDetailData.Data? = null
    /**
     * These four lists back the spinners one-to-one, offset by the prompt: list index i is spinner
     * position i + 1.
     */
    private var courses = emptyList<QuestionBankCourse.Data>()
    private var topics = emptyList<TopicData.Data>()
    private var chapters = emptyList<ChapterData.Data>()
    private var bmsData = emptyList<BmsData.Data>()

    /**
     * Ids still waiting to be pre-selected; each is set to null once matched, so later reloads of
     * that level start at the placeholder.
     */
    private var categoryId: Int? = null
    private var subjectId: Int? = null
    private var topicId: Int? = null
    private var chapterId: Int? = null
    /**
     * Leaves the spinner with only the prompt, so position 0 is the sole choice and the Next check
     * treats the level as unset.
     */
    private fun clearBms() {
        val list = ArrayList<String>()
        list.add(getString(R.string.select_bms))
        val arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vb.spinnerBms.adapter = arrayAdapter
    }

    /**
     * Also empties chapters so that no index lookup can read ids from an earlier course.
     */
    private fun clearChapter() {
        chapters = emptyList()
        val list = ArrayList<String>()
        list.add(getString(R.string.select_chapter))
        val arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vb.spinnerChapter.adapter = arrayAdapter
    }

    private fun clearCourse() {
        courses = emptyList()
        val list = ArrayList<String>()
        list.add(getString(R.string.select_subject))
        val arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vb.spinnerCourse.adapter = arrayAdapter
    }

    private fun clearTopic() {
        topics = emptyList()
        val list = ArrayList<String>()
        list.add(getString(R.string.select_topic))
        val arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vb.spinnerTopic.adapter = arrayAdapter
    }

    private fun getBms() {
        val map = HashMap<String, Any>()
        map["userId"] = getUserID()
        // userId is passed as returned, while instituteId is sent as a string.
        map["instituteId"] = getInstituteID().toString()
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        mViewModel.getBms(map).observe(viewLifecycleOwner, object : Observer<State<BmsData>> {
            override fun onChanged(it: State<BmsData>) {
                (requireActivity() as BaseActivity<*, *>).handleProgress(it)
                // States other than Success and Error, such as loading, only drive the progress
                // indicator above.
                when (it) {
                    is State.Success -> {
                        it.data?.let {
                            if (it.data != null) {
                                bmsData = it.data!!
                                // Stays 0 when no item matches, so the prompt remains selected;
                                // for example categoryId 7 on the item at index 2 gives position
                                // 3.
                                var position = 0
                                val list = ArrayList<String>()
                                list.add(getString(R.string.select_bms))
                                it.data!!.forEachIndexed { index, data ->
                                    list.add(data!!.name!!)
                                    // Offset by one because index 0 is the placeholder prompt
                                    if (categoryId != null && categoryId == data!!.id) {
                                        position = index + 1
                                        categoryId = null
                                    }
                                }
                                val arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list)
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                vb.spinnerBms.adapter = arrayAdapter
                                // A non-zero selection reaches the BMS listener, which calls
                                // getCourse, so pre-selection carries down level by level.
                                vb.spinnerBms.setSelection(position)
                            }
                        }
                    }
                    is State.Error -> {
                        // On failure the spinner shows only the prompt; bmsData keeps its last
                        // list.
                        clearBms()
                    }
                    else -> {}
                }
            }
        })
    }

    private fun getChapter() {
        val map = HashMap<String, Any>()
        // Needs a real course selected: position 0 would index -1. Position 1 maps to courses[0].
        // accessId is always sent as 1.
        map["courseId"] = courses[vb.spinnerCourse.selectedItemPosition - 1].id
        map["accessId"] = 1
        mViewModel.getChapters(map).observe(viewLifecycleOwner, object : Observer<State<ChapterData>> {
            override fun onChanged(it: State<ChapterData>) {
                (requireActivity() as BaseActivity<*, *>).handleProgress(it)
                when (it) {
                    is State.Success -> {
                        it.data?.let {
                            if (it.data != null) {
                                chapters = it.data!!
                                // Same pre-selection scheme as the BMS list: matched chapter index
                                // plus one, else 0 for the prompt.
                                var pos = 0
                                val list = java.util.ArrayList<String>()
                                list.add(getString(R.string.select_chapter))
                                it.data!!.forEachIndexed { index, data ->
                                    list.add(data.name)
                                    if (chapterId != null && chapterId == data.id) {
                                        pos = index + 1
                                        chapterId = null
                                    }
                                }
                                val arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list)
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                vb.spinnerChapter.adapter = arrayAdapter
                                // Selecting a matched chapter reaches the chapter listener, which
                                // then loads topics.
                                vb.spinnerChapter.setSelection(pos)
                            }
                        }
                    }
                    is State.Error -> {
                        // Clears both the spinner and the chapters list, so the topic lookup
                        // cannot use old chapter ids.
                        clearChapter()
                    }
                    else -> {}
                }
            }
        })
    }

    private fun getCourse() {
        val map = HashMap<String, Any>()
        map["userId"] = getUserID()
        map["instituteId"] = getInstituteID().toString()
        // Called only from the BMS listener for positions above 0, so the index is at least 0
        // within bmsData.
        map["categoryId"] = bmsData[vb.spinnerBms.selectedItemPosition - 1].id
        mViewModel.getCourse(map).observe(viewLifecycleOwner, object : Observer<State<QuestionBankCourse>> {
            override fun onChanged(it: State<QuestionBankCourse>) {
                (requireActivity() as BaseActivity<*, *>).handleProgress(it)
                when (it) {
                    is State.Success -> {
                        it.data?.let {
                            if (it.data != null) {
                                courses = it.data!!
                                // A course whose id equals subjectId is selected at its index plus
                                // one; subjectId is then cleared.
                                var pos = 0
                                val list = ArrayList<String>()
                                list.add(getString(R.string.select_subject))
                                it.data!!.forEachIndexed { index, data ->
                                    list.add(data.name!!)
                                    if (subjectId != null && subjectId == data.id) {
                                        pos = index + 1
                                        subjectId = null
                                    }
                                }
                                val arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list)
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                vb.spinnerCourse.adapter = arrayAdapter
                                // A non-zero selection here goes on to the course listener and so
                                // to getChapter.
                                vb.spinnerCourse.setSelection(pos)
                            }
                        }
                    }
                    is State.Error -> {
                        // The error path leaves only the subject prompt and empties courses.
                        clearCourse()
                    }
                    else -> {}
                }
            }
        })
    }

    private fun getTopics() {
        val map = HashMap<String, Any>()
        // Reads the chapter under the current selection; valid only when the chapter spinner is
        // past its prompt.
        map["chapterId"] = chapters[vb.spinnerChapter.selectedItemPosition - 1].id
        map["accessId"] = 1
        mViewModel.getTopic(map).observe(viewLifecycleOwner, object : Observer<State<TopicData>> {
            override fun onChanged(it: State<TopicData>) {
                (requireActivity() as BaseActivity<*, *>).handleProgress(it)
                when (it) {
                    is State.Success -> {
                        it.data?.let {
                            if (it.data != null) {
                                // Stored so the Next button can map the topic spinner position
                                // back to an id.
                                topics = it.data!!
                                var pos = 0
                                val list = java.util.ArrayList<String>()
                                list.add(getString(R.string.select_topic))
                                it.data!!.forEachIndexed { index, data ->
                                    list.add(data.name!!)
                                    if (topicId != null && topicId == data.id) {
                                        pos = index + 1
                                        topicId = null
                                    }
                                }
                                val arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list)
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                vb.spinnerTopic.adapter = arrayAdapter
                                // Ends the cascade: the topic spinner has no listener, and its
                                // value is only read by Next.
                                vb.spinnerTopic.setSelection(pos)
                            }
                        }
                    }
                    is State.Error -> {
                        // After an error the topic prompt stays selected, so Next asks the user to
                        // pick a topic.
                        clearTopic()
                    }
                    else -> {}
                }
            }
        })
    }

    override fun getViewBinding() = FragmentCreateQuestionTopicSelectBinding.inflate(layoutInflater)

    override fun getViewModel() = mViewModelProvider.create(QuestionBankViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In edit mode all four ids in the data are force-unwrapped, so each must be non-null or
        // this throws.
        if (requireArguments().getSerializable(DATA) != null) {
            data = requireArguments().getSerializable(DATA) as QuestionDetailData.Data?
            categoryId = data!!.categoryId!!
            subjectId = data!!.courseId!!
            chapterId = data!!.chapterId!!
            topicId = data!!.topicId!!
        }
        // Each spinner starts with only its prompt before any fetch, so a Next press while loading
        // fails validation.
        clearBms()
        clearCourse()
        clearChapter()
        clearTopic()
        // Only the top level is fetched directly; the other levels load through the listeners
        // below as selections change.
        getBms()
        // Position 0 is the prompt: choosing it clears the subject list instead of fetching with
        // an index of -1.
        vb.spinnerBms.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    clearCourse()
                } else {
                    getCourse()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Same rule one level down: a real subject loads chapters, and the prompt clears them.
        vb.spinnerCourse.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    clearChapter()
                } else {
                    getChapter()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // A real chapter loads topics; the prompt resets the topic spinner.
        vb.spinnerChapter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    clearTopic()
                } else {
                    getTopics()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        vb.btnNext.setOnClickListener {
            // Levels are checked top-down, so the toast names the first unset level, even if lower
            // levels are also unset.
            when {
                vb.spinnerBms.selectedItemPosition == 0 -> {
                    showToast(R.string.select_bms)
                }
                vb.spinnerCourse.selectedItemPosition == 0 -> {
                    showToast(R.string.select_subject)
                }
                vb.spinnerChapter.selectedItemPosition == 0 -> {
                    showToast(R.string.select_chapter)
                }
                vb.spinnerTopic.selectedItemPosition == 0 -> {
                    showToast(R.string.select_topic)
                }
                else -> {
                    (activity as CreateQuestionActivity).setData(bmsData[vb.spinnerBms.selectedItemPosition - 1].id,
                        courses[vb.spinnerCourse.selectedItemPosition - 1].id,
                        chapters[vb.spinnerChapter.selectedItemPosition - 1].id,
                        topics[vb.spinnerTopic.selectedItemPosition - 1].id)
                    (activity as CreateQuestionActivity).nextScreen()
                }
            }
        }
        // Cancel ends the whole host activity, not just this step.
        vb.btnCancel.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Left empty, so this screen reports no screen name.
     */
    override fun setCurrentScreen(screenName: String) {}

    companion object {
        /**
         * Builds the fragment's arguments; the data entry is written only when data is non-null,
         * and onViewCreated uses that to tell edit mode from create mode.
         */
        fun newInstance(pos: Int, data: QuestionDetailData.Data?): CreateQuestionTopicSelectionFragment {
            val args = Bundle()
            args.putSerializable("position", pos)
            data?.let {
                args.putSerializable("data", data)
            }
            val fragment = CreateQuestionTopicSelectionFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
