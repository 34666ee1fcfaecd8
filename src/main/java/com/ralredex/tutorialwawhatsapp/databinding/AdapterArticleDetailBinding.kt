/*
 * Gives typed access to the text label and image of one paragraph row, looking both views up by id
 * so that a layout missing either id fails at construction.
 */
package com.ralredex.tutorialwawhatsapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.ralredex.tutorialwawhatsapp.R

/** Binding of layout adapter_article_detail, written by hand as no data-binding compiler runs here. */
class AdapterArticleDetailBinding(root: View) : ViewDataBinding(root) {
    val articleTextLbl: TextView = root.requireViewById(R.id.articleTextLbl)
    val articleImg: ImageView = root.requireViewById(R.id.articleImg)

    companion object {
        // Pass attachToRoot as false for a list row: with true and a parent, LayoutInflater
        // returns the parent, which would then become this binding's root.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
            AdapterArticleDetailBinding(inflater.inflate(R.layout.adapter_article_detail, parent, attachToRoot))
    }
}
