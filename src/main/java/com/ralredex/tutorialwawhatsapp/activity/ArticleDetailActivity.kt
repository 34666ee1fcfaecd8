/*
 * Shows the detail rows of one article, read from the application's database by the id in the
 * launching intent, as a vertical list with a banner ad. When the intent asks for it, it also
 * shows a full-screen interstitial ad. onCreate does all the setup in order: binding, up
 * navigation, ads initialization, interstitial loading and optional display, banner, then the data
 * query and adapter. The up button only goes back to the previous screen.
 */
package com.ralredex.tutorialwawhatsapp.activity

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.ralredex.tutorialwawhatsapp.R
import com.ralredex.tutorialwawhatsapp.adapter.AdapterArticleDetail
import com.ralredex.tutorialwawhatsapp.application.MyApplication
import com.ralredex.tutorialwawhatsapp.databinding.ActivityArticleDetailBinding
import com.ralredex.tutorialwawhatsapp.model.ArticleDetailModel

class ArticleDetailActivity : AppCompatActivity(), AdapterArticleDetail.ArticleImageListener {

    private lateinit var binding : ActivityArticleDetailBinding
    private lateinit var articles: List<ArticleDetailModel>
    private lateinit var adapter: AdapterArticleDetail
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before adView or articleDetailRV are touched further down.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_article_detail)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        MobileAds.initialize(this) {}


        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Loading starts before the extra is checked, so the interstitial can already be on its
        // way when it is wanted.
        mInterstitialAd.loadAd(AdRequest.Builder().build())


        // The extra defaults to false, so the interstitial appears only when the caller sets it to
        // true, as MainActivity does on every fourth opening.
        if(intent.getBooleanExtra("isOpenIntestitialAds",false)) {
            //start iklan
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
                // The ad loads asynchronously, so it is shown once it has loaded.
                mInterstitialAd.adListener = object : AdListener() {
                    // This fires whenever the request completes, so the ad may cover the screen
                    // after the list is already visible.
                    override fun onAdLoaded() {
                        mInterstitialAd.show()
                    }
                }
            }
        }

        var adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        // A missing id falls back to 0, and that value is passed to the query as is.
        var idArticle = intent.getIntExtra("idArticle", 0)
        var articleTitle = intent.getStringExtra("articleTitle")

        supportActionBar?.title = articleTitle


        // If the application object is not a MyApplication, db is null and the screen shows an
        // empty list instead of failing.
        var db = (application as? MyApplication)?.database

        articles = db?.articleDetailDao()?.getArticleDetail(idArticle) ?: ArrayList()

        adapter = AdapterArticleDetail(this, articles)

        binding.articleDetailRV.layoutManager = LinearLayoutManager(this)
        binding.articleDetailRV.adapter = adapter

    }

    /**
     * Image taps from the adapter arrive here but currently trigger nothing.
     */
    override fun articleSelected(article: ArticleDetailModel) {

    }

    /**
     * Returning true marks up navigation as handled after the back action runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
