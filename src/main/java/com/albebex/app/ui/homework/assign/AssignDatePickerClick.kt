package com.albebex.app.ui.homework.assign

/**
 * Click of the assign-date picker; carries the fragment whose calendar and date label the picked
 * date goes to.
 */
class AssignDatePickerClick(val fragment: AssignHomeworkFragment)
