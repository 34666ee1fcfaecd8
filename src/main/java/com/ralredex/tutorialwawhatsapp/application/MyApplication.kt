package com.ralredex.tutorialwawhatsapp.application

import android.app.Application

/**
 * Holds the app-wide database handle, which is reached through the application context.
 */
class MyApplication : Application() {
    // Using by lazy so the database is only created when needed
    // rather than when the application starts
    val database by lazy { AppDatabase.getDatabase(this) }
}
