/*
 * Checks how GradientColorParser of kind 1 turns a flat JSON array into a GradientColor. The first
 * constructor argument counts the color stops, and each stop is four values: a position, then red,
 * green and blue as fractions of 255. Any values after them come in position and opacity pairs,
 * whose positions are merged into the result.
 */
package gradient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GradientParsingTest {
    /**
     * Parses at scale 1 with kind 1, and colorCount is passed on unchanged, including -1.
     */
    private static GradientColor parse(int colorCount, String json) throws ReaderException {
        ValueParser parser = new GradientColorParser(colorCount, 1);
        return (GradientColor) parser.parseGradient(new JsonReader(new StringReader(json)), 1f);
    }

    @Test public void colorAndOpacityStopsAreMerged() throws ReaderException {
        GradientColor gradient = parse(2, "[0,1,0,0, 1,0,0,1, 0.2,1, 0.6,0]");
        assertArrayEquals(new float[] {0f, 0.2f, 0.6f, 1f}, gradient.positions, 0f);
        // At 0.2, going from red to blue gives red 255−51=204 (cc) and blue 51 (33), with alpha
        // ff; at 0.6 it gives 102 (66) and 153 (99), with alpha 00.
        assertArrayEquals(new int[] {0xffff0000, 0xffcc0033, 0x00660099, 0x000000ff}, gradient.colors);
    }

    @Test public void alphaBetweenOpacityStopsIsInterpolated() throws ReaderException {
        GradientColor gradient = parse(3, "[0,1,0,0, 0.5,0,1,0, 1,0,0,1, 0,1, 1,0]");
        assertArrayEquals(new float[] {0f, 0.5f, 1f}, gradient.positions, 0f);
        // Halfway between opacity 1 and 0, alpha is 127.5, which is cut to 127 (7f).
        assertArrayEquals(new int[] {0xffff0000, 0x7f00ff00, 0x000000ff}, gradient.colors);
    }

    @Test public void singleStopAtOneIsDoubled() throws ReaderException {
        GradientColor gradient = parse(2, "[1, 0.5, 0.25, 1]");
        assertArrayEquals(new float[] {0f, 1f}, gradient.positions, 0f);
        // 0.5 and 0.25 of 255 truncate to 7f and 3f, and the lone stop appears at both 0 and 1.
        assertArrayEquals(new int[] {0xff7f3fff, 0xff7f3fff}, gradient.colors);
    }

    @Test public void countIsTakenFromTheValues() throws ReaderException {
        // With -1 the count comes from the values: twelve values make three stops of four.
        GradientColor gradient = parse(-1, "[0,1,0,0, 0.5,0,1,0, 1,0,0,1]");
        assertArrayEquals(new float[] {0f, 0.5f, 1f}, gradient.positions, 0f);
        assertArrayEquals(new int[] {0xffff0000, 0xff00ff00, 0xff0000ff}, gradient.colors);
    }

    @Test public void stopNotAfterThePreviousIsNudged() throws ReaderException {
        GradientColor gradient = parse(2, "[0.5,1,0,0, 0.5,0,0,1]");
        // The second stop at 0.5 is not after the first, so it moves to 0.51; the tolerance covers
        // float error.
        assertArrayEquals(new float[] {0.5f, 0.51f}, gradient.positions, 1e-6f);
    }

    @Test public void malformedJsonRaisesReaderException() {
        // The missing comma between 1 and 0 makes the input malformed.
        assertThrows(ReaderException.class, () -> parse(2, "[0, 1 0, 0]"));
    }
}
