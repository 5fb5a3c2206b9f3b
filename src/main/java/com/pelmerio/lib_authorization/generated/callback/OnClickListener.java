/*
 * Holds a Listener and an int fixed at construction and passes each click on to the listener's one
 * method together with that int. The binding classes build one per clickable view and pass
 * themselves as the Listener.
 */
package com.pelmerio.lib_authorization.generated.callback;

/**
 * Sends clicks to a shared listener together with the sourceId, so one handler can tell several
 * views apart.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The sourceId is fixed when this object is built. mListener must not be null, or the
        // click throws.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        /**
         * Implementers switch on sourceId, so the ids given to the constructors that share one
         * Listener must be distinct.
         */
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
