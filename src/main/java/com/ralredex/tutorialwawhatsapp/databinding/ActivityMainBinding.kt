package com.ralredex.tutorialwawhatsapp.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.ralredex.tutorialwawhatsapp.R

/** Binding of layout activity_main, written by hand as no data-binding compiler runs here. */
class ActivityMainBinding(root: View) : ViewDataBinding(root) {
    val adView: AdView = root.requireViewById(R.id.adView)
    val articleRV: RecyclerView = root.requireViewById(R.id.articleRV)
}
