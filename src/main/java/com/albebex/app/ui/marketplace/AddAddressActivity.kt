/*
 * Shows a form for creating or updating the user's delivery address, prefilled from the saved
 * default address when the server returns one. onCreate wires clear icons, text watchers and three
 * cascading spinners, then getAddress loads the saved addresses and setAddressData fills the form
 * and builds the country list. A country selection calls getState, a state selection calls
 * getCity, and the city listener ends the chain; while the addresses field is non-null, these
 * listeners take ids from the saved address instead of from the spinner position. On submit,
 * isValidate checks the fields in a fixed order and submitAddress sends either an edit or an add
 * request, finishing with RESULT_OK once the server reports success.
 */
package com.albebex.app.ui.marketplace

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider

import com.albebex.app.R
import com.albebex.app.databinding.ActivityAddressBinding
import com.albebex.app.model.AddressData
import com.albebex.app.model.CityData
import com.albebex.app.model.StateData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast
import com.albebex.app.utils.userID

import java.util.Collections

class AddAddressActivity : BaseActivity<AddressDataViewModel, ActivityAddressBinding>(
    AddressDataViewModel::class.java, R.layout.activity_address
) {
    /**
     * Selected ids kept as strings for the request; "0" stands for the placeholder row at position
     * 0, and isValidate rejects null, empty or "0" values.
     */
    private var stateId: String? = null
    private var cityId: String? = null
    private var countryId: String? = null
    /**
     * Assigned only inside getState; the state listener indexes it by spinner position, so it must
     * be set before the state adapter is attached, and its index 0 is always the placeholder row.
     */
    private lateinit var state_data: StateData
    /**
     * Assigned only inside getCity before cityBaseAdapter is attached; that adapter and the city
     * listener read it lazily, so reading it before the first getCity result would fail as an
     * uninitialised lateinit.
     */
    private lateinit var city_data: CityData
    /**
     * The saved default address while the form is being prefilled. As long as it is non-null, the
     * spinner listeners use its country, state and city ids; the city listener sets it back to
     * null, after which spinner positions decide.
     */
    private var addresses: AddressData.Addresses? = null
    /**
     * Id sent as "id" in the edit request; set from defaultAddressId in getAddress and again from
     * the address's own id in setAddressData.
     */
    private var addressId: String? = null
    /**
     * Full response of the address lookup; submitAddress chooses edit over add only when this
     * holds a non-zero defaultAddressId.
     */
    private var addressesData: AddressData? = null

    override fun getViewBinding(): ActivityAddressBinding =
        ActivityAddressBinding.inflate(layoutInflater)

    override fun getViewModel(): AddressDataViewModel =
        ViewModelProvider(this, mViewModelProvider)[AddressDataViewModel::class.java]

    override fun setCurrentScreen(screenName: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later findViewById call resolves against the view tree set here, so this must run
        // before any listener is wired.
        setContentView(vb.root)
        setUpToolbar("Add Address")


        // Each clear icon empties exactly one field; imgClearAddress1 belongs to the landmark
        // field edtLandmarkAddress.
        findViewById<AppCompatImageView>(R.id.imgClearName).setOnClickListener {
            findViewById<AppCompatEditText>(R.id.edtName).setText("")
        }
        findViewById<AppCompatImageView>(R.id.imgClearAddress).setOnClickListener {
            findViewById<AppCompatEditText>(R.id.edtAddAddress).setText("")
        }
        findViewById<AppCompatImageView>(R.id.imgClearAddress1).setOnClickListener {
            findViewById<AppCompatEditText>(R.id.edtLandmarkAddress).setText("")
        }
        findViewById<AppCompatImageView>(R.id.imgClearPhoneNo).setOnClickListener {
            findViewById<AppCompatEditText>(R.id.edtPhoneNumber).setText("")
        }
        findViewById<AppCompatImageView>(R.id.imgClearPinCode).setOnClickListener {
            findViewById<AppCompatEditText>(R.id.edtPinCode).setText("")
        }

        // Each of the five watchers shows its field's clear icon only while the text is non-blank
        // after trimming characters up to ' ', so "   " still hides it; INVISIBLE keeps the icon's
        // layout space.
        findViewById<AppCompatEditText>(R.id.edtName).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    findViewById<AppCompatImageView>(R.id.imgClearName).visibility = View.INVISIBLE
                } else {
                    findViewById<AppCompatImageView>(R.id.imgClearName).visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<AppCompatEditText>(R.id.edtAddAddress).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    findViewById<AppCompatImageView>(R.id.imgClearAddress).visibility = View.INVISIBLE
                } else {
                    findViewById<AppCompatImageView>(R.id.imgClearAddress).visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<AppCompatEditText>(R.id.edtLandmarkAddress).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    findViewById<AppCompatImageView>(R.id.imgClearAddress1).visibility = View.INVISIBLE
                } else {
                    findViewById<AppCompatImageView>(R.id.imgClearAddress1).visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<AppCompatEditText>(R.id.edtPhoneNumber).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    findViewById<AppCompatImageView>(R.id.imgClearPhoneNo).visibility = View.INVISIBLE
                } else {
                    findViewById<AppCompatImageView>(R.id.imgClearPhoneNo).visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<AppCompatEditText>(R.id.edtPinCode).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    findViewById<AppCompatImageView>(R.id.imgClearPinCode).visibility = View.INVISIBLE
                } else {
                    findViewById<AppCompatImageView>(R.id.imgClearPinCode).visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Validation and the choice between add and edit happen inside submitAddress; hiding the
        // keyboard first lets the result toast show unobstructed.
        findViewById<AppCompatButton>(R.id.btnAddAddress).setOnClickListener {
            hideKeyboard()
            submitAddress()
        }
        // First link of the country → state → city chain: any reported country selection,
        // including the placeholder, ends in getState.
        findViewById<AppCompatSpinner>(R.id.spnCountry)
            .onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // Prefill path: the saved country id is used directly as the spinner position, so
                // with the list [select_country, INDIA] an id of 1 selects INDIA and countryId
                // becomes "1". If the saved address has no country, countryId is left as it was.
                if (addresses != null) {
                    if (addresses!!.country != null) {
                        findViewById<AppCompatSpinner>(R.id.spnCountry).setSelection(addresses!!.country!!.id!!)
                        countryId = "" + addresses!!.country!!.id
                    }
                } else {
                    val spnCountry = findViewById<AppCompatSpinner>(R.id.spnCountry)
                    // Without a saved address the id comes from the position alone: 0
                    // (placeholder) gives "0" and any other position gives "1", INDIA being the
                    // only other entry.
                    countryId =
                        if (spnCountry.selectedItemPosition == 0) "0" else "1"
                }
                // Runs even for the placeholder, so a state lookup with "0" is also made.
                getState()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        findViewById<AppCompatSpinner>(R.id.spnState).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // While prefilling, the saved state id wins over the position the spinner
                    // reports; getState has already tried to select that state's row.
                    if (addresses != null) {
                        if (addresses!!.state != null) {
                            stateId = "" + addresses!!.state!!.id
                            getCity()
                            return
                        }
                    }
                    // Position maps straight into state_data.data because the placeholder sits at
                    // index 0. Example: a server list [A(id 5), B(id 9)] becomes [placeholder, A,
                    // B], so position 2 gives stateId "9".
                    stateId = if (findViewById<AppCompatSpinner>(R.id.spnState)
                            .selectedItemPosition == 0
                    ) {
                        "0"
                    } else {
                        "${state_data.data!![position].id}"
                    }
                    getCity()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        findViewById<AppCompatSpinner>(R.id.spnCity)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // Last step of the prefill chain: once the saved city id is taken, addresses is
                // cleared so later state and city changes by the user follow the spinner
                // positions.
                if (addresses != null) {
                    if (addresses!!.city != null) {
                        cityId = "${addresses!!.city!!.id}" + ""
                        addresses = null
                        return
                    }
                }
                // Same position-to-index rule as the state spinner: position 0 gives "0", position
                // n gives the id of city_data.data[n].
                cityId = if (findViewById<AppCompatSpinner>(R.id.spnCity)
                        .selectedItemPosition == 0
                ) {
                    "0"
                } else {
                    "${city_data.data!![position].id}" + ""
                }
                // Cleared on this path too, so a saved address without a city still stops steering
                // the listeners after the first city selection; clearing it earlier, in the
                // country or state listener, would let the state spinner use positions before the
                // saved state is applied.
                addresses = null
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        getAddress()
    }

    /**
     * Sends a new address; fields arrive as text or selected ids, and the nullable ids are turned
     * into strings with toString or + "" before they go into the map.
     */
    private fun callAddAddress(
        person: String?,
        line_one: String?,
        line_two: String?,
        zip: String?,
        country_id: String?,
        state_id: String?,
        city_id: String?,
        phone: String?,
    ) {
        val param: MutableMap<String?, Any?> = HashMap()
        param["userId"] = userID.toString()
        param["line_one"] = line_one
        param["line_two"] = line_two
        param["country_id"] = country_id.toString()
        param["state_id"] = state_id.toString()
        param["city_id"] = city_id + ""
        param["zip"] = zip + ""
        param["person"] = person
        param["phone"] = phone
        // is_default is sent true here and false in callEditAddress.
        param["is_default"] = true
        // The map is built as HashMap, so the cast only narrows its static type for the view model
        // call. Each emitted state first updates the progress display; only a Success whose status
        // is true shows the toast, sets RESULT_OK and closes the screen, and any other Success
        // does nothing further.
        mViewModel.addAddress(param as HashMap<String, Any>).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    if (state.data?.status == true) {
                        showToast(this@AddAddressActivity, R.string.address_added_successfully)
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                is State.Error -> {
                    // Server messages are parsed as HTML, reduced to plain text and trimmed before
                    // display.
                    showToast(this@AddAddressActivity, Html.fromHtml(state.message).toString().trim { it <= ' ' })
                }

                else -> {}
            }
        }
    }

    /**
     * Same request shape as callAddAddress plus the address id, with is_default sent false; the
     * response is handled the same way, using the edited-successfully text.
     */
    private fun callEditAddress(
        id: String?,
        person: String?,
        line_one: String?,
        line_two: String?,
        zip: String?,
        country_id: String?,
        state_id: String?,
        city_id: String?,
        phone: String?,
    ) {
        val param: MutableMap<String?, Any?> = HashMap()
        param["id"] = id.toString()
        param["userId"] = userID.toString()
        param["line_one"] = line_one
        param["line_two"] = line_two
        param["country_id"] = country_id.toString()
        param["state_id"] = state_id.toString()
        param["city_id"] = city_id + ""
        param["zip"] = zip + ""
        param["person"] = person
        param["phone"] = phone
        param["is_default"] = false
        mViewModel.editAddress(param as HashMap<String, Any>).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    if (state.data?.status == true) {
                        showToast(this@AddAddressActivity, R.string.address_edited_successfully)
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                is State.Error -> {
                    showToast(this@AddAddressActivity, Html.fromHtml(state.message).toString().trim { it <= ' ' })
                }

                else -> {}
            }
        }
    }

    /**
     * Entry point of the data flow, called at the end of onCreate. Whatever the outcome,
     * setAddressData runs so the country list always gets built.
     */
    private fun getAddress() {
        mViewModel.getAddress(userID.toString()).observe(this) { state ->
            when (state) {
                is State.Success -> {
                    if (state.data?.status == true) {
                        // Stored before the loop so submitAddress can later see the
                        // defaultAddressId and take the edit path.
                        addressesData = state.data
                        // setAddressData runs for the entry whose id equals defaultAddressId,
                        // which also sets addressId from that default id. With no such entry it
                        // runs once with addresses null, so the form opens in add mode.
                        for (i in addressesData!!.data!!.addresses!!.indices) {
                            if (addressesData!!.data!!.defaultAddressId == addressesData!!.data!!.addresses!![i].id) {
                                addresses = addressesData!!.data!!.addresses!![i]
                                addressId = addressesData!!.data!!.defaultAddressId.toString()
                                setAddressData()
                            }
                        }
                        if (addresses == null) {
                            setAddressData()
                        }
                    } else {
                        // A response without success status leaves addressesData null, so the form
                        // opens and later submits in add mode.
                        setAddressData()
                    }
                }

                is State.Error -> {
                    // A failed lookup behaves the same way: add mode, with addressesData still
                    // null.
                    setAddressData()
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the two-row country list and then fills the form either from the signed-in user's
     * stored profile (add mode) or from the saved address (edit mode). Attaching the adapter is
     * what lets the country listener start loading states.
     */
    private fun setAddressData() {
        val array: MutableList<String> = ArrayList()
        // reverse, add, reverse puts the placeholder entry first
        array.add("INDIA")
        array.reverse()
        array.add(getString(R.string.select_country))
        array.reverse()
        val country_adapter =
            ArrayAdapter(this@AddAddressActivity, R.layout.simple_list_item, array)
        findViewById<AppCompatSpinner>(R.id.spnCountry).adapter = country_adapter

        // Add mode: only name and phone are prefilled. The name is first plus last name when both
        // are non-empty, the first name alone when the last name is empty, and nothing when the
        // first name is empty.
        if (addresses == null) {
            findViewById<AppCompatSpinner>(R.id.spnCountry).setSelection(0)
            findViewById<AppCompatButton>(R.id.btnAddAddress).text = "Add Address"
            val prefUtils = PrefUtils()
            val userData = prefUtils.getUserData()
            if (!TextUtils.isEmpty(userData.firstName)) {
                if (!TextUtils.isEmpty(userData.lastName)) {
                    findViewById<AppCompatEditText>(R.id.edtName).setText(userData.firstName + " " + userData.lastName)
                } else {
                    findViewById<AppCompatEditText>(R.id.edtName).setText(userData.firstName)
                }
            }
            if (!TextUtils.isEmpty(userData.phone)) {
                findViewById<AppCompatEditText>(R.id.edtPhoneNumber).setText(userData.phone)
            }
        }

        // Edit mode: switches title and button text and copies the saved values into the fields;
        // state and city are applied later by getState, getCity and the listeners.
        if (addresses != null) {
            supportActionBar!!.setTitle(R.string.title_edit_address)
            findViewById<AppCompatEditText>(R.id.edtName).setText(addresses!!.person)
            findViewById<AppCompatEditText>(R.id.edtAddAddress).setText(addresses!!.lineOne)
            findViewById<AppCompatEditText>(R.id.edtLandmarkAddress).setText(addresses!!.lineTwo)
            if (addresses!!.country != null) {
                // Uses the country id as a position, as the country listener does.
                findViewById<AppCompatSpinner>(R.id.spnCountry).setSelection(addresses!!.country!!.id!!)
            }
            // A zip of 0 leaves the field empty; any other value is zero-padded to six digits, so
            // 1234 shows as "001234" and passes the six-character check in isValidate.
            if (addresses!!.zip != 0) {
                findViewById<AppCompatEditText>(R.id.edtPinCode).setText(
                    "" + String.format(
                        "%06d",
                        addresses!!.zip
                    )
                )
            }
            findViewById<AppCompatEditText>(R.id.edtPhoneNumber).setText(
                "" + addresses!!.phone
            )
            // Overwrites addressId with the address's own id, which matches the default id chosen
            // in getAddress.
            addressId = addresses!!.id.toString() + ""
            findViewById<AppCompatButton>(R.id.btnAddAddress).text = "Update"
        }
    }

    /**
     * Loads states for countryId and rebuilds the state spinner; every outcome leaves a list whose
     * index 0 is the select_state placeholder.
     */
    private fun getState() {
        mViewModel.getStateData(countryId.toString())
            .observe(this) { state ->
                when (state) {
                    is State.Success -> {
                        if (state.data?.status == true) {
                            state_data = state.data!!
                            // Reverse, add, reverse puts the placeholder first: [A, B] becomes [B,
                            // A], then [B, A, P], then [P, A, B].
                            Collections.reverse(state_data.data)
                            state_data.data!!.add(StateData.Data().setname(getString(R.string.select_state)))
                            Collections.reverse(state_data.data)
                            // A new adapter is built around the current state_data each time, so
                            // the list shown always matches the one the state listener indexes.
                            val stateBaseAdapter = stateBaseAdapter(state_data)
                            findViewById<AppCompatSpinner>(R.id.spnState).adapter =
                                stateBaseAdapter
                            // While prefilling, the saved state's row is selected; if no row has
                            // that id, the selection is left unchanged. Otherwise the placeholder
                            // row is selected.
                            if (addresses != null && addresses!!.state != null) {
                                val stateIndex = state_data.data!!.indexOfFirst { it.id == addresses!!.state!!.id }
                                if (stateIndex >= 0) {
                                    findViewById<AppCompatSpinner>(R.id.spnState).setSelection(
                                        stateIndex
                                    )
                                }
                            } else {
                                findViewById<AppCompatSpinner>(R.id.spnState).setSelection(0)
                            }
                        } else {
                            // A response without success status gives a one-row list holding only
                            // the placeholder; the selection is reset only when not prefilling.
                            state_data = StateData()
                            state_data.data = ArrayList()
                            state_data.data!!.add(StateData.Data().setname(getString(R.string.select_state)))
                            val adapters = stateBaseAdapter(state_data)
                            findViewById<AppCompatSpinner>(R.id.spnState).adapter =
                                adapters
                            if (addresses == null) {
                                findViewById<AppCompatSpinner>(R.id.spnState).setSelection(0)
                            }
                        }
                    }

                    is State.Error -> {
                        // Same placeholder-only list as the unsuccessful case, so the state
                        // spinner never holds an empty list.
                        state_data = StateData()
                        state_data.data = ArrayList()
                        state_data.data!!.add(StateData.Data().setname(getString(R.string.select_state)))
                        val adapters = stateBaseAdapter(state_data)
                        findViewById<AppCompatSpinner>(R.id.spnState).adapter = adapters
                        if (addresses == null) {
                            findViewById<AppCompatSpinner>(R.id.spnState).setSelection(0)
                        }
                    }

                    else -> {}
                }
            }
    }

    /**
     * Loads cities for stateId and refreshes the city spinner; mirrors getState, including the
     * placeholder at index 0.
     */
    private fun getCity() {
        mViewModel.getCityData(stateId.toString())
            .observe(this) { state ->
                when (state) {
                    is State.Success -> {
                        if (state.data?.status == true) {
                            city_data = state.data!!
                            Collections.reverse(city_data.data)
                            city_data.data!!.add(CityData.Data().setname(getString(R.string.select_city)))
                            Collections.reverse(city_data.data)
                            // The same cityBaseAdapter instance is attached every time; it reads
                            // city_data when asked, so replacing city_data before reattaching is
                            // what changes the rows shown.
                            findViewById<AppCompatSpinner>(R.id.spnCity).adapter =
                                cityBaseAdapter
                            // Searches for the saved city's row and selects the first match; with
                            // no match the selection is left as it is.
                            if (addresses != null && addresses!!.city != null) {
                                var i = 0
                                val len = city_data.data!!.size
                                while (i < len) {
                                    if (city_data.data!![i].id == addresses!!.city!!.id) {
                                        findViewById<AppCompatSpinner>(R.id.spnCity).setSelection(
                                            i
                                        )
                                        break
                                    }
                                    i++
                                }
                            } else {
                                findViewById<AppCompatSpinner>(R.id.spnCity).setSelection(0)
                            }
                        } else {
                            // Unsuccessful response: a placeholder-only list, with the selection
                            // reset only when not prefilling.
                            city_data = CityData()
                            city_data.data = ArrayList()
                            city_data.data!!.add(CityData.Data().setname(getString(R.string.select_city)))
                            findViewById<AppCompatSpinner>(R.id.spnCity).adapter =
                                cityBaseAdapter
                            if (addresses == null) {
                                findViewById<AppCompatSpinner>(R.id.spnCity).setSelection(0)
                            }
                        }
                    }

                    is State.Error -> {
                        // Failed lookup: the same placeholder-only list as the unsuccessful case.
                        city_data = CityData()
                        city_data.data = ArrayList()
                        city_data.data!!.add(CityData.Data().setname(getString(R.string.select_city)))
                        findViewById<AppCompatSpinner>(R.id.spnCity).adapter =
                            cityBaseAdapter
                        if (addresses == null) {
                            findViewById<AppCompatSpinner>(R.id.spnCity).setSelection(0)
                        }
                    }

                    else -> {}
                }
            }
    }

    /**
     * Wraps the given StateData in a spinner adapter whose rows show each entry's name. getItem
     * and getItemId carry no data, so selections are resolved through state_data by position.
     * BaseAdapter's default drop-down view comes from getView, so the open list uses the same
     * rows.
     */
    private fun stateBaseAdapter(stateData: StateData): SpinnerAdapter {
        return object : BaseAdapter() {
            override fun getCount(): Int {
                return stateData.data!!.size
            }

            override fun getItem(position: Int): Any? {
                return null
            }

            override fun getItemId(position: Int): Long {
                return 0
            }

            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // A fresh row is inflated for every call without reusing convertView; if the cast
                // or the lookup throws, the trace is printed and the row is returned without text.
                val view = LayoutInflater.from(this@AddAddressActivity)
                    .inflate(R.layout.simple_list_item, null)
                try {
                    (view as TextView).text = stateData.data!![position].name
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return view
            }
        }
    }

    /**
     * Built once with the activity and reads the current city_data on every call, so it must only
     * be attached after getCity has assigned city_data.
     */
    private val cityBaseAdapter: BaseAdapter = object : BaseAdapter() {
        override fun getCount(): Int {
            return city_data.data!!.size
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Same row handling as the state adapter: always a new inflated row, left blank if the
            // cast or the lookup fails.
            val view = LayoutInflater.from(this@AddAddressActivity)
                .inflate(R.layout.simple_list_item, null)
            try {
                val tv = view as TextView
                tv.text = city_data.data!![position].name
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return view
        }
    }

    /**
     * Runs the checks as one else-if chain, so only the first failing rule produces a message; a
     * null message means the form is valid. Lengths count the raw text, spaces included.
     */
    private fun isValidate(): Boolean {
        var message: String? = null
        // Name must be 2 to 50 characters; "A" fails with name_2_characters.
        if (findViewById<AppCompatEditText>(R.id.edtName).text.toString().length == 0) {
            message = getString(R.string.please_enter_name)
        } else if (findViewById<AppCompatEditText>(R.id.edtName).text.toString().length < 2) {
            message = getString(R.string.name_2_characters)
        } else if (findViewById<AppCompatEditText>(R.id.edtName).text.toString().length > 50) {
            message = getString(R.string.name_cannot_exceed)
        } else if (findViewById<AppCompatEditText>(R.id.edtAddAddress).text.toString().length == 0) {
            message = getString(R.string.enter_address_line_1)
        } else if (findViewById<AppCompatEditText>(R.id.edtAddAddress).text.toString().length < 2) {
            message = getString(R.string.address_2_characters)
        } else if (!findViewById<AppCompatEditText>(R.id.edtAddAddress).text.toString()
                .matches(".*[a-zA-Z]+.*".toRegex())
        ) {
            message = getString(R.string.address_contain_char)
        } else if (findViewById<AppCompatEditText>(R.id.edtAddAddress).text.toString()[findViewById<AppCompatEditText>(
                R.id.edtAddAddress
            ).text!!.length - 1] == '-'
        ) {
            message = getString(R.string.enter_valid_address)
        } else if (!findViewById<AppCompatEditText>(R.id.edtAddAddress).text.toString()[0].isLetterOrDigit()) {
            message = getString(R.string.enter_valid_address)
        } else if (findViewById<AppCompatEditText>(R.id.edtLandmarkAddress).text.toString().length != 0 &&
            findViewById<AppCompatEditText>(R.id.edtLandmarkAddress).text.toString()[findViewById<AppCompatEditText>(
                R.id.edtLandmarkAddress
            ).text!!.length - 1] == '-'
        ) {
            message = getString(R.string.enter_valid_address)
        } else if (findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text.toString().length == 0) {
            message = getString(R.string.enter_phone_no)
        } else if (findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text.toString().length < 10) {
            message = getString(R.string.enter_valid_phone)
        } else if (findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text.toString().length > 12) {
            message = getString(R.string.enter_valid_phone)
        } else if (TextUtils.isEmpty(countryId) || countryId == "0") {
            message = getString(R.string.please_select_country)
        } else if (TextUtils.isEmpty(stateId) || stateId == "0") {
            message = getString(R.string.please_select_state)
        } else if (TextUtils.isEmpty(cityId) || cityId == "0") {
            message = getString(R.string.please_select_city)
        } else if (findViewById<AppCompatEditText>(R.id.edtPinCode).text.toString().length == 0) {
            message = getString(R.string.enter_pin_code)
        } else if (findViewById<AppCompatEditText>(R.id.edtPinCode).text.toString().length != 6 || Utility.parseInt(
                findViewById<AppCompatEditText>(R.id.edtPinCode).text.toString()
            ) == 0
        ) {
            message = getString(R.string.enter_valid_pin_code)
        }
        // Shows the single message found and blocks submission.
        if (message != null) {
            showToast(this@AddAddressActivity, message)
            return false
        } else {
            return true
        }
    }

    /**
     * Nothing is sent unless every check passes. Edit mode depends only on addressesData holding a
     * non-zero defaultAddressId, not on the addresses field, which the city listener has already
     * cleared by now.
     */
    private fun submitAddress() {
        if (isValidate()) {
            if (addressesData != null &&
                addressesData!!.data != null &&
                addressesData!!.data!!.defaultAddressId != 0
            ) {
                // Arguments follow the parameter order of callEditAddress: id, name, both address
                // lines, PIN, the three ids, then phone.
                callEditAddress(
                    addressId, findViewById<AppCompatEditText>(R.id.edtName).text.toString(),
                    findViewById<AppCompatEditText>(R.id.edtAddAddress).text.toString(),
                    findViewById<AppCompatEditText>(R.id.edtLandmarkAddress).text.toString(),
                    findViewById<AppCompatEditText>(R.id.edtPinCode).text.toString(),
                    countryId, stateId, cityId,
                    findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text.toString()
                )
            } else {
                callAddAddress(
                    findViewById<AppCompatEditText>(R.id.edtName).text.toString(),
                    findViewById<AppCompatEditText>(R.id.edtAddAddress).text.toString(),
                    findViewById<AppCompatEditText>(R.id.edtLandmarkAddress).text.toString(),
                    findViewById<AppCompatEditText>(R.id.edtPinCode).text.toString(),
                    countryId, stateId, cityId,
                    findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text.toString()
                )
            }
        }
    }
}
