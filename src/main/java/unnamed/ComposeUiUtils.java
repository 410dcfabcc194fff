package unnamed;

import android.util.Base64;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.SavedStateHandle;

import app.evdaza.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Abstract only through getLabel and refresh; all other methods are static and need no instance.
 */
public abstract class ComposeUiUtils {
    public static final int CLASS_INIT = 0;
    public static SharedHolder sharedHolder;

    public ComposeUiUtils() {
    }

    public static final boolean testAgainst(Tester tester, FontFamilyKey key) {
        // getClass() on each argument throws NullPointerException at once when it is null; the
        // returned class is discarded, so these lines act only as null checks.
        tester.getClass();
        key.getClass();
        return tester.matches(key);
    }

    public static final boolean isDirectOrWrappedPrimitive(KotlinType type) {
        type.getClass();
        TypeBase ty = type.unwrap();
        // Only one level of wrapping is looked through: a WrappedType whose inner type is itself a
        // WrappedType gives false.
        return ty instanceof SimpleClassType || (ty instanceof WrappedType && ((WrappedType) ty).inner() instanceof SimpleClassType);
    }

    public static final FilteredList filterNonNullValues(ArrayList values) {
        FilteredList filtered = new FilteredList();
        for (Object value : values) {
            // The cast fails with ClassCastException for any non-null element that is not a
            // Marker, so the list may hold only Markers and nulls; kept elements stay in their
            // original order.
            Marker marker = (Marker) value;
            if (marker != null && marker != MarkerHolder.EMPTY) {
                filtered.add(value);
            }
        }
        return filtered;
    }

    /**
     * Decodes five of the input strings and places them by the fixed position map: input 6 becomes
     * output 0, input 3 becomes 1, input 1 becomes 2, input 2 becomes 3 and input 4 becomes 4.
     * Inputs 0, 5 and 7 onward are never read, so the array needs at least seven entries or the
     * read of index 6 throws.
     */
    public static String[] decodeBase64Array(String[] strings) {
        // maps the position of each encoded part to its position in the result
        Map map = DispatcherProvider.mapOf(new WeightEntry[]{
                new WeightEntry(6, 0),
                new WeightEntry(3, 1),
                new WeightEntry(1, 2),
                new WeightEntry(2, 3),
                new WeightEntry(4, 4)
        });
        // The map targets outputs 0 through 4, so every slot set to "" here is overwritten before
        // the array is returned.
        String[] result = new String[5];
        for (int i = 0; i < 5; i++) {
            result[i] = "";
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            int encodedIdx = ((Number) entry.getKey()).intValue();
            int decodedIdx = ((Number) entry.getValue()).intValue();
            // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes decode throw
            // IllegalArgumentException, which ends the whole call.
            byte[] decoded = Base64.decode(strings[encodedIdx], 0);
            result[decodedIdx] = new String(Objects.requireNonNull(decoded), TextCharsets.DEFAULT);
        }
        return result;
    }

    public static TableInfo readTableInfo(ScopedOpener db, String tableName) {
        db.getClass();
        Map columns;
        DbCursor cursor = db.open("PRAGMA table_info(`" + tableName + "`)");
        try {
            // Column indexes are looked up once, before the loop, and reused for every row; a
            // table with no rows in table_info gets the shared empty map.
            if (cursor.moveToNext()) {
                int k = DispatcherProvider.columnIndex(cursor, "name");
                int k2 = DispatcherProvider.columnIndex(cursor, "type");
                int k3 = DispatcherProvider.columnIndex(cursor, "notnull");
                int k4 = DispatcherProvider.columnIndex(cursor, "pk");
                int k5 = DispatcherProvider.columnIndex(cursor, "dflt_value");
                MapBuilder map = new MapBuilder();
                do {
                    String item = cursor.getString(k);
                    String item2 = cursor.getString(k2);
                    // Any non-zero notnull value counts as true.
                    boolean z = cursor.getLong(k3) != 0L;
                    // pk is 0 for a column outside the primary key and its 1-based position inside
                    // the key otherwise.
                    int pkIndex = (int) cursor.getLong(k4);
                    // A SQL NULL default stays a Java null instead of being read as a string.
                    String str = cursor.isNull(k5) ? null : cursor.getString(k5);
                    // The map is keyed by column name, so a repeated name keeps only the last row.
                    map.put(item, new ColumnInfo(pkIndex, item, item2, str, z, 2));
                } while (cursor.moveToNext());
                columns = map.build();
            } else {
                columns = EmptyMapHolder.INSTANCE;
            }
        } catch (Throwable th) {
            ListFactory.closeFinally(cursor, th);
            throw th;
        }
        ListFactory.closeFinally(cursor, null);
        DbCursor cursor2 = db.open("PRAGMA foreign_key_list(`" + tableName + "`)");
        KeySet fkSet;
        try {
            int k6 = DispatcherProvider.columnIndex(cursor2, "id");
            int k7 = DispatcherProvider.columnIndex(cursor2, "seq");
            int k8 = DispatcherProvider.columnIndex(cursor2, "table");
            int k9 = DispatcherProvider.columnIndex(cursor2, "on_delete");
            int k10 = DispatcherProvider.columnIndex(cursor2, "on_update");
            // All foreign-key column pairs are read up front in one pass, which moves the cursor
            // to the end; reset() rewinds it so the loop below reads the same rows again.
            Iterable flattenForeignKeys = CursorUtils.readForeignKeyColumns(cursor2);
            cursor2.reset();
            KeySet keySet = new KeySet();
            while (cursor2.moveToNext()) {
                // A key spanning several columns has one row per column, numbered by seq from 0,
                // so only the seq 0 row builds a ForeignKey. For example a key with id 2 on two
                // columns gives rows with seq 0 and 1 and yields one ForeignKey holding both
                // column pairs.
                if (cursor2.getLong(k7) != 0L) {
                    continue;
                }
                int id = (int) cursor2.getLong(k6);
                ArrayList columnNames = new ArrayList<>();
                ArrayList refColumnNames = new ArrayList<>();
                ArrayList matching = new ArrayList<>();
                for (Object colListItem : flattenForeignKeys) {
                    if (((ForeignKeyColumn) colListItem).id == id) {
                        matching.add(colListItem);
                    }
                }
                // Column pairs are added in the order readForeignKeyColumns returned them, keeping
                // columnNames and refColumnNames aligned index by index.
                for (ForeignKeyColumn colListItem : (ArrayList<ForeignKeyColumn>) matching) {
                    columnNames.add(colListItem.fromColumn);
                    refColumnNames.add(colListItem.toColumn);
                }
                String string = cursor2.getString(k8);
                String string2 = cursor2.getString(k9);
                String string3 = cursor2.getString(k10);
                keySet.add(new ForeignKey(string, string2, string3, columnNames, refColumnNames));
            }
            fkSet = SetUtils.buildSet(keySet);
        } catch (Throwable th) {
            ListFactory.closeFinally(cursor2, th);
            throw th;
        }
        ListFactory.closeFinally(cursor2, null);
        DbCursor cursor3 = db.open("PRAGMA index_list(`" + tableName + "`)");
        KeySet indexSet;
        try {
            int k11 = DispatcherProvider.columnIndex(cursor3, "name");
            int k12 = DispatcherProvider.columnIndex(cursor3, "origin");
            int k13 = DispatcherProvider.columnIndex(cursor3, "unique");
            // If the cursor lacks any of the three needed columns, the index set is left null
            // rather than empty.
            if (k11 == -1 || k12 == -1 || k13 == -1) {
                indexSet = null;
            } else {
                indexes:
                {
                    KeySet set = new KeySet();
                    while (cursor3.moveToNext()) {
                        // SQLite marks indexes made by CREATE INDEX with origin "c"; indexes made
                        // for UNIQUE or PRIMARY KEY constraints have other origins and are
                        // skipped.
                        if (!"c".equals(cursor3.getString(k12))) {
                            continue;
                        }
                        // unique is stored as 1 for a unique index; any other value gives a
                        // non-unique Index.
                        Index index = CursorUtils.readIndex(db, cursor3.getString(k11), cursor3.getLong(k13) == 1L);
                        if (index == null) {
                            // an unreadable index makes the whole index list unknown
                            indexSet = null;
                            break indexes;
                        }
                        set.add(index);
                    }
                    indexSet = SetUtils.buildSet(set);
                }
            }
        } catch (Throwable th) {
            ListFactory.closeFinally(cursor3, th);
            throw th;
        }
        ListFactory.closeFinally(cursor3, null);
        return new TableInfo(tableName, columns, fkSet, indexSet);
    }

