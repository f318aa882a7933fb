/*
 * Turns a flat list of numbers into a GradientColor of color stops, merged with any trailing
 * [offset, alpha] opacity stops, and also serves as a small tagged integer holder. parseGradient
 * reads every value from the reader and cuts the first colorCount groups of four into positions
 * and opaque colors. Any remaining pairs become opacity stops. The two position lists are then
 * merged, and a color is recomputed at each merged position. The field kind, fixed by the
 * constructor, picks the branch taken by writeToParcel, trimStackTrace, resolveStyle and toString,
 * and each of these works on colorCount. colorCount is shared mutable state: parseGradient can
 * overwrite it, and so can toString for kinds 16 to 20.
 */
package gradient;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Multi-purpose implementation whose behaviour is selected by {@link #kind}.
 * <p>
 * As a parser it expects gradient colors serialized as an array of [offset, red, green, blue],
 * optionally followed by [offset, alpha] opacity stops.
 */
public final class GradientColorParser implements VersionLookup, ValueParser, ValueDispatcher, TraceTrimmer, IntValueSource, StyleResolver {
    /**
     * Branch selector read by writeToParcel, trimStackTrace, resolveStyle and toString; only the
     * constructors assign it.
     */
    public int kind;
    /**
     * Number of color stops that parseGradient reads, where -1 means derive it from the input
     * length; for the other kinds it is the integer payload that is returned, forwarded or used as
     * a limit.
     */
    public int colorCount;

    /**
     * Kind 15 starts with zero color stops, so parseGradient treats every value it reads as an
     * opacity pair unless the four-value special case sets the count to 2; every other kind starts
     * at two stops.
     */
    public GradientColorParser(int kind) {
        this.kind = kind;
        if (kind != 15) {
            colorCount = 2;
            return;
        }
        colorCount = 0;
    }

    // Not thread safe.
    @Override public Object parseGradient(JsonReader reader, float scale) throws ReaderException {
        ArrayList<Float> array = new ArrayList<>();
        // The values may be wrapped in an array.
        boolean inArray = reader.peek() == 1;
        if (inArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            // Each value is narrowed from double to float; offsets and channels are all kept in
            // this single list in input order.
            array.add((float) reader.nextDouble());
        }
        // Example: [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6], a flat
        // two-stop gradient of one color, and colorCount is forced to 2 whatever it was before.
        if (array.size() == 4 && array.get(0) == 1) {
            // If the first item is 1, then set it to 0 and repeat the color at position 1.
            array.set(0, 0f);
            array.add(1f);
            array.add(array.get(1));
            array.add(array.get(2));
            array.add(array.get(3));
            colorCount = 2;
        }
        if (inArray) {
            reader.endArray();
        }

        // The count is the list length divided by four with integer division, e.g. 12 values give
        // 3 stops; the result is stored, so later calls reuse it instead of re-deriving it.
        if (colorCount == -1) {
            colorCount = array.size() / 4;
        }

        // The list must hold at least colorCount * 4 values, or the reads below throw
        // IndexOutOfBoundsException.
        float[] positions = new float[colorCount];
        int[] colors = new int[colorCount];
        int r = 0;
        int g = 0;
        int b = 0;
        // Walks the values four at a time. Slot 0 is the offset and slots 1 to 3 are red, green
        // and blue in the range 0 to 1. The color is written only when the blue slot arrives, so r
        // and g carry over between iterations.
        for (int i = 0; i < colorCount * 4; i++) {
            int colorIndex = i / 4;
            double value = array.get(i);
            switch (i % 4) {
                case 0:
                    if (colorIndex > 0) {
                        float previousStop = positions[colorIndex - 1];
                        // Compares against the stored, possibly already nudged, previous position.
                        // Example: offsets 0.5 then 0.5 become 0.5 and 0.51, which keeps the array
                        // ascending for the binary searches below.
                        if (previousStop >= value) {
                            // Since the current value is <= the previous value, we need to nudge it up.
                            positions[colorIndex] = (float) value + 0.01f;
                        } else {
                            positions[colorIndex] = (float) value;
                        }
                    } else {
                        positions[colorIndex] = (float) value;
                    }
                    break;
                case 1:
                    // Channels are scaled to 0..255 and truncated, e.g. 0.5 * 255 = 127.5 becomes
                    // 127.
                    r = (int) (value * 0xFF);
                    break;
                case 2:
                    g = (int) (value * 0xFF);
                    break;
                case 3:
                    b = (int) (value * 0xFF);
                    // Color stops are always fully opaque here; alpha is applied only through
                    // opacity stops.
                    colors[colorIndex] =
                            Color.argb(0xFF, r, g, b);
                    break;
            }
        }
        GradientColor gradientColor = new GradientColor(positions, colors);

        // Any values after the color stops are [offset, alpha] opacity stops.
        int startIndex = colorCount * 4;
        if (array.size() > startIndex) {
            int opacityStops = (array.size() - startIndex) / 2;
            float[] opacityPositions = new float[opacityStops];
            float[] alphas = new float[opacityStops];
            for (int i = startIndex, opacityIndex = 0; i < array.size(); i++) {
                // Parity is tested on the absolute index, which works because startIndex is a
                // multiple of four and therefore even, so each even index is an offset and the odd
                // index after it is its alpha.
                if (i % 2 == 0) {
                    opacityPositions[opacityIndex] = array.get(i);
                } else {
                    alphas[opacityIndex] = array.get(i);
                    opacityIndex++;
                }
            }
            float[] currentPositions = gradientColor.positions;
            // Without any color stops, the merged positions are just the opacity positions.
            if (currentPositions.length == 0) {
                currentPositions = opacityPositions;
            } else if (opacityStops != 0) {
                float[] newPositions = new float[currentPositions.length + opacityStops];
                int i = 0;
                int j = 0;
                int count = 0;
                // Add the two arrays sorted by position but remove duplicate positions.
                for (int k = 0; k < newPositions.length; k++) {
                    float colorPosition = i < currentPositions.length ? currentPositions[i] : Float.NaN;
                    float opacityPosition = j < opacityStops ? opacityPositions[j] : Float.NaN;
                    if (Float.isNaN(opacityPosition) || colorPosition < opacityPosition) {
                        newPositions[k] = colorPosition;
                        i++;
                    } else if (Float.isNaN(colorPosition) || opacityPosition < colorPosition) {
                        newPositions[k] = opacityPosition;
                        j++;
                    } else {
                        newPositions[k] = colorPosition;
                        i++;
                        j++;
                        count++;
                    }
                }
                // Each matched pair consumes one slot from each input but fills only one output
                // slot, so the last count entries are NaN filler and are cut off here.
                if (count != 0) {
                    // There were some duplicates removed so resize the array.
                    newPositions = Arrays.copyOf(newPositions, newPositions.length - count);
                } 
                currentPositions = newPositions;
            }
            int[] newGradientColorInts = new int[currentPositions.length];
            for (int i = 0; i < currentPositions.length; i++) {
                float position = currentPositions[i];

                // Both searches need ascending arrays. A non-negative result is an exact hit, and
                // a negative result encodes the insertion point.
                int colorIndex = Arrays.binarySearch(positions, position);
                int alphaIndex = Arrays.binarySearch(opacityPositions, position);
                int[] gradientColorInts = gradientColor.colors;
                // This branch is taken at an exact color stop that is either not an opacity
                // position or is the first opacity position. Every other position goes to the else
                // branch, which takes alpha from an opacity stop and interpolates the color.
                if (colorIndex >= 0 && alphaIndex <= 0) {
                    // Keep the original color and take the alpha from the opacity stops.
                    int color = gradientColorInts[colorIndex];

                    float alpha;
                    findAlpha:
                    {
                        // Scans for the first opacity position at or past this position, stopping
                        // at the last stop. If that stop is at or before the position, its alpha
                        // is used directly. Otherwise t is the fraction of the way from the left
                        // stop to it. Example: opacity stops at 0.2 and 0.6 and a color stop at
                        // 0.3 give t = 0.25.
                        if (opacityStops >= 2 && !(position <= opacityPositions[0])) {
                            // Search forwards to find the left index.
                            for (int j = 1; j < opacityStops; j++) {
                                float x = opacityPositions[j];
                                if (x < position && j != opacityStops - 1) {
                                    continue;
                                }
                                if (x <= position) {
                                    alpha = alphas[j];
                                } else {
                                    int leftIndex = j - 1;
                                    float t = (position - opacityPositions[leftIndex]) / (x - opacityPositions[leftIndex]);
                                    alpha = FloatInterpolator.interpolate(alphas[j], alphas[leftIndex], t, alphas[leftIndex]);
                                }
                                break findAlpha;
                            }
                            // The last iteration never continues, so whenever there are two or
                            // more opacity stops the loop breaks before reaching this throw.
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        // We are before the first position or the only position.
                        alpha = alphas[0];
                    }
                    // Alpha is scaled and truncated the same way as the channels, e.g. 0.5 becomes
                    // 127; the RGB channels come from the color stop unchanged.
                    newGradientColorInts[i] = Color
                            .argb((int) (alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
                } else  {
                    if (alphaIndex < 0) {
                        // Decoding follows the Arrays.binarySearch contract: a result of -3 means
                        // insertion point 2.
                        alphaIndex = -(alphaIndex + 1); // binarySearch gave us an encoded insertion point, so decode it.
                    }
                    float alpha = alphas[alphaIndex];

                    int color;
                    findColor:
                    {
                        // Mirrors the alpha search over the color stops. t is measured from the
                        // left stop, e.g. stops at 0.2 and 0.6 with a position of 0.3 give t =
                        // 0.25. If the position lies past the last stop, t exceeds 1, and if it
                        // lies before the first stop, t is negative.
                        if (gradientColorInts.length >= 2 && position != positions[0]) {
                            // Search forwards to find the left index.
                            for (int j = 1; j < positions.length; j++) {
                                float x = positions[j];
                                if (x < position && j != positions.length - 1) {
                                    continue;
                                }
                                int leftIndex = j - 1;
                                // How far past the previous color stop we are, as a fraction.
                                float t = (position - positions[leftIndex]) / (x - positions[leftIndex]);
                                int rightColor = gradientColorInts[j];
                                int leftColor = gradientColorInts[leftIndex];
                                // Each RGB channel is interpolated separately between the two
                                // neighboring stops, and the alpha found from the opacity stop
                                // replaces the stop colors' own alpha.
                                color = Color.argb((int) (alpha * 255),
                                        IntInterpolator.interpolate(t, Color.red(leftColor), Color.red(rightColor)),
                                        IntInterpolator.interpolate(t, Color.green(leftColor), Color.green(rightColor)),
                                        IntInterpolator.interpolate(t, Color.blue(leftColor), Color.blue(rightColor)));
                                break findColor;
                            }
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        // We are before the first position or the only position.
                        color = gradientColorInts[0];
                    }
                    newGradientColorInts[i] = color;
                }
            }
            // Positions and colors have the same length, one color per merged position.
            gradientColor = new GradientColor(currentPositions, newGradientColorInts);
        }
        return gradientColor;
    }

    /**
     * Ignores both arguments and returns the stored count as it stands, including any value left
     * by an earlier parse or toString call.
     */
    @Override public int getColorCount(Context context, String url) {
        return colorCount;
    }

    /**
     * Returns 0 for every input.
     */
    @Override public int getDefaultFlags(Context context, String name, boolean flag) {
        return 0;
    }

    /**
     * Kinds 4 and 6 call onIntValue, kind 5 calls receiveIntValue, and kind 7 calls onValue. Every
     * other kind treats obj as a RemoteIntServiceProxy, writes colorCount into a fresh request
     * parcel and sends it with transaction code 7. An obj that does not match the kind throws
     * ClassCastException.
     */
    @Override public void writeToParcel(Object obj) {
        switch (kind) {
            case 4:
                ((IntValueListener) obj).onIntValue(colorCount);
                return;
            case 5:
                ((IntValueReceiver) obj).receiveIntValue(colorCount);
                return;
            case 6:
                ((IntValueListener) obj).onIntValue(colorCount);
                return;
            case 7:
                ((IntValueCallback) obj).onValue(colorCount);
                return;
            default:
                {
                    RemoteIntServiceProxy proxy = (RemoteIntServiceProxy) obj;
                    Parcel data = proxy.obtainRequest();
                    data.writeInt(colorCount);
                    proxy.transact(data, 7);
                    return;
                }
        }
    }

    public GradientColorParser() {
        // Uses the tag constructor with kind 21, which never assigns colorCount, so it stays 0.
        this(21, (KindTag) null);
    }

    /**
     * Stores both values as given, so a value of -1 gives parseGradient its derive-from-length
     * behavior.
     */
    public GradientColorParser(int value, int kind) {
        this.kind = kind;
        colorCount = value;
    }

    /**
     * Kind 2 stores alternateValue; every other kind stores value.
     */
    public GradientColorParser(int value, int alternateValue, int kind) {
        this.kind = kind;
        if (kind != 2) {
            colorCount = value;
            return;
        }
        colorCount = alternateValue;
    }

    /**
     * The tag only selects this overload; it is not read.
     */
    public GradientColorParser(int value, ValueTag tag) {
        kind = 12;
        colorCount = value;
    }

    /**
     * colorCount keeps its default of 0.
     */
    public GradientColorParser(int kind, KindTag tag) {
        this.kind = kind;
    }

    /**
     * Any object that matches neither more specific overload lands here and is ignored.
     */
    public GradientColorParser(int value, Object tag) {
        kind = 11;
        colorCount = value;
    }

    /**
     * Copies only the count, under kind 10; a null argument throws NullPointerException.
     */
    public GradientColorParser(GradientColorParser other) {
        kind = 10;
        colorCount = other.colorCount;
    }

    /**
     * Kind 13 keeps a head and a tail whose total length is colorCount. Example: a limit of 5 and
     * a trace of 8 frames keep 3 head frames, 0 to 2, and 2 tail frames, 6 and 7. A trace no
     * longer than the limit is returned as is, and a limit of 0 gives an empty array.
     */
    @Override public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElements) {
        switch (kind) {
            case 13:
                {
                    // Keep the head and the tail of the trace.
                    if (stackTraceElements.length > colorCount) {
                        int tailLength = colorCount / 2;
                        int headLength = colorCount - tailLength;
                        StackTraceElement[] newStackTraceElements = new StackTraceElement[colorCount];
                        System.arraycopy(stackTraceElements, 0, newStackTraceElements, 0, headLength);
                        System.arraycopy(stackTraceElements, stackTraceElements.length - tailLength,
                                newStackTraceElements, headLength, tailLength);
                        stackTraceElements = newStackTraceElements;
                    }
                    return stackTraceElements;
                }
            default:
                {
                    // Collapse repeating frame sequences to a limited number of repetitions.
                    int maxRepetitions = colorCount;
                    // Maps each frame to the latest index at which it started a block. A frame
                    // seen before at distance d starts a repeat when the d frames from its earlier
                    // index equal the d frames from here.
                    HashMap<StackTraceElement, Integer> lastIndices = new HashMap<>();
                    StackTraceElement[] buffer = new StackTraceElement[stackTraceElements.length];
                    int trimmedLength = 0;
                    int repetitions = 1;
                    int endIndex;
                    // Example with a limit of 2 and frames A B A B A B C: A and B are copied, the
                    // block at index 2 matches and is copied as the second repetition, and the
                    // block at index 4 matches but is skipped. C is new, so it is copied and the
                    // count resets, giving A B A B C.
                    for (int index = 0; index < stackTraceElements.length; index = endIndex + 1) {
                        StackTraceElement element = stackTraceElements[index];
                        Integer previousIndex = lastIndices.get(element);
                        boolean repeats = false;
                        if (previousIndex != null) {
                            int sequenceLength = index - previousIndex;
                            if (index + sequenceLength <= stackTraceElements.length) {
                                repeats = true;
                                for (int offset = 0; offset < sequenceLength; offset++) {
                                    if (!stackTraceElements[previousIndex + offset].equals(stackTraceElements[index + offset])) {
                                        repeats = false;
                                        break;
                                    }
                                }
                            }
                        }
                        if (repeats) {
                            int sequenceLength = index - previousIndex;
                            if (repetitions < maxRepetitions) {
                                System.arraycopy(stackTraceElements, index, buffer, trimmedLength, sequenceLength);
                                trimmedLength += sequenceLength;
                                repetitions++;
                            }
                            // Jumps over the whole matched block, whether it was copied or
                            // skipped, so the next frame examined follows it.
                            endIndex = sequenceLength - 1 + index;
                        } else {
                            buffer[trimmedLength] = stackTraceElements[index];
                            trimmedLength++;
                            endIndex = index;
                            repetitions = 1;
                        }
                        // Only the first frame of each examined block is recorded; frames inside a
                        // skipped block keep their older indices.
                        lastIndices.put(element, index);
                    }
                    StackTraceElement[] trimmed = new StackTraceElement[trimmedLength];
                    System.arraycopy(buffer, 0, trimmed, 0, trimmedLength);
                    // The original array is returned whenever nothing was removed.
                    return trimmedLength < stackTraceElements.length ? trimmed : stackTraceElements;
                }
        }
    }

    /**
     * Kind 2 maps codes in colorCount: 2 to 10, 5 to 11, 29 to 12, 42 to 16, 22 to 1073741824 and
     * 23 to 15, and any other code to 0. Every other kind returns colorCount unchanged.
     */
    public int resolveStyle() {
        switch (kind) {
            case 2:
                {
                    int value = colorCount;
                    return value != 2 ? value != 5 ? value != 29 ? value != 42 ? value != 22 ? value != 23 ? 0 : 15 : 1073741824 : 16 : 12 : 11
                            : 10;
                }
            default:
                return colorCount;
        }
    }


    /**
     * Kinds 16 to 20 each build a string from a fixed byte table and also overwrite colorCount
     * with a fixed value, so calling toString on them changes what later getColorCount,
     * parseGradient and writeToParcel calls see. Each cast keeps only the low eight bits, and the
     * String constructor decodes with the platform default charset.
     */
    @Override public String toString() {
        switch (kind) {
            case 16:
                {
                    byte[] bytes = new byte[13];
                    bytes[0] = (byte) 12722770;
                    bytes[1] = (byte) 879;
                    bytes[2] = (byte) 2001267;
                    bytes[3] = (byte) 1637;
                    bytes[4] = (byte) 343;
                    bytes[5] = (byte) 3767649;
                    bytes[6] = (byte) 626817644;
                    bytes[7] = (byte) 600739436;
                    bytes[8] = (byte) 112;
                    bytes[9] = (byte) 280657249;
                    bytes[10] = (byte) 91504;
                    bytes[11] = (byte) 96535141;
                    colorCount = 964023936;
                    bytes[12] = (byte) 114;
                    return new String(bytes);
                }
            case 17:
                {
                    byte[] bytes = new byte[8];
                    bytes[0] = (byte) 603771250;
                    bytes[1] = (byte) 7023;
                    bytes[2] = (byte) 2033523;
                    bytes[3] = (byte) 10597;
                    bytes[4] = (byte) 739191;
                    bytes[5] = (byte) 114357089;
                    bytes[6] = (byte) 108;
                    colorCount = -423115165;
                    bytes[7] = (byte) 3692;
                    return new String(bytes);
                }
            case 18:
                {
                    byte[] bytes = new byte[20];
                    bytes[0] = (byte) 11624;
                    bytes[1] = (byte) 2420;
                    bytes[2] = (byte) 97572468;
                    bytes[3] = (byte) 22896;
                    bytes[4] = (byte) 455338355;
                    bytes[5] = (byte) 1980474;
                    bytes[6] = (byte) 99970607;
                    bytes[7] = (byte) 47;
                    bytes[8] = (byte) 858217;
                    bytes[9] = (byte) 5934;
                    bytes[10] = (byte) 2033513;
                    bytes[11] = (byte) 404037485;
                    bytes[12] = (byte) 1712487;
                    bytes[13] = (byte) 155295093;
                    bytes[14] = (byte) 114;
                    bytes[15] = (byte) 143918;
                    bytes[16] = (byte) 2289251;
                    bytes[17] = (byte) 46703;
                    bytes[18] = (byte) 350411373;
                    colorCount = 1037315924;
                    bytes[19] = (byte) 4052015;
                    return new String(bytes);
                }
            case 19:
                {
                    byte[] bytes = new byte[3];
                    bytes[0] = (byte) 1235235905;
                    bytes[1] = (byte) 357488;
                    colorCount = -1760896027;
                    bytes[2] = (byte) 2416;
                    return new String(bytes);
                }
            case 20:
                {
                    byte[] bytes = new byte[127];
                    bytes[0] = (byte) 142315112;
                    bytes[1] = (byte) 28788;
                    bytes[2] = (byte) 1103476;
                    bytes[3] = (byte) 736388976;
                    bytes[4] = (byte) 462240115;
                    bytes[5] = (byte) 415297850;
                    bytes[6] = (byte) 54587183;
                    bytes[7] = (byte) 9519;
                    bytes[8] = (byte) 130423;
                    bytes[9] = (byte) 3937;
                    bytes[10] = (byte) 75628;
                    bytes[11] = (byte) 60317036;
                    bytes[12] = (byte) 32880;
                    bytes[13] = (byte) 1121;
                    bytes[14] = (byte) 101744;
                    bytes[15] = (byte) 357;
                    bytes[16] = (byte) 30578;
                    bytes[17] = (byte) 160810355;
                    bytes[18] = (byte) 99;
                    bytes[19] = (byte) 47730;
                    bytes[20] = (byte) 818785;
                    bytes[21] = (byte) 10673254;
                    bytes[22] = (byte) 7019380;
                    bytes[23] = (byte) 46;
                    bytes[24] = (byte) 15552355;
                    bytes[25] = (byte) 192367;
                    bytes[26] = (byte) 10861;
                    bytes[27] = (byte) 450443311;
                    bytes[28] = (byte) 1498925427;
                    bytes[29] = (byte) 47717;
                    bytes[30] = (byte) 172996449;
                    bytes[31] = (byte) 54642;
                    bytes[32] = (byte) 2659;
                    bytes[33] = (byte) 87378280;
                    bytes[34] = (byte) 58024751;
                    bytes[35] = (byte) 4415;
                    bytes[36] = (byte) 1365873;
                    bytes[37] = (byte) 83061;
                    bytes[38] = (byte) 101;
                    bytes[39] = (byte) 258654066;
                    bytes[40] = (byte) 121;
                    bytes[41] = (byte) 55101;
                    bytes[42] = (byte) 175218;
                    bytes[43] = (byte) 623;
                    bytes[44] = (byte) 786361715;
                    bytes[45] = (byte) 72536933;
                    bytes[46] = (byte) 15910;
                    bytes[47] = (byte) 1157743;
                    bytes[48] = (byte) 54898;
                    bytes[49] = (byte) 14608228;
                    bytes[50] = (byte) 613;
                    bytes[51] = (byte) 626;
                    bytes[52] = (byte) 2026863677;
                    bytes[53] = (byte) 196568612;
                    bytes[54] = (byte) 116772;
                    // The same byte is reused at a later index of the table.
                    byte repeatedByte = bytes[55] = (byte) 38;
                    bytes[56] = (byte) 32371;
                    bytes[57] = (byte) 2665;
                    bytes[58] = (byte) 1146;
                    bytes[59] = (byte) 55053669;
                    bytes[60] = (byte) 38178877;
                    bytes[61] = (byte) 52004;
                    bytes[62] = (byte) 834596;
                    bytes[63] = (byte) 1841;
                    bytes[64] = (byte) 55350;
                    bytes[65] = (byte) 8227640;
                    bytes[66] = (byte) 2774904;
                    bytes[67] = (byte) 12657203;
                    bytes[68] = (byte) 13034032;
                    bytes[69] = (byte) 1262896;
                    bytes[70] = (byte) 724495652;
                    bytes[71] = (byte) 4676644;
                    bytes[72] = (byte) 304177;
                    bytes[73] = (byte) 368008756;
                    bytes[74] = (byte) 52;
                    bytes[75] = (byte) 50992;
                    bytes[76] = (byte) 8343928;
                    bytes[77] = (byte) 117302322;
                    bytes[78] = (byte) 62005;
                    bytes[79] = (byte) 92440886;
                    bytes[80] = (byte) 1584;
                    bytes[81] = (byte) 1605019172;
                    bytes[82] = (byte) 2852;
                    bytes[83] = repeatedByte;
                    bytes[84] = (byte) 3440;
                    bytes[85] = (byte) 97;
                    bytes[86] = (byte) 1639;
                    bytes[87] = (byte) 165477;
                    bytes[88] = (byte) 3133;
                    bytes[89] = (byte) 404308260;
                    bytes[90] = (byte) 246308;
                    bytes[91] = (byte) 59694;
                    bytes[92] = (byte) 36327287;
                    bytes[93] = (byte) 2231649;
                    bytes[94] = (byte) 60524;
                    bytes[95] = (byte) 439916;
                    bytes[96] = (byte) 54567280;
                    bytes[97] = (byte) 126464609;
                    bytes[98] = (byte) 1341552;
                    bytes[99] = (byte) 13805413;
                    bytes[100] = (byte) 22130;
                    bytes[101] = (byte) 3955;
                    bytes[102] = (byte) 838751;
                    bytes[103] = (byte) 319218527;
                    bytes[104] = (byte) 6853484;
                    bytes[105] = (byte) 11822953;
                    bytes[106] = (byte) 259249011;
                    bytes[107] = (byte) 116;
                    bytes[108] = (byte) 80040736;
                    bytes[109] = (byte) 635182;
                    bytes[110] = (byte) 3726199;
                    bytes[111] = (byte) 609;
                    bytes[112] = (byte) 30580588;
                    bytes[113] = (byte) 6458476;
                    bytes[114] = (byte) 44144;
                    bytes[115] = (byte) 27381089;
                    bytes[116] = (byte) 23329392;
                    bytes[117] = (byte) 61033829;
                    bytes[118] = (byte) 279843442;
                    bytes[119] = (byte) 870791795;
                    bytes[120] = (byte) 124331103;
                    bytes[121] = (byte) 259167;
                    bytes[122] = (byte) 105;
                    bytes[123] = (byte) 3181;
                    bytes[124] = (byte) 65576289;
                    bytes[125] = (byte) 38957159;
                    colorCount = 516629338;
                    bytes[126] = (byte) 3941;
                    return new String(bytes);
                }
            default:
                // Any kind other than 16 to 20 falls back to the default Object representation.
                return super.toString();
        }
    }
}
