/*
 * Checks that writeToParcel hands the first constructor value to whichever receiver it is given:
 * local callbacks with kinds 4 to 7, and a RemoteIntService proxy with kind 0.
 */
package gradient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueDispatchTest {
    @Test public void localCallbacksGetTheValue() {
        // Each callback writes its own slot, so a missed or misrouted call leaves a 0 there.
        int[] received = new int[4];
        new GradientColorParser(11, 4).writeToParcel((IntValueListener) value -> received[0] = value);
        new GradientColorParser(12, 5).writeToParcel((IntValueReceiver) value -> received[1] = value);
        new GradientColorParser(13, 6).writeToParcel((IntValueListener) value -> received[2] = value);
        new GradientColorParser(14, 7).writeToParcel((IntValueCallback) value -> received[3] = value);
        assertArrayEquals(new int[] {11, 12, 13, 14}, received);
    }

    @Test public void remoteServiceGetsTheValue() {
        RemoteIntServiceStub service = new RemoteIntServiceStub();
        ValueDispatcher dispatcher = new GradientColorParser(42, 0);
        // The value crosses a Binder transaction, and RemoteIntServiceStub keeps the int it reads
        // for code 7.
        dispatcher.writeToParcel(new RemoteIntServiceProxy(service));
        assertEquals(42, service.value);
    }
}
