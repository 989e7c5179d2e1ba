/*
 * Holds static helpers: ca2 constants, building fj7 values and testing them for uniformity, a flag
 * evaluator, and host normalization. In normalizeHost, a host that contains a colon goes through
 * parseIpv6 to an InetAddress. A 16-byte result is printed back with its longest zero run
 * collapsed. Other hosts are converted with IDN, lowercased and checked character by character.
 * parseIpv6 signals malformed text by returning null, and rethrows anything unexpected unchecked
 * through sneakyThrow.
 */
package unnamed;

import java.net.IDN;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Locale;

public abstract class HostAddresses {
    /**
     * Each constant puts an rb2, ub2, vb2 or qb2 instance, chosen by its small int argument, in a
     * ca2 with false and a fixed int.
     */
    public static final ca2 lambdaA = new ca2(new rb2(24), false, -575225344);

    public static final ca2 lambdaB = new ca2(new rb2(26), false, 7961952);

    public static final ca2 lambdaC = new ca2(new ub2(1), false, -1148095189);

    public static final ca2 lambdaD = new ca2(new ub2(2), false, -218722253);

    public static final ca2 lambdaE = new ca2(new ub2(3), false, -1300395613);

    public static final ca2 lambdaF = new ca2(new ub2(4), false, 1261699316);

    public static final ca2 lambdaG = new ca2(new rb2(29), false, 11113487);

    public static final ca2 lambdaH = new ca2(new vb2(0), false, 853381790);

    public static final ca2 lambdaI = new ca2(new ub2(5), false, -1785180646);

    public static final ca2 lambdaJ = new ca2(new ub2(6), false, -628214485);

    public static final ca2 lambdaK = new ca2(new rb2(28), false, 149646726);

    public static final ca2 lambdaL = new ca2(new ub2(7), false, 406837682);

    public static final ca2 lambdaM = new ca2(new vb2(1), false, 2115634261);

    public static final ca2 lambdaN = new ca2(new vb2(2), false, 1050667030);

    public static final ca2 lambdaO = new ca2(new vb2(3), false, 1894897406);

    public static final ca2 lambdaP = new ca2(new vb2(4), false, 1777260637);

    public static final ca2 lambdaQ = new ca2(new vb2(5), false, 545968094);

    public static final ca2 lambdaR = new ca2(new ub2(8), false, 145050203);

    public static final ca2 lambdaS = new ca2(new ub2(9), false, 1302016364);

    public static final ca2 lambdaT = new ca2(new rb2(25), false, 2079877575);

    public static final ca2 lambdaU = new ca2(new rb2(27), false, 422871334);

    public static final ca2 lambdaV = new ca2(new qb2(28), false, 1488044798);

    public static final ca2 lambdaW = new ca2(new qb2(29), false, 1869226827);

    public static final ca2 lambdaX = new ca2(new ub2(0), false, 1723655849);

    /**
     * Splits packed into high and low 32-bit halves as float bits, then joins their raw bits back
     * into one long. That long is used for all four trailing fj7 fields, which is the shape
     * isUniform tests for.
     */
    public static final fj7 colorOf(float lr, float lg, float lb, float la, long packed) {
        float l1 = Float.intBitsToFloat((int) (packed >> 32));
        float l0 = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        long radius = (long) Float.floatToRawIntBits(l1) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(l0);
        return new fj7(lr, lg, lb, la, radius, radius, radius, radius);
    }

