/*
 * Supplies KeyManagerBase with a factory that wraps key bytes and a key size in a new KeyPrimitive
 * on each call. The constructor passes its bytes straight to the base class.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class AesKeyManager extends KeyManagerBase {
  public AesKeyManager(byte[] keyBytes) throws GeneralSecurityException {
    super(keyBytes);
  }

  @Override
  public Primitive createPrimitive(byte[] keyBytes, int keySize) throws InvalidKeyException {
    return new KeyPrimitive(keyBytes, keySize);
  }
}
