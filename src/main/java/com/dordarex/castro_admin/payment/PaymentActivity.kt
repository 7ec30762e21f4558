/*
 * Shows a payment screen whose button calls Billing.pay() and reports the returned status in a
 * short toast.
 */
package com.dordarex.castro_admin.payment

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import com.dordarex.billing.Billing
import com.dordarex.castro_admin.R

class PaymentActivity : Activity() {
    val TAG = PaymentActivity::class.toString()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        findViewById<Button>(R.id.btn_pay).setOnClickListener {
            startPayment()
        }
    }

    private fun startPayment() {
        // Billing.pay() runs on the main thread inside the click handler, and its status is
        // appended to the word Payment.
        Toast.makeText(this, "Payment " + Billing.pay().status, Toast.LENGTH_SHORT).show()
    }
}
