/*
 * Holds a request's fields as mutable strings, each empty until a caller assigns it.
 */
package com.albebex.app.model

class DPTRequest(

    var user : String = "",

    var profileId : String = "",

    var noOfQuestions : String = "",

    var categoryId : String = "",

    var chapterId : String = "",

    var topic : String = "",

    var courseId : String = ""

)
