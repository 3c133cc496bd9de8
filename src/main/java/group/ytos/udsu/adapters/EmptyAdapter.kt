/*
 * A RecyclerView adapter that always reports one item and inflates item_empty_list for it, so the
 * list shows one fixed row whatever data exists elsewhere.
 */
package group.ytos.udsu.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import group.ytos.udsu.R

class EmptyAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_empty_list, viewGroup, false)
        return object : RecyclerView.ViewHolder(view) {
        }
    }

    /**
     * Nothing to bind, because the row shows only what the layout itself holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return 1
    }
}
