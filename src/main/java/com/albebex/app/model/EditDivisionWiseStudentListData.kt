/*
 * Wraps, under data, student entries reused from DivisionWiseStudentListData, division ids held as
 * strings, and a category id, all mapped by Gson key names.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class EditDivisionWiseStudentListData(
    @SerializedName("data")
    var data: Data
) : BaseModel() {
    data class Data(
        @SerializedName("student_data")
        var students: ArrayList<DivisionWiseStudentListData.Data>,
        @SerializedName("divisionId")
        var divisionId: List<String>,
        @SerializedName("categoryId")
        var categoryId:Int = 0
    ) : Serializable
}
