package com.albebex.app.utils

import android.text.TextUtils

class ParseUtil {
    companion object {
        /**
         * safe Parse a String to int, if null make 0
         *
         * @param value the object to get
         * @return int
         */
        fun parseInt(value: String?): Int {
            var i = 0
            // Null, empty, or any text starting with "null" (even "nullable") yields 0 without
            // attempting a parse.
            if (!TextUtils.isEmpty(value) && !value!!.startsWith("null")) {
                try {
                    // Unparsable input such as "12.5" or "abc" throws NumberFormatException. It is
                    // caught, and 0 is returned.
                    i = Integer.parseInt(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return i
        }

        //safe parse long
        fun parseLong(value: String?): Long {
            var i: Long = 0
            if (!TextUtils.isEmpty(value) && !value!!.startsWith("null")) {
                try {
                    i = java.lang.Long.parseLong(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return i
        }

        /**
         * safe Parse a String to float, if null make 0
         *
         * @param value the object to get
         * @return float
         */
        fun parseFloat(value: String?): Float {
            var i = 0f
            if (!TextUtils.isEmpty(value) && !value!!.startsWith("null")) {
                try {
                    i = java.lang.Float.parseFloat(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return i
        }

        /**
         * safe Parse a String to float, if null use default value
         *
         * @param value the object to get
         * @return float
         */
        fun parseFloat(value: String?, defaultValue: Float): Float {
            // The default is returned for null, empty, "null"-prefixed or unparsable input, not
            // only for null.
            var i = defaultValue
            if (!TextUtils.isEmpty(value) && !value!!.startsWith("null")) {
                try {
                    i = java.lang.Float.parseFloat(value)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            return i
        }

        /**
         * safe Parse a String to boolean, if null make false
         *
         * @param value the object to get
         */
        fun parseBoolean(value: String?): Boolean {
            var i = false
            if (!TextUtils.isEmpty(value) && !value!!.startsWith("null")) {
                try {
                    // toBoolean is true only for "true" in any case. Values like "1" or "yes" give
                    // false.
                    i = value.toBoolean()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return i
        }

        fun markFormat(value: String?): String {
            // Always two decimals in the default locale, e.g. "7" gives "7.00" and null gives
            // "0.00". Some locales use a comma separator.
            return String.format("%.2f", parseFloat(value))

        }
    }
}
