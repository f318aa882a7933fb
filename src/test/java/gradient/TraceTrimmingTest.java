/*
 * Checks GradientColorParser's two ways of trimming a stack trace. Kind 13 keeps frames from the
 * head and the tail, up to the limit. Kind 0 cuts a repeated run of frames down to the limit. A
 * trace that needs no trimming comes back as the same array.
 */
package gradient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraceTrimmingTest {
    /**
     * All frames share class, file and line, so only the method name tells them apart.
     */
    private static StackTraceElement[] trace(String... methods) {
        StackTraceElement[] trace = new StackTraceElement[methods.length];
        for (int i = 0; i < methods.length; i++) {
            trace[i] = new StackTraceElement("Frames", methods[i], "Frames.java", 1);
        }
        return trace;
    }

    @Test public void headAndTailKeepLimitFrames() {
        TraceTrimmer trimmer = new GradientColorParser(5, 13);
        StackTraceElement[] trimmed = trimmer.trimStackTrace(trace("a", "b", "c", "d", "e", "f", "g", "h"));
        // With limit 5, eight frames keep their first three and last two.
        assertArrayEquals(trace("a", "b", "c", "g", "h"), trimmed);

        StackTraceElement[] shorter = trace("a", "b", "c");
        // Three frames are under the limit, so the input array itself is returned.
        assertSame(shorter, trimmer.trimStackTrace(shorter));
    }

    @Test public void repeatsAreCutToMaxRepetitions() {
        TraceTrimmer trimmer = new GradientColorParser(2, 0);
        StackTraceElement[] trimmed = trimmer.trimStackTrace(trace("a", "b", "c", "b", "c", "b", "c", "b", "c", "d"));
        // The pair b,c repeats four times, and with limit 2 only two copies remain.
        assertArrayEquals(trace("a", "b", "c", "b", "c", "d"), trimmed);

        StackTraceElement[] distinct = trace("a", "b", "c", "b", "d");
        // b,c followed by b,d is not a repeat, so nothing is cut.
        assertSame(distinct, trimmer.trimStackTrace(distinct));
    }
}
