package app.uri.mapper

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import coil.request.Options

internal class ResourceIdMapper : Mapper<Int, Uri> {

    override fun map(value: Int, options: Options): Uri? {
        val resourceId = value
        // Only ids that name a resource entry in this app become URIs; unknown ids give null
        // instead of throwing.
        return if (isResourceEntryName(options.context, resourceId)) {
            val resProtocol = StringBuilder()
                .append("android.resource://")
                .append(options.context.packageName).append('/')
                .append(resourceId).toString()
            Uri.parse(resProtocol)
        } else {
            null
        }
    }

    private fun isResourceEntryName(context: Context, resId: Int): Boolean {
        return try {
            val result = context.resources.getResourceEntryName(resId)
            result != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
