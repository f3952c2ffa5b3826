package site.melradex.yw.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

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
        assertEquals(UUID.nameUUIDFromBytes(context.getPackageName().getBytes(StandardCharsets.UTF_8)).toString(), oaid[0]);
    }
}
