/*
 * Static helper that checks the context for null, then inflates layoutId with a LayoutInflater
 * from that context. When attachToParent is true and parent is non-null, LayoutInflater returns
 * the parent rather than the new view.
 */
package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates a layout against the given context; name is the context's name in the null check.
 */
public class ViewInflater {
    public static View inflate(Context context, String name, int layoutId, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(context, name);
        return LayoutInflater.from(context).inflate(layoutId, parent, attachToParent);
    }
}
