package com.ralredex.tutorialwawhatsapp.adapter

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralredex.tutorialwawhatsapp.databinding.AdapterArticleDetailBinding
import com.ralredex.tutorialwawhatsapp.model.ArticleDetailModel
import com.ralredex.tutorialwawhatsapp.model.ArticleModel
import java.io.IOException

/**
 * Shows the paragraphs of one article. Each paragraph can have an optional image, which is loaded
 * from the app's assets.
 */
class AdapterArticleDetail(private val mListener: ArticleImageListener, private val dataSet: List<ArticleDetailModel>) : RecyclerView.Adapter<AdapterArticleDetail.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        return ViewHolder.from(parent);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataSet[position]

        holder.binding.articleTextLbl.text = data.description

        // A null image field removes the view so the row takes no space for it.
        if(data.imgPath == null) {
            holder.binding.articleImg.visibility = View.GONE
        }else{
            // recycled views may have been hidden by an item without image
            holder.binding.articleImg.visibility = View.VISIBLE
            try {
                // The imgPath value is an asset file path. A missing asset throws
                // IOException, which is caught so the row still shows its text.
                // get input stream
                val ims = holder.itemView.context.assets.open(data.imgPath)
                // decode image as Bitmap
                val d = ims.use { BitmapFactory.decodeStream(it) }
                // set image to ImageView
                holder.binding.articleImg.setImageBitmap(d)
            } catch (ex: IOException) {
            }
        }
    }

    override fun getItemCount(): Int = dataSet.size

    /**
     * Private constructor: holders are created only through from(), which inflates the layout.
     */
    class ViewHolder private constructor(val binding: AdapterArticleDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ArticleModel, mListener: ArticleImageListener) {
            binding.executePendingBindings()
        }

        companion object{
            fun from(parent: ViewGroup): ViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                // The parent is passed so the layout params come from it. attachToRoot is false
                // because RecyclerView adds the item view itself.
                val binding = AdapterArticleDetailBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    interface ArticleImageListener {
        fun articleSelected(article: ArticleDetailModel)
    }
}
