/*
 * Converts positive integers to Roman numerals by greedy subtraction.
 */
package app.pdfutils

import java.util.TreeMap

object RomanNumerals {
    val romanValues: TreeMap<Int, String> = TreeMap(sortedMapOf(
        1000 to "M",
        900 to "CM",
        500 to "D",
        400 to "CD",
        100 to "C",
        90 to "XC",
        50 to "L",
        40 to "XL",
        10 to "X",
        9 to "IX",
        5 to "V",
        4 to "IV",
        1 to "I",
    ))

    /**
     * floorKey finds the largest value not above number: 14 takes "X" and recurses on 4, which
     * matches "IV", giving "XIV"; numbers below 1 give null.
     */
    fun toRoman(number: Int): String? = when (val l = romanValues.floorKey(number)) {
        null -> null
        number -> romanValues[number]
        else -> romanValues[l] + toRoman(number - l)
    }
}
