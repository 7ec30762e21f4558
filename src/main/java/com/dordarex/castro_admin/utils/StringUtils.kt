/*
 * Holds the server URLs and formats money strings with two decimals.
 */
package com.dordarex.castro_admin.utils

import java.text.DecimalFormat

class StringUtils {

    // The JVM system property castro.server points all three at another server.
    val imageBaseUrl=System.getProperty("castro.server", "https://app.example/")
    val socketBaseUrl=System.getProperty("castro.server", "https://app.example/")
    val baseUrl=System.getProperty("castro.server", "https://app.example/")

    fun formatMonetaryValue(value: String): String {
        val amount = getDoubleFromString(value)
        // DecimalFormat groups by the last interval, three digits, so ₹1,234.5 becomes 1,234.50.
        return  DecimalFormat(  "#,##,##0.00" ).format(amount)

    }

    private fun getDoubleFromString(value: String): Double {
        var amount=0.0
        // An empty string or the text null gives 0.0, so the result is 0.00. Any other text that
        // is not a number after stripping ₹, INR and commas throws NumberFormatException.
        if (value.length>0&&value!="null"){
            amount = value.replace("₹","")
                .replace("INR","")
                .replace(",","")
                .trim().toDouble()
        }
        return amount
    }
}
