/*
 * Stand-in for the payment gateway (billing service) that takes a wallet top-up, which can't be
 * had here. It is handed an order id and an amount and answers at once: by default the payment is
 * not made (status "failed", no payment id). Only a test's own call may set [paid], to have it
 * answer paid ("captured", with a payment id).
 */
package com.dordarex.billing

object Billing {
    /** The gateway's answer for one order. */
    data class Answer(val orderId: String, val amount: String, val paymentId: String, val status: String)

    var paid = false

    fun pay(orderId: String = "", amount: String = ""): Answer =
        if (paid) Answer(orderId, amount, "pay_$orderId", "captured") else Answer(orderId, amount, "", "failed")
}
