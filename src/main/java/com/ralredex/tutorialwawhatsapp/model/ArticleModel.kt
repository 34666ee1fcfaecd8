/*
 * Room entity for one article row. thumbnail_image is stored with BLOB affinity and read as a
 * ByteArray, and every field may be null.
 */
package com.ralredex.tutorialwawhatsapp.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "article")
class ArticleModel (
    @PrimaryKey @ColumnInfo(name = "id") val id: Int?,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "thumbnail_image", typeAffinity = ColumnInfo.BLOB) val thumbnailImage: ByteArray?,
)
