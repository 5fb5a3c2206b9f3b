/*
 * Receives a payment outcome as one result object or through per-outcome methods, keyed by payment
 * id.
 */
package callback;

import jp.alverex.androidapp.elepay.ElepayResult;

public interface ResultCallback {
    void onResult(ElepayResult result);

    void onSuccess(String paymentId);

    void onPending(String paymentId);

    void onCancel(String paymentId);

    void onFailure(String error);
}
