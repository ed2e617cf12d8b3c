package com.example.lms_student

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.EditText
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app in Robolectric against the running stand-in server (`node stubs/server.js`) and
 * writes screenshots to target/screenshots: the first screen, then Home after signing in as the
 * stand-in's student STU002. Not part of `mvn test`; run it with `mvn test -Dtest=RunApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class RunApp {
    @Test
    fun run() {
        launchMain().use { controller ->
            val activity = controller.get()
            waitUntil { activity.findViewById<EditText>(R.id.etStudentId) != null }
            screenshot(activity, "1-first-screen.png")
            activity.findViewById<EditText>(R.id.etStudentId).setText("STU002")
            activity.findViewById<EditText>(R.id.etPassword).setText("secret456")
            activity.findViewById<android.view.View>(R.id.btnLogin).performClick()
            waitUntil(15000) { activity.navController().currentDestination?.id == R.id.navigation_home }
            waitUntil(15000) { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCategories)?.childCount ?: 0 > 0 }
            screenshot(activity, "2-home.png")
        }
    }

    private fun screenshot(activity: MainActivity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots", name).apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