    /**
     * Parses input[pos, limit) as IPv6 text into 16 bytes. byteCount is the next byte to write,
     * compress is where the bytes written after "::" begin, and groupOffset is the start of the
     * current group.
     */
    public static final InetAddress parseIpv6(int pos, int limit, String input) {
        try {
            byte[] address = new byte[16];
            int byteCount = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // Eight groups are already stored, so any further input means too many groups.
                if (byteCount == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                if (afterColons <= limit && da8.o(input, pos, "::", false)) {
                    if (compress != -1) {
                        return null;
                    }
                    // "::" reserves one zero group at its position, and compress marks where the
                    // later groups start. A second "::" is rejected, and a trailing "::" ends
                    // parsing. For "1::2": "1" fills bytes 0-1, "::" moves byteCount to 4, and "2"
                    // lands at bytes 4-5.
                    byteCount += 2;
                    compress = byteCount;
                    if (afterColons == limit) {
                        break;
                    }
                    groupOffset = afterColons;
                } else {
                    // A single ':' is required between groups, but the first group needs none. A
                    // '.' switches to the dotted IPv4 path.
                    if (byteCount != 0) {
                        if (!da8.o(input, pos, ":", false)) {
                            if (da8.o(input, pos, ".", false)) {
                                // Dotted IPv4 suffix fills the last four bytes.
                                int addressOffset;
                                // The group just read as hex is re-read as decimal. addressOffset
                                // starts on its two bytes, and groupOffset still points at its
                                // first character.
                                int suffixStart = addressOffset = byteCount - 2;
                                int end;
                                for (; groupOffset < limit; groupOffset = end) {
                                    if (addressOffset == 16) {
                                        return null;
                                    }
                                    if (addressOffset != suffixStart) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (end = groupOffset; end < limit; end++) {
                                        char ch = input.charAt(end);
                                        if (dt4.i(ch, 48) < 0 || dt4.i(ch, 57) > 0) {
                                            break;
                                        }
                                        // Leading zeros are rejected: "0" is accepted, but "01"
                                        // returns null.
                                        if (octet == 0 && groupOffset != end) {
                                            return null;
                                        }
                                        octet = octet * 10 + ch - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (end - groupOffset == 0) {
                                        return null;
                                    }
                                    address[addressOffset] = (byte) octet;
                                    addressOffset++;
                                }
                                // Exactly four octets must have been written, which is two bytes
                                // past byteCount. The suffix then counts as two groups and parsing
                                // stops.
                                if (addressOffset == byteCount + 2) {
                                    byteCount += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                int value = 0;
                for (pos = groupOffset; pos < limit; pos++) {
                    int digit = x39.q(input.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    value = (value << 4) + digit;
                }
                // Each hex group needs one to four digits. x39.q returning -1 ends the group, so
                // "12345" returns null.
                int groupLength = pos - groupOffset;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = byteCount + 1;
                address[byteCount] = (byte) (0xff & value >>> 8);
                byteCount += 2;
                address[next] = (byte) (value & 0xff);
            }
            if (byteCount != 16) {
                if (compress == -1) {
                    return null;
                }
                int tail = byteCount - compress;
                System.arraycopy(address, compress, address, 16 - tail, tail);
                Arrays.fill(address, compress, 16 - byteCount + compress, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean evaluateFlag(ll5 state) {
        // mode is set to z20.a, so the result follows state.i(). The y20.a test would return its
        // negation.
        z20 mode = z20.a;
        if (mode.equals(z20.a)) {
            return state.i();
        }
        if (mode.equals(y20.a)) {
            return !state.i();
        }
        j.c();
        return false;
    }

    public static final boolean isUniform(fj7 rect) {
        // True only when e's two 32-bit halves match and f, g and h all equal e.
        long topLeft = rect.e;
        return topLeft >>> 32 == (0xFFFFFFFFL & topLeft) && topLeft == rect.f && topLeft == rect.g && topLeft == rect.h;
    }

    public static final String normalizeHost(String host) {
        int longestRunOffset = -1;
        // Any colon marks an IPv6 literal. Surrounding square brackets are kept out of the parsed
        // range.
        if (w98.u(host, ":", false)) {
            InetAddress address;
            if (da8.p(host, "[", false) && da8.j(host, "]", false)) {
                address = parseIpv6(1, host.length() - 1, host);
            } else {
                address = parseIpv6(0, host.length(), host);
            }
            if (address != null) {
                byte[] bytes = address.getAddress();
                if (bytes.length == 16) {
                    // Find the longest run of zero groups to collapse into "::".
                    int longestRunLength = 0;
                    int runEnd;
                    // Runs are measured in bytes, and runStart skips past the nonzero group that
                    // ends each run. A run must cover at least two groups (4 bytes). The strict
                    // comparison keeps the first of equal runs, so in 2001:db8:0:0:1:0:0:1 only
                    // the first pair of zero groups is collapsed.
                    for (int runStart = 0; runStart < bytes.length; runStart = runEnd + 2) {
                        for (runEnd = runStart; runEnd < 16 && bytes[runEnd] == 0 && bytes[runEnd + 1] == 0; runEnd += 2) {}
                        int runLength = runEnd - runStart;
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart;
                            longestRunLength = runLength;
                        }
                    }
                    wi0 out = new wi0();
                    int i = 0;
                    // Groups are joined with ':' (58). At the chosen run one ':' is written, and
                    // the next group adds its own separator, which gives "::". A run that reaches
                    // byte 16 needs the second ':' written explicitly. A run at offset 0 gives a
                    // leading "::".
                    while (i < bytes.length) {
                        if (i == longestRunOffset) {
                            out.u0(58);
                            i += longestRunLength;
                            if (i == 16) {
                                out.u0(58);
                            }
                            continue;
                        }
                        if (i > 0) {
                            out.u0(58);
                        }
                        out.w0((bytes[i] & 0xff) << 8 | bytes[i + 1] & 0xff);
                        i += 2;
                    }
                    return out.h0();
                }
                // A 4-byte result is printed in its dotted form. Any other length raises
                // AssertionError.
                if (bytes.length != 4) {
                    throw new AssertionError("Invalid IPv6 address: '" + host + "'");
                }
                return address.getHostAddress();
            }
        } else {
            try {
                // IDN.toASCII throws IllegalArgumentException for names it cannot convert, which
                // leads to the null return. Locale.US keeps lowercasing independent of the device
                // locale.
                String ascii = IDN.toASCII(host);
                Locale locale = Locale.US;
                String lower = ascii.toLowerCase(locale);
                if (lower.length() != 0) {
                    int length = lower.length();
                    for (int index = 0; index < length; index++) {
                        char c = lower.charAt(index);
                        // Rejects control characters up to 31, characters 127 and above, and any
                        // character that w98.D finds in the listed delimiters.
                        if (dt4.i(c, 31) <= 0 || dt4.i(c, 127) >= 0
                                || w98.D(" #%/:?@[\\]", c, 0, 6) != -1) {
                            return null;
                        }
                    }
                    return lower;
                }
            } catch (IllegalArgumentException e) {}
        }
        // Reached when IPv6 text fails to parse, when the converted name is empty, or when IDN
        // conversion fails.
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
