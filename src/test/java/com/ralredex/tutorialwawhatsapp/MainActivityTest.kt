/*
 * Launches the main screen under Robolectric and checks the article list filled from the bundled
 * database. The checks cover the titles, descriptions and thumbnails, and the intent a tap on a
 * card starts. They also cover the interstitial request flag on every fourth opening, base64
 * thumbnail decoding, and that the database comes back as one instance. launch finds the activity
 * through the manifest's launch intent, and rows reads the binding of every list row after layout.
 */
package com.ralredex.tutorialwawhatsapp

import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import com.ralredex.tutorialwawhatsapp.activity.ArticleDetailActivity
import com.ralredex.tutorialwawhatsapp.activity.MainActivity
import com.ralredex.tutorialwawhatsapp.adapter.AdapterListArticle
import com.ralredex.tutorialwawhatsapp.application.AppDatabase
import com.ralredex.tutorialwawhatsapp.model.ArticleModel
import com.ralredex.tutorialwawhatsapp.utils.Base64Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Starts the activity that the manifest's launch intent names. */
    private fun launch(): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The cast is unchecked because of erasure, so a launcher that is not a MainActivity would
        // only fail when the result of get is returned as one.
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<MainActivity>
        return Robolectric.buildActivity(launcher, intent).setup().get()
    }

    private fun rows(activity: MainActivity) = activity.requireViewById<RecyclerView>(R.id.articleRV).let { rv ->
        (0 until rv.adapter!!.itemCount).map { (rv.findViewHolderForAdapterPosition(it) as AdapterListArticle.ViewHolder).binding }
    }

    @Test
    fun startListsEveryArticleOfTheAssetDatabase() {
        val rows = rows(launch())
        assertEquals(listOf("Send a voice message", "Create a group chat", "Mute a conversation", "Back up your chats"),
            rows.map { it.articleTitleLbl.text.toString() })
        assertEquals("Record and send a spoken message instead of typing.", rows[0].articleDescLbl.text.toString())
        // The first three rows must have a BitmapDrawable background 48 pixels wide, while the
        // fourth row must have no background at all.
        assertEquals(listOf(48, 48, 48, null), rows.map { (it.thumbnailImg.background as BitmapDrawable?)?.bitmap?.width })
    }

    @Test
    fun tapOnCardOpensThatArticle() {
        val activity = launch()
        rows(activity)[1].cardArticle.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, started.component!!.className)
        // idArticle carries the tapped row's id, 2 for the second card, and articleTitle carries
        // its title.
        assertEquals(2, started.getIntExtra("idArticle", 0))
        assertEquals("Create a group chat", started.getStringExtra("articleTitle"))
    }

    @Test
    fun everyFourthOpeningAsksForTheInterstitial() {
        val activity = launch()
        val card = rows(activity)[0].cardArticle
        // nextStartedActivity pops the started intents in order, so opened[i] is opening i+1.
        // getBooleanExtra defaults to true here, so each expected false proves that the extra was
        // really set to false. The pattern false, false, false, true, false shows the count
        // starting over after the fourth opening.
        val opened = (1..5).map { card.performClick(); shadowOf(activity).nextStartedActivity }
        assertEquals(listOf(false, false, false, true, false), opened.map { it.getBooleanExtra("isOpenIntestitialAds", true) })

        // A screen from an opening without the flag must log nothing under Ads. The fourth
        // opening's screen must log that the interstitial was not loaded yet, because its load
        // only finishes once the main looper runs the posted task. Across both screens, exactly
        // one show is logged under Ads.
        Robolectric.buildActivity(ArticleDetailActivity::class.java, opened[0]).setup()
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty())
        Robolectric.buildActivity(ArticleDetailActivity::class.java, opened[3]).setup()
        assertTrue(ShadowLog.getLogsForTag("TAG").any { it.msg == "The interstitial wasn't loaded yet." })
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun stringToBitmapDecodesTheBase64TextOfAPngAndNoImageToNone() {
        val png = app.assets.open("images/new_group.png").readBytes()
        // The encoder returns bytes, so stringToBitmap receives the base64 text as a ByteArray,
        // and 160 by 90 is the size of that asset's picture.
        val bitmap = Base64Utils.stringToBitmap(Base64.getEncoder().encode(png))!!
        assertEquals(160 to 90, bitmap.width to bitmap.height)

        val activity = launch()
        // The base64 of the plain text "no image" decodes to bytes that are no picture, so binding
        // must still set the title and leave a BitmapDrawable without a bitmap.
        val adapter = AdapterListArticle(activity, listOf(ArticleModel(5, "Title", "Text", Base64.getEncoder().encode("no image".toByteArray()))))
        val holder = adapter.createViewHolder(activity.requireViewById(R.id.articleRV), 0)
        adapter.bindViewHolder(holder, 0)
        assertEquals("Title", holder.binding.articleTitleLbl.text.toString())
        assertNull((holder.binding.thumbnailImg.background as BitmapDrawable).bitmap)
    }

    @Test
    fun getDatabaseHandsBackOneInstance() {
        // assertSame requires the identical object, so a second call must return the first
        // database instead of building a new one.
        assertSame(AppDatabase.getDatabase(app), AppDatabase.getDatabase(app))
    }
}
