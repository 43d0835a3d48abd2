package com.albebex.app.ui.signup.withActivationId;

import com.albebex.app.ui.signup.withActivationId.model.SignupWithActivationCodeResponse;

/**
 * CommunicationData used to share data between the signup step fragments and their host
 */
public interface CommunicationData {

    /**
     * used to share user signup data
     */
    void sendMessage(
            SignupWithActivationCodeResponse signupWithActivationCodeResponse,
            String password, int otp, String firstName, String lastName, String mobileNumber);

}
