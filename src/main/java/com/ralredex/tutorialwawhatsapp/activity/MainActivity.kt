/*
 * Lists every article from the application's database and opens ArticleDetailActivity for the
 * tapped one, passing its id and title. A counter of openings decides when the detail screen is
 * told to show an interstitial ad. A banner ad is also loaded here.
 */
package com.ralredex.tutorialwawhatsapp.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.ralredex.tutorialwawhatsapp.R
import com.ralredex.tutorialwawhatsapp.adapter.AdapterListArticle
import com.ralredex.tutorialwawhatsapp.application.MyApplication
import com.ralredex.tutorialwawhatsapp.databinding.ActivityMainBinding
import com.ralredex.tutorialwawhatsapp.model.ArticleModel

class MainActivity : AppCompatActivity() , AdapterListArticle.ArticleSelectListener{

    private lateinit var binding : ActivityMainBinding
    private lateinit var articles : List<ArticleModel>
    private lateinit var adapter: AdapterListArticle

    /**
     * Counts openings since the last interstitial request. It is kept only in this instance and is
     * not saved, so it restarts at 0 whenever the activity is recreated.
     */
    var totalOpen = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_main)

        MobileAds.initialize(this) {}

        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)


        var db = (application as? MyApplication)?.database

        // If the cast or the database is null, the list is empty.
        articles = db?.articleDao()?.getAllArticle() ?: ArrayList()

        adapter = AdapterListArticle(this,articles)

        binding.articleRV.layoutManager = LinearLayoutManager(this)
        binding.articleRV.adapter = adapter


    }

    override fun articleSelected(article: ArticleModel) {
        var intent = Intent(this,ArticleDetailActivity::class.java)
        intent.putExtra("idArticle",article.id)
        intent.putExtra("articleTitle",article.title)
        // Trace: the first three taps raise totalOpen 0→1→2→3 with the flag false. The fourth tap
        // sees 3, resets it to 0 and sets the flag true, so an interstitial is requested once
        // every four openings.
        if(totalOpen==3){
            totalOpen=0
            intent.putExtra("isOpenIntestitialAds",true)
        }else{
            totalOpen++
            intent.putExtra("isOpenIntestitialAds",false)
        }

        startActivity(intent)
    }
}
