/*
 * Room query that returns every article row as an ArticleModel.
 */
package com.ralredex.tutorialwawhatsapp.model

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ArticleDAO {
    @Query("SELECT * FROM article")
    fun getAllArticle(): List<ArticleModel>
}
