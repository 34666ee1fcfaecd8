/*
 * Wraps one article card of the list: inflate builds the layout's view tree, and the constructor
 * looks up the card, thumbnail, title and description by id. requireViewById throws if any of
 * these ids is absent from the layout.
 */
package com.ralredex.tutorialwawhatsapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import com.ralredex.tutorialwawhatsapp.R

/** Binding of layout adapter_list_article, written by hand as no data-binding compiler runs here. */
class AdapterListArticleBinding(root: View) : ViewDataBinding(root) {
    val cardArticle: CardView = root.requireViewById(R.id.cardArticle)
    val thumbnailImg: ImageView = root.requireViewById(R.id.thumbnailImg)
    val articleTitleLbl: TextView = root.requireViewById(R.id.articleTitleLbl)
    val articleDescLbl: TextView = root.requireViewById(R.id.articleDescLbl)

    companion object {
        // attachToRoot should stay false here, since a RecyclerView attaches row views itself and
        // a true value would make the parent the root.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
            AdapterListArticleBinding(inflater.inflate(R.layout.adapter_list_article, parent, attachToRoot))
    }
}
