package app.uri.mapper

import android.net.Uri
import coil.request.Options

internal class ResourceUriToIdMapper : Mapper<Uri, Uri> {

    override fun map(value: Uri, options: Options): Uri? {
        val uri = value
        if (!("android.resource" == uri.scheme && !uri.authority.isNullOrBlank() && uri.pathSegments.size == 2)) return null
        val pkgName = uri.authority ?: ""
        // Throws NameNotFoundException if the package is not installed.
        val res = options.context.packageManager.getResourcesForApplication(pkgName)
        val resType = uri.pathSegments[0]
        val resName = uri.pathSegments[1]
        val resId = res.getIdentifier(resName, resType, pkgName)
        // getIdentifier returns 0 for an unknown name, so this throws instead of returning null.
        check(resId != 0) { "Invalid android.resource URI: $uri" }

        return Uri.parse("android.resource://${pkgName}/$resId")
    }
}
