// Stand-in for Tencent's speech SDK (com.tencent.aai.auth.LocalCredentialProvider): a credential
// provider holding the secret key given to it.
package com.tencent.aai.auth;

public class LocalCredentialProvider extends AbsCredentialProvider {
    private final String secretKey;

    public LocalCredentialProvider(String secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public String getSecretKey() {
        return secretKey;
    }
}
