/*
 * Room database with the article and article_detail tables, shared through one instance that
 * getDatabase builds on first use. When master_data.db does not exist yet, Room copies it from the
 * bundled master_data_new.db asset.
 */
package com.ralredex.tutorialwawhatsapp.application

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralredex.tutorialwawhatsapp.model.ArticleDAO
import com.ralredex.tutorialwawhatsapp.model.ArticleDetailDAO
import com.ralredex.tutorialwawhatsapp.model.ArticleDetailModel
import com.ralredex.tutorialwawhatsapp.model.ArticleModel

@Database(entities = [ArticleModel::class, ArticleDetailModel::class], version = 1,
    exportSchema = true)
abstract class AppDatabase : RoomDatabase() {
    abstract fun articleDao() : ArticleDAO
    abstract fun articleDetailDao() : ArticleDetailDAO

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "master_data.db"
                )
                    .addMigrations()
                    .allowMainThreadQueries() //Allows room to do operation on main thread
                    .createFromAsset("master_data_new.db")
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
