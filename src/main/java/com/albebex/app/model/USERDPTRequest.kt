package com.albebex.app.model

/**
 * Body of the request for a user's practice tests in one category and course. Like DPTRequest,
 * every id is sent as a string.
 */
class USERDPTRequest(

    var user : String = "",

    var profileId : String = "",

    var categoryId : String = "",

    var courseId : String = ""

)
