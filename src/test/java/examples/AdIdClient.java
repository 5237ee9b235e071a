/*
 * Plays the advertising-ID service in-process with a Binder whose onTransact answers by
 * transaction code, hands that Binder to zze.zza, and prints what the returned zzf proxy reads
 * through zzc, zzd and zze(true). The values are fixed here: code 1 returns the id string, code 6
 * returns the limit flag as an int, and code 2 returns the flag only when the request's int
 * argument is non-zero.
 */
package examples;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.internal.ads_identifier.zze;
import com.google.android.gms.internal.ads_identifier.zzf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The advertising-ID client's part: hands zze.zza a service binder that checks the interface
 * token and answers from the values it holds, and prints what the proxy read.
 * Run: mvn -q test -Dtest=examples.AdIdClient
 */
@RunWith(RobolectricTestRunner.class)
public class AdIdClient {
    @Test
    public void readId() throws Exception {
        final String id = "6f1c3a52-92d4-4c8e-b1f7-0d2e5a9b7c31";
        final boolean limitAdTracking = true;
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface reads the interface token at the head of the request and throws
                // SecurityException if it differs from this string. The request must therefore
                // carry exactly this token. It also leaves data positioned after the token, which
                // is where code 2's readInt finds its argument.
                data.enforceInterface("cam.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // The no-exception header goes ahead of every payload, because a reply is read
                // header first. It is written even for an unknown code, which then returns false.
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString(id);
                } else if (code == 6) {
                    reply.writeInt(limitAdTracking ? 1 : 0);
                } else if (code == 2) {
                    // The boolean argument arrives as an int. With limitAdTracking true, zze(true)
                    // sends 1 and gets 1 back; an argument of 0 always gets 0.
                    reply.writeInt(data.readInt() != 0 && limitAdTracking ? 1 : 0);
                } else {
                    // Returning false reports the code as not handled.
                    return false;
                }
                return true;
            }
        };
        zzf proxy = zze.zza(service);
        System.out.println("== id: " + proxy.zzc());
        System.out.println("== code 6: " + proxy.zzd());
        System.out.println("== code 2 (true): " + proxy.zze(true));
    }
}
