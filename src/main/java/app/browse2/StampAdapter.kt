/*
 * RecyclerView adapter for the stamp picker. The constructor decodes each stamp's asset image into
 * its bitmap field. onCreateViewHolder inflates the stamp card and attaches a select listener.
 * onBindViewHolder passes the stored bitmap to Coil, which loads it into the card's image view.
 */
package app.browse2

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.cards.StempCardBinding
import app.stamps.StampItem
import coil.imageLoader
import coil.request.ImageRequest
import com.pelvivik.read.all.document.pdfeditor.ela.R

class StampAdapter(
 activity: AppCompatActivity,
 @JvmField var stamps: ArrayList<StampItem>,
 @JvmField var pdfPath: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as a plain Activity, widened from the AppCompatActivity the constructor receives.
     */
    @JvmField var activity: Activity = activity

    /**
     * All bitmaps are decoded at construction on the calling thread, before any bind. A stamp
     * without assetPath gets a null bitmap. A missing asset makes open throw and construction
     * fail.
     */
    init {
        stamps.forEach { stamp ->
            val assetManager = this.activity.assets
            // The decoded result is written back onto the stamp, so the bitmap lives in the shared
            // stamps list, not in the adapter.
            stamp.bitmap = stamp.assetPath?.let {
                val inputStream = assetManager.open(it)
                val drawableBitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
                drawableBitmap
            }
        }
    }

    /**
     * The count follows stamps directly. Items added to stamps after construction have no decoded
     * bitmap, because decoding runs only once.
     */
    override fun getItemCount(): Int {
        return stamps.size
    }

    inner class StampViewHolder(val binding: StempCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The stamp click listener is created once per holder.
            binding.root.setOnClickListener(StampSelectClickListener(this, this@StampAdapter))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row is a stamp, since onCreateViewHolder builds only StampViewHolder.
        val stampViewHolder = holder as StampViewHolder
        val imageView = stampViewHolder.binding.toolsImage
        val loader = imageView.context.imageLoader
        // The already decoded bitmap is handed to Coil, so binding never reads assets again.
        val request = ImageRequest.Builder(imageView.context)
            .data(stamps[position].bitmap).target(imageView).build()
        loader.enqueue(request)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = StempCardBinding
            .bind(LayoutInflater.from(parent.context).inflate(R.layout.stemp_card, parent, false))
        return StampViewHolder(binding)
    }
}
