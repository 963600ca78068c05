/*
 * Gives each thread its own value picked by the mode set at construction. Mode 0 yields a long
 * counter starting at zero. Any other mode yields a fresh AES-GCM-SIV Cipher from Tink's
 * EngineFactory, so threads don't share one Cipher instance.
 */
package app.dynamite;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

    public final class CipherThreadLocal extends ThreadLocal {
        public final int mode;

        public CipherThreadLocal(int mode) 
        {
            super();
            this.mode = mode;
        }

        // Mode 0 starts each thread with a zero counter; any other mode with its own cipher.
        @Override
        public final Object initialValue() 
        {
            switch (mode) {
                case 0:
                    return 0L;
                default: {
                    try {
                        return (Cipher) EngineFactory.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
                    }
                    catch (GeneralSecurityException e) {
                        // initialValue cannot throw checked exceptions, so a provider lacking the
                        // transformation fails as an unchecked error on that thread's first get().
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
