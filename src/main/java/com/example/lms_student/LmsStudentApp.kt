/*
 * Makes the application Hilt's root, so AppModule's singletons live as long as the app process.
 */
package com.example.lms_student

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class LmsStudentApp : Hilt_LmsStudentApp()
