/*
 * Room entity for one article_detail row. The img_base64 column is read into imgPath, and every
 * field may be null.
 */
package com.ralredex.tutorialwawhatsapp.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "article_detail")
class ArticleDetailModel (
    @PrimaryKey @ColumnInfo(name = "id") val id: Int?,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "img_base64") val imgPath: String?,
    @ColumnInfo(name = "parentId") val parentId: Int?,
)
