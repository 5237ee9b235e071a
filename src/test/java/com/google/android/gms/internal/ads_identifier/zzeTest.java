/*
 * Tests the binder client for the advertising-ID service. zze.zza turns an IBinder into a zzf,
 * which is either a proxy that sends numbered transactions or the local object already attached to
 * the binder. Service plays the remote side, so the parcel layout of each call is checked.
 */
package com.google.android.gms.internal.ads_identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class zzeTest {
    /**
     * Both sides must use this descriptor: enforceInterface rejects a call whose token differs,
     * and attachInterface registers the local object under it.
     */
    static final String DESCRIPTOR = "cam.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /** A remote advertising-ID service: checks the token and answers codes 1, 6 and 2. */
    static class Service extends Binder {
        boolean received;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            // Every answer starts with the no-exception marker, which the proxy reads first.
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("38400000-8cf0-11bd-b23e-10b96e40000d");
            } else if (code == 6) {
                reply.writeInt(1);
            } else if (code == 2) {
                // Code 2 carries one int flag and answers with its inverse, so zze(false) returns
                // true and zze(true) returns false.
                received = data.readInt() != 0;
                reply.writeInt(received ? 0 : 1);
            } else {
                // Unknown codes return false, which is how a Binder says it did not handle the
                // call.
                return false;
            }
            return true;
        }
    }

    @Test
    public void proxyReadsTheServiceAnswers() throws Exception {
        Service service = new Service();
        zzf proxy = zze.zza(service);
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", proxy.zzc());
        assertTrue(proxy.zzd());
        assertTrue(proxy.zze(false));
        assertFalse(service.received);
        assertFalse(proxy.zze(true));
        assertTrue(service.received);
        assertSame(service, proxy.asBinder());
    }

    @Test
    public void nullAndLocalBindersAreNotProxied() {
        assertNull(zze.zza(null));
        Binder binder = new Binder();
        zzf local = new zze() {
            @Override
            public String zzc() {
                return "local";
            }

            @Override
            public boolean zzd() {
                return false;
            }

            @Override
            public boolean zze(boolean z) {
                return z;
            }
        };
        binder.attachInterface(local, DESCRIPTOR);
        // queryLocalInterface finds the attached object, so zza returns it without wrapping it in
        // a proxy.
        assertSame(local, zze.zza(binder));
    }
}
