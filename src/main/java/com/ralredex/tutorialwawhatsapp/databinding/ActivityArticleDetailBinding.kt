package com.ralredex.tutorialwawhatsapp.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.ralredex.tutorialwawhatsapp.R

/** Binding of layout activity_article_detail, written by hand as no data-binding compiler runs here. */
class ActivityArticleDetailBinding(root: View) : ViewDataBinding(root) {
    val adView: AdView = root.requireViewById(R.id.adView)
    val articleDetailRV: RecyclerView = root.requireViewById(R.id.articleDetailRV)
}
