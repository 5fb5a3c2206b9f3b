/*
 * Runs card entry for one card payment. start registers the caller's callback under the payment id
 * in PaymentCallbacks and opens this screen with the payment data and page URLs. onCreate picks
 * the validator and wires the fields, so finishing one field moves focus to the next and the card
 * picture follows the typing. Paying checks the number, the expiry and the whole card in that
 * order, then submits on lifecycleScope. report passes the first result to PaymentCallbacks and
 * finishes; a finish without a result reports Canceled from onDestroy.
 */
package jp.alverex.androidapp.elepay.activity.creditcard

import activity.CardValidator
import activity.ProcessingSession
import activity.ThreeDSecureProcessor
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.animation.doOnEnd
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import animation.BackFaceHideListener
import animation.BackShowAnimatorListener
import animation.BrandHideAnimatorListener
import animation.BrandShowAnimatorListener
import animation.FlipCompleteListener
import animation.FlipStateResetListener
import animation.FrontFaceShowListener
import animation.FrontHideAnimatorListener
import api.PaymentCallbacks
import api.SdkSettings
import app.geometry.CardBrand
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.R
import jp.alverex.androidapp.elepay.view.CreditCardNumberEditText
import jp.alverex.androidapp.elepay.view.ExpiryDateEditText
import jp.alverex.androidapp.elepay.view.LoadingIndicator
import jp.alverex.androidapp.elepay.view.MockCreditCardCvcView
import jp.alverex.androidapp.elepay.view.MockCreditCardDateView
import jp.alverex.androidapp.elepay.view.MockCreditCardNumberView
import jp.alverex.androidapp.elepay.view.MockCreditCardView
import kotlinx.coroutines.launch
import model.CardData
import model.PaymentData
import util.applyTheme
import util.normalizeNumber

/**
 * The card entry of a card charge: the card is checked by CardValidator and, when valid, sent on the
 * charge's processing page (ProcessingSession), or through ThreeDSecureProcessor when the charge asks
 * for 3-D Secure (auth_url). The result is reported once under the payment's id; leaving is Canceled.
 */
internal class CreditCardActivity : AppCompatActivity() {
    companion object {
        /** Opens the card entry for paymentData; false when the charge has no processing page. */
        fun start(paymentData: PaymentData, url: String?, authUrl: String?, fromActivity: Activity, callback: (ElepayResult) -> Unit): Boolean {
            // Nothing is registered or opened without a page, so the caller can fall back to
            // another flow.
            if (url.isNullOrEmpty()) return false
            // Registered before the screen opens, so the result that report sends later under the
            // same id has a callback to reach.
            PaymentCallbacks.register(callback, paymentData.paymentId)
            fromActivity.startActivity(Intent(fromActivity, CreditCardActivity::class.java)
                .putExtra("payment_data", paymentData).putExtra("url", url).putExtra("auth_url", authUrl))
            return true
        }
    }

