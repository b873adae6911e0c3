/*
 * Shows one featured-session row per entry in items, but binding never reads the string at its
 * position, so the list size only decides how many identical rows appear. Each bind makes the root
 * frame full width with no right margin and a bottom margin from the _16sdp dimension. It then
 * hides the info layout and shows the featured label.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeaturedSessionRowBinding
import com.torritra.ecnoviembre2022.R

class FeaturedSessionAdapter(
    private val items: ArrayList<String>, activity: Activity,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderViewHolder = holder as FeaturedSessionViewHolder
        // The width is set through the existing layout params before they are cast to
        // MarginLayoutParams, so the cast below throws if the root frame's params are not margin
        // params.
        holderViewHolder.binding?.rootFrame?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val params =
            holderViewHolder.binding?.rootFrame?.layoutParams as ViewGroup.MarginLayoutParams
        params.rightMargin =0
        params.bottomMargin =
            context.resources.getDimension(R.dimen._16sdp).toInt()
        holderViewHolder.binding?.infoLayout?.visibility=View.GONE
        holderViewHolder.binding?.featuredLabel?.visibility=View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = FeaturedSessionRowBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return FeaturedSessionViewHolder(itemBinding)
    }

    inner class FeaturedSessionViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: FeaturedSessionRowBinding? = binding as FeaturedSessionRowBinding
    }
}
