// Stand-in for Tencent's speech SDK (com.tencent.aai.auth.AbsCredentialProvider): the source of the
// secret key that would sign requests to the recognition service.
package com.tencent.aai.auth;

public abstract class AbsCredentialProvider {
    public abstract String getSecretKey();
}