    /**
     * Copies the argument array so the cache slot never shares the caller's array. The flag
     * rewrite shifts bits 7 to 9 of i2 into bits 10 to 12 and sets bits 7 and 8 (384); for i2 =
     * 256 this gives 2048 | 384 = 2432, and i3 is always 0.
     */
    public static final Object rememberCopiedArgs(Object[] objArr, Calculation calculation, Callback0 callback0, UiComposer composer, int i2) {
        return rememberCachedResult(Arrays.copyOf(objArr, objArr.length), calculation, callback0, composer, 384 | (i2 << 3 & 7168), 0);
    }

    /**
     * Holds a value in two composer slots: a CachedEntry with the value and its inputs, then an
     * EffectEntry handed to sideEffect. The value is reused while the inputs stay element-wise
     * equal and non-null, and recomputed through callback0 otherwise.
     */
    public static final Object rememberCachedResult(Object[] objArr, Calculation calculation, Callback0 callback0, UiComposer composer, int i2, int i3) {
        long j = composer.compoundKeyHash;
        RadixChecks.checkRadix(36);
        // The key is the compound key hash in base 36, so hash 1295 becomes "zz" and a negative
        // hash gets a leading minus sign.
        String cacheKey = Long.toString(j, 36);
        cacheKey.getClass();
        calculation.getClass();
        CacheStore cacheStore = (CacheStore) composer.consume(CacheKeys.REGISTRY);
        Object nextSlot = composer.nextSlot();
        Object obj = null;
        EmptySlot emptySlot = SlotValues.EMPTY;
        // On the first pass the slot is empty: a value saved earlier under the same key is
        // restored through calculation.restore, and only when nothing is restored does callback0
        // compute a fresh one.
        if (nextSlot == emptySlot) {
            Object restoredResult = null;
            if (cacheStore != null) {
                Object obj2 = cacheStore.consumeRestored(cacheKey);
                if (obj2 != null) {
                    restoredResult = calculation.restore(obj2);
                }
            }
            Object nextResult = restoredResult == null ? callback0.invoke() : restoredResult;
            CachedEntry newSlot = new CachedEntry(calculation, cacheStore, cacheKey, nextResult, objArr);
            composer.updateValue(newSlot);
            nextSlot = newSlot;
        }
        CachedEntry cacheSlot = (CachedEntry) nextSlot;
        // Arrays.equals compares element by element, so a new array with equal contents still
        // reuses the cached value.
        if (Arrays.equals(objArr, cacheSlot.inputs)) {
            obj = cacheSlot.value;
        }
        // A null cached value or differing inputs both lead to a fresh callback0 result; that
        // result goes to the effect entry, not back into the CachedEntry slot.
        if (obj == null) {
            obj = callback0.invoke();
        }
        Object cachedResult = obj;
        // Bitwise | keeps every changed and changedInstance call running on each pass. Bits 4 to 6
        // of i2 decide how calculation counts: field 0 compares it, field 16 treats it as
        // unchanged without comparing, and field 32 treats it as changed.
        boolean changed = composer.changedInstance(cacheSlot)
                | ((((i2 & 112) ^ 48) > 32 && composer.changedInstance(calculation)) || (i2 & 48) == 32)
                | composer.changedInstance(cacheStore) | composer.changed(cacheKey) | composer.changedInstance(cachedResult)
                | composer.changedInstance(objArr);
        // The effect entry is rebuilt when anything tracked changed, or on the first pass when its
        // slot is still empty.
        Object nextEffect = composer.nextSlot();
        if (changed || nextEffect == emptySlot) {
            EffectEntry newEffect = new EffectEntry(cacheSlot, calculation, cacheStore, cacheKey, cachedResult, objArr, 1);
            composer.updateValue(newEffect);
            nextEffect = newEffect;
        }
        // The cast requires the stored EffectEntry to be a Callback0.
        RadixChecks.sideEffect((Callback0) nextEffect, composer);
        return cachedResult;
    }

    /**
     * Returns true when the type's classifier is a class whose fully qualified name differs from
     * KnownNames.TRACKED. A type parameter is resolved by recursing into its upper bound, and any
     * other classifier, or TRACKED itself, gives false.
     */
    public static final boolean isTrackedAsset(KotlinType type) {
        ClassifierDescr descriptor = type.getConstructor().getDeclarationDescriptor();
        if (descriptor == null || !Classifiers.isClassDescriptor(descriptor) || DescriptorHelpers.fqNameOf((ClassDescr) descriptor).equals(KnownNames.TRACKED)) {
            ClassifierDescr classifier = type.getConstructor().getDeclarationDescriptor();
            TypeParam typeParam = classifier instanceof TypeParam ? (TypeParam) classifier : null;
            // For a type parameter T with an upper bound of some class other than TRACKED, the
            // recursive call returns true and so does this one.
            if (typeParam == null ? true : !isTrackedAsset(DispatcherProvider.upperBoundOf(typeParam))) {
                return false;
            }
        }
        return true;
    }

