/*
 * Static helpers grouped in one abstract class. They cover HTTP header and date handling
 * (hop-by-hop filtering, merging cached and network headers, turning date text into epoch millis),
 * 4x4 float matrix multiplication, exporting styled text to the clipboard as Base64-encoded Parcel
 * annotations, depth-first graph walks over a shared visited set, and small numeric and View
 * helpers. The composable functions (image box, error card, video playback screen) all take a y10
 * composer. They build dirty bit words from per-parameter comparisons, skip their body when
 * nothing changed, and cache callbacks in slots read with P() and written with l0(), using s10.a
 * as the empty marker. The five abstract members at the end are the only instance API.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

import androidx.media3.exoplayer.ExoPlayer;

import app.evdaza.ui.screens.viewmodel.VideoPlaybackViewModel;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class UiUtils {
    /**
     * Indexed by nibble value, so HEX_DIGITS[10] is 'a' and HEX_DIGITS[15] is 'f'. Output built
     * from it is lowercase.
     */
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final i00 CONTENT_LAMBDA
            = new i00(-1138406265, false, new pg(3));
    /**
     * isSerializableValue walks exactly these seven classes in order with a hard-coded bound of 7,
     * so adding or removing an entry also needs that loop bound changed.
     */
    public static final Class[] PARCELABLE_TYPES = {
            Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class
            };
    public static final Object LOCK
            = new Object();
    public static final p82 POOL
            = new p82(16);
    public static final p00 BUFFER_POOL
            = new p00(2);
    public static final tk0 DEFAULT_HOLDER
            = new tk0();

    public static w91 restartOf(tm0 animation, int mask) {
        return new w91(animation, n13.Restart);
    }

    // True for headers that are not hop-by-hop.
    public static boolean isEndToEnd(String name) {
        // The checks ignore case, so "connection" and "TRANSFER-ENCODING" both give false. A null
        // name gives true, because equalsIgnoreCase(null) returns false for every literal.
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * Both checks must pass. When ah0.f returns null, null is still passed to px.N0 as the lookup
     * value rather than ending early.
     */
    public static final boolean isMappedClass(a32 descriptor) {
        if (yg0.l(descriptor)) {
            aw classId = ah0.f(descriptor);
            if (px.N0(dz.a, classId != null ? classId.f() : null)) {
                return true;
            }
        }
        return false;
    }

    public static final v22 appendModifier(v22 modifier, ga2 first, ja2 second) {
        // The two parts are wrapped in one ka2 element and chained after the existing modifier
        // through d, so they keep the position of that single appended element.
        return modifier.d(new ka2(first, second));
    }

    public static long parseHttpDate(int limit, String input) {
        // Tokens are runs of letters, digits, ':' and control or non-ASCII characters; everything
        // else separates them. For "Sun, 06 Nov" the first token is "Sun", and the scan stops at
        // the comma and moves on to "06".
        int pos = skipUntilToken(input, 0, limit, false);
        Matcher matcher = i70.m.matcher(input);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        while (pos < limit) {
            // The search starts at pos + 1 because the character at pos is already known to belong
            // to the token. With invert set, it returns the index of the next separator.
            int end = skipUntilToken(input, pos + 1, limit, true);
            // Limiting the region lets matches() test only the current token, so a pattern must
            // cover the whole token and not a prefix of the rest of the input.
            matcher.region(pos, end);
            // Each field is only filled while still -1, so the first token matching a pattern
            // wins. A later token of the same shape falls through to the remaining patterns
            // instead.
            if (hour == -1 && matcher.usePattern(i70.m).matches()) {
                hour = Integer.parseInt(matcher.group(1));
                minute = Integer.parseInt(matcher.group(2));
                second = Integer.parseInt(matcher.group(3));
            } else if (dayOfMonth == -1 && matcher.usePattern(i70.l).matches()) {
                dayOfMonth = Integer.parseInt(matcher.group(1));
            } else {
                Pattern monthPattern = i70.k;
                if (month == -1 && matcher.usePattern(monthPattern).matches()) {
                    String monthName = matcher.group(1).toLowerCase(Locale.US);
                    // The month number comes from the character offset of the lowercased name
                    // inside the month pattern's own source text, divided by 4. The layout of that
                    // pattern text therefore fixes the number, and it is later passed as month - 1
                    // to Calendar's zero-based month field.
                    month = oj3.g0(monthPattern.pattern(), monthName, 0, false, 6) / 4;
                } else if (year == -1 && matcher.usePattern(i70.j).matches()) {
                    year = Integer.parseInt(matcher.group(1));
                }
            }
            // After the token, the scan skips separators to the next token start. When only
            // separators remain it returns limit and the loop ends.
            pos = skipUntilToken(input, end + 1, limit, false);
        }
        // Two-digit years are widened: 70–99 become 1970–1999 and 0–69 become 2000–2069. For
        // example "94" becomes 1994 and "05" becomes 2005. Four-digit years are left unchanged.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (0 <= year && year < 70) {
            year += 2000;
        }
        // A field that was never matched stays -1 and fails here, as does a day outside 1–31, a
        // time outside 0:00:00–23:59:59, or a year before 1601. The method then returns 0 after
        // c.n.
        if (year < 1601 || month == -1 || !(1 <= dayOfMonth && dayOfMonth < 32) || !(hour >= 0 && hour < 24)
                || !(minute >= 0 && minute < 60) || !(second >= 0 && second < 60)) {
            c.n("Failed requirement.");
            return 0L;
        }
        Calendar calendar = new GregorianCalendar(x04.e);
        // Because the calendar is non-lenient, a combination that passes the range checks but does
        // not exist, such as day 31 in a 30-day month, throws IllegalArgumentException from
        // getTimeInMillis instead of rolling over.
        calendar.setLenient(false);
        // The numeric fields are Calendar constants: 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH, 11
        // HOUR_OF_DAY, 12 MINUTE, 13 SECOND and 14 MILLISECOND. Setting milliseconds to 0 keeps
        // any prior value out of the result.
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    // Replaces target with left * target (4x4, row-major).
    public static final void multiplyMatrix4x4(float[] target, float[] left) {
        // All sixteen products go into locals before any write, because target is also the
        // right-hand operand. Writing target[1] early would corrupt every later dot product that
        // reads column 1. For example m01 = left[0]*target[1] + left[1]*target[5] +
        // left[2]*target[9] + left[3]*target[13].
        float m00 = UiUtils.dotRowColumn(0, left, target, 0);
        float m01 = UiUtils.dotRowColumn(0, left, target, 1);
        float m02 = UiUtils.dotRowColumn(0, left, target, 2);
        float m03 = UiUtils.dotRowColumn(0, left, target, 3);
        float m10 = UiUtils.dotRowColumn(1, left, target, 0);
        float m11 = UiUtils.dotRowColumn(1, left, target, 1);
        float m12 = UiUtils.dotRowColumn(1, left, target, 2);
        float m13 = UiUtils.dotRowColumn(1, left, target, 3);
        float m20 = UiUtils.dotRowColumn(2, left, target, 0);
        float m21 = UiUtils.dotRowColumn(2, left, target, 1);
        float m22 = UiUtils.dotRowColumn(2, left, target, 2);
        float m23 = UiUtils.dotRowColumn(2, left, target, 3);
        float m30 = UiUtils.dotRowColumn(3, left, target, 0);
        float m31 = UiUtils.dotRowColumn(3, left, target, 1);
        float m32 = UiUtils.dotRowColumn(3, left, target, 2);
        float m33 = UiUtils.dotRowColumn(3, left, target, 3);
        // The results are written back row-major, so row r, column c lands at index r * 4 + c,
        // matching the layout dotRowColumn reads.
        target[0] = m00;
        target[1] = m01;
        target[2] = m02;
        target[3] = m03;
        target[4] = m10;
        target[5] = m11;
        target[6] = m12;
        target[7] = m13;
        target[8] = m20;
        target[9] = m21;
        target[10] = m22;
        target[11] = m23;
        target[12] = m30;
        target[13] = m31;
        target[14] = m32;
        target[15] = m33;
    }

    /**
     * The direct lookup of classId.f() in the module scope for classId.e() is tried first. Failing
     * that, the method recurses on classId.e() and looks the name up in that result's t0() scope.
     * Recursion stops once d() is true, and that case, or a miss at every level, returns null.
     */
    public static final a32 resolveNearestNode(d32 module, ky0 classId) {
        if (!classId.d()) {
            mu1 scope = module.Z(classId.e()).o;
            nw found = scope.e(classId.f(), 4);
            a32 result = found instanceof a32 ? (a32) found : null;
            if (result != null) {
                return result;
            }
            a32 outer = UiUtils.resolveNearestNode(module, classId.e());
            y12 outerScope;
            nw nested;
            if (outer != null && (outerScope = outer.t0()) != null) {
                nested = outerScope.e(classId.f(), 4);
            } else {
                nested = null;
            }
            if (nested instanceof a32) {
                return (a32) nested;
            }
        }
        return null;
    }

    public static final v22 buildScrollModifier(v22 modifier, f83 state, zg2 orientation, q9 overscroll, boolean enabled, xt0 flingBehavior, e62 interactionSource, pi2 bringIntoView) {
        zg2 vertical = zg2.Vertical;
        s22 companion = s22.a;
        // Vertical orientation picks w84.i with t41.c, any other picks t41.b. The r73 constructor
        // takes the arguments in a different order from this method's parameters, ending with a
        // literal false, so keep that order when editing.
        return modifier.d(orientation == vertical ? w84.i(companion, t41.c) : w84.i(companion, t41.b)).d(new r73(overscroll, bringIntoView, flingBehavior, interactionSource, orientation, state, enabled, false));
    }

    public static yh3 createSpring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // Each mask bit replaces one argument with a default: bit 1 sets damping to 1.0, bit 2
        // sets stiffness to 1500 and bit 4 sets the threshold to null. For example mask 3 gives
        // (1.0, 1500, threshold as passed).
        if ((mask & 1) != 0) {
            dampingRatio = 1.0f;
        }
        if ((mask & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return new yh3(dampingRatio, stiffness, visibilityThreshold);
    }

    // Copies the text to a clip, encoding each span style as a Base64 annotation.
    public static final uw toClipData(ze text) {
        // A null span list is treated as the empty fo0.i. With no spans the text goes to the clip
        // unchanged, and no Parcel is ever obtained.
        List spans = text.k;
        fo0 emptyList = fo0.i;
        List list = spans == null ? emptyList : spans;
        CharSequence content = text.j;
        if (!list.isEmpty()) {
            SpannableString spannable = new SpannableString(content);
            // One qb0 encoder is shared across all spans. Its Parcel field is replaced per span
            // below.
            qb0 encoder = new qb0();
            encoder.a = Parcel.obtain();
            if (spans == null) {
                spans = emptyList;
            }
            int size = spans.size();
            for (int index = 0; index < size; index++) {
                ye range = (ye) spans.get(index);
                eh3 style = (eh3) range.a;
                int start = range.b;
                int end = range.c;
                // The previous Parcel is recycled and a fresh one obtained for each span, so each
                // annotation marshals only its own style and not the bytes of earlier spans.
                encoder.a.recycle();
                encoder.a = Parcel.obtain();
                rp3 foreground = style.a;
                long background = style.l;
                long letterSpacing = style.h;
                long fontSize = style.b;
                long color = foreground.b();
                long unspecifiedColor = vx.g;
                // Each property present in the style is written as a tag byte followed by its
                // payload, in ascending tag order 1 to 12. Unspecified colors and sizes and null
                // objects write nothing, so a span with only a font weight produces tag 3 plus one
                // int.
                if (!vx.d(color, unspecifiedColor)) {
                    encoder.c((byte) 1);
                    long styleColor = style.a.b();
                    encoder.a.writeLong(styleColor);
                }
                long unspecifiedUnit = tq3.c;
                boolean fontSizeUnspecified = tq3.a(fontSize, unspecifiedUnit);
                int synthesisCode = 2;
                if (!fontSizeUnspecified) {
                    encoder.c((byte) 2);
                    encoder.e(fontSize);
                }
                ux0 fontWeight = style.c;
                if (fontWeight != null) {
                    encoder.c((byte) 3);
                    int weight = fontWeight.i;
                    encoder.a.writeInt(weight);
                }
                qx0 fontStyle = style.d;
                if (fontStyle != null) {
                    int styleValue = fontStyle.a;
                    encoder.c((byte) 4);
                    // The byte is 1 only when the style value equals 1. Any other value, 0
                    // included, writes 0.
                    encoder.c(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                rx0 fontSynthesis = style.e;
                if (fontSynthesis != null) {
                    int synthesisValue = fontSynthesis.a;
                    encoder.c((byte) 5);
                    // Synthesis values map to bytes as 0 → 0, 65535 → 1, 1 → 2 (synthesisCode
                    // keeps its initial 2), 2 → 3, and anything else → 0.
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            synthesisCode = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    encoder.c((byte) synthesisCode);
                }
                String featureSettings = style.g;
                if (featureSettings != null) {
                    encoder.c((byte) 6);
                    encoder.a.writeString(featureSettings);
                }
                if (!tq3.a(letterSpacing, unspecifiedUnit)) {
                    encoder.c((byte) 7);
                    encoder.e(letterSpacing);
                }
                wl baselineShift = style.i;
                if (baselineShift != null) {
                    float shift = baselineShift.a;
                    encoder.c((byte) 8);
                    encoder.d(shift);
                }
                sp3 geometricTransform = style.j;
                if (geometricTransform != null) {
                    encoder.c((byte) 9);
                    encoder.d(geometricTransform.a);
                    encoder.d(geometricTransform.b);
                }
                if (!vx.d(background, unspecifiedColor)) {
                    encoder.c((byte) 10);
                    encoder.a.writeLong(background);
                }
                do3 decoration = style.m;
                if (decoration != null) {
                    encoder.c((byte) 11);
                    int mask = decoration.a;
                    encoder.a.writeInt(mask);
                }
                mc3 shadow = style.n;
                if (shadow != null) {
                    encoder.c((byte) 12);
                    long shadowColor = shadow.a;
                    encoder.a.writeLong(shadowColor);
                    long offset = shadow.b;
                    // The offset packs two floats into one long, the first in the high 32 bits and
                    // the second in the low 32 bits. Each half is turned back into a float with
                    // intBitsToFloat before writing, followed by the blur value.
                    encoder.d(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.d(Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
                    encoder.d(shadow.c);
                }
                // Flag 0 is Base64.DEFAULT. The Parcel bytes are encoded after every present tag
                // has been written.
                String encoded = Base64.encodeToString(encoder.a.marshall(), 0);
                // Span flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The annotation covers exactly start to
                // end of the style range.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            content = spannable;
        }
        // Either the original text or the annotated SpannableString goes into a plain-text clip
        // labelled "plain text". The spans travel only as annotations on that CharSequence.
        ClipData data = ClipData.newPlainText("plain text", content);
        return new uw(data);
    }

    public static final String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        // decimals is always 1, so factor is 10 and the String.valueOf(rounded) branch is taken.
        // For 2.46, scaled is 24.6, truncated is 24, the remainder 0.6 is at least 0.5, so the
        // result is 25 / 10 and gives "2.5".
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0, decimals);
        float scaled = value * factor;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5f ? truncated + 1 : truncated) / factor;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    public static final long sanitizeOffset(long offset) {
        // A NaN component becomes 0 and the other is kept, so (NaN, 3) becomes (0, 3). The two
        // floats are then packed again through na1.b.
        float x = f24.b(offset);
        float y = 0.0f;
        if (Float.isNaN(x)) {
            x = y;
        }
        if (!Float.isNaN(f24.c(offset))) {
            y = f24.c(offset);
        }
        return na1.b(x, y);
    }

    public static yu3 createTweenSpec$default(int durationMillis, int mask, ym0 easing) {
        // Bit 1 gives a duration of 300, bit 4 gives zm0.a easing. The delay has no parameter: it
        // is 0 when bit 2 is set and 90 otherwise. For example mask 7 gives (300, 0, zm0.a).
        int duration = (mask & 1) != 0 ? 300 : durationMillis;
        int delay = (mask & 2) != 0 ? 0 : 90;
        ym0 resolvedEasing = (mask & 4) != 0 ? zm0.a : easing;
        return new yu3(duration, delay, resolvedEasing);
    }

    public static final int storeClampedFraction(float value, float[] target, int index) {
        // The value is clamped to [0, 1]. If clamping moved it by more than 1.05e-6, NaN is stored
        // and 0 returned; otherwise the clamped value is stored and 1 returned. So 1.0000005
        // stores 1.0 and returns 1, and 1.5 stores NaN and returns 0. A NaN input passes every
        // comparison unchanged, so NaN is stored and 0 returned.
        float clamped = 0.0f;
        if (!(value < 0.0f)) {
            clamped = value;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        if (Math.abs(clamped - value) > 1.05E-6f) {
            clamped = Float.NaN;
        }
        target[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    public static final void renderLabeledContent(pi image, String contentDescription, v22 modifier, gz0 onState, l6 alignment, o60 contentScale, y10 composer, int changed, int changed1) {
        v22 baseModifier = modifier;
        composer.c0(-421592773);
        // Each parameter owns a three-bit slot in dirty, filled with the larger flag when the
        // composer comparison holds and the smaller otherwise. Slots the caller already set in
        // changed are not compared again. The constants 1.0f, null, 1 and true stand in for
        // parameters this method does not expose.
        int dirty = (composer.f(image) ? 4 : 2) | changed | (composer.f(contentDescription) ? 32 : 16);
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(onState) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.h(null) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer.f(alignment) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer.f(contentScale) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= composer.c(1.0f) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= composer.f(null) ? 67108864 : 33554432;
        }
        if ((0x70000000 & changed) == 0) {
            dirty |= composer.d(1) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.g(true) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 306783378 is the sum of every false-branch value (2 + 16 + 128 + … + 268435456).
        // Equality therefore means every compared slot came out unchanged. Together with dirty1
        // being 2 and composer.E(), the body is skipped through composer.V().
        if ((0x5b6db6db & dirty) == 306783378 && (dirty1 & 0xb) == 2 && composer.E()) {
            composer.V();
        } else {
            j71 request = e14.b(image.a, contentScale, composer);
            rw2 loader = image.c;
            int shifted = dirty >> 6;
            ni painter = w84.y(request, loader, onState, null, contentScale, composer, 0);
            ve3 target = request.v;
            // When request.v is a j40 it is also chained onto the modifier. The flags word moves
            // each slot to its position in renderTitledBox's parameter list, for example alignment
            // 0x70000 >> 6 = 0x1c00, and dirty1 << 21 moves the boolean slot 0xe to 0x1c00000.
            UiUtils.renderTitledBox(target instanceof j40 ? modifier.d((v22) target) : baseModifier, painter, contentDescription, alignment, contentScale, composer,
                    dirty << 3 & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000 | shifted & 0x380000 | dirty1 << 21 & 0x1c00000);
        }
        // Whether the body ran or was skipped, the scope from composer.t() gets a bi holding the
        // original arguments and the raw changed and changed1 words, not the computed dirty bits.
        ex2 scope = composer.t();
        if (scope != null) {
            scope.d = new bi(image, contentDescription, modifier, onState, alignment, contentScale, changed, changed1);
        }
    }

    public static final void renderTitledBox(v22 modifier, ni painter, String contentDescription, l6 alignment, o60 contentScale, y10 composer, int changed) {
        composer.c0(777774312);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(painter) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(contentDescription) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(alignment) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.f(contentScale) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.c(1.0f) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composer.f(null) ? 1048576 : 524288;
        }
        // 4793490 is the sum of the false-branch values of the eight slots (2 through 4194304).
        // The boolean true is compared inline, and if the caller had already set its slot the
        // existing dirty is used without the extra comparison.
        if ((((0x1c00000 & changed) == 0 ? dirty | (composer.g(true) ? 8388608 : 4194304) : dirty) & 0x16db6db) == 4793490 && composer.E()) {
            composer.V();
        } else {
            xw2 sizeResolver = e14.b;
            // The semantics element carrying contentDescription is added only when that string is
            // non-null. The j50 element with painter, alignment, contentScale and alpha 1.0 is
            // always appended after w84.j.
            v22 boxModifier = w84.j(contentDescription != null ? qa3.a(modifier, false, new x40(contentDescription, 5)) : modifier).d(new j50(painter, alignment, contentScale, 1.0f));
            i9 measurePolicy = i9.d;
            composer.b0(544976794);
            int compositeHash = ad1.r(composer);
            v22 materialized = l12.H(composer, boxModifier);
            lm2 locals = composer.l();
            o20 nodeFactory = o10.b;
            composer.b0(1405779621);
            composer.e0();
            // When composer.S is set a new node is emitted through a ci wrapping o10.b; otherwise
            // the existing node is reused through o0. The three ga1.R calls then update its
            // measure policy, locals and modifier either way.
            if (composer.S) {
                composer.k(new ci(0, nodeFactory));
            } else {
                composer.o0();
            }
            ga1.R(composer, o10.e, measurePolicy);
            ga1.R(composer, o10.d, locals);
            ga1.R(composer, o10.c, materialized);
            o setCompositeHash = o10.f;
            // The composite hash is written only for a new node or when the value stored in the
            // slot differs, which avoids a redundant update on every pass.
            if (composer.S || !ad1.i(composer.P(), compositeHash)) {
                yq2.p(compositeHash, composer, compositeHash, setCompositeHash);
            }
            // These close the node started by e0 and the two b0 groups in reverse order. Adding or
            // removing a group above needs a matching change here.
            composer.p(true);
            composer.p(false);
            composer.p(false);
        }
        ex2 scope = composer.t();
        if (scope != null) {
            scope.d = new ai(modifier, painter, contentDescription, alignment, contentScale, changed, 0);
        }
    }

    public static final cg0 createDensityScale(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        float density = context.getResources().getDisplayMetrics().density;
        // A converter is looked up from fontScale alone. When ox0.a has none, a jw1 built from the
        // same scale is used, so the cg0 result always has a non-null converter.
        nx0 converter = ox0.a(fontScale);
        return new cg0(density, fontScale, converter == null ? new jw1(fontScale) : converter);
    }

    public static final void showErrorCard(String title, String message, String actionLabel, ez0 onAction, String secondaryLabel, ez0 onSecondary, y10 composer, int changed, int defaults) {
        composer.c0(1636686970);
        int dirty = ((changed & 6) == 0 ? (composer.f(title) ? 4 : 2) | changed : changed) | (composer.f(message) ? 32 : 16);
        dirty = ((changed & 0x180) == 0 ? dirty | (composer.f(actionLabel) ? 256 : 128) : dirty) | (composer.h(onAction) ? 2048 : 1024);
        // Defaults bits 0x10 and 0x20 mark the secondary label and action as omitted. Their slots
        // are then set to both bits (0x6000, 0x30000), so no comparison runs and the composer call
        // count stays the same. The omitted values are replaced by null only inside the body.
        int secondaryLabelDefault = defaults & 0x10;
        String resolvedSecondaryLabel = secondaryLabel;
        if (secondaryLabelDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.f(secondaryLabel) ? 16384 : 8192;
        }
        int onSecondaryDefault = defaults & 0x20;
        ez0 resolvedOnSecondary = onSecondary;
        if (onSecondaryDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.h(onSecondary) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the all-unchanged pattern of the six slots.
        // Mask 0x12493 also takes bit 0, which must be 0 for that value to match.
        if (composer.S(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (secondaryLabelDefault != 0) {
                resolvedSecondaryLabel = null;
            }
            if (onSecondaryDefault != 0) {
                resolvedOnSecondary = null;
            }
            v22 cardModifier = i02.e0(ru3.a(withBackground(te3.c, vx.b, vm1.I)), tu3.n);
            my columnPolicy = ky.a(gx3.c_2, cq.y, composer, 54);
            int compositeHash = Long.hashCode(composer.T);
            lm2 locals = composer.l();
            v22 materialized = l12.H(composer, cardModifier);
            o20 nodeFactory = o10.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            o setMeasurePolicy = o10.e;
            ga1.R(composer, setMeasurePolicy, columnPolicy);
            o setLocals = o10.d;
            ga1.R(composer, setLocals, locals);
            o setCompositeHash = o10.f;
            ga1.D(composer, compositeHash, setCompositeHash);
            p7 applyCompositeHash = o10.g;
            ga1.K(composer, applyCompositeHash);
            o setModifier = o10.c;
            ga1.R(composer, setModifier, materialized);
            ej3 typography = ix3.a;
            qq3 titleStyle = ((hx3) composer.j(typography)).e;
            long white = vx.c;
            // The flags pass the title slot through unchanged and mark the next two slots with
            // 0x180. The message call below shifts dirty right by 3 so the message slot 0x70 lands
            // in slot 0xe.
            zp3.b(title, null, white, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe | 0x180, 0, 131066);
            qq3 messageStyle = ((hx3) composer.j(typography)).j;
            long dimmed = vx.c(white, 0.8f);
            float messagePadding = tu3.E;
            s22 companion = s22.a;
            zp3.b(message, i02.g0(companion, 0.0f, messagePadding, 1), dimmed, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, dirty >> 3 & 0xe | 0x1b0,
                    0, 131064);
            float spacing = tu3.K;
            d53 rowPolicy = c53.a(new tg(spacing, true, new pg(0)), cq.u, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            lm2 rowLocals = composer.l();
            v22 rowModifier = l12.H(composer, companion);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ga1.R(composer, setMeasurePolicy, rowPolicy);
            ga1.R(composer, setLocals, rowLocals);
            // The row repeats the column's node setup, reusing the same setters but with its own
            // hash, locals and a bare s22.a modifier.
            yq2.q(rowHash, composer, setCompositeHash, composer, applyCompositeHash);
            ga1.R(composer, setModifier, rowModifier);
            // dirty >> 6 & 0x7e moves the actionLabel slot 0x380 to 0xe and the onAction slot
            // 0x1c00 to 0x70. The secondary call uses >> 12 for 0xe000 and 0x70000 in the same
            // way.
            aa1.a(actionLabel, onAction, null, composer, dirty >> 6 & 0x7e, 4);
            // The second button appears only when both the label and the action are non-null. Each
            // branch opens a group with its own key, so switching between them is seen as a
            // structural change.
            if (resolvedSecondaryLabel != null && resolvedOnSecondary != null) {
                composer.a0(58003925);
                aa1.b(resolvedSecondaryLabel, resolvedOnSecondary, null, composer, dirty >> 12 & 0x7e, 4);
            } else {
                composer.a0(41513506);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        ex2 scope = composer.t();
        if (scope != null) {
            // The resolved secondary values are stored here, so when they were defaulted null is
            // kept along with the original defaults bits.
            scope.d = new bi(title, message, actionLabel, onAction, resolvedSecondaryLabel, resolvedOnSecondary, changed, defaults);
        }
    }

    public static final void VideoPlaybackScreen(z82 navController, VideoPlaybackViewModel viewModel, y10 composer, int changed) {
        t41 shape = vm1.I;
        lm verticalAlignment = cq.u;
        km horizontalAlignment = cq.x;
        rg arrangement = gx3.b;
        mm centerAlignment = cq.p;
        composer.c0(-947102340);
        // The viewModel slot is fixed at 0x10 without any comparison, so (dirty & 0x13) != 18
        // depends only on bit 0 and whether navController compared as changed (18 = 2 + 16).
        int dirty = (composer.h(navController) ? 4 : 2) | changed | 0x10;
        VideoPlaybackViewModel resolvedModel;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            composer.X();
            // If bit 0 of changed is set and composer.B() is false, the model passed in is kept.
            // Otherwise one is obtained from the owner found by rx1.a, with w84.l giving the
            // factory and the owner's d() extras when it is an l31.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                resolvedModel = viewModel;
            } else {
                composer.b0(1890788296);
                r44 owner = rx1.a(composer);
                // With no owner, c.o is called with the message and the function returns before
                // reading any state and without installing a scope update.
                if (owner == null) {
                    c.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                n44 factory = w84.l(owner, composer);
                composer.b0(1729797275);
                z80 extras = owner instanceof l31 ? ((l31) owner).d() : x80.b;
                androidx.lifecycle.ViewModel created = ga1.i0(VideoPlaybackViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                resolvedModel = (VideoPlaybackViewModel) created;
            }
            composer.q();
            // Each model stream becomes a state through jf2.s on every pass, before the branch on
            // itemState. The order and count of these calls do not depend on which screen variant
            // follows.
            vi3 itemState = jf2.s(resolvedModel.getItemState(), composer);
            vi3 accessBlocked = jf2.s(resolvedModel.getAccessBlocked(), composer);
            vi3 buffering = jf2.s(resolvedModel.isBuffering(), composer);
            c72 playbackError = jf2.s(resolvedModel.getPlaybackError(), composer);
            c72 nextEpisode = jf2.s(resolvedModel.getNextEpisode(), composer);
            vi3 countdown = jf2.s(resolvedModel.getNextEpisodeCountdown(), composer);
            vi3 playing = jf2.s(resolvedModel.isPlaying(), composer);
            e34 linkHandler = (e34) composer.j(f34.a);
            qx3 state = (qx3) itemState.getValue();
            // itemState has three handled shapes: ox3 draws a centered ms2.a on a black box, nx3
            // shows an error card, and px3 shows the player. Any other value ends the group and
            // throws rz(4).
            if (state instanceof ox3) {
                composer.a0(-1484850131);
                v22 boxModifier = withBackground(te3.c, vx.b, shape);
                p02 boxPolicy = xn.d(centerAlignment, false);
                int compositeHash = Long.hashCode(composer.T);
                lm2 locals = composer.l();
                v22 materialized = l12.H(composer, boxModifier);
                o20 nodeFactory = o10.b;
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ga1.R(composer, o10.e, boxPolicy);
                ga1.R(composer, o10.d, locals);
                ga1.D(composer, compositeHash, o10.f);
                ga1.K(composer, o10.g);
                ga1.R(composer, o10.c, materialized);
                ms2.a(null, ((ay) composer.j(dy.a)).a, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                composer.p(true);
                composer.p(false);
            } else {
                boolean backEnabled = true;
                boolean isError = state instanceof nx3;
                vk2 empty = s10.a;
                if (isError) {
                    composer.a0(-1484512727);
                    String message = ((nx3) state).a;
                    boolean navChanged = composer.h(navController);
                    Object onBack = composer.P();
                    // This is the cache pattern used throughout: P() reads the next slot, and the
                    // callback is rebuilt and stored with l0 only when a key compared as changed
                    // or the slot still holds the s10.a empty marker.
                    if (navChanged || onBack == empty) {
                        onBack = new w5(navController, 28);
                        composer.l0(onBack);
                    }
                    // Flags 390 = 0x186 mark the title slot (6) and the actionLabel slot (0x180)
                    // as already known, so those strings are not compared. Defaults 48 = 0x30 omit
                    // both secondary parameters.
                    showErrorCard("\u062e\u0637\u0627 \u062f\u0631 \u067e\u062e\u0634", message, "\u0628\u0627\u0632\u06af\u0634\u062a",
                            (ez0) onBack, null, null, composer, 390, 48);
                    composer.p(false);
                } else {
                    if (!(state instanceof px3)) {
                        composer.a0(367753647);
                        composer.s();
                        throw new rz(4);
                    }
                    composer.a0(-1483878808);
                    Object blockReason = accessBlocked.getValue();
                    // A non-null block reason replaces the player with a card. LoginRequired and
                    // VipRequired pick their own title, message and action texts, and any other
                    // reason gets a generic set.
                    if (blockReason != null) {
                        composer.a0(-1484118717);
                        st3 texts;
                        if (blockReason.equals(LoginRequired.INSTANCE)) {
                            texts = new st3("\u0648\u0631\u0648\u062f \u0644\u0627\u0632\u0645 \u0627\u0633\u062a",
                                    "\u0628\u0631\u0627\u06cc \u062a\u0645\u0627\u0634\u0627\u06cc \u0627\u06cc\u0646 \u0645\u062d\u062a\u0648\u0627 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f.",
                                    "\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628");
                        } else if (blockReason.equals(VipRequired.INSTANCE)) {
                            texts = new st3("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a",
                                    "\u0628\u0631\u0627\u06cc \u062a\u0645\u0627\u0634\u0627\u06cc \u0627\u06cc\u0646 \u0645\u062d\u062a\u0648\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647 \u0641\u0639\u0627\u0644 \u0646\u06cc\u0627\u0632 \u062f\u0627\u0631\u06cc\u062f.",
                                    "\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647");
                        } else {
                            texts = new st3("\u062f\u0633\u062a\u0631\u0633\u06cc \u0645\u062d\u062f\u0648\u062f",
                                    "\u0627\u0645\u06a9\u0627\u0646 \u067e\u062e\u0634 \u0627\u06cc\u0646 \u0645\u062d\u062a\u0648\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.",
                                    "\u0628\u0627\u0632\u06af\u0634\u062a");
                        }
                        String title = (String) texts.i;
                        String message = (String) texts.j;
                        String actionLabel = (String) texts.k;
                        // Non-short-circuit | makes all four h comparisons run on every pass, so
                        // their number stays fixed whichever one reports a change.
                        boolean actionInvalid = composer.h(blockReason) | composer.h(navController) | composer.h(linkHandler) | composer.h(state);
                        Object storedAction = composer.P();
                        if (actionInvalid || storedAction == empty) {
                            x5 action = new x5(blockReason, navController, linkHandler, (px3) state, 3);
                            composer.l0(action);
                            storedAction = action;
                        }
                        ez0 onAction = (ez0) storedAction;
                        boolean navChanged = composer.h(navController);
                        Object onBack = composer.P();
                        if (navChanged || onBack == empty) {
                            onBack = new z24(navController, 1);
                            composer.l0(onBack);
                        }
                        // Flags 24576 = 0x6000 mark the secondary label slot as known. Defaults 0
                        // means both the fixed secondary label and onBack are used.
                        showErrorCard(title, message, actionLabel, onAction, "\u0628\u0627\u0632\u06af\u0634\u062a", (ez0) onBack, composer, 24576, 0);
                        composer.p(false);
                        composer.p(false);
                        // This early return closes its two open groups and sets scope.d to
                        // a34(..., 1), unlike the normal end of the function, which calls scope.e
                        // with a34(..., 0).
                        ex2 scope = composer.t();
                        if (scope != null) {
                            scope.d = new a34(navController, resolvedModel, changed, 1);
                        }
                        return;
                    }
                    composer.a0(-1488099706);
                    composer.p(false);
                    AlbumDetailData item = (AlbumDetailData) ((px3) state).a;
                    c72 showOverlay = jf2.s(resolvedModel.getShowOverlay(), composer);
                    vi3 progress = jf2.s(resolvedModel.getProgress(), composer);
                    vi3 duration = jf2.s(resolvedModel.getDurationMs(), composer);
                    // The two bw0 objects and the false flag state are created once, on first
                    // composition, with no keys. Later passes reuse the same instances from their
                    // slots.
                    Object storedPlayFocus = composer.P();
                    if (storedPlayFocus == empty) {
                        storedPlayFocus = new bw0();
                        composer.l0(storedPlayFocus);
                    }
                    bw0 playFocus = (bw0) storedPlayFocus;
                    Object storedSurfaceFocus = composer.P();
                    if (storedSurfaceFocus == empty) {
                        storedSurfaceFocus = new bw0();
                        composer.l0(storedSurfaceFocus);
                    }
                    bw0 surfaceFocus = (bw0) storedSurfaceFocus;
                    Object storedFlag = composer.P();
                    if (storedFlag == empty) {
                        storedFlag = db1.K(Boolean.FALSE);
                        composer.l0(storedFlag);
                    }
                    c72 focusFlag = (c72) storedFlag;
                    Context context = (Context) composer.j(t8.b);
                    // The back handler is enabled only while the overlay is shown and neither an
                    // error nor a next-episode value is present. In those other cases the s73
                    // callback is passed but disabled.
                    if (!unboxBoolean(showOverlay) || playbackError.getValue() != null || nextEpisode.getValue() != null) {
                        backEnabled = false;
                    }
                    boolean modelChanged = composer.h(resolvedModel);
                    Object onBackPressed = composer.P();
                    if (modelChanged || onBackPressed == empty) {
                        onBackPressed = new s73(8, resolvedModel);
                        composer.l0(onBackPressed);
                    }
                    l12.b(backEnabled, (ez0) onBackPressed, composer, 0);
                    boolean contextChanged = composer.h(context);
                    Object storedEffect = composer.P();
                    if (contextChanged || storedEffect == empty) {
                        storedEffect = new a92(context, 1);
                        composer.l0(storedEffect);
                    }
                    gz0 disposableEffect = (gz0) storedEffect;
                    zc1.e(xx3.a, disposableEffect, composer);
                    Boolean overlayVisible = (Boolean) showOverlay.getValue();
                    boolean overlayChanged = composer.f(showOverlay);
                    Object focusEffect = composer.P();
                    if (overlayChanged || focusEffect == empty) {
                        focusEffect = new ja(playFocus, surfaceFocus, showOverlay, focusFlag, null, 17);
                        composer.l0(focusEffect);
                    }
                    // ja receives both focus objects, the overlay state and the flag. The effect
                    // is keyed on the current overlay value read just above, not on the state
                    // object.
                    zc1.g(composer, (uz0) focusEffect, overlayVisible);
                    ct0 fillMaxSize = te3.c;
                    long black = vx.b;
                    // The root surface fills the screen on black, carries surfaceFocus, and is
                    // focusable with no interaction source. The c34 key handler is attached on top
                    // through gx3.a0.
                    v22 surface = withFocusable(w84.p(withBackground(fillMaxSize, black, shape), surfaceFocus), true, null);
                    boolean keyHandlerInvalid = composer.f(showOverlay) | composer.f(playbackError) | composer.f(nextEpisode) | composer.h(resolvedModel);
                    Object keyHandler = composer.P();
                    if (keyHandlerInvalid || keyHandler == empty) {
                        keyHandler = new c34(resolvedModel, playFocus, showOverlay, playbackError, nextEpisode, focusFlag);
                        composer.l0(keyHandler);
                    }
                    v22 rootModifier = gx3.a0(surface, (gz0) keyHandler);
                    p02 rootPolicy = xn.d(cq.l, false);
                    int rootHash = Long.hashCode(composer.T);
                    lm2 rootLocals = composer.l();
                    v22 rootMaterialized = l12.H(composer, rootModifier);
                    o20 nodeFactory = o10.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    o setMeasurePolicy = o10.e;
                    ga1.R(composer, setMeasurePolicy, rootPolicy);
                    o setLocals = o10.d;
                    ga1.R(composer, setLocals, rootLocals);
                    o setCompositeHash = o10.f;
                    ga1.D(composer, rootHash, setCompositeHash);
                    p7 applyCompositeHash = o10.g;
                    ga1.K(composer, applyCompositeHash);
                    o setModifier = o10.c;
                    ga1.R(composer, setModifier, rootMaterialized);
                    cq boxScope = cq.A;
                    ExoPlayer player = resolvedModel.getPlayer();
                    // The view factory b34(player, 0) and update b34(player, 1) are cached
                    // separately, each rebuilt only when the player instance from getPlayer()
                    // changes.
                    boolean playerChanged = composer.h(player);
                    Object storedFactory = composer.P();
                    if (playerChanged || storedFactory == empty) {
                        storedFactory = new b34(player, 0);
                        composer.l0(storedFactory);
                    }
                    gz0 viewFactory = (gz0) storedFactory;
                    boolean playerChangedForUpdate = composer.h(player);
                    Object storedUpdate = composer.P();
                    if (playerChangedForUpdate || storedUpdate == empty) {
                        storedUpdate = new b34(player, 1);
                        composer.l0(storedUpdate);
                    }
                    vm1.a(viewFactory, fillMaxSize, (gz0) storedUpdate, composer, 48);
                    // While buffering, a second full-size centered box draws ms2.a over the
                    // player. The else branch still opens and closes a keyed group so the slot
                    // layout stays aligned.
                    if ((Boolean) buffering.getValue()) {
                        composer.a0(-1947601327);
                        p02 spinnerPolicy = xn.d(centerAlignment, false);
                        int spinnerHash = Long.hashCode(composer.T);
                        lm2 spinnerLocals = composer.l();
                        v22 spinnerModifier = l12.H(composer, fillMaxSize);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        ga1.R(composer, setMeasurePolicy, spinnerPolicy);
                        ga1.R(composer, setLocals, spinnerLocals);
                        yq2.q(spinnerHash, composer, setCompositeHash, composer, applyCompositeHash);
                        ga1.R(composer, setModifier, spinnerModifier);
                        ms2.a(null, ((ay) composer.j(dy.a)).a, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.a0(-1956985120);
                        composer.p(false);
                    }
                    String errorMessage = (String) playbackError.getValue();
                    if (errorMessage == null) {
                        composer.a0(-1947263800);
                        composer.p(false);
                    } else {
                        composer.a0(-1947263799);
                        boolean retryChanged = composer.h(resolvedModel);
                        Object storedRetry = composer.P();
                        if (retryChanged || storedRetry == empty) {
                            // oh3 is given the model, its class and the name "retryPlayback" with
                            // signature "retryPlayback()V". It is built only when the model
                            // changes or the slot is empty.
                            storedRetry = new oh3(0, resolvedModel, VideoPlaybackViewModel.class, "retryPlayback",
                                    "retryPlayback()V", 0, 15);
                            composer.l0(storedRetry);
                        }
                        ez0 onRetry = (ez0) storedRetry;
                        boolean navChanged = composer.h(navController);
                        Object onBack = composer.P();
                        if (navChanged || onBack == empty) {
                            onBack = new w5(navController, 29);
                            composer.l0(onBack);
                        }
                        // Flags 24966 = 24576 + 390 mark the title, actionLabel and secondary
                        // label slots as known, since all three are fixed or already read.
                        showErrorCard("\u062e\u0637\u0627 \u062f\u0631 \u067e\u062e\u0634", errorMessage,
                                "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", onRetry,
                                "\u0628\u0627\u0632\u06af\u0634\u062a", (ez0) onBack, composer, 24966, 0);
                        composer.p(false);
                    }
                    NextEpisodeInfo next = (NextEpisodeInfo) nextEpisode.getValue();
                    s22 companion = s22.a;
                    if (next == null) {
                        composer.a0(-1946749324);
                        composer.p(false);
                    } else {
                        composer.a0(-1946749323);
                        // The next-episode card is drawn only when there is no playback error. The
                        // error card and this card are never shown together.
                        if (playbackError.getValue() == null) {
                            composer.a0(1957517947);
                            // The card is placed by boxScope.h with cq.s, fills the width, sits on
                            // black at 0.75 alpha with tu3.E padding, and is laid out as a column.
                            v22 cardModifier = i02.e0(ru3.a(withBackground(te3.d(boxScope.h(companion, cq.s), 1.0f), vx.c(black, 0.75f), shape)), tu3.E);
                            my cardPolicy = ky.a(arrangement, horizontalAlignment, composer, 0);
                            int cardHash = Long.hashCode(composer.T);
                            lm2 cardLocals = composer.l();
                            v22 cardMaterialized = l12.H(composer, cardModifier);
                            composer.e0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            ga1.R(composer, setMeasurePolicy, cardPolicy);
                            ga1.R(composer, setLocals, cardLocals);
                            yq2.q(cardHash, composer, setCompositeHash, composer, applyCompositeHash);
                            ga1.R(composer, setModifier, cardMaterialized);
                            String heading = "\u0642\u0633\u0645\u062a \u0628\u0639\u062f\u06cc: ".concat(next.getLabel());
                            ej3 typography = ix3.a;
                            qq3 headingStyle = ((hx3) composer.j(typography)).g;
                            long white = vx.c;
                            zp3.b(heading, null, white, 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 384, 0, 131066);
                            // A positive countdown is formatted by rh1.l with the number between
                            // two fixed strings. Zero or less shows a fixed waiting message
                            // instead.
                            String countdownText = ((Number) countdown.getValue()).intValue() > 0
                                    ? rh1.l("\u067e\u062e\u0634 \u062e\u0648\u062f\u06a9\u0627\u0631 \u062f\u0631 ",
                                    ((Number) countdown.getValue()).intValue(), " \u062b\u0627\u0646\u06cc\u0647")
                                    : "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0642\u0633\u0645\u062a \u0628\u0639\u062f\u06cc\u2026";
                            qq3 countdownStyle = ((hx3) composer.j(typography)).k;
                            long dimmed = vx.c(white, 0.8f);
                            zp3.b(countdownText, i02.g0(companion, 0.0f, tu3.k, 1), dimmed, 0L, null, 0L, null, 0L, 0, false, 0, 0, countdownStyle, composer,
                                    432, 0, 131064);
                            float spacing = tu3.K;
                            d53 buttonsPolicy = c53.a(new tg(spacing, true, new pg(0)), verticalAlignment, composer, 6);
                            int buttonsHash = Long.hashCode(composer.T);
                            lm2 buttonsLocals = composer.l();
                            v22 buttonsMaterialized = l12.H(composer, companion);
                            composer.e0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            ga1.R(composer, setMeasurePolicy, buttonsPolicy);
                            ga1.R(composer, setLocals, buttonsLocals);
                            yq2.q(buttonsHash, composer, setCompositeHash, composer, applyCompositeHash);
                            ga1.R(composer, setModifier, buttonsMaterialized);
                            boolean playNowChanged = composer.h(resolvedModel);
                            Object onPlayNow = composer.P();
                            if (playNowChanged || onPlayNow == empty) {
                                onPlayNow = new oh3(resolvedModel, 16);
                                composer.l0(onPlayNow);
                            }
                            aa1.a("\u067e\u062e\u0634 \u0627\u0644\u0627\u0646", (ez0) onPlayNow, null, composer, 6, 4);
                            boolean cancelChanged = composer.h(resolvedModel);
                            Object onCancel = composer.P();
                            if (cancelChanged || onCancel == empty) {
                                onCancel = new oh3(resolvedModel, 17);
                                composer.l0(onCancel);
                            }
                            aa1.b("\u0644\u063a\u0648", (ez0) onCancel, null, composer, 6, 4);
                            composer.p(true);
                            composer.r();
                        } else {
                            composer.a0(1947222165);
                        }
                        composer.s();
                        composer.s();
                    }
                    // The overlay needs showOverlay true and no playback error. Its f5 focus
                    // callback writes into the remembered focusFlag and is created once with no
                    // keys.
                    if (unboxBoolean(showOverlay) && playbackError.getValue() == null) {
                        composer.a0(-1944674307);
                        v22 overlayBase = te3.c(companion);
                        v22 overlayBackground = ru3.a(withColorBackground(vx.c(l12.x(), 0.55f), overlayBase));
                        Object onFocusChange = composer.P();
                        if (onFocusChange == empty) {
                            onFocusChange = new f5(focusFlag, 11);
                            composer.l0(onFocusChange);
                        }
                        v22 overlayModifier = xv3.O0(overlayBackground, (gz0) onFocusChange);
                        jn2 spaceBetween = gx3.d;
                        my overlayPolicy = ky.a(spaceBetween, horizontalAlignment, composer, 6);
                        int overlayHash = Long.hashCode(ad1.s(composer));
                        lm2 overlayLocals = composer.z();
                        v22 overlayMaterialized = l12.H(composer, overlayModifier);
                        o20 overlayFactory = o10.b();
                        composer.e0();
                        if (composer.D()) {
                            composer.k(overlayFactory);
                        } else {
                            composer.o0();
                        }
                        ga1.R(composer, o10.d(), overlayPolicy);
                        ga1.R(composer, o10.f(), overlayLocals);
                        ga1.D(composer, overlayHash, o10.c());
                        ga1.K(composer, o10.a());
                        ga1.R(composer, o10.e(), overlayMaterialized);
                        v22 headerModifier = te3.e(companion);
                        d53 headerPolicy = c53.a(spaceBetween, cq.v, composer, 54);
                        int headerHash = Long.hashCode(ad1.s(composer));
                        lm2 headerLocals = composer.z();
                        v22 headerMaterialized = l12.H(composer, headerModifier);
                        o20 headerFactory = o10.b();
                        composer.e0();
                        if (composer.D()) {
                            composer.k(headerFactory);
                        } else {
                            composer.o0();
                        }
                        ga1.R(composer, o10.d(), headerPolicy);
                        ga1.R(composer, o10.f(), headerLocals);
                        ga1.D(composer, headerHash, o10.c());
                        ga1.K(composer, o10.a());
                        ga1.R(composer, o10.e(), headerMaterialized);
                        String itemTitle = item.title;
                        ej3 typography = ix3.a;
                        qq3 titleStyle = ((hx3) composer.j(typography)).e;
                        zp3.b(itemTitle, null, l12.B(), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 131066);
                        boolean navChanged = composer.h(navController);
                        Object onClose = composer.P();
                        if (navChanged || onClose == empty) {
                            onClose = new z24(navController, 0);
                            composer.l0(onClose);
                        }
                        aa1.b("\u2715 \u0628\u0633\u062a\u0646", (ez0) onClose, null, composer, 6, 4);
                        composer.r();
                        my controlsPolicy = ky.a(arrangement, horizontalAlignment, composer, 0);
                        int controlsHash = Long.hashCode(ad1.s(composer));
                        lm2 controlsLocals = composer.z();
                        v22 controlsMaterialized = l12.H(composer, companion);
                        o20 controlsFactory = o10.b();
                        composer.e0();
                        if (composer.D()) {
                            composer.k(controlsFactory);
                        } else {
                            composer.o0();
                        }
                        ga1.R(composer, o10.d(), controlsPolicy);
                        ga1.R(composer, o10.f(), controlsLocals);
                        ga1.D(composer, controlsHash, o10.c());
                        ga1.K(composer, o10.a());
                        ga1.R(composer, o10.e(), controlsMaterialized);
                        // The duration in milliseconds becomes whole seconds, with at least 1. For
                        // example 125000 ms gives 125, and 400 ms gives 0 and then 1.
                        int totalSeconds = (int) (((Number) duration.getValue()).longValue() / 1000L);
                        if (totalSeconds < 1) {
                            totalSeconds = 1;
                        }
                        float fraction = ((Number) progress.getValue()).floatValue();
                        boolean seekChanged = composer.h(resolvedModel);
                        Object onSeek = composer.P();
                        if (seekChanged || onSeek == empty) {
                            onSeek = new mz3(resolvedModel);
                            composer.l0(onSeek);
                        }
                        // The seek bar gets the raw progress fraction. The mz3 callback is rebuilt
                        // only when the model instance changes.
                        l71.a(fraction, (gz0) onSeek, te3.e(companion), null, 0.0f, composer, 384);
                        v22 timeRowModifier = i02.i0(te3.e(companion), 0.0f, tu3.b(), 0.0f, tu3.y, 5);
                        d53 timeRowPolicy = c53.a(spaceBetween, verticalAlignment, composer, 6);
                        int timeRowHash = Long.hashCode(ad1.s(composer));
                        lm2 timeRowLocals = composer.z();
                        v22 timeRowMaterialized = l12.H(composer, timeRowModifier);
                        o20 timeRowFactory = o10.b();
                        composer.e0();
                        if (composer.D()) {
                            composer.k(timeRowFactory);
                        } else {
                            composer.o0();
                        }
                        ga1.R(composer, o10.d(), timeRowPolicy);
                        ga1.R(composer, o10.f(), timeRowLocals);
                        ga1.D(composer, timeRowHash, o10.c());
                        ga1.K(composer, o10.a());
                        ga1.R(composer, o10.e(), timeRowMaterialized);
                        // Elapsed seconds are the progress fraction times totalSeconds, truncated.
                        // For example 0.5 × 125 = 62.5 gives 62, which is formatted by jf2.w next
                        // to the total.
                        zp3.b(jf2.w((int) (((Number) progress.getValue()).floatValue() * totalSeconds)), null, l12.B(), 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, ((hx3) composer.j(typography)).a(), composer, 384, 0, 131066);
                        zp3.b(jf2.w(totalSeconds), null, l12.B(), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((hx3) composer.j(typography)).a(), composer,
                                384, 0, 131066);
                        composer.r();
                        float buttonSpacing = tu3.B0;
                        d53 buttonsPolicy = c53.a(new tg(buttonSpacing, true, new pg(0)), verticalAlignment, composer, 6);
                        int buttonsHash = Long.hashCode(ad1.s(composer));
                        lm2 buttonsLocals = composer.z();
                        v22 buttonsMaterialized = l12.H(composer, companion);
                        o20 buttonsFactory = o10.b();
                        composer.e0();
                        if (composer.D()) {
                            composer.k(buttonsFactory);
                        } else {
                            composer.o0();
                        }
                        ga1.R(composer, o10.d(), buttonsPolicy);
                        ga1.R(composer, o10.f(), buttonsLocals);
                        ga1.D(composer, buttonsHash, o10.c());
                        ga1.K(composer, o10.a());
                        ga1.R(composer, o10.e(), buttonsMaterialized);
                        boolean rewindChanged = composer.h(resolvedModel);
                        Object onRewind = composer.P();
                        if (rewindChanged || onRewind == empty) {
                            onRewind = new oh3(resolvedModel, 18);
                            composer.l0(onRewind);
                        }
                        aa1.b("\u25c4\u25c4 \u06f1\u06f0\u062b", (ez0) onRewind, null, composer, 6, 4);
                        String playLabel = ((Boolean) playing.getValue()).booleanValue() ? "\u062a\u0648\u0642\u0641"
                                : "\u067e\u062e\u0634";
                        boolean toggleChanged = composer.h(resolvedModel);
                        Object onToggle = composer.P();
                        if (toggleChanged || onToggle == empty) {
                            onToggle = new oh3(resolvedModel, 19);
                            composer.l0(onToggle);
                        }
                        // Only the play/pause button gets playFocus through w84.p, which the focus
                        // effect above also receives. Its label follows the playing state.
                        aa1.a(playLabel, (ez0) onToggle, w84.p(companion, playFocus), composer, 0, 0);
                        boolean forwardChanged = composer.h(resolvedModel);
                        Object onForward = composer.P();
                        if (forwardChanged || onForward == empty) {
                            onForward = new oh3(resolvedModel, 20);
                            composer.l0(onForward);
                        }
                        aa1.b("\u06f1\u06f0\u062b \u25ba\u25ba", (ez0) onForward, null, composer, 6, 4);
                        // These close the buttons row, the controls column and the overlay column,
                        // innermost first. The s/r/s calls after the branch close the surrounding
                        // groups.
                        composer.r();
                        composer.r();
                        composer.r();
                    } else {
                        composer.a0(-1956985120);
                    }
                    composer.s();
                    composer.r();
                    composer.s();
                }
            }
        } else {
            composer.V();
            resolvedModel = viewModel;
        }
        ex2 scope = composer.t();
        if (scope != null) {
            // Every path that reaches here, skipped or composed, registers a34(..., 0) through
            // scope.e, carrying the resolved model rather than the parameter.
            scope.e(new a34(navController, resolvedModel, changed, 0));
        }
    }

    public static final boolean unboxBoolean(c72 state) {
        // The cast and unboxing mean a null state value throws NullPointerException.
        return (Boolean) state.getValue();
    }

    public static final boolean isDescendantOf(View ancestor, View child) {
        // A view is not its own descendant. Otherwise the parent chain is walked by identity. For
        // example, with A containing B containing C, isDescendantOf(A, C) finds B and then A.
        if (!child.equals(ancestor)) {
            for (ViewParent parent = child.getParent(); parent != null; parent = parent.getParent()) {
                if (parent == ancestor) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final int hexDigitValue(char c) {
        // ':' is the character after '9' and 'g' the one after 'f', so the ranges are 0–9, a–f and
        // A–F. For example 'c' is 99 − 87 = 12 and 'F' is 70 − 55 = 15. Anything else throws
        // IllegalArgumentException.
        if ('0' <= c && c < ':') {
            return c - 48;
        }
        if ('a' <= c && c < 'g') {
            return c - 87;
        }
        if ('A' > c || c >= 'G') {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return c - 55;
    }

    public static v22 withBrushBackground(v22 modifier, kw1 brush) {
        t41 shape = vm1.I;
        // The brush variant passes color 0 with the brush and the vm1.I shape. withBackground
        // passes a color with a null brush, each with its own last argument.
        return modifier.d(new nl(0L, brush, shape, 1));
    }

    public static final v22 withBackground(v22 modifier, long color, pc3 shape) {
        return modifier.d(new nl(color, null, shape, 2));
    }

    public static v22 withColorBackground(long color, v22 modifier) {
        // The color comes before the modifier here, the reverse of withBackground's parameters,
        // and the shape is always vm1.I.
        return UiUtils.withBackground(modifier, color, vm1.I);
    }

    public static final boolean isSerializableValue(Object value) {
        // A qz0 that is also Serializable is rejected before the type loop, because the
        // Serializable entry would otherwise accept it. A null value matches none of the seven
        // isInstance checks and gives false.
        if (!(value instanceof jg3)) {
            if (value instanceof qz0 && value instanceof Serializable) {
                return false;
            }
            for (int index = 0; index < 7; index++) {
                if (PARCELABLE_TYPES[index].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        jg3 state = (jg3) value;
        // A jg3 passes only when d() is one of nq.J, jn2.r or vk2.m. Its held value is then
        // checked recursively, and a null held value counts as acceptable.
        if (state.d() != nq.J && state.d() != jn2.r && state.d() != vk2.m) {
            return false;
        }
        Object inner = state.getValue();
        if (inner != null) {
            return UiUtils.isSerializableValue(inner);
        }
        return true;
    }

    public static final c72 rememberFlagState(e62 source, y10 composer, int changed) {
        // The flag state starts false and is created once. The w effect pairs the source with that
        // flag and is rebuilt when the invalid test holds, where a source slot of 4 counts as
        // changed without a comparison, or when the slot is empty. zc1.g is keyed on the source.
        Object stored = composer.P();
        vk2 empty = s10.a;
        if (stored == empty) {
            stored = db1.K(Boolean.FALSE);
            composer.l0(stored);
        }
        c72 flag = (c72) stored;
        boolean invalid = (changed & 0xE ^ 6) > 4 && composer.f(source) || (changed & 6) == 4;
        Object effect = composer.P();
        if (invalid || effect == empty) {
            effect = new w(source, flag, null, 26);
            composer.l0(effect);
        }
        zc1.g(composer, (uz0) effect, source);
        return flag;
    }

    // Combines cached response headers with those of a validating network response.
    public static s31 mergeCachedHeaders(s31 cached, s31 network) {
        q31 builder = new q31(0, false);
        int cachedSize = cached.size();
        for (int index = 0; index < cachedSize; index++) {
            String name = cached.c(index);
            String value = cached.k(index);
            // A cached header is dropped when it is a Warning for which vj3.W(value, "1", false)
            // holds. Otherwise it is kept if it is one of the three content headers, is
            // hop-by-hop, or network.b(name) returns null; in every other case the network copy
            // replaces it.
            if ((!"Warning".equalsIgnoreCase(name) || !vj3.W(value, "1", false)) && ("Content-Length".equalsIgnoreCase(name)
                    || "Content-Encoding".equalsIgnoreCase(name) || "Content-Type".equalsIgnoreCase(name) || !UiUtils.isEndToEnd(name)
                    || network.b(name) == null)) {
                builder.e(name, value);
            }
        }
        int networkSize = network.size();
        for (int index = 0; index < networkSize; index++) {
            String name = network.c(index);
            // Network headers are appended except the three content headers and the hop-by-hop
            // ones, so those always come from the cached set. Cached entries come first in the
            // builder.
            if (!"Content-Length".equalsIgnoreCase(name) && !"Content-Encoding".equalsIgnoreCase(name)
                    && !"Content-Type".equalsIgnoreCase(name) && UiUtils.isEndToEnd(name)) {
                builder.e(name, network.k(index));
            }
        }
        return builder.f();
    }

    public static long[] toLongArray(Serializable value) {
        // An int[] is widened element by element into a new array. A long[] is returned as the
        // same instance, and any other type, null included, gives null.
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];
            for (int index = 0; index < ints.length; index++) {
                longs[index] = ints[index];
            }
            return longs;
        }
        if (value instanceof long[]) {
            return (long[]) value;
        }
        return null;
    }

    public static y12 chainScopes(String debugName, List scopes) {
        // Nested fu scopes are replaced by their members (field c), and x12.b entries are dropped.
        // For example [x12.b, A, fu[B, C]] becomes fu(debugName, [A, B, C]). One remaining scope
        // is returned as is, and none returns x12.b.
        of3 flattened = new of3();
        Iterator iterator = scopes.iterator();
        x12 emptyScope = x12.b;
        while (iterator.hasNext()) {
            y12 scope = (y12) iterator.next();
            if (scope != emptyScope) {
                if (scope instanceof fu) {
                    ux.D0(flattened, ((fu) scope).c);
                    continue;
                }
                flattened.add(scope);
            }
        }
        int size = flattened.i;
        if (size != 0) {
            if (size != 1) {
                return new fu(debugName, (y12[]) flattened.toArray(new y12[0]));
            }
            return (y12) flattened.get(0);
        }
        return emptyScope;
    }

    public static int skipUntilToken(String input, int pos, int limit, boolean invert) {
        // The test is true for letters, digits, ':', control characters other than tab, and
        // characters from 0x7f up. Without invert the scan stops at the first such character; with
        // invert it stops at the first that is not. On "06 Nov", from 0 without invert it returns
        // 0, and from 1 with invert it returns 2.
        for (; pos < limit; pos++) {
            char c = input.charAt(pos);
            if ((c < ' ' && c != '\t' || c >= '\u007f' || '0' <= c && c < ':'
                    || 'a' <= c && c < '{' || 'A' <= c && c < '[' || c == ':') == !invert) {
                return pos;
            }
        }
        return limit;
    }

    public static Object dfsCollect(List nodes, u90 neighbors, w84 handler) {
        // One visited set is shared across all roots, so a node reached from an earlier root is
        // not entered again from a later one. The returned value is whatever handler.B() gives
        // after every root.
        pz1 visited = new pz1(12);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            UiUtils.dfsVisit(iterator.next(), neighbors, visited, handler);
        }
        return handler.B();
    }

    public static void dfsVisit(Object current, u90 neighbors, pz1 visited, w84 handler) {
        if (current == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                    "current", "kotlin/reflect/jvm/internal/impl/utils/DFS", "doDfs");
            throw new IllegalArgumentException(message);
        }
        // A node already in the set, or one that handler.h rejects, is left without visiting its
        // neighbours and without calling handler.g. Because add runs first, a rejected node is
        // still marked visited.
        if (!((HashSet) visited.j).add(current) || !handler.h(current)) {
            return;
        }
        for (Object next : neighbors.e(current)) {
            UiUtils.dfsVisit(next, neighbors, visited, handler);
        }
        // handler.g runs after every neighbour has been handled, so nodes finish in post-order.
        // Recursion depth grows with the longest path followed.
        handler.g(current);
    }

    public static final float dotRowColumn(int row, float[] left, float[] right, int column) {
        // Row-major layout: the left row starts at row * 4, and the right column is read with
        // stride 4. For row 2, column 1 this is left[8]*right[1] + left[9]*right[5] +
        // left[10]*right[9] + left[11]*right[13].
        int offset = row * 4;
        return left[offset] * right[column] + left[offset + 1] * right[column + 4] + left[offset + 2] * right[column + 8] + left[offset + 3] * right[column + 12];
    }

    public static final v22 withFocusable(v22 modifier, boolean enabled, e62 interactionSource) {
        // When disabled, s22.a is appended instead of an ow0, the same value used elsewhere in
        // this class as a bare modifier.
        return modifier.d(enabled ? new ow0(interactionSource) : s22.a);
    }

    public static final nw findFirstNodeAncestor(jb0 declaration) {
        // The walk climbs until it reaches a node whose parent is a ci2, and returns that node if
        // it is an nw. For a chain D → P1 → P2 → ci2 it recurses from D to P1 and returns P2. A
        // ci2 argument or a missing parent gives null.
        jb0 parent = declaration.j_2();
        if (parent != null && !(declaration instanceof ci2)) {
            if (!(parent.j_2() instanceof ci2)) {
                return UiUtils.findFirstNodeAncestor(parent);
            }
            if (parent instanceof nw) {
                return (nw) parent;
            }
        }
        return null;
    }

    public static Boolean dfsFindFirst(List nodes, u90 neighbors, gz0 predicate) {
        // The one-element array lets the t90 handler keep a found flag across the whole walk.
        // dfsCollect returns handler.B(), which is cast to Boolean.
        boolean[] found = new boolean[1];
        return (Boolean) UiUtils.dfsCollect(nodes, neighbors, new t90(predicate, found, 0));
    }

    /**
     * The five abstract members below are the only instance API. Every helper above is static and
     * can be called without a subclass.
     */
    public abstract void onTransition(q2 target, q2 next);

    public abstract void onDispatchError(q2 target, Thread thread);

    public abstract boolean shouldReplace(r2 future, n2 expect, n2 update);

    public abstract boolean isEqualKey(r2 future, Object expect, Object update);

    public abstract boolean isAccepted(r2 future, q2 expect, q2 update);
}
