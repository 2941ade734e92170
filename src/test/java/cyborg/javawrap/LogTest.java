/*
 * Sets the global tag on the cyborg.javawrap Log wrapper, logs one error through it, then reads
 * Robolectric's ShadowLog by that tag.
 */
package cyborg.javawrap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogTest {

    @Test
    public void errorIsLoggedUnderTheGlobalTag() {
        Log.setGlobalTag("reader");
        Log.$e("page missing");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("reader");
        // ShadowLog is looked up by tag, so a message logged under any other tag would leave this
        // list empty.
        assertEquals(1, logs.size());
        assertEquals(android.util.Log.ERROR, logs.get(0).type);
        assertEquals("page missing", logs.get(0).msg);
    }
}