    public static final KeyedWrapper createKeyedWrapper(WrapSource source, WrapKey key) {
        source.getClass();
        key.getClass();
        // The third constructor argument is always false from here.
        return new KeyedWrapper(source, key, false);
    }

    public static final Object runBlockingOnDefault(SuspendBlock block) {
        // Clears the current thread's interrupt flag first, so an interrupt left pending from
        // before does not disturb the blocking run; the flag's old value is discarded.
        Thread.interrupted();
        Processor coroutine = new Processor(7, null, block);
        return ListFactory.runBlockingWith(Empty.INSTANCE, coroutine);
    }

    /**
     * Works in two phases from high index to low, so each removal leaves the indices still to
     * visit unchanged. For [a,b,c,d,e] with i = 1, i2 = 3 and a filter matching only e, the first
     * loop drops e, the second drops d's neighbours at 2 and 1, leaving [a,d].
     */
    public static void removeMatchingInRange(List list, ItemFilter filter, int i, int i2) {
        // Only elements after i2 are tested against the filter; the element at i2 itself is always
        // kept.
        for (int i3 = list.size() - 1; i3 > i2; i3--) {
            if (filter.apply(list.get(i3))) {
                list.remove(i3);
            }
        }
        // Every element in [i, i2) is removed without consulting the filter.
        for (int i4 = i2 - 1; i4 >= i; i4--) {
            list.remove(i4);
        }
    }

    /**
     * Builds a type from the first upper bound of typeParam, substituting the type constructors of
     * all parameters of its owner. A class owner uses its constructor's parameters and a function
     * owner its own type parameters; the two branches differ only there.
     */
    public static final KotlinType getStarProjectionType(TypeParam typeParam) {
        typeParam.getClass();
        Declaration containerDeclaration = typeParam.getContainingDeclaration();
        containerDeclaration.getClass();
        if (containerDeclaration instanceof ClassOwner) {
            Iterable parameters = ((ClassOwner) containerDeclaration).getTypeConstructor().getParameters();
            parameters.getClass();
            ArrayList projections = new ArrayList<>(CollectionSizes.sizeOrDefault(parameters, 10));
            for (TypeParam param : (Iterable<TypeParam>) parameters) {
                TypeCtor projection = param.getTypeConstructor();
                projection.getClass();
                projections.add(projection);
            }
            List upperBounds = typeParam.getUpperBounds();
            upperBounds.getClass();
            BuiltInTypes builtIns = DescriptorHelpers.builtInsOf(typeParam);
            ProjectionList projectionList = new ProjectionList(0, projections);
            // Only the first declared upper bound is used; further bounds play no part.
            KotlinType substituted = new Substitutor(projectionList).substitute(3, (KotlinType) ListHelpers.first(upperBounds));
            if (substituted == null) {
                // When substitution yields null, the built-in default bound is returned instead.
                return builtIns.defaultBound();
            }
            return substituted;
        } else if (containerDeclaration instanceof FunctionDescr) {
            Iterable parameters = ((FunctionDescr) containerDeclaration).getTypeParameters();
            parameters.getClass();
            ArrayList projections = new ArrayList<>(CollectionSizes.sizeOrDefault(parameters, 10));
            for (TypeParam param : (Iterable<TypeParam>) parameters) {
                TypeCtor projection = param.getTypeConstructor();
                projection.getClass();
                projections.add(projection);
            }
            List upperBounds = typeParam.getUpperBounds();
            upperBounds.getClass();
            BuiltInTypes builtIns = DescriptorHelpers.builtInsOf(typeParam);
            ProjectionList projectionList = new ProjectionList(0, projections);
            KotlinType substituted = new Substitutor(projectionList).substitute(3, (KotlinType) ListHelpers.first(upperBounds));
            if (substituted == null) {
                return builtIns.defaultBound();
            }
            return substituted;
        } else {
            // Any other owner kind is rejected; the return of null runs only if illegalArgument
            // returns normally.
            Errors.illegalArgument("Unsupported descriptor type to build star projection type based on type parameters of it");
            return null;
        }
    }

