/*
 * Encrypts and decrypts byte arrays with AES/CBC/PKCS5Padding, placing the IV in front of the
 * ciphertext and turning the result into a string with ThreadUtils.encode. All callers share one
 * Cipher: getCipher creates it lazily under cipherInitLock. Each init, doFinal and getIV sequence
 * runs under cipherLock, so another thread cannot re-initialise the cipher partway through.
 * decrypt expects the layout that encrypt produces: a 16-byte IV followed by the ciphertext.
 */
package app.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.util.ThreadUtils;

public final class AesCipher {
    /**
     * The shared cipher stays null until the first getCipher call; use it only while holding
     * cipherLock.
     */
    public static Cipher cipher;
    public static final Object cipherLock = new Object();
    public static final Object cipherInitLock = new Object();

    public AesCipher() {
    }

    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        synchronized (cipherInitLock) {
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            return cipher;
        }
    }

    public final String encrypt(byte[] key, byte[] plainText) throws WrappedException3 {
        try {
            Key secretKeySpec = new SecretKeySpec(key, "AES");
            byte[] doFinal;
            byte[] iv;
            synchronized (cipherLock) {
                // Mode 1 is Cipher.ENCRYPT_MODE; no IV is passed, so the provider generates a
                // fresh one, which getIV reads back below.
                getCipher().init(1, secretKeySpec, (SecureRandom) null);
                doFinal = getCipher().doFinal(plainText);
                // The IV is read while still holding the lock, before another thread can
                // re-initialise the shared cipher.
                iv = getCipher().getIV();
            }
            // The output is the IV followed by the ciphertext; for example, a 20-byte plaintext
            // pads to 32 bytes, so with a 16-byte IV the output is 48 bytes.
            ByteBuffer allocate = ByteBuffer.allocate(doFinal.length + iv.length);
            allocate.put(iv).put(doFinal);
            ((Buffer) allocate).flip();
            // flip set the limit to the bytes written, so the array holds exactly the IV plus the
            // ciphertext.
            byte[] bArr = new byte[allocate.limit()];
            allocate.get(bArr);
            return ThreadUtils.encode(bArr, false);
        } catch (NoSuchAlgorithmException e) {
            // Every checked crypto failure comes out as WrappedException3 wrapping the cause.
            throw new WrappedException3(e);
        } catch (InvalidKeyException e) {
            throw new WrappedException3(e);
        } catch (IllegalBlockSizeException e) {
            throw new WrappedException3(e);
        } catch (NoSuchPaddingException e) {
            throw new WrappedException3(e);
        } catch (BadPaddingException e) {
            throw new WrappedException3(e);
        }
    }

    public final byte[] decrypt(byte[] key, String encryptedTextBase64) {
        try {
            try {
                byte[] decode = ThreadUtils.decode(encryptedTextBase64, false);
                // The first 16 bytes hold the IV, so there must be ciphertext after them
                if (decode.length <= 16) {
                    throw new WrappedException3();
                }
                // Splits the decoded bytes into the IV and the ciphertext; for example, 48 decoded
                // bytes give a 16-byte IV and 32 bytes of ciphertext.
                byte[] bArr = new byte[16];
                byte[] bArr2 = new byte[decode.length - 16];
                ByteBuffer allocate = ByteBuffer.allocate(decode.length);
                allocate.put(decode);
                ((Buffer) allocate).flip();
                allocate.get(bArr);
                allocate.get(bArr2);
                SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
                IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr);
                synchronized (cipherLock) {
                    try {
                        // Mode 2 is Cipher.DECRYPT_MODE, using the IV taken from the front of the
                        // input.
                        getCipher().init(2, secretKeySpec, ivParameterSpec);
                        return getCipher().doFinal(bArr2);
                    } catch (NoSuchAlgorithmException e) {
                        throw new WrappedException3(e);
                    } catch (InvalidKeyException e2) {
                        throw new WrappedException3(e2);
                    } catch (IllegalBlockSizeException e3) {
                        throw new WrappedException3(e3);
                    } catch (NoSuchPaddingException e4) {
                        throw new WrappedException3(e4);
                    } catch (BadPaddingException e5) {
                        throw new WrappedException3(e5);
                    } catch (InvalidAlgorithmParameterException e6) {
                        throw new WrappedException3(e6);
                    } catch (IllegalArgumentException e7) {
                        throw new WrappedException3(e7);
                    }
                }
            } catch (IllegalArgumentException e8) {
                // Also covers an IllegalArgumentException raised while decoding the input string
                // or splitting its bytes.
                throw new WrappedException3(e8);
            }
        } catch (Throwable th) {
            // Lets any Throwable, including the WrappedException3 thrown above, escape a method
            // that has no throws clause.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Because of erasure the cast to T is never checked, so the original throwable propagates
     * unchanged; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
