/*
 * One handler implements many unrelated callback interfaces, mostly with fixed answers: no link
 * accepted, version limit 8, always enabled, no-op listeners, and calls that always throw. Its
 * working parts are the static helpers for matching a prefix plus a decimal number, checking
 * whether a profile path names a ".class" file, building and encoding protocol name lists,
 * creating Android typefaces, and resolving or wrapping types. The profile-installer event codes
 * are turned into names and sent to the log. Only isCacheFresh keeps state, and that state lives
 * in FileCountCache under its lock.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.Log;

import java.io.EOFException;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FontProfileHandler implements TypefaceLoader, ProfileCallback, ResultReporter, FontRequestHandler, ProfileLoader, ProfileSource, ProfileSaver, EventSink {
    @Override
    public boolean accepts(NodeLink nodeLink) {
        return false;
    }

    @Override
    public Typeface createFromWeight(TypefaceWeight fontWeight, int style) {
        // No family name is passed, so with NORMAL weight and style 0 createTypeface returns
        // Typeface.DEFAULT directly.
        return createTypeface(null, fontWeight, style);
    }

    @Override
    public int getMaxVersion() {
        return 8;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Iterable neighbors(Object obj) {
        // Any argument that is not a TypeScope throws ClassCastException; a null descriptor, or
        // one with no related collection, yields the shared empty iterable instead of null.
        TypeScope descriptor = (TypeScope) obj;
        Collection related;
        if (descriptor != null) {
            related = descriptor.getRelated();
        } else {
            related = null;
        }
        if (related == null) {
            return EmptyItems.INSTANCE;
        }
        return (Iterable) related;
    }

    /**
     * Returns the first FontPrefix whose key equals the given key and whose text starts the
     * string, together with the decimal number after it, or null when no prefix fits or the rest
     * is not purely digits.
     */
    public static FontPrefixMatch parsePrefixedNumber(String str, FontFamilyKey fontFamilyKey) {
        // Calling getClass on the key throws NullPointerException for a null key before any
        // scanning.
        fontFamilyKey.getClass();
        FontPrefix[] values = FontPrefix.values();
        int length = values.length;
        int charIndex = 0;
        int prefixIndex = 0;
        FontPrefix fontPrefix;
        // Prefixes are tried in enum declaration order, so when two prefixes share a key and both
        // match, the earlier one wins.
        while (true) {
            if (prefixIndex >= length) {
                fontPrefix = null;
                break;
            }
            fontPrefix = values[prefixIndex];
            if (ComposeHelpersKt.areEqual(fontPrefix.key, fontFamilyKey) && StringMatchers.startsWith(str, fontPrefix.text, false)) {
                break;
            }
            prefixIndex++;
        }
        if (fontPrefix != null) {
            String substring = str.substring(fontPrefix.text.length());
            Integer number;
            parse: {
                // An empty remainder, such as the input being exactly the prefix text, gives null
                // rather than 0.
                if (substring.length() != 0) {
                    int length2 = substring.length();
                    int value = 0;
                    for (; charIndex < length2; charIndex++) {
                        // Subtracting 48 turns '0'..'9' into 0..9; any other char, including a
                        // sign or space, falls outside 0..9 and rejects the whole input. For a
                        // remainder "700" the value grows 7, 70, 700.
                        int digit = substring.charAt(charIndex) - 48;
                        if (digit < 0 || digit >= 10) {
                            number = null;
                            break parse;
                        }
                        value = (value * 10) + digit;
                    }
                    number = value;
                    break parse;
                }
                number = null;
            }
            if (number != null) {
                int intValue = number;
                return new FontPrefixMatch(fontPrefix, intValue);
            }
        }
        return null;
    }

    /**
     * Always throws; index 1 names parameter "b" and any other index names "a", matching how
     * isSame reports its first and second arguments.
     */
    public static void throwNotNullArgument(int i) {
        String name = i != 1 ? "a" : "b";
        Object[] args = new Object[3];
        args[0] = name;
        args[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        args[2] = "equals";
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
    }

    /**
     * Returns false only when the last name of the path ends with ".class"; every other path,
     * including one reduced to an empty name, returns true.
     */
    public static final boolean isNotClassFile(ProfilePath profilePath) {
        ProfilePath root = PathDefaults.ROOT;
        ByteSeq bytes = profilePath.bytes;
        // The primary separator is tried first, and the secondary one only when the primary is
        // absent.
        int separatorIndex = ByteSeq.indexOfSeparator(bytes, PathConstants.PRIMARY_SEPARATOR);
        if (separatorIndex == -1) {
            separatorIndex = ByteSeq.indexOfSeparator(profilePath.bytes, PathConstants.SECONDARY_SEPARATOR);
        }
        if (separatorIndex != -1) {
            // Keeps only the bytes after the separator, so the suffix test sees the file name and
            // not the directories.
            bytes = ByteSeq.subPath(bytes, separatorIndex + 1, 0, 2);
        } else if (profilePath.getRoot() != null && bytes.segmentCount() == 2) {
            bytes = ByteSeq.EMPTY;
        }
        return !StringMatchers.endsWith(bytes.utf8(), ".class", true);
    }

    /**
     * Produces the protocol name strings of the given versions in their original order, leaving
     * out every HTTP_1_0 entry.
     */
    public static ArrayList toProtocolNames(List list) {
        list.getClass();
        ArrayList filtered = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ProtocolVersion) next) != ProtocolVersion.HTTP_1_0) {
                filtered.add(next);
            }
        }
        // The filtered size is only a capacity hint for the name list.
        ArrayList names = new ArrayList(CollectionSizes.sizeOrDefault(filtered, 10));
        Iterator it2 = filtered.iterator();
        while (it2.hasNext()) {
            names.add(((ProtocolVersion) it2.next()).protocolName);
        }
        return names;
    }

    /**
     * Picks how a type reference is resolved from the options' mode and the context's kind: a
     * deferred wrapper tagged 1 or 3, the context's own resolved type, or the default from
     * TypeHelpers.
     */
    public static TypeResult resolveInstanceType(TypeContext typeContext, TypeOptions typeOptions, TypeVisitor typeVisitor, TypeRef typeRef) {
        TypeRef nonEmptyRef;
        typeOptions.getClass();
        typeVisitor.getClass();
        if (!typeOptions.complete) {
            // Options that are not complete are replaced by an adjusted copy before the mode is
            // read.
            typeOptions = TypeOptions.copy(typeOptions, 1, false, null, null, 61);
        }
        int modeCode = ModeCodes.modeCode(typeOptions.mode);
        // Mode codes 0 and 1 continue to the kind check, code 2 defers the reference unchanged,
        // and any other code is logged as unreachable and yields null.
        if (modeCode != 0 && modeCode != 1) {
            if (modeCode != 2) {
                Errors.logUnreachable();
                return null;
            }
            return new DeferredType(1, typeRef);
        }
        int kind = typeContext.kind();
        boolean projected = true;
        // Kinds 1 and 3 keep projected true, kind 2 clears it, and any other kind throws a
        // NullPointerException through throw null.
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    throw null;
                }
            } else {
                projected = false;
            }
        }
        if (!projected) {
            return new DeferredType(1, TypeCalls.forContext(typeContext).resolve());
        }
        Collection collection = typeRef.getContext().getTypes();
        collection.getClass();
        // A reference whose context lists at least one type is deferred with tag 3; an empty list
        // falls through to the default resolution.
        if (!collection.isEmpty()) {
            nonEmptyRef = typeRef;
        } else {
            nonEmptyRef = null;
        }
        if (nonEmptyRef != null) {
            return new DeferredType(3, typeRef);
        }
        return TypeHelpers.resolveDefault(typeContext, typeOptions);
    }

    /**
     * Serialises the non-HTTP/1.0 protocol names into one byte array, each as its length from
     * writeInt followed by its UTF-8 text.
     */
    public static byte[] encodeProtocols(List list) throws EOFException {
        list.getClass();
        BitBuffer bitBuffer = new BitBuffer();
        Iterator it = toProtocolNames(list).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            bitBuffer.writeInt(str.length());
            bitBuffer.writeUtf8(str);
        }
        // Reading exactly size bytes drains the whole buffer into the returned array.
        return bitBuffer.readByteArray(bitBuffer.size);
    }

    /**
     * Builds a typeface from an optional family name, a weight and a style code, where only style
     * 1 means italic.
     */
    public static Typeface createTypeface(String str, TypefaceWeight fontWeight, int style) {
        Typeface typeface;
        // The plain case of no family name, NORMAL weight and style 0 returns Typeface.DEFAULT
        // without creating a new typeface.
        if (style == 0 && ComposeHelpersKt.areEqual(fontWeight, TypefaceWeight.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (str == null) {
            typeface = Typeface.DEFAULT;
        } else {
            // A named family is first created in the normal style, so weight and italic come only
            // from the next call.
            typeface = Typeface.create(str, 0);
        }
        // The three-argument Typeface.create applies the exact numeric weight; any style other
        // than 1, such as 2, gives an upright face.
        return Typeface.create(typeface, fontWeight.value, style == 1);
    }

    /**
     * Copies the string's UTF-8 bytes into a fresh buffer and parses them into a ProfilePath with
     * the flag false.
     */
    public static ProfilePath parsePath(String str) {
        str.getClass();
        ByteSeq separator = PathConstants.PRIMARY_SEPARATOR;
        BitBuffer bitBuffer = new BitBuffer();
        bitBuffer.writeUtf8(str);
        return PathConstants.fromBuffer(bitBuffer, false);
    }

    public static ProfilePath fromFile(File file) {
        String separator = ProfilePath.separator;
        String str = file.toString();
        str.getClass();
        return parsePath(str);
    }

    /**
     * Compares the java.vm.name system property with "Dalvik", which is false when the property is
     * missing.
     */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Returns the provider itself when it already is a RenderableType, otherwise a non-nullable
     * RenderableType built from it when it passes the checks, or null.
     */
    public static RenderableType asRenderable(TypeProvider typeProvider, boolean z) {
        typeProvider.getClass();
        if (typeProvider instanceof RenderableType) {
            return (RenderableType) typeProvider;
        }
        typeProvider.getTypeInfo();
        boolean renderable = true;
        // Only providers whose classifier is a TypeContext, or that are RawTypeMarker, can
        // qualify; every other provider returns null.
        if (typeProvider.getTypeInfo().getClassifier() instanceof TypeContext || (typeProvider instanceof RawTypeMarker)) {
            TypeBinding classifier = typeProvider.getTypeInfo().getClassifier();
            ClassifierInfo classifierInfo = null;
            if (classifier instanceof ClassifierInfo) {
                classifierInfo = (ClassifierInfo) classifier;
            }
            // A classifier that is a non-flexible ClassifierInfo qualifies at once; otherwise z
            // with a TypeContext classifier asks isSimpleType, and every remaining case qualifies
            // only when the star projection is not a subtype of the provider's type.
            if (classifierInfo == null || classifierInfo.flexible) {
                if (z && (typeProvider.getTypeInfo().getClassifier() instanceof TypeContext)) {
                    renderable = TypeHelpers.isSimpleType(typeProvider);
                } else {
                    renderable = !MetricKeys.isSubtype(TypeProjections.star(false, null, 24), TypeUtils.toType(typeProvider), TypeComparators.DEFAULT);
                }
            }
        } else {
            renderable = false;
        }
        if (renderable) {
            if (typeProvider instanceof TypePair) {
                TypePair typePair = (TypePair) typeProvider;
                TypeInfo typeInfo = typePair.first.getTypeInfo();
                ComposeHelpersKt.areEqual(typeInfo, typePair.second.getTypeInfo());
            }
            // The wrapped type always has its nullability set to false, and z is stored with it.
            return new RenderableType(TypeUtils.toType(typeProvider).withNullability(false), z);
        }
        return null;
    }

    public String parameterName(Method method, int i) {
        // Names are 1-based, so index 0 gives "parameter #1".
        return "parameter #" + (i + 1);
    }

    public boolean isIgnored(Method method) {
        return false;
    }

    public Object invokeOriginal(Method method, Class cls, Object obj, Object[] args) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        throw new AssertionError();
    }

    @Override
    public void onAttributes(NodeAttributes attributes, ArrayList arrayList) {
    }

    public void onLayoutChanged(LayoutTrackerView layoutTrackerView, int i, int i1) {
    }

    @Override
    public void reportCannotInferVisibility(TypeScope classDescriptor) {
        // Only rejects null; a non-null descriptor is accepted without any action.
        if (classDescriptor == null) {
            String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor", "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1", "reportCannotInferVisibility");
            throw new IllegalArgumentException(format);
        }
    }

    // The profile installer's diagnostic callback (EventSink's onDone).
    @Override
    public void onDone() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public TypeRef getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void onEvent(int code, Object extra) {
        String str;
        // Codes 9, 0 and any unlisted code map to an empty message string.
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 go to the error log with extra cast to Throwable, so for them extra
        // must be a Throwable or null; all other codes are debug messages.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) extra);
        }
    }

    @Override
    public boolean isSame(ProfileKey profileKey, ProfileKey otherKey) {
        // Null checks run first, so a null on either side throws IllegalArgumentException instead
        // of reaching equals.
        if (profileKey == null) {
            throwNotNullArgument(0);
            throw null;
        } else if (otherKey != null) {
            return profileKey.equals(otherKey);
        } else {
            throwNotNullArgument(1);
            throw null;
        }
    }

    @Override
    public boolean isVisible(LayoutElement element) {
        SemanticsHolder semantics = element.getSemantics();
        // An element with no semantics counts as visible; it is hidden only when semantics exist
        // and are flagged hidden.
        return !(semantics != null && semantics.hidden);
    }

    @Override
    public void measureNode(LayoutElement node, long position, Measurement hitPositionsList, int hitPositionsSize, boolean relevant) {
        ElementChain chain = node.coordinator;
        ElementCoordinator coordinator = chain.node;
        PointerOffset origin = ElementCoordinator.ORIGIN;
        // The incoming position is converted to the coordinator's local space before it is
        // dispatched under SIZE_KEY.
        long localPosition = coordinator.toLocal(position);
        chain.node.dispatch(ElementCoordinator.SIZE_KEY, localPosition, hitPositionsList, 1, relevant);
    }

    @Override
    public Typeface createSansSerif(FontFamilyRef fontFamilyRef, TypefaceWeight fontWeight, int style) {
        // The null check fails fast even though the family reference itself is not used further.
        fontFamilyRef.getClass();
        return createTypeface("sans-serif", fontWeight, style);
    }

    // Recounts the directory entries at most every 30 calls or every 30 seconds.
    @Override
    public boolean isCacheFresh() {
        boolean result;
        // The call counter, last check time, directory and cached answer are shared static state
        // in FileCountCache, and all of them are read and written only while holding its lock.
        synchronized (FileCountCache.lock) {
            int count = FileCountCache.checkCount;
            FileCountCache.checkCount = count + 1;
            if (count >= 30 || SystemClock.uptimeMillis() > FileCountCache.lastCheck + 30000L) {
                FileCountCache.checkCount = 0;
                FileCountCache.lastCheck = SystemClock.uptimeMillis();
                // A directory that cannot be listed gives null, which is treated as zero entries
                // and so counts as fresh.
                String[] list = FileCountCache.directory.list();
                if (list == null) {
                    list = new String[0];
                }
                // Fresh means fewer than 800 entries: 799 gives true and 800 gives false, and that
                // answer is reused until the next recount.
                FileCountCache.cachedResult = list.length < 800;
            }
            result = FileCountCache.cachedResult;
        }
        return result;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public boolean isOversized(SizePair pair) {
        ComposeHelpersKt left = pair.left;
        // A side that is not a SizedNode counts as Integer.MAX_VALUE, so it never blocks the
        // result.
        int size = left instanceof SizedNode ? ((SizedNode) left).size : Integer.MAX_VALUE;
        ComposeHelpersKt right = pair.right;
        // Both sides must exceed 100; sizes 150 and 50 give false, while 150 and a side that is
        // not a SizedNode give true.
        return size > 100 && (right instanceof SizedNode ? ((SizedNode) right).size : Integer.MAX_VALUE) > 100;
    }
}