    /**
     * Takes the root bounds of the coordinates and passes two corners, top-left and bottom-right,
     * through coords.toLocal. The other two corners are not transformed, so the result is the
     * rectangle spanned by those two converted points.
     */
    public static final SubscriptionTarget transformRectCorners(final LayoutCoords coords) {
        SubscriptionTarget originalBounds = LayoutHelpers.boundsInRoot(coords, true);
        long localTopLeft = coords.toLocal(originalBounds.topLeft());
        // packFloats puts right in the high 32 bits and bottom in the low 32, the same layout the
        // unpacking below reads back.
        long localBottomRight = coords.toLocal(packFloats(originalBounds.right, originalBounds.bottom));
        // Each packed long is split as x from the high 32 bits and y from the low 32, then the raw
        // bits are turned back into floats.
        return new SubscriptionTarget(
                Float.intBitsToFloat((int) (localTopLeft >> 32)),
                Float.intBitsToFloat((int) (localTopLeft & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (localBottomRight >> 32)),
                Float.intBitsToFloat((int) (localBottomRight & 0xFFFFFFFFL))
        );
    }

    /**
     * Returns the integer mean of the visible item sizes plus the spacing; with no visible items
     * the result is 0, without spacing.
     */
    public static final int averageItemSize(GridInfo gridInfo) {
        List items = gridInfo.visibleItems;
        if (items.isEmpty()) {
            return 0;
        }
        int gridHeight = items.size();
        int nitemH = 0;
        for (int i2 = 0; i2 < gridHeight; i2++) {
            nitemH += ((ItemInfo) items.get(i2)).size;
        }
        // Integer division truncates: sizes 100 and 101 give 201 / 2 = 100, plus spacing 8 gives
        // 108.
        return (nitemH / items.size()) + gridInfo.spacing;
    }

    /**
     * Draws a column holding a header row with the title and an optional see-all action, then a
     * horizontal lazy row of either placeholders or content. Each parameter owns a 3-bit field in
     * changed, row at bits 1 to 3, modifier at 4 to 6 and so on to compact at 25 to 27. The low
     * bit marks the value as unchanged, the middle bit as changed, and both together as static;
     * bit n of defaults marks parameter n as not passed.
     */
    public static final void renderItemContent(ResultItem row, UiModifier modifier, String key, BrowseFocusState focusState, boolean loading, Callback1 onClick, Callback1 onFocus, Callback0 onSeeAll, boolean compact, UiComposer composer, int changed, int defaults) {
        row.getClass();
        String title = row.title;
        composer.startRestartGroup(-1646281114);
        int flags;
        // When the caller left the row field empty, it is filled by comparing the instance: 4
        // means changed, 2 means the same.
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(row) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // A defaulted parameter gets both bits of its field, here 48, so it counts as static and
        // is never compared.
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        // The flags for key are never compared. They are forced to 128, so a different key alone
        // never forces the body to run.
        if ((changed & 384) == 0) {
            flags |= 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(focusState) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= composer.changedBoolean(loading) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            flags |= 196608;
        } else if ((changed & 196608) == 0) {
            flags |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            flags |= 1572864;
        } else if ((changed & 1572864) == 0) {
            flags |= composer.changedInstance(onFocus) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            flags |= 12582912;
        } else if ((changed & 12582912) == 0) {
            flags |= composer.changedInstance(onSeeAll) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            flags |= 100663296;
        } else if ((changed & 100663296) == 0) {
            flags |= composer.changedBoolean(compact) ? 67108864 : 33554432;
        }
        Callback1 callback1;
        Callback1 callback2;
        String rowKey;
        // The mask 0x2492493 picks bit 0 and the low bit of every field; 38347922 is that mask
        // without bit 0. So the body may be skipped only when every field reports unchanged or
        // static and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 0x2492493) != 38347922)) {
            // Defaults are resolved inside their own group, closed by endDefaults, before any
            // content is emitted.
            composer.startDefaults();
            UiModifier emptyModifier = BaseModifier.INSTANCE;
            EmptySlot emptySlot = SlotValues.EMPTY;
            int dirty;
            // Bit 0 of changed set with valid defaults means the previous default values still hold,
            // so the passed arguments are kept unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                callback1 = onClick;
                callback2 = onFocus;
                // The bits 7 to 9 (0x380) belonging to key are cleared in both branches, because
                // rowKey can be replaced by the title below.
                dirty = flags & ~0x380;
                rowKey = key;
            } else {
                if ((defaults & 2) != 0) {
                    // A missing modifier falls back to the empty base modifier, focusState to
                    // null, loading to false, onSeeAll to null and compact to false.
                    modifier = emptyModifier;
                }
                dirty = flags & ~0x380;
                if ((defaults & 8) != 0) {
                    focusState = null;
                }
                if ((defaults & 16) != 0) {
                    loading = false;
                }
                if ((defaults & 32) != 0) {
                    // The default click and focus callbacks are remembered in slots, so the same
                    // instance survives later passes and changedInstance does not see a new
                    // callback each time.
                    Object nextSlot = composer.nextSlot();
                    if (nextSlot == emptySlot) {
                        nextSlot = new ScopeUpdateHolder(1);
                        composer.updateValue(nextSlot);
                    }
                    callback1 = (Callback1) nextSlot;
                } else {
                    callback1 = onClick;
                }
                if ((defaults & 64) != 0) {
                    Object nextSlot2 = composer.nextSlot();
                    if (nextSlot2 == emptySlot) {
                        nextSlot2 = new ScopeUpdateHolder(2);
                        composer.updateValue(nextSlot2);
                    }
                    callback2 = (Callback1) nextSlot2;
                } else {
                    callback2 = onFocus;
                }
                if ((defaults & 128) != 0) {
                    onSeeAll = null;
                }
                if ((defaults & 256) != 0) {
                    compact = false;
                }
                // On a defaults pass, rowKey comes from row.title only when key is defaulted;
                // otherwise the passed key is used.
                rowKey = (defaults & 4) != 0 ? title : key;
            }
            composer.endDefaults();
            // The cover shape follows the kind of the first item only; an empty list of items
            // gives case -1.
            AlbumDetailData release = (AlbumDetailData) ListHelpers.firstOrNull(row.items);
            ContentType imageType = release != null ? release.kind : null;
            int typeCase = imageType == null ? -1 : ListItemWhenMappings.$SwitchMap$unnamed$MediaKind[imageType.ordinal()];

            // Cases 1 and 2 give Landscape and 3 and 4 give Circle. Case 5 gives ListCover only
            // when the title contains the fixed string; every other case, including -1 and kinds
            // missing from the switch map, gives Square.
            CoverShape coverShape = (typeCase == 1 || typeCase == 2) ? CoverShape.Landscape : (typeCase == 3 || typeCase == 4) ? CoverShape.Circle : typeCase == 5 && StringChecks.contains(title, "\u0644\u06cc\u0633\u062a", false) ? CoverShape.ListCover : CoverShape.Square;
            // A null focus state is replaced by the shared fallback, so the saved position and
            // saver below always use some focus state.
            BrowseFocusState focusStateOrDefault = focusState == null ? PaddingDefaults.FALLBACK : focusState;
            ScreenContext screenContext = (ScreenContext) composer.consume(Locals.SCREEN_CONTEXT);
            // The initial index and offset are re-read whenever rowKey or the focus state changes,
            // so a row with a different key starts from its own saved position.
            boolean keyChanged = composer.changed(rowKey) | composer.changed(focusStateOrDefault);
            Object nextByKey = composer.nextSlot();
            if (keyChanged || nextByKey == emptySlot) {
                if (focusStateOrDefault != null) {
                    rowKey.getClass();
                    SavedStateHandle savedState = focusStateOrDefault.state;
                    // The saved scroll position lives in the focus state under "row_<rowKey>_idx"
                    // and "row_<rowKey>_off". For rowKey "Top" these are "row_Top_idx" and
                    // "row_Top_off". A missing entry reads as 0.
                    Integer num = (Integer) savedState.get("row_" + rowKey + "_idx");
                    int index = num != null ? num.intValue() : 0;
                    Integer offsetValue = (Integer) savedState.get("row_" + rowKey + "_off");
                    int offset = offsetValue != null ? offsetValue.intValue() : 0;
                    nextByKey = new WeightEntry(index, offset);
                } else {
                    nextByKey = new WeightEntry(0, 0);
                }
                composer.updateValue(nextByKey);
            }
            WeightEntry weightEntry = (WeightEntry) nextByKey;
            // The remembered pair supplies the list state's index and offset, in that order.
            ListState listState = ListStates.rememberListState(((Number) weightEntry.row).intValue(), ((Number) weightEntry.offset).intValue(), composer, 0);
            Integer firstIndex = listState.firstVisibleIndex();
            Integer firstOffset = listState.firstVisibleOffset();
            // The saver block is rebuilt when the focus state, rowKey or list state changes, so it
            // always writes under the current key into the current state.
            boolean saverChanged = composer.changedInstance(focusStateOrDefault) | composer.changed(rowKey) | composer.changed(listState);
            Object nextByKey2 = composer.nextSlot();
            if (saverChanged || nextByKey2 == emptySlot) {
                nextByKey2 = new ScrollSaver(focusStateOrDefault, rowKey, listState, null, 2);
                composer.updateValue(nextByKey2);
            }
            SuspendBlock saveBlock = (SuspendBlock) nextByKey2;
            EffectContext effectContext = composer.effectContext;
            // A new LaunchedTask is stored whenever the first visible index or offset changes,
            // tying each save to the latest scroll position.
            boolean scrollChanged = composer.changed(firstIndex) | composer.changed(firstOffset) | composer.changed(focusStateOrDefault);
            Object nextByKey3 = composer.nextSlot();
            if (scrollChanged || nextByKey3 == emptySlot) {
                nextByKey3 = new LaunchedTask(effectContext, saveBlock);
                composer.updateValue(nextByKey3);
            }
            LaunchedTask launchedTask = (LaunchedTask) nextByKey3;

            float horizontal = Dimens.horizontalPadding;
            EdgePadding rowPadding = new EdgePadding(horizontal, 0.0f, horizontal, 0.0f);
            // Only the bottom padding is set here, to the section spacing, below the whole column.
            UiModifier columnModifier = ListFactory.paddingOf(modifier, 0.0f, 0.0f, 0.0f, Dimens.sectionSpacing, 7);
            ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierTools.materialize(composer, columnModifier);
            UiNodeSpec.COMPANION.getClass();
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            // On an inserting pass a new node is created with the factory, otherwise the existing
            // node is reused; the setters that follow then refresh its measure policy, locals,
            // composite hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ItemMapper.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ItemMapper.set(composer, setLocalMap, localMap);
            Integer compositeKeyValue = compositeKey;
            NodeSetter setCompositeHash = NodeSetters.SET_COMPOSITE_HASH;
            ItemMapper.setHash(composer, compositeKeyValue, setCompositeHash);
            KeySetter applyKey = NodeSetters.APPLY_KEY;
            ItemMapper.applyKey(composer, applyKey);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ItemMapper.set(composer, setModifier, materialized);
            // The header fills the width and uses space-between arrangement, so the title sits at
            // the start and the action at the end.
            UiModifier headerModifier = ListFactory.paddingOf(Sizes.fillWidth(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, Dimens.headerSpacing, 7);
            RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54);
            int headerKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap compositionLocalMap = composer.currentLocalMap();
            UiModifier headerMaterialized = ModifierTools.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ItemMapper.set(composer, setMeasurePolicy, rowPolicy);
            ItemMapper.set(composer, setLocalMap, compositionLocalMap);
            ComposeHelpers.applyCompositeHash(headerKey, composer, setCompositeHash, composer, applyKey);
            ItemMapper.set(composer, setModifier, headerMaterialized);
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).title;
            ColorLocal colorsLocal = ColorLocals.LOCAL;
            long textColor = ((Palette) composer.consume(colorsLocal)).textColor;
            // The semantics callback is remembered once without keys and is never rebuilt.
            Object semanticsBlock = composer.nextSlot();
            if (semanticsBlock == emptySlot) {
                semanticsBlock = new ScopeUpdateHolder(3);
                composer.updateValue(semanticsBlock);
            }
            TextViews.text(title, Semantics.semantics(emptyModifier, false, (Callback1) semanticsBlock), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            // The header action appears only when both onSeeAll and row.seeAllType are non-null.
            // The else branch opens an empty group with its own key, so that end(false) below
            // always has a group to close.
            if (onSeeAll != null && row.seeAllType != null) {
                composer.startReplaceGroup(-1262190109);
                Object nextByKey7 = composer.nextSlot();
                DataSourceHolder dataSourceHolder = (DataSourceHolder) (nextByKey7 == emptySlot ? ComposeHelpers.newInteractionSource(composer) : nextByKey7);
                StateValue focused = UiUtils.rememberFlagState(dataSourceHolder, (y10) composer, 6);
                ShapeSpec shape = ((ShapeSet) composer.consume(ShapeLocals.LOCAL)).small;
                // When focused, the action is scaled to 1.05 and given a focus border in the small
                // shape; clicking it calls onSeeAll.
                UiModifier seeAllModifier = LayoutHelpers.clickableWith(DispatcherProvider.focusBorder(
                        DispatcherProvider.focusScale(emptyModifier, (Boolean) focused.getValue(), 1.05f, composer, 4),
                        (Boolean) focused.getValue(), shape, null, 0.0f, 0.0f, composer, 60
                ), dataSourceHolder, onSeeAll);
                long tint;
                // Each tint branch opens its own group with a distinct key, so switching focus
                // swaps groups instead of reusing the other branch's slots.
                if ((Boolean) focused.getValue()) {
                    composer.startReplaceGroup(-1261585144);
                    tint = ((Palette) composer.consume(colorsLocal)).focusedColor;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1261489788);
                    tint = ((Palette) composer.consume(colorsLocal)).idleColor;
                    composer.end(false);
                }
                Surfaces.surface(seeAllModifier, shape, tint, Lambdas.composableLambda(-1256744202, new FocusIndicator(focused, 1), composer), composer, 12582912, 120);
            } else {
                composer.startReplaceGroup(-1265518238);
            }
            // Closes whichever replace group the if or else above opened.
            composer.end(false);
            // Closes the header row node; the column node stays open until the end of the body.
            composer.end(true);
            // With loading set, the row gets no list state, so no scroll position is restored and
            // the content depends only on the cover shape.
            if (loading) {
                composer.startReplaceGroup(-778596254);
                float spacing = Dimens.itemSpacing;
                SpacedArrangement placeholderArrangement = new SpacedArrangement(spacing, true, new AlignmentSpec(0));
                // The placeholder content depends only on the cover shape, compared here by its
                // ordinal.
                boolean shapeChanged = composer.changedInt(coverShape.ordinal());
                Object nextByKey5 = composer.nextSlot();
                if (shapeChanged || nextByKey5 == emptySlot) {
                    nextByKey5 = new IndexedLambda(15, coverShape);
                    composer.updateValue(nextByKey5);
                }
                // The second-to-last argument marks the list state as defaulted, so the
                // placeholder row uses no list state.
                ComposeBridge.lazyRow(null, null, rowPadding, placeholderArrangement, null, null, false, null, (Callback1) nextByKey5, composer, 24960, 491);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-778259594);
                float spacing = Dimens.itemSpacing;
                SpacedArrangement rowArrangement = new SpacedArrangement(spacing, true, new AlignmentSpec(0));
                // These parts reuse the caller's flags instead of comparing again. 67108864 (1 <<
                // 26) is the "different" value stored for compact, 131072 is the one for onClick, and
                // 1048576 is the one for onFocus.
                boolean contentChanged = composer.changedInstance(row) | composer.changed(screenContext)
                        | ((dirty & 0xe000000) == 67108864) | composer.changedInstance(focusStateOrDefault)
                        | composer.changedInt(coverShape.ordinal()) | ((dirty & 0x70000) == 131072)
                        | ((dirty & 0x380000) == 1048576);
                Object nextByKey6 = composer.nextSlot();
                if (contentChanged || nextByKey6 == emptySlot) {
                    // The content captures the resolved callbacks, including the remembered
                    // defaults, and the fallback-applied focus state.
                    nextByKey6 = new RowContent(row, screenContext, compact, focusStateOrDefault, coverShape, callback1, callback2);
                    composer.updateValue(nextByKey6);
                }
                // 489 differs from the placeholder call's 491 only in bit 1, which marks the list
                // state argument as passed.
                ComposeBridge.lazyRow(null, listState, rowPadding, rowArrangement, null, null, false, null, (Callback1) nextByKey6, composer, 24960, 489);
                composer.end(false);
            }

            // Closes the outer column node opened before the header.
            composer.end(true);
        } else {
            // On a skipped pass the passed key and callbacks are kept for the restart lambda.
            composer.skipToGroupEnd();
            rowKey = key;
            callback1 = onClick;
            callback2 = onFocus;
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // The restart lambda gets the caller's original changed and defaults values, not the flags
        // computed above.
        if (scopeUpdate != null) {
            // The restart lambda passes rowKey in the key position, so after a defaults pass the
            // resolved rowKey is what reruns receive as key.
            scopeUpdate.block = new RestartLambda(row, modifier, rowKey, focusState, loading, callback1, callback2, onSeeAll, compact, changed, defaults);
        }
    }

    /**
     * Puts the raw bits of v1 in the high 32 bits and those of v2 in the low 32. For v1 = 1.0f
     * (0x3F800000) and v2 = 2.0f (0x40000000) the result is 0x3F80000040000000.
     */
    public static final long packFloats(float v1, float v2) {
        // Masking with 0xFFFFFFFF stops a negative bit pattern of v2 from sign-extending into the
        // high half and overwriting v1.
        long v0_1 = ((((long) Float.floatToRawIntBits(v1)) & 4294967295L) << 32) | (((long) Float.floatToRawIntBits(v2)) & 4294967295L);
        return v0_1;
    }

    /**
     * Returns a new array two longer with value1 and value2 at index and index + 1; elements from
     * index onward move right by two. For [a,b,c], index 1 and values x, y, the result is
     * [a,x,y,b,c]. index must lie between 0 and key.length.
     */
    public static final Object[] insertPair(Object[] key, int index, Object value1, Object value2) {
        Object[] dy = new Object[key.length + 2];
        ArrayCopies.copyRange(0, index, 6, key, dy);
        ArrayCopies.copyInto(index + 2, index, key.length, key, dy);
        dy[index] = value1;
        dy[index + 1] = value2;
        return dy;
    }

    /**
     * Returns a new array without the two entries at index and index + 1, so index + 2 must not
     * exceed the source length; [a,x,y,b], index 1 becomes [a,b].
     */
    public static final Object[] removePair(Object[] source, int index) {
        Object[] result = new Object[source.length - 2];
        ArrayCopies.copyRange(0, index, 6, source, result);
        ArrayCopies.copyInto(index, index + 2, source.length, source, result);
        return result;
    }

    /**
     * Returns a new array without the single entry at index, which must be a valid position in
     * source.
     */
    public static final Object[] removeAt(Object[] source, int index) {
        Object[] result = new Object[source.length - 1];
        ArrayCopies.copyRange(0, index, 6, source, result);
        ArrayCopies.copyInto(index, index + 1, source.length, source, result);
        return result;
    }

    public abstract String getLabel();

    /**
     * For each anchor, finds its group in the slot table and reads the group's first slot. When
     * that slot holds a ScopeUpdate, its owner is set to the given owner.
     */
    public static void assignBackingOwner(SlotStore table, List anchors, RecomposeOwner owner) {
        if (!anchors.isEmpty()) {
            int size = anchors.size();
            for (int i = 0; i < size; i++) {
                int groupIndex = table.anchorIndex((SlotAnchor) anchors.get(i));
                int address = table.groupAddress(groupIndex);
                int slotStart = table.slotStart(table.groups, address);
                Object slot;
                // A group whose slot range is empty, start not below the next group's end, has no
                // first slot and is treated as EMPTY, so it is skipped.
                if (slotStart < table.slotEnd(table.groups, table.groupAddress(groupIndex + 1))) {
                    int dataIndex = table.dataIndex(slotStart);
                    slot = table.slots[dataIndex];
                } else {
                    slot = SlotValues.EMPTY;
                }
                ScopeUpdate scope = null;
                if (slot instanceof ScopeUpdate) {
                    scope = (ScopeUpdate) slot;
                }
                if (scope != null) {
                    scope.owner = owner;
                }
            }
        }
    }

    /**
     * When z is true and obj is a primitive type reference with a known kind, returns an object
     * type reference named after the wrapper class's internal name; in every other case obj is
     * returned unchanged.
     */
    public static final Object unwrapIfEnabled(Object obj, boolean z) {
        obj.getClass();
        if (z) {
            // With z true the cast requires obj to be a JvmTypeRef, or ClassCastException is
            // thrown.
            obj = (JvmTypeRef) obj;
            if (obj instanceof PrimitiveTypeRef) {
                PrimitiveKind primitiveType = ((PrimitiveTypeRef) obj).primitiveType;
                if (primitiveType != null) {
                    String internalName = JvmNames.byFqName(primitiveType.wrapperName()).internalName();
                    internalName.getClass();
                    return new ObjectTypeRef(internalName);
                }
            }
        }
        return obj;
    }

    /**
     * Adds one destination to the graph, built by the screen navigator taken from the graph's
     * provider, with method as the route and body as the content.
     */
    public static void addHeaderedRequest(NavGraphSpec b, String method, List headers, ComposeLambda body, int mask) {
        // Bit 1 of mask marks headers as not passed, and an empty list is used instead.
        List entries = (mask & 2) != 0 ? EmptyListHolder.INSTANCE : headers;
        NavigatorRegistry tag = b.provider;
        tag.getClass();
        ScreenNavigator extTag = (ScreenNavigator) tag.getNavigator(ComposeBridge.kotlinClassOf(ScreenNavigator.class));
        DestinationBuilder builder = new DestinationBuilder(extTag, method, body);
        for (NamedArgument v : (List<NamedArgument>) entries) {
            String b2 = v.name;
            ArgumentSpec a = v.argument;
            // Arguments are stored by name, so a repeated name keeps the last argument.
            builder.arguments.put(b2, a);
        }
        b.destinations.add(builder.build());
    }

    public static String buildMethodDescriptor(FunctionDescr own_p, int descType_p) {
        String name_2;
        int i;
        int i2;

        // Bit 0 of descType_p adds the return type after the parentheses, and bit 1 puts the name
        // before them; 3 gives both and 0 only the parenthesised parameter list.
        if ((descType_p & 1) != 0) {
            i = 1;
        } else {
            i = 0;
        }
        if ((descType_p & 2) != 0) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        own_p.getClass();
        StringBuilder sb = new StringBuilder();
        if (i2 != 0) {
            if (own_p instanceof ConstructorDescr) {
                // Constructors are written under the name "<init>".
                name_2 = "<init>";
            } else {
                name_2 = ((NamedDecl) own_p).getName().asString();
                name_2.getClass();
            }
            sb.append(name_2);
        }
        sb.append("(");
        ReceiverParam receiver = own_p.getExtensionReceiver();
        MappingMode mode = MappingMode.DEFAULT;
        // An extension receiver is written as the first parameter type, before the declared
        // parameters.
        if (receiver != null) {
            KotlinType receiverType = receiver.getType();
            receiverType.getClass();
            sb.append((JvmTypeRef) TypeMapper.map(receiverType, JvmTypeFactory.INSTANCE, mode));
        }
        for (ValueParam parameter : (List<ValueParam>) own_p.getValueParameters()) {
            KotlinType parameterType = parameter.getType();
            parameterType.getClass();
            sb.append((JvmTypeRef) TypeMapper.map(parameterType, JvmTypeFactory.INSTANCE, mode));
        }
        sb.append(")");
        // The return type is written only when bit 0 is set; a constructor's return is always "V".
        if (i != 0) {
            if (!(own_p instanceof ConstructorDescr)) {
                KotlinType returnType = own_p.getReturnType();
                returnType.getClass();
                NameTable names = BuiltInTypes.NAMES;
                KotlinType mappedType;
                if (BuiltInTypes.isConstructedFrom(returnType, FqNames.UNIT)) {
                    KotlinType unitType = own_p.getReturnType();
                    unitType.getClass();
                    // A Unit return becomes "V" unless the return type is marked or the function
                    // is an Accessor, in which case the type is mapped like any other.
                    if (!TypeChecks.isMarked(unitType) && !(own_p instanceof Accessor)) {
                        sb.append("V");
                    } else {
                        mappedType = own_p.getReturnType();
                        mappedType.getClass();
                        sb.append((JvmTypeRef) TypeMapper.map(mappedType, JvmTypeFactory.INSTANCE, mode));
                    }
                } else {
                    mappedType = own_p.getReturnType();
                    mappedType.getClass();
                    sb.append((JvmTypeRef) TypeMapper.map(mappedType, JvmTypeFactory.INSTANCE, mode));
                }
            } else {
                sb.append("V");
            }
        }
        return sb.toString();
    }

    /**
     * Returns null when skipsSignature says so, when the owner is not a class or has a special
     * name, or when the original is not a simple function. Otherwise the signature combines the
     * class with a descriptor carrying both name and return type.
     */
    public static final String getJvmSignature(CallableDescr own_p) {
        own_p.getClass();
        if (SignatureChecks.skipsSignature(own_p)) {
            return null;
        }
        Declaration container = own_p.getContainingDeclaration();
        ClassDescr classDescr = null;
        if (container instanceof ClassDescr) {
            classDescr = (ClassDescr) container;
        }
        if (classDescr == null || classDescr.getName().special) {
            return null;
        }
        // The descriptor is built from getOriginal(), not from own_p itself.
        CallableDescr original = own_p.getOriginal();
        SimpleFunctionDescr function = null;
        if (original instanceof SimpleFunctionDescr) {
            function = (SimpleFunctionDescr) original;
        }
        if (function == null) {
            return null;
        }
        return ItemMapper.jvmSignatureOf(classDescr, buildMethodDescriptor(function, 3));
    }

    /**
     * Returns the union with duplicates dropped and first-insertion order kept. An empty second
     * collection returns the first one as is, even when it is null.
     */
    public static final Collection unionOf(Collection collection, Collection collection2) {
        collection2.getClass();
        if (collection2.isEmpty()) {
            return collection;
        }
        // With a null first collection the second is returned itself, not a copy.
        if (collection == null) {
            return collection2;
        }
        Collection target;
        // A LinkedHashSet passed as the first argument is changed in place and returned, so the
        // caller's set gains the new elements; any other collection is copied into a new
        // LinkedHashSet first.
        if (collection instanceof LinkedHashSet) {
            target = collection;
        } else {
            target = new LinkedHashSet(collection);
        }
        target.addAll(collection2);
        return target;
    }

    /**
     * Decodes the fixed parts, keeps the five that decodeBase64Array maps, and joins them into one
     * string. Any exception along the way is logged and null is returned.
     */
    public static String buildServerUrl(Integer serverID) {
        try {
            String[] urlParts = Arrays.copyOf(decodeBase64Array(new String[]{
                    "aHR0cDovL2Zha2U=",
                    "cC5pci9pcm9h",
                    "cGkvYW5kcm9pZA==",
                    "cm9tdXNpY2Fw",
                    "L2FwcGNvbmZpZw==",
                    "ZmVKaGdkaUpP",
                    "aHR0cHM6Ly9p",
                    "YmRoaGJuQ3hzdWhkaHV1aHVo",
                    "dGVzdC5leGFtcGxl",
                    "Nz4kOTMpOC8u",
                    "dXNlcjpwYXNzd29yZA==",
                    "YXdzLmV4YW1wbGU=",
                    "YmFja3VwLnRlc3Q="
            }), 5);

            // A server id replaces the third part; id 3 gives "p3.example/api".
            if (serverID != null) {
                urlParts[2] = "p" + serverID + ".example/api";
            }

            // Joins the five parts using joinToString's default arguments, as marked by the mask
            // 62.
            return ArrayCopies.joinToString(urlParts, null, null, null, 62);

        } catch (Exception v_4) {
            Logs.error("URL decryption failed", v_4);
            return null;
        }
    }

    /**
     * Passes an UpdateTransform wrapping relId to the store's update and returns whatever update
     * returns for this continuation.
     */
    public static final Object awaitFirstResult(UpdatableStore flow, SuspendBlock relId, kotlin.coroutines.Continuation continuation) {
        return flow.update(new UpdateTransform(relId, null, 1), continuation);
    }

    /**
     * Two nulls are equal through the identity check; a null first argument with a non-null second
     * gives false without calling equals.
     */
    public static boolean safeEquals(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * The value is turned into text by string concatenation, so a null value reads as "null".
     */
    public static final String cannotSaveMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Returns the first element in iteration order, or defaultValue when the collection is empty;
     * a null first element comes back as null.
     */
    public static Object firstOrDefault(final String defaultValue, final Collection c) {
        final Iterator i = c.iterator();
        if (i.hasNext()) {
                return i.next();
        }

        return defaultValue;
    }

    /**
     * A List gives its last element directly; any other iterable is walked to its end.
     */
    public static Object lastElement(final Iterable obj) {
        if (obj instanceof List) {
            final List list = (List)obj;
            if (!list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            // An empty List goes to noSuchElement; the null after it is reached only if that call
            // returns.
            Failures.noSuchElement();
            return null;
        }
        else {
            // An empty iterable makes the first next() throw NoSuchElementException.
            final Iterator iterator = obj.iterator();
            Object next;
            do {
                next = iterator.next();
            } while (iterator.hasNext());
            return next;
        }
    }

    /**
     * Returns the last element, or null for an empty iterable; a null last element also gives
     * null, so the two cases look the same to the caller.
     */
    public static Object lastElementOrNull(final Iterable obj) {
        if (obj instanceof Collection && ((Collection)obj).isEmpty()) {
            return null;
        }
        // This List is known to be non-empty here, because empty collections returned null above.
        if (obj instanceof List) {
            final List list = (List)obj;
            return list.get(list.size() - 1);
        }
        // An iterable that is not a Collection is only known to be empty once its iterator is
        // asked.
        final Iterator iterator = obj.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object next;
        do {
            next = iterator.next();
        } while (iterator.hasNext());
        return next;
    }

    /**
     * Returns the view's real parent when it has one; otherwise the tag stored under
     * view_tree_disjoint_parent is used, but only when it is a ViewParent, else null.
     */
    public static final ViewParent getViewParentOrTag(final View view) {
        view.getClass();
        final ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        final Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (!(tag instanceof ViewParent)) {
            return null;
        }
        return (ViewParent)tag;
    }

    /**
     * Climbs from the node's layout node while the parent has a lookahead root, jumping each time
     * to that root. It stops once there is no parent or the parent has no lookahead root, then
     * returns the lookahead delegate of that node's outer coordinator.
     */
    public static final LookaheadInfo findRootLayoutNode(LookaheadInfo node) {
        LayoutNodeRef current = node.coordinator.layoutNode;
        while (true) {
            LayoutNodeRef parent = current.parentNode();
            LayoutNodeRef lookahead = null;
            // The loop ends at the first step where the parent is null or carries no lookahead
            // root.
            if ((parent != null ? parent.lookaheadRoot : null) == null) {
                break;
            }

            LayoutNodeRef parent2 = current.parentNode();
            if (parent2 != null) {
                lookahead = parent2.lookaheadRoot;
            }
            lookahead.getClass();

            LayoutNodeRef parent3 = current.parentNode();
            parent3.getClass();
            current = parent3.lookaheadRoot;
            current.getClass();
        }

        // The getClass call below throws NullPointerException when the root node has no lookahead
        // delegate.
        LookaheadInfo root = current.nodes.outer.lookaheadDelegate();
        root.getClass();
        return root;
    }

    /**
     * Uses min and max of the packed selection, so a reversed selection still slices forward:
     * start 5 and end 2 give subSequence(2, 5), and a collapsed selection gives an empty text.
     */
    public static final AnnotatedText substringOfSelection(final TextValue textFieldValue) {
        final AnnotatedText text = textFieldValue.text;
        final long selection = textFieldValue.selection;
        text.getClass();
        return text.subSequence(TextRanges.min(selection), TextRanges.max(selection));
    }

    /**
     * Returns up to i characters after the end of the selection. With length 10, selection end 7
     * and i = 5, the end 12 is clamped to 10, giving characters 7 to 9.
     */
    public static final AnnotatedText substringAfterCursor(final TextValue textFieldValue, final int i) {
        final AnnotatedText text = textFieldValue.text;
        final AnnotatedText text2 = textFieldValue.text;
        final long selection = textFieldValue.selection;
        final int n = TextRanges.max(selection);
        int n2 = TextRanges.max(selection);
        // With end 5 and i = Integer.MAX_VALUE the sum wraps negative, both xors have the sign bit
        // set, and the end becomes the text length.
        final int n3 = n2 + i;
        int n4;
        // on int overflow the end is clamped to the text length
        if (((i ^ n3) & (n2 ^ n3)) < 0) {
            n4 = text2.text.length();
        }
        else {
            n4 = n3;
        }
        n2 = text2.text.length();
        return text.subSequence(n, Math.min(n4, n2));
    }

    /**
     * Returns up to i characters before the start of the selection. With start 3 and i = 5, the
     * start -2 is raised to 0, giving characters 0 to 2.
     */
    public static final AnnotatedText substringBeforeCursor(final TextValue textFieldValue, final int i) {
        final AnnotatedText text = textFieldValue.text;
        final long selection = textFieldValue.selection;
        final int n = TextRanges.min(selection);
        // With start 5 and i = Integer.MIN_VALUE the difference wraps negative, the sign test
        // fires, and the start becomes 0.
        final int n3 = n - i;
        int max;
        // on int overflow the start is clamped to zero
        if (((n ^ n3) & (i ^ n)) < 0) {
            max = 0;
        }
        else {
            max = n3;
        }
        return text.subSequence(Math.max(0, max), TextRanges.min(selection));
    }

    /**
     * Returns the 5-bit field that begins at bit n2; the mask also drops the sign bits that >>
     * brings in. For n = 704 and n2 = 6, 704 >> 6 = 11 and 11 & 31 = 11.
     */
    public static final int extractBitField(final int n, final int n2) {
        return n >> n2 & 0x1F;
    }

    public abstract void refresh();
}
