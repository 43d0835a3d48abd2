/*
 * Exposes the profile and account requests of MyProfileRepository and UserRepository to screens as
 * LiveData. Every method follows the same pattern: it creates a new MutableLiveData, starts a
 * coroutine in viewModelScope that collects the repository's Flow into it, and returns the
 * LiveData at once. The returned LiveData stays empty until the first State is emitted. All
 * collection stops when the ViewModel is cleared.
 */
package com.albebex.app.ui.student.myprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.MyProfileRepository
import com.albebex.app.data.repository.UserRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.model.CheckPhoneNoResponse
import com.albebex.app.model.UserDataResponse
import com.albebex.app.utils.State
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class MyProfileActivityViewModel @Inject constructor(private val myProfileRepository: MyProfileRepository,
                                 private val userRepository: UserRepository):ViewModel() {

    /**
     * Each call creates its own LiveData and starts its own request, so two calls run in parallel
     * and the caller must observe the instance this call returns.
     */
    fun changePhoneNo(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val myProfileData = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which lets the main-thread-only value
            // setter be used here instead of postValue.
            userRepository.changePhoneNo(map).collect { response ->
                myProfileData.value = response
            }
        }
        return myProfileData
    }

    /**
     * Emissions overwrite one another, so an observer that is inactive while several States arrive
     * only receives the latest one.
     */
    fun checkPhoneNo(phoneNo: String): LiveData<State<CheckPhoneNoResponse>> {
        val checkPhoneNo = MutableLiveData<State<CheckPhoneNoResponse>>()
        viewModelScope.launch {
            userRepository.getCheckPhoneNo(phoneNo).collect { response ->
                checkPhoneNo.value = response
            }
        }
        return checkPhoneNo
    }

    fun updateProfile(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val myProfileData = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            myProfileRepository.updateProfile(map).collect { response ->
                myProfileData.value = response
            }
        }
        return myProfileData
    }

    /**
     * The text fields in map and the file in body are passed to the repository together as the
     * parts of one upload.
     */
    fun changeDp(map: HashMap<String, RequestBody>, body: MultipartBody.Part): LiveData<State<UserDataResponse>> {
        val uploadContentLiveData = MutableLiveData<State<UserDataResponse>>()
        viewModelScope.launch {
            myProfileRepository.changeDp(map, body).collect {
                uploadContentLiveData.value = it
            }
        }
        return uploadContentLiveData
    }

    /**
     * Follows the same pattern as updateProfile, but calls the repository's changePassword.
     */
    fun changePassword(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val myProfileData = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            myProfileRepository.changePassword(map).collect { response ->
                myProfileData.value = response
            }
        }
        return myProfileData
    }




}
