/*
 * RecyclerView adapter over four subscription plans, all built in the constructor from string
 * resources. onCreateViewHolder inflates one row layout and builds a PlanRowBinding by hand,
 * failing fast if a required TextView is missing. onBindViewHolder fills in the texts and picks
 * highlighted or plain styling from each plan's selected flag. Tap handling goes to an
 * AdapterItemClickListener attached once per holder. Per standard RecyclerView behaviour, changes
 * to plans or to selection show only after a notify call.
 */
package app.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlanRowBinding
import com.pelvivik.read.all.document.pdfeditor.ela.R
import app.model.PlanItem

class PlanAdapter(activity: AppCompatActivity) :
    RecyclerView.Adapter<PlanAdapter.PlanViewHolder>() {

    /**
     * Public and mutable, and the bind position indexes it directly, so its order is the row
     * order.
     */
    var plans: ArrayList<PlanItem> = ArrayList()

    init {
        // Insertion order is display order: position 0 is weekly and position 3 is yearly.
        plans.add(
            PlanItem(
                activity.getString(R.string.weekly),
                10,
                activity.getString(R.string.foroneweek), false
            )
        )
        // This is the only entry built with true for its boolean argument, so only the monthly row
        // starts highlighted.
        plans.add(
            PlanItem(
                activity.getString(R.string.monthly),
                20,
                activity.getString(R.string.foronemonthly), true
            )
        )
        plans.add(
            PlanItem(
                activity.getString(R.string.quarterly),
                40,
                activity.getString(R.string.foronequartly), false
            )
        )
        plans.add(
            PlanItem(
                activity.getString(R.string.yearly),
                90,
                activity.getString(R.string.foroneyearly), false
            )
        )
    }

    override fun getItemCount(): Int {
        return plans.size
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val plan = plans[position]
        val binding = holder.binding
        binding.redyearplane.text = plan.title
        binding.redpalnetext.text = plan.description
        // The price is rendered with toString and no formatting, so 20 shows as "20". The currency
        // sign sits in the separate dollerSign view.
        binding.redrupee.text = plan.price.toString()
        // Both branches set the background and all four text colours, so a recycled holder never
        // keeps the previous row's styling.
        if (plan.selected) {
            binding.rootView.setBackgroundResource(R.drawable.premium_single_row_bg_hover);
            binding.redrupee.setTextColor(Color.WHITE)
            binding.redpalnetext.setTextColor(Color.WHITE)
            binding.dollerSign.setTextColor(Color.WHITE)
            binding.redyearplane.setTextColor(Color.WHITE)
        } else {
            binding.rootView.setBackgroundResource(R.drawable.premium_single_row_bg);
            binding.dollerSign.setTextColor(Color.BLACK)
            binding.redyearplane.setTextColor(Color.BLACK)
            binding.redpalnetext.setTextColor(Color.BLACK)
            binding.redrupee.setTextColor(Color.BLACK)
        }
    }

    /**
     * The ids are checked in the order doller_sign, redpalnetext, redrupee, redyearplane. The
     * first missing one throws a NullPointerException naming its resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanAdapter.PlanViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.primium_red_card, parent, false)

        val id2 = R.id.doller_sign
        val view2 = view.findViewById<TextView?>(id2)
        if (view2 != null) {
            val id3 = R.id.redpalnetext
            val view3 = view.findViewById<TextView?>(id3)
            if (view3 != null) {
                val id4 = R.id.redrupee
                val view4 = view.findViewById<TextView?>(id4)
                if (view4 != null) {
                    val id5 = R.id.redyearplane
                    val view5 = view.findViewById<TextView?>(id5)
                    if (view5 != null) {
                        // The cast assumes the layout root is a ConstraintLayout, and any other
                        // root type throws ClassCastException.
                        val constraintLayout = view as ConstraintLayout
                        val binding = PlanRowBinding(view2, view3, view4, view5, constraintLayout)
                        return PlanViewHolder(binding);
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.getResources().getResourceName(id5)
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.getResources().getResourceName(id4)
                        )
                    )
                }
            }
            // Reached only when redpalnetext is missing. Because this throw sits outside the inner
            // else, it replaces an else branch.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.getResources().getResourceName(id3)
                )
            );
        } else {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.getResources().getResourceName(id2)
                )
            );
        }
    }

    inner class PlanViewHolder(val binding: PlanRowBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        init {
            // Set once when the holder is created rather than on each bind. It is given this
            // adapter, the holder and 0, not a bound position.
            binding.rootView.setOnClickListener(AdapterItemClickListener(this@PlanAdapter, this, 0))
        }
    }
}
