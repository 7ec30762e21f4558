/*
 * Checks that the pay button's toast follows Billing.paid: false gives "Payment failed" and true
 * gives "Payment captured". Each toast is read right after the click with no wait, so the answer
 * arrives synchronously.
 */
package com.dordarex.castro_admin.payment

import android.view.View
import com.dordarex.billing.Billing
import com.dordarex.castro_admin.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    @Test
    fun payShowsTheGatewaysAnswer() {
        Billing.paid = false
        val payment = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        payment.findViewById<View>(R.id.btn_pay).performClick()
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast())

        Billing.paid = true
        payment.findViewById<View>(R.id.btn_pay).performClick()
        assertEquals("Payment captured", ShadowToast.getTextOfLatestToast())
        // Billing.paid is shared state, so it is restored here and later tests start from false.
        Billing.paid = false
    }
}
