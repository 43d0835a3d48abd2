/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, and exchanges the
 * ciphertext as Base64 text. Both operations share one key held in the companion object.
 * generateKey builds that key once from substrings of six string resources and must run before
 * either method. Until it has run, init gets a null key, fails inside the try, and the method
 * returns its fallback value.
 */
package com.albebex.app.utils

import android.util.Base64
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import java.security.Key
import java.security.MessageDigest
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class EncryptUtils {
    companion object {
        /**
         * Null until generateKey runs, and then shared by every later encrypt and decrypt call.
         */
        private var secretKey: Key? = null

        @JvmStatic
        fun decryptMsg(cipherText: String): String {
            // Bad Base64, a wrong key or bad padding all end in the catch, and the caller gets an
            // empty string.
            try {
                val bytes =
                    Base64.decode(cipherText, Base64.DEFAULT)
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, secretKey)
                return String(cipher.doFinal(bytes), Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        //this method will encrypt the string given
        @JvmStatic
        fun encryptMsg(msg: String?): String? {
            // Null input gives an empty string, while a failed encryption gives null, so callers
            // must handle both results.
            if (msg == null) return ""
            //returning the encrypted message
            //in a try-catch block
            try {
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                // Base64.DEFAULT inserts line breaks and a trailing newline, and decryptMsg's
                // DEFAULT decoding accepts them.
                return Base64.encodeToString(cipher.doFinal(msg.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        //this method will generate a key
        @JvmStatic
        fun generateKey() {
            // Once a key is set, later calls return here and keep the first key.
            if (secretKey != null) return
            val s1 = TopScorerApp.applicationContext().getString(R.string.s_key1)
            val s2 = TopScorerApp.applicationContext().getString(R.string.s_key2)
            val s3 = TopScorerApp.applicationContext().getString(R.string.s_key3)
            val s4 = TopScorerApp.applicationContext().getString(R.string.s_key4)
            val s5 = TopScorerApp.applicationContext().getString(R.string.s_key5)
            val s6 = TopScorerApp.applicationContext().getString(R.string.s_key6)
            // subSequence ends are exclusive. A resource shorter than the highest end index used
            // for it throws here, outside any try.
            var key = s1.subSequence(5, 7).toString() + s2.subSequence(6, 8)
            key = key + s3.subSequence(4, 6)
            key = key + s4.subSequence(8, 9)
            key = key + s5.subSequence(14, 15)
            key = key + s6.subSequence(4, 6)
            key = key + s1.subSequence(10, 12)
            key = key + s2.subSequence(6, 8)
            key = key + s3.subSequence(3, 5)
            key = key + s4.subSequence(2, 4)
            key = key + s5.subSequence(4, 5)
            key = key + s6.subSequence(7, 10)
            // The pieces add up to 2+2+2+1+1+2+2+2+2+2+1+3 = 22 characters, and only the first 17
            // are kept.
            key = key.substring(0, 17)

            // SHA-1 of the assembled string, cut to 16 bytes for the AES key
            var s = ByteArray(0)
            try {
                s = key.toByteArray(Charsets.UTF_8)
                s = MessageDigest
                    .getInstance("SHA-1").digest(s)
                // SHA-1 yields 20 bytes. Keeping the first 16 gives a 128-bit AES key.
                s = Arrays.copyOf(s, 16)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            secretKey = SecretKeySpec(s, "AES")
        }
    }
}
