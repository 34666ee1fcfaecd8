/*
 * Shows a list of ArticleModel rows as cards, each with its title, description and a thumbnail
 * made from the row's bytes. Tapping a card passes that row to the ArticleSelectListener given
 * when the adapter is built. ViewHolder.from inflates one card layout, and onBindViewHolder fills
 * it for the row at that position.
 */
package com.ralredex.tutorialwawhatsapp.adapter

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralredex.tutorialwawhatsapp.databinding.AdapterListArticleBinding
import com.ralredex.tutorialwawhatsapp.model.ArticleModel
import com.ralredex.tutorialwawhatsapp.utils.Base64Utils

class AdapterListArticle(private val mListener: ArticleSelectListener, private val dataSet: List<ArticleModel>) : RecyclerView.Adapter<AdapterListArticle.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        return ViewHolder.from(parent);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataSet[position]
        // thumbnailImage holds the raw bytes from the BLOB column, which are passed to
        // Base64Utils.stringToBitmap. Rows without a thumbnail clear the one a recycled card showed.
        if(data.thumbnailImage != null){
            val drawable = BitmapDrawable(holder.itemView.context.resources, Base64Utils.stringToBitmap(data.thumbnailImage))
            holder.binding.thumbnailImg.background = drawable
        } else {
            holder.binding.thumbnailImg.background = null
        }

        holder.binding.articleTitleLbl.text = data.title
        holder.binding.articleDescLbl.text = data.description

        // Each bind sets a new click listener over the old one, so a recycled card always reports
        // the row now bound to it, captured in data.
        holder.binding.cardArticle.setOnClickListener{
            mListener.articleSelected(data)
        }

    }

    override fun getItemCount(): Int = dataSet.size

    class ViewHolder private constructor(val binding: AdapterListArticleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ArticleModel, mListener: ArticleSelectListener) {
            binding.executePendingBindings()
        }

        companion object{
            fun from(parent: ViewGroup): ViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = AdapterListArticleBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    interface ArticleSelectListener {
        fun articleSelected(article: ArticleModel)
    }
}
