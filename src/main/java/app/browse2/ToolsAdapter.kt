package app.browse2

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.cards.StempCardBinding
import app.stamps.StampItem as ToolItem
import coil.imageLoader
import coil.request.ImageRequest
import com.pelvivik.read.all.document.pdfeditor.ela.R

class ToolsAdapter(
 activity: AppCompatActivity,
 @JvmField var tools: ArrayList<ToolItem>,
 @JvmField var basePath: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var activity: Activity = activity

    /**
     * All bitmaps are decoded at construction on the calling thread, before any bind. A tool
     * without assetPath gets a null bitmap. A missing asset makes open throw and construction
     * fail.
     */
    init {
        tools.forEach { tool ->
            val assetManager = this.activity.assets
            tool.bitmap = tool.assetPath?.let {
                val inputStream = assetManager.open(it)
                val drawableBitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
                drawableBitmap
            }
        }
    }

    override fun getItemCount(): Int {
        return tools.size
    }

    inner class ToolViewHolder(val binding: StempCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The stamp click listener is created once per holder.
            binding.root.setOnClickListener(StampSelectClickListener(this, this@ToolsAdapter))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val toolViewHolder = holder as ToolViewHolder
        val imageView = toolViewHolder.binding.toolsImage
        val loader = imageView.context.imageLoader
        // The already decoded bitmap is handed to Coil, so binding never reads assets again.
        val request = ImageRequest.Builder(imageView.context)
            .data(tools[position].bitmap).target(imageView).build()
        loader.enqueue(request)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = StempCardBinding
            .bind(LayoutInflater.from(parent.context).inflate(R.layout.stemp_card, parent, false))
        return ToolViewHolder(binding)
    }
}
