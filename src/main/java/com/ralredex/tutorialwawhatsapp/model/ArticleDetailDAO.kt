/*
 * Returns the article_detail rows whose parentId matches the argument, or an empty list if none
 * do.
 */
package com.ralredex.tutorialwawhatsapp.model

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ArticleDetailDAO {

    @Query("SELECT * FROM article_detail WHERE parentId = :parentId")
    fun getArticleDetail(parentId: Int): List<ArticleDetailModel>

}
