/*
 * Sealed wrapper for a loading, success-with-data or error-with-message result, so a when over it
 * needs no else branch.
 */
package com.albebex.app.utils

sealed class State<T> {
    class Loading<T> : State<T>()
    data class Success<T>(val data: T) : State<T>()
    data class Error<T>(val message: String) : State<T>()

    companion object {
        fun <T> loading(): Loading<T> {
            return Loading()
        }

        fun <T> success(data: T): Success<T> {
            return Success(data)
        }

        fun <T> error(message: String): Error<T> {
            return Error(message)
        }
    }
}
