package com.albebex.app.model

/**
 * Answer to assigning or editing a work: only the status and message are read.
 */
class AssignHomework : BaseModel()
