/*
 * Checks that Device.getDid returns 0 and gives its listener the OAID, on a device that supports
 * the identifier and on one that does not.
 */
package site.melradex.yw.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @Test
    public void getDidHandsTheOaidOfThisContextToTheListener() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String[] oaid = new String[1];
        Device.mdidInit(context);
        assertEquals(0, Device.getDid(context, id -> oaid[0] = id));
        // The expected value is the one MdidSdk builds from the package name, so the listener gets
        // the supplier's OAID unchanged.
        assertEquals(UUID.nameUUIDFromBytes(context.getPackageName().getBytes(StandardCharsets.UTF_8)).toString(), oaid[0]);
    }

    @Test
    public void getDidHandsANullOaidToTheListenerWhenTheDeviceIsUnsupported() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String[] oaid = { "unset" };
        // supported is static; restoring it in finally keeps every other test on a supported
        // device.
        MdidSdk.supported = false;
        try {
            assertEquals(0, Device.getDid(context, id -> oaid[0] = id));
        } finally {
            MdidSdk.supported = true;
        }
        // The listener was called with null, replacing the array's earlier "unset".
        assertNull(oaid[0]);
    }
}
