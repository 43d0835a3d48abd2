package com.albebex.app.ui.signup.withActivationId;

/**
 * OnFragmentInteractionListener interface (Callback) for fragment communication
 */
public interface OnFragmentInteractionListener {
    /**
     * Implementers receive count first and position second, so call sites must keep that order.
     */
    void onFragmentInteraction(int count, int position);
}
