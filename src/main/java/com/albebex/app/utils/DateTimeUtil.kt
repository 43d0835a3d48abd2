/*
 * Compares date-time strings read by AppUtils.strToDateHHmm, and treats every parse or lookup
 * failure as false.
 */
package com.albebex.app.utils

object DateTimeUtil {

    /**
     * True only if the stored server_time preference is strictly later than date.
     */
    fun isDatePast(date: String): Boolean {
        try {
            val testTimeNew = AppUtils.strToDateHHmm(date)
            val api = Utility.sf2_1.parse(PrefUtils().getString("server_time")!!)!!
            if (api.time > testTimeNew.time) {
                return true
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * True only if dueDate is strictly after assignDate; equal times give false.
     */
    fun isDueDateValid(assignDate: String, dueDate: String): Boolean {
        try {
            val test = AppUtils.strToDateHHmm(assignDate)
            val testTimeNew = AppUtils.strToDateHHmm(dueDate)
            if (testTimeNew.time > test.time) return true

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
