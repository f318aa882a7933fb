/*
 * Checks GradientColorParser as a VersionLookup, as a StyleResolver and through its toString.
 * getColorCount returns the first constructor value and getDefaultFlags returns 0. With kind 2,
 * the three-argument constructor maps its second value through a fixed table; with kind 3 it
 * returns the first value.
 */
package gradient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LookupTest {
    @Test public void versionLookupGivesTheValueAndNoFlags() {
        Context context = RuntimeEnvironment.getApplication();
        VersionLookup lookup = new GradientColorParser(7, 0);
        assertEquals(7, lookup.getColorCount(context, "https://localhost/"));
        assertEquals(0, lookup.getDefaultFlags(context, "name", true));
    }

    @Test public void kind2MapsTheAlternateValueAndOtherKindsGiveTheValue() {
        // Each pair is the second constructor value and the result expected with kind 2. The value
        // 99 passed first never appears in any result.
        int[][] map = {{2, 10}, {5, 11}, {29, 12}, {42, 16}, {22, 1073741824}, {23, 15}, {7, 0}};
        for (int[] pair : map) {
            StyleResolver resolver = new GradientColorParser(99, pair[0], 2);
            assertEquals("alternate value " + pair[0], pair[1], resolver.resolveStyle());
        }
        assertEquals(29, new GradientColorParser(29, 5, 3).resolveStyle());
    }

    @Test public void toStringOfKinds16To20HasTheirLengths() {
        int[] lengths = {13, 8, 20, 3, 127};
        for (int kind = 16; kind <= 20; kind++) {
            // The cast picks the constructor that takes a KindTag, and only the length of each
            // string is compared.
            assertEquals("kind " + kind, lengths[kind - 16], new GradientColorParser(kind, (KindTag) null).toString().length());
        }
        // Kind 21 gives text of the same form as Object.toString: the class name, then @.
        assertTrue(new GradientColorParser(21, (KindTag) null).toString().startsWith("gradient.GradientColorParser@"));
    }
}
