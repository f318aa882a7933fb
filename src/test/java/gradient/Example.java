/*
 * Runs GradientColorParser once in each role and prints what comes back instead of asserting it: a
 * gradient parse, two stack-trace trims, a local listener call and a Binder call. Nothing is
 * checked here; the output is only for reading.
 */
package gradient;

import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs each job once and prints what came back: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test public void run() throws ReaderException {
        // The first 2×4 values are the color stops set by the count 2 passed below, and the pairs
        // after them add the positions 0.2 and 0.6, as GradientParsingTest's merge case shows.
        String json = "[0,1,0,0, 1,0,0,1, 0.2,1, 0.6,0]";
        GradientColor gradient = (GradientColor) new GradientColorParser(2, 1)
                .parseGradient(new JsonReader(new StringReader(json)), 1f);
        System.out.println("gradient " + json + ": positions " + Arrays.toString(gradient.positions));
        for (int color : gradient.colors) {
            System.out.printf("  color %08x%n", color);
        }

        StackTraceElement[] trace = new StackTraceElement[9];
        for (int i = 0; i < trace.length; i++) {
            trace[i] = new StackTraceElement("Example", i % 3 == 0 ? "call" : "loop" + i % 3, "Example.java", i % 3 + 1);
        }
        System.out.println("trace of " + trace.length + " frames, head and tail (kind 13, limit 4): "
                + Arrays.toString(new GradientColorParser(4, 13).trimStackTrace(trace)));
        System.out.println("trace of " + trace.length + " frames, repeats (limit 2): "
                + Arrays.toString(new GradientColorParser(2, 0).trimStackTrace(trace)));

        new GradientColorParser(7, 4).writeToParcel((IntValueListener) value -> System.out.println("listener got " + value));
        RemoteIntServiceStub service = new RemoteIntServiceStub();
        // RemoteIntServiceStub is a Binder in this process, so transact reaches its onTransact
        // directly and service.value can be read right after the call.
        new GradientColorParser(42, 0).writeToParcel(new RemoteIntServiceProxy(service));
        System.out.println("remote service stand-in got " + service.value);
    }
}
