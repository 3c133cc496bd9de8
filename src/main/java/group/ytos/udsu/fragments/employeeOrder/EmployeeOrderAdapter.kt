/*
 * Shows a fixed list of PersonalOrder items in a RecyclerView, with one item_personal_order row
 * per entry. onCreateViewHolder inflates a row, and ViewHolder looks up its four TextViews once so
 * that they can be reused. onBindViewHolder then copies the number, formulation, date and
 * condition of the order at that position into those views.
 */
package group.ytos.udsu.fragments.employeeOrder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import group.ytos.udsu.R
import group.ytos.udsu.model.employeeOrder.PersonalOrder

class EmployeeOrderAdapter(context: Context?,
                           private val list: List<PersonalOrder>) :
    RecyclerView.Adapter<EmployeeOrderAdapter.ViewHolder>() {
    private val inflater: LayoutInflater
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_personal_order, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = list[position]
        // The order number is shown as the row title, and the formulation fills the body text.
        holder.title.text = order.number
        holder.body.text = order.formulation
        holder.date.text = order.date
        holder.condition.text = order.condition
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.tv_personal_order_title)
        var date: TextView = itemView.findViewById(R.id.tv_personal_order_date)
        var body: TextView = itemView.findViewById(R.id.tv_personal_order_body)
        var condition: TextView = itemView.findViewById(R.id.tv_personal_order_condition)

    }

    init {
        inflater = LayoutInflater.from(context)
    }
}
