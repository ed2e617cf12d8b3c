package com.example.lms_student.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

object FileUtils {

    /**
     * Copies the picked content into the app's cache directory and returns that copy. The file is
     * named after the content's display name when the provider gives one, else after the time.
     */
    fun getFileFromUri(context: Context, uri: Uri): File {
        val resolver = context.contentResolver
        val displayName =
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        val extension =
            MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "jpg"
        // File(...).name keeps only the last path segment, so a display name cannot leave cacheDir.
        val fileName = displayName?.let { File(it).name }?.takeIf { it.isNotBlank() }
            ?: "IMG_${System.currentTimeMillis()}.$extension"

        val file = File(context.cacheDir, fileName)
        resolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }
}
