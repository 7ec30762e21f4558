/*
 * Tests WalletActivity's top-ups against StandIn, with Billing.paid deciding whether the gateway
 * pays. Each test resets StandIn, logs in with astrologer 1's token and sets paid to false;
 * openWallet then waits for the balance to load. After a top-up, the tests read the first payment
 * in StandIn.state() and the astrologer's credits. They check the status, amount and payment id
 * for each outcome: failed, unanswered or paid.
 */
package com.dordarex.castro_admin.wallet

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.dordarex.billing.Billing
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.StandIn
import com.dordarex.castro_admin.serverAt
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.waitFor
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {

    @Before
    fun seed() {
        StandIn.reset()
        UserInfo.clear()
        UserInfo.token = "astro-token-1"
        // Billing.paid is global, so it is reset here, or a paying test would make later ones pay
        // too.
        Billing.paid = false
    }

    /**
     * Null until a top-up creates the first payment.
     */
    private fun payment() = StandIn.state().getAsJsonArray("payments").firstOrNull()?.asJsonObject

    private fun openWallet(): Pair<WalletActivity, TextView> {
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val balance = wallet.findViewById<TextView>(R.id.tv_balance_main)
        // The text stays empty until the balance request answers.
        waitFor("the balance") { balance.text.isNotEmpty() }
        return wallet to balance
    }

    @Test
    fun aPresetTopUpLeftUnpaidByTheGatewayAddsNoCreditAndTheBalanceIsShownAgain() {
        val (wallet, balance) = openWallet()
        assertTrue(balance.text.endsWith("0.00"))

        // Cleared so the wait below can tell that the balance was shown again after the payment.
        balance.text = ""
        // The preset card asks for 100; with paid false the payment ends failed, with no payment
        // id and no credit.
        wallet.findViewById<View>(R.id.cv_onehund).performClick()
        waitFor("the payment's answer and the balance") { payment()?.get("status")?.asString == "failed" && balance.text.isNotEmpty() }
        val p = payment()!!
        assertEquals("astrologer:1", p["account"].asString)
        assertEquals(100, p["amount"].asInt)
        assertTrue(p["payment_id"].isJsonNull)
        assertEquals(0, StandIn.astrologer(1)["credits"].asInt)
        assertTrue(balance.text.endsWith("0.00"))
        assertEquals(balance.text.toString(), UserInfo.balance)
    }

    @Test
    fun aPaymentAnswerThatCannotBeSentStopsTheSpinner() {
        val (wallet, _) = openWallet()
        val spinner = wallet.findViewById<View>(R.id.progress_circular)
        wallet.findViewById<View>(R.id.cv_onehund).performClick()
        // The order is asked of the stand-in; the gateway's answer then finds no server.
        serverAt { waitFor("the spinner to stop") { spinner.visibility == View.GONE } }
        // The payment stays created, because the gateway's answer never reached the server.
        assertEquals("created", payment()!!["status"].asString)
    }

    @Test
    fun aCustomAmountPaidByTheGatewayIsCreditedAndShown() {
        Billing.paid = true
        val (wallet, balance) = openWallet()
        wallet.findViewById<View>(R.id.btn_rec_now).performClick()
        // The custom amount opens AmountActivity for a result.
        val asked = shadowOf(wallet).nextStartedActivityForResult.intent
        assertEquals(AmountActivity::class.java.name, asked.component?.className)

        val amount = Robolectric.buildActivity(AmountActivity::class.java, asked).setup().get()
        val field = amount.findViewById<TextInputLayout>(R.id.amount_pay)
        // An amount of 5 is refused with a helper text and the screen stays open; 250 then
        // finishes it with RESULT_OK.
        field.editText!!.setText("5")
        amount.findViewById<View>(R.id.btn_amount_submit).performClick()
        assertEquals("Invalid Amout", field.helperText)
        assertFalse(amount.isFinishing)

        field.editText!!.setText("250")
        amount.findViewById<View>(R.id.btn_amount_submit).performClick()
        assertTrue(amount.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(amount).resultCode)

        // Hands AmountActivity's result back to the wallet, as the system would.
        shadowOf(wallet).receiveResult(asked, Activity.RESULT_OK, shadowOf(amount).resultIntent)
        waitFor("the credited balance") { balance.text.contains("250.00") }
        val p = payment()!!
        assertEquals(250, p["amount"].asInt)
        assertEquals("paid", p["status"].asString)
        // A paid answer gives the payment id pay_ plus the order id, here order_1, and credits the
        // full 250.
        assertEquals("pay_order_1", p["payment_id"].asString)
        assertEquals(250, StandIn.astrologer(1)["credits"].asInt)
    }
}
