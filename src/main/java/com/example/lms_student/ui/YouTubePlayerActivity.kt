package com.example.lms_student.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.example.lms_student.R

/**
 * Plays the iframe HTML passed in the "iframe_html" extra inside a WebView.
 */
class YouTubePlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube_player)

        val webView: WebView = findViewById(R.id.youtubeWebView)
        // The YouTube embed player needs JavaScript to run.
        webView.settings.javaScriptEnabled = true

        val iframeHtml = intent.getStringExtra("iframe_html") ?: ""
        // A YouTube base URL gives the embed a referrer, which the player asks for before playing.
        webView.loadDataWithBaseURL("https://www.youtube.com", iframeHtml, "text/html", "utf-8", null)
    }
}
