package com.ralredex.tutorialwawhatsapp.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log

class Base64Utils {
    companion object {
        fun stringToBitmap(imgString: ByteArray): Bitmap? {
            // The input bytes hold Base64 text encoded as UTF-8
            val byteArray = Base64.decode(String(imgString, Charsets.UTF_8), Base64.NO_WRAP)

            val options = BitmapFactory.Options()
            // False decodes full pixels, not just the image dimensions.
            options.inJustDecodeBounds = false
            Log.e("test -> arry byte = ", byteArray.toString())

            Log.e("byteArray.length = ", byteArray.size.toString())

            // decodeByteArray yields null for undecodable bytes, which is handed back as is.
            val bmp: Bitmap? = BitmapFactory.decodeByteArray(
                byteArray, 0, byteArray.size, options
            )
            Log.e("bitmap ici ->>> ", bmp.toString())

            return bmp


        }
    }
}
