/*
 * Exposes a two-argument Kotlin function through the Comparator interface, forwarding both
 * compared objects and returning the function's result as an int.
 */
package app.browse2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class FunctionComparatorV implements Comparator {


    public final Function2 function;


    @Override
    public final int compare(Object first, Object second) {
        Function2 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // Returning 0 for a pair tells the sort the two objects are equal, so a stable sort keeps
        // their existing relative order.
        return ((Number)function.invoke(first, second)).intValue();
    }



    public FunctionComparatorV(Function2 function) {
        this.function = function;
    }



}
