/*
 * Runs ArticleDetailActivity under Robolectric and checks what it builds from the extras idArticle
 * and articleTitle. It expects the title in the action bar and one row per paragraph, with each
 * image visible only where the paragraph has one. It also expects an empty list when the id is
 * missing or unknown, and the up arrow to finish the screen. open builds the activity through
 * setup, so it is laid out before the checks, and list fetches its RecyclerView.
 */
package com.ralredex.tutorialwawhatsapp

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralredex.tutorialwawhatsapp.activity.ArticleDetailActivity
import com.ralredex.tutorialwawhatsapp.adapter.AdapterArticleDetail
import com.ralredex.tutorialwawhatsapp.model.ArticleDetailModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleDetailActivityTest {
    private fun open(intent: Intent = Intent()) = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()

    private fun list(activity: ArticleDetailActivity) = activity.requireViewById<RecyclerView>(R.id.articleDetailRV)

    @Test
    fun showsTheArticlesParagraphsUnderItsTitle() {
        val activity = open(Intent().putExtra("idArticle", 1).putExtra("articleTitle", "Send a voice message"))
        assertEquals("Send a voice message", activity.supportActionBar!!.title)
        val rv = list(activity)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // cast expects all three rows to fit on screen after setup.
        val rows = (0 until rv.adapter!!.itemCount).map { (rv.findViewHolderForAdapterPosition(it) as AdapterArticleDetail.ViewHolder).binding }
        assertEquals(listOf("Open the chat of the person you want to reach.",
            "Press and hold the microphone button beside the text box, then speak.",
            "Release the button to send the message, or slide left to cancel it."), rows.map { it.articleTextLbl.text.toString() })
        // Only the second paragraph carries an image, so only that row's ImageView is visible and
        // holds a drawable.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), rows.map { it.articleImg.visibility })
        assertNotNull(rows[1].articleImg.drawable)
    }

    @Test
    fun upArrowFinishesTheScreen() {
        val activity = open()
        assertTrue(activity.onSupportNavigateUp())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAnIdOrWithAnUnknownOneTheListIsEmpty() {
        assertEquals(0, list(open()).adapter!!.itemCount)
        assertEquals(0, list(open(Intent().putExtra("idArticle", 99))).adapter!!.itemCount)
    }

    @Test
    fun paragraphWhoseImageIsNoAssetStillShowsItsText() {
        val activity = open()
        // The adapter is bound by hand with a path that names no asset, so it must still set the
        // text and leave the image without a drawable instead of failing.
        val adapter = AdapterArticleDetail(activity, listOf(ArticleDetailModel(1, "Text", "images/none.png", 1)))
        val holder = adapter.createViewHolder(list(activity), 0)
        adapter.bindViewHolder(holder, 0)
        assertEquals("Text", holder.binding.articleTextLbl.text.toString())
        assertNull(holder.binding.articleImg.drawable)
    }
}
