/*
 * The OAID depends only on the package name, so every device gets the same one, unlike the
 * library's per-device identifier.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the MSA device-identifier library (the library and the device service behind it are
 * not served here). InitSdk answers at once with an OAID made from the context's package name, a
 * name-based UUID, and returns 0. A device without the identifier service (supported set to false)
 * is answered as unsupported, with no supplier.
 */
public class MdidSdk {

    public static boolean supported = true;

    public int InitSdk(Context context, IIdentifierListener listener) {
        final String oaid = UUID.nameUUIDFromBytes(context.getPackageName().getBytes(StandardCharsets.UTF_8)).toString();
        listener.OnSupport(supported, supported ? new IdSupplier() {
            @Override
            public String getOAID() {
                return oaid;
            }
        } : null);
        return 0;
    }
}
