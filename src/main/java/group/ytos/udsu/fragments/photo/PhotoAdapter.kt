/*
 * Shows a fixed list of decoded bitmaps in a RecyclerView, one ImageView per item inflated from
 * item_photo. The list is given once at construction, so showing other photos needs a new adapter.
 */
package group.ytos.udsu.fragments.photo

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import group.ytos.udsu.R

class PhotoAdapter(
    private val dataSet: List<Bitmap>,
) : RecyclerView.Adapter<PhotoAdapter.ViewHolder>() {


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val img: ImageView = view.findViewById(R.id.image)
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_photo, viewGroup, false)
        return ViewHolder(view)

    }

    /**
     * The position indexes the bitmap list directly and stays in range because the item count is
     * the list size.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.img.setImageBitmap(dataSet[position])
    }

    override fun getItemCount() = dataSet.size

}