    internal lateinit var validator: CardValidator
    private lateinit var paymentId: String
    /**
     * Set by the first report; later reports, including onDestroy's Canceled after a real result,
     * are ignored.
     */
    private var reported = false
    private lateinit var card: MockCreditCardView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and setContentView, so the layout inflates with the SDK
        // theme.
        applyTheme(SdkSettings.getTheme())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credit_card_activity)

        // start always supplies payment_data and a non-empty url, so these !! assertions hold when
        // the screen is opened through it.
        val paymentData = intent.getParcelableExtra<PaymentData>("payment_data")!!
        paymentId = paymentData.paymentId
        val url = intent.getStringExtra("url")!!
        // An auth_url that is missing (start may put null) or empty selects ProcessingSession; any
        // other value selects ThreeDSecureProcessor.
        validator = intent.getStringExtra("auth_url")?.takeIf { it.isNotEmpty() }
            ?.let { ThreeDSecureProcessor(paymentData, url, it, this) } ?: ProcessingSession(paymentData, url, this)

        card = findViewById(R.id.credit_card_mock)
        val number = findViewById<CreditCardNumberEditText>(R.id.credit_card_number)
        val expiry = findViewById<ExpiryDateEditText>(R.id.credit_card_expiry)
        val cvc = findViewById<EditText>(R.id.credit_card_cvc)
        val cvcDots = findViewById<MockCreditCardCvcView>(R.id.credit_card_cvc_mock)
        number.stateListener = object : CreditCardNumberEditText.CardNumberStateListener {
            override fun onCardTypeChanged(cardType: CardBrand) {
                val known = cardType != CardBrand.Unknown
                card.brandIconView.animate().alpha(if (known) 1f else 0f)
                    .setListener(if (known) BrandShowAnimatorListener(card) else BrandHideAnimatorListener(card))
                cvcDots.setFilledCount(cardType.cvcLength)
            }
            override fun onLengthChanged(length: Int) = findViewById<MockCreditCardNumberView>(R.id.credit_card_number_mock).bounceDot(length)
            // Focus moves from number to expiry to cvc as each is completed; backspace on an empty
            // expiry goes back to number.
            override fun onSubmit(number: String, extra: String) { expiry.requestFocus() }
            override fun onCleared() {}
        }
        expiry.stateListener = object : ExpiryDateEditText.ExpiryDateStateListener {
            override fun onFieldChanged(fieldLength: Int) = findViewById<MockCreditCardDateView>(R.id.credit_card_date_mock).bounceDot(fieldLength)
            override fun onDateEntered(month: Int, year: Int, extra: String) { cvc.requestFocus() }
            override fun onInputCleared() {}
            override fun onBackspaceOnEmpty() { number.requestFocus() }
        }
        cvc.doAfterTextChanged { cvcDots.bounceDot(it?.length ?: 0) }
        // Focusing the CVC turns the card to its back; leaving the CVC turns it to the front.
        cvc.setOnFocusChangeListener { _, hasFocus -> flip(hasFocus) }

        findViewById<Button>(R.id.credit_card_pay).setOnClickListener {
            val date = expiry.getDate()
            // With no complete date, month and year are -1, and the expiry check judges those
            // values.
            val cardData = CardData(number.text.toString().normalizeNumber(), date?.month ?: -1, date?.year ?: -1, cvc.text.toString())
            // The first failing check picks the message. A card that fails isCardValid after the
            // number and expiry checks passed is shown as a CVC error.
            val refusal = when {
                !validator.isNumberValid(cardData.number, number.cardType) -> R.string.elepay_card_number_invalid
                !validator.isExpiryValid(cardData.expiryMonth, cardData.expiryYear) -> R.string.elepay_card_expiry_invalid
                !validator.isCardValid(cardData, number.cardType) -> R.string.elepay_card_cvc_invalid
                else -> null
            }
            findViewById<TextView>(R.id.credit_card_message).text = refusal?.let { getString(it) }
            if (refusal != null) return@setOnClickListener
            // The button stays disabled from here, so a second tap cannot submit again; report
            // then finishes the screen.
            it.isEnabled = false
            findViewById<LoadingIndicator>(R.id.credit_card_loading).apply { visibility = View.VISIBLE; setMessage(getString(R.string.elepay_card_processing)) }
            // lifecycleScope cancels the submission if the activity is destroyed first; onDestroy
            // then reports Canceled if the activity is finishing.
            lifecycleScope.launch { report(validator.submitPayment(cardData)) }
        }
    }

    /** Turns the card picture to its back (the CVC) or front. */
    private fun flip(toBack: Boolean) {
        // Does nothing when the card already faces the requested side or is mid-flip, so quick
        // focus changes cannot stack animations.
        if (card.isFlipped == toBack || card.isFlipping) return
        card.isFlipping = true
        // The hidden face turns from 0 to 90 degrees, edge-on, and then the other face turns from
        // -90 to 0, so the faces swap while neither is visible.
        val hide = ObjectAnimator.ofFloat(if (toBack) card.front else card.back, View.ROTATION_Y, 0f, 90f)
        hide.addListener(if (toBack) FrontHideAnimatorListener(card) else BackFaceHideListener(card))
        val show = ObjectAnimator.ofFloat(if (toBack) card.back else card.front, View.ROTATION_Y, -90f, 0f)
        show.addListener(if (toBack) BackShowAnimatorListener(card) else FrontFaceShowListener(card))
        AnimatorSet().apply {
            playSequentially(hide, show)
            addListener(FlipStateResetListener(card))
            if (toBack) addListener(FlipCompleteListener(card)) else doOnEnd { card.isFlipped = false }
            // AnimatorSet's duration applies to each child, so each half takes 150 ms and a whole
            // flip takes 300 ms.
            duration = 150
            start()
        }
    }

    private fun report(result: ElepayResult) {
        if (reported) return
        reported = true
        PaymentCallbacks.onResult(result, paymentId)
        finish()
    }

    override fun onDestroy() {
        // isFinishing is false on a configuration change, so a recreated screen does not cancel. A
        // back press does cancel, unless report has already run.
        if (isFinishing) report(ElepayResult.Canceled(paymentId))
        super.onDestroy()
    }
}
