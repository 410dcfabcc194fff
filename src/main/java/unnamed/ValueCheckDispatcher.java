/*
 * One Callback1 class whose behaviour is picked by ruleId. Thirty shared instances, Rule0 to
 * Rule29, cover ids 0 to 29, all with arity 1. invoke switches on the id. Some cases check
 * function descriptors and return null when the rule holds or an error message when it fails.
 * Others act on jobs, views or resolution sets only in a given state and return xx3.a. The rest
 * map the argument to a derived value such as a class, owner type, type arguments, name, rendered
 * type or builtin type. Any throwable is rethrown unchanged through rethrow.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ValueCheckDispatcher extends ko1 implements Callback1 {
    public static final ValueCheckDispatcher Rule0 = new ValueCheckDispatcher(1, 0);
    public static final ValueCheckDispatcher Rule1 = new ValueCheckDispatcher(1, 1);
    public static final ValueCheckDispatcher Rule2 = new ValueCheckDispatcher(1, 2);
    public static final ValueCheckDispatcher Rule3 = new ValueCheckDispatcher(1, 3);
    public static final ValueCheckDispatcher Rule4 = new ValueCheckDispatcher(1, 4);
    public static final ValueCheckDispatcher Rule5 = new ValueCheckDispatcher(1, 5);
    public static final ValueCheckDispatcher Rule6 = new ValueCheckDispatcher(1, 6);
    public static final ValueCheckDispatcher Rule7 = new ValueCheckDispatcher(1, 7);
    public static final ValueCheckDispatcher Rule8 = new ValueCheckDispatcher(1, 8);
    public static final ValueCheckDispatcher Rule9 = new ValueCheckDispatcher(1, 9);
    public static final ValueCheckDispatcher Rule10 = new ValueCheckDispatcher(1, 10);
    public static final ValueCheckDispatcher Rule11 = new ValueCheckDispatcher(1, 11);
    public static final ValueCheckDispatcher Rule12 = new ValueCheckDispatcher(1, 12);
    public static final ValueCheckDispatcher Rule13 = new ValueCheckDispatcher(1, 13);
    public static final ValueCheckDispatcher Rule14 = new ValueCheckDispatcher(1, 14);
    public static final ValueCheckDispatcher Rule15 = new ValueCheckDispatcher(1, 15);
    public static final ValueCheckDispatcher Rule16 = new ValueCheckDispatcher(1, 16);
    public static final ValueCheckDispatcher Rule17 = new ValueCheckDispatcher(1, 17);
    public static final ValueCheckDispatcher Rule18 = new ValueCheckDispatcher(1, 18);
    public static final ValueCheckDispatcher Rule19 = new ValueCheckDispatcher(1, 19);
    public static final ValueCheckDispatcher Rule20 = new ValueCheckDispatcher(1, 20);
    public static final ValueCheckDispatcher Rule21 = new ValueCheckDispatcher(1, 21);
    public static final ValueCheckDispatcher Rule22 = new ValueCheckDispatcher(1, 22);
    public static final ValueCheckDispatcher Rule23 = new ValueCheckDispatcher(1, 23);
    public static final ValueCheckDispatcher Rule24 = new ValueCheckDispatcher(1, 24);
    public static final ValueCheckDispatcher Rule25 = new ValueCheckDispatcher(1, 25);
    public static final ValueCheckDispatcher Rule26 = new ValueCheckDispatcher(1, 26);
    public static final ValueCheckDispatcher Rule27 = new ValueCheckDispatcher(1, 27);
    public static final ValueCheckDispatcher Rule28 = new ValueCheckDispatcher(1, 28);
    public static final ValueCheckDispatcher Rule29 = new ValueCheckDispatcher(1, 29);
    /**
     * Chooses the switch branch in invoke and is fixed at construction.
     */
    public final int ruleId;

    /**
     * Throws th as is. T is inferred as an unchecked type at the call site, so checked exceptions
     * leave invoke without a throws clause. The RuntimeException return type lets callers write
     * throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public ValueCheckDispatcher(int arity, int ruleId) {
        super(arity);
        this.ruleId = ruleId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case first casts obj, so a wrong argument type raises ClassCastException, which the
        // catch passes on unchanged.
        try {
            int i = this.ruleId;
            // Cases that only perform side effects return this unit value.
            xx3 unit = xx3.a;
            switch (i) {
                // Takes b() of the argument's q0() result and returns it only when it is an a32,
                // else null.
                case 0: {
                    nw it = ((co1) obj).q0().b();
                    if (it instanceof a32) {
                        return (a32) it;
                    }
                    return null;
                }
                // Acts only when resolutionSet.r() is true and the receiver's s flag is false.
                // With no callback from i.e(), each entry the loop selects in the receiver's table
                // v is handed to F0, then pending.a() is called. With a callback, the table is
                // left alone, q0 is called and the callback is stored in receiver.o.
                case 1: {
                    en2 resolutionSet = (en2) obj;
                    if (resolutionSet.r()) {
                        yy1 receiver = resolutionSet.j;
                        if (!receiver.s) {
                            Callback1 callback = resolutionSet.i.e();
                            w62 pending = receiver.v;
                            if (callback == null) {
                                if (pending != null) {
                                    Object[] elements = pending.c_2;
                                    long[] metadata = pending.a;
                                    // Each long in metadata holds one byte per slot for a group of
                                    // eight slots, and elements are indexed group * 8 + slot. With
                                    // fewer than two longs, lastGroup is negative and no group is
                                    // scanned.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = metadata[group];
                                            // visit every slot whose control byte marks it as occupied
                                            if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                                // slotCount is 8 for each group before lastGroup and
                                                // 7 for lastGroup itself. With lastGroup 1, group 0
                                                // gives ~(-1) = 0, shifted to 0, so 8 slots. Group 1
                                                // gives ~0 = -1, and -1 >>> 31 is 1, so 7 slots,
                                                // after which the loop breaks.
                                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    // A low byte below 128 (top bit clear) selects the
                                                    // slot. Shifting the word one byte per slot brings
                                                    // each slot's byte into the low position.
                                                    if ((255 & word) < 128) {
                                                        receiver.F0((x62) elements[(group << 3) + slot]);
                                                    }
                                                    word >>= 8;
                                                }
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    pending.a();
                                }
                            } else {
                                receiver.q0(resolutionSet, 9223372034707292159L, 0L);
                                receiver.o = callback;
                            }
                        }
                    }
                    return unit;
                }
                // Accepts any r72, failing only on null through getClass, and returns true.
                case 2: {
                    ((r72) obj).getClass();
                    return true;
                }
                // Formats an entry as two spaces, the key's a, " = " and the value. Byte arrays
                // are rendered with Arrays.toString, so key a "size" with byte[]{1,2} gives "
                // size = [1, 2]".
                case 3: {
                    Map.Entry<pq2, Object> entry = (Map.Entry) obj;
                    entry.getClass();
                    Object value = entry.getValue();
                    if (value instanceof byte[]) {
                        String joined = Arrays.toString((byte[]) value);
                        value = joined;
                    } else {
                        value = entry.getValue();
                    }
                    return "  " + entry.getKey().a + " = " + value;
                }
                // Calls c() on the kb2's T field when it is non-null and returns the unit either
                // way.
                case 4: {
                    vh2 vh2 = ((kb2) obj).T;
                    if (vh2 != null) {
                        ((i21) vh2).c();
                        return unit;
                    }
                    return unit;
                }
                // When r() is true, calls r1(true). A throwable from it is passed to the kb2's job
                // w through Y. If Y returns normally, throw null raises a NullPointerException.
                case 5: {
                    kb2 atomic = (kb2) obj;
                    hp1 job = atomic.w;
                    try {
                        if (atomic.r()) {
                            atomic.r1(true);
                        }
                        return unit;
                    } catch (Throwable th) {
                        job.Y(th);
                        throw null;
                    }
                }
                // Calls d0() on the zd2's i only when r() is true.
                case 6: {
                    zd2 zd2 = (zd2) obj;
                    if (zd2.r()) {
                        zd2.i.d0();
                        return unit;
                    }
                    return unit;
                }
                // Returns null only when a last value parameter exists, ah0.a rejects it and its r
                // is null. Otherwise it returns the message, including when px.b1 yields no last
                // parameter.
                case 7: {
                    es descriptor = (l01) obj;
                    descriptor.getClass();
                    List<n14> valueParameters = descriptor.J();
                    valueParameters.getClass();
                    n14 lastParameter = (n14) px.b1(valueParameters);
                    List<ae3> list = tg2.a;
                    return !((lastParameter == null || ah0.a(lastParameter) || lastParameter.r != null) ? false : true) ? "last parameter should not have a default value or be a vararg" : null;
                }
                // Passes (returns null) when the function, or any function it overrides, sits in
                // an a32 for which nn1.b with li3.a holds. Otherwise it passes only through the
                // structural check further down, and every other case gets the message.
                case 8: {
                    l01 functionDescriptor = (l01) obj;
                    functionDescriptor.getClass();
                    List<ae3> list = tg2.a;
                    jb0 containingDeclaration = functionDescriptor.j_2();
                    containingDeclaration.getClass();
                    boolean declaredInBuiltIn = containingDeclaration instanceof a32;
                    if (declaredInBuiltIn) {
                        a32 containingClass = (a32) containingDeclaration;
                        r72 builtInName = nn1.e;
                        declaredInBuiltIn = nn1.b(containingClass, li3.a);
                    }
                    if (declaredInBuiltIn) {
                        return null;
                    }
                    Collection<l01> overriddenDescriptors = functionDescriptor.k();
                    overriddenDescriptors.getClass();
                    Iterable<l01> overridden = (Iterable) overriddenDescriptors;
                    // The instanceof test lets an empty collection skip the loop. An iterable that
                    // is not a Collection is always iterated.
                    if (!(overridden instanceof Collection) || !((Collection) overridden).isEmpty()) {
                        Iterator iterator = overridden.iterator();
                        while (iterator.hasNext()) {
                            l01 overriddenDescriptor = (l01) iterator.next();
                            jb0 overriddenContainer = overriddenDescriptor.j_2();
                            overriddenContainer.getClass();
                            boolean overriddenInBuiltIn = overriddenContainer instanceof a32;
                            if (overriddenInBuiltIn) {
                                a32 overriddenClass = (a32) overriddenContainer;
                                r72 overriddenBuiltInName = nn1.e;
                                overriddenInBuiltIn = nn1.b(overriddenClass, li3.a);
                            }
                            if (overriddenInBuiltIn) {
                                return null;
                            }
                        }
                    }
                    jb0 ownerDeclaration = functionDescriptor.j_2();
                    a32 klass = ownerDeclaration instanceof a32 ? (a32) ownerDeclaration : null;
                    if (klass != null) {
                        // klass is kept only if pa1.a holds or its x0() is a w42; otherwise the
                        // structural check is skipped.
                        if (!pa1.a(klass) && !(klass.x0() instanceof w42)) {
                            klass = null;
                        }
                        if (klass != null) {
                            ae3 defaultTypeInKlass = klass.V();
                            if (defaultTypeInKlass != null) {
                                ty3 classType = DispatcherProvider.Q(defaultTypeInKlass);
                                if (classType != null) {
                                    co1 returnType = functionDescriptor.e();
                                    // The structural check needs several things at once. The name
                                    // must equal ug2.d. The return type must be accepted by nn1.B
                                    // with li3.h or by nn1.E. There must be exactly one parameter
                                    // whose type maps through DispatcherProvider.Q to the class's
                                    // type. W() must be empty and Q() null.
                                    if (returnType != null && ComposeHelpersKt.areEqual(((kb0) functionDescriptor).getName(), ug2.d)) {
                                        r72 returnBuiltInName = nn1.e;
                                        boolean parameterMatches;
                                        if ((nn1.B(returnType, li3.h) || nn1.E(returnType)) && functionDescriptor.J().size() == 1) {
                                            n14 onlyParameter = (n14) functionDescriptor.J().get(0);
                                            co1 type = onlyParameter.getType();
                                            type.getClass();
                                            parameterMatches = ComposeHelpersKt.areEqual(DispatcherProvider.Q(type), classType);
                                        } else {
                                            parameterMatches = false;
                                        }
                                        if (parameterMatches && functionDescriptor.W().isEmpty() && functionDescriptor.Q() == null) {
                                            return null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Under the same pa1.a or w42 owner condition, the message gains an
                    // equals(other: T) suggestion, with T rendered by sg0.d from the owner's
                    // default type.
                    StringBuilder message = new StringBuilder().append("must override ''equals()'' in Any");
                    jb0 messageOwner = functionDescriptor.j_2();
                    messageOwner.getClass();
                    if (pa1.a(messageOwner) || (messageOwner instanceof a32 && ((a32) messageOwner).x0() instanceof w42)) {
                        sg0 renderer = sg0.d;
                        jb0 owner = functionDescriptor.j_2();
                        owner.getClass();
                        ae3 ownerDefaultType = ((a32) owner).V();
                        ownerDefaultType.getClass();
                        ty3 ownerType = DispatcherProvider.Q(ownerDefaultType);
                        message.append(" or define ''equals(other: " + renderer.X(ownerType) + "): Boolean''");
                    }
                    return message.toString();
                }
                // Uses N() as the receiver, or Q() when N() is null, and returns the message when
                // neither exists. It passes when the return type is a subtype of the receiver type
                // by eo1.a.b. For a u81 receiver value whose class satisfies B(), it also passes
                // when the return type is a subtype of z0() of the bi0 found by looking up
                // ah0.f(class) in yg0.d(class).
                case 9: {
                    es function = (l01) obj;
                    function.getClass();
                    cq1 receiverParameter = function.N();
                    if (receiverParameter == null) {
                        receiverParameter = function.Q();
                    }
                    List<ae3> list = tg2.a;
                    if (receiverParameter != null) {
                        co1 returnType = function.e();
                        boolean isSubtype = returnType != null && eo1.a.b(returnType, receiverParameter.getType());
                        if (isSubtype) {
                            return null;
                        }
                        dx2 receiverValue = receiverParameter.y0();
                        receiverValue.getClass();
                        boolean expandedIsSubtype = false;
                        if (receiverValue instanceof u81) {
                            a32 receiverClass = ((u81) receiverValue).i;
                            if (receiverClass.B()) {
                                aw constructor = ah0.f(receiverClass);
                                if (constructor != null) {
                                    d32 lookupScope = yg0.d(receiverClass);
                                    lookupScope.getClass();
                                    nw classifier = ListFactory.I(lookupScope, constructor);
                                    bi0 resolvedClass = classifier instanceof bi0 ? (bi0) classifier : null;
                                    if (resolvedClass != null) {
                                        co1 functionReturnType = function.e();
                                        if (functionReturnType != null) {
                                            ae3 def = resolvedClass.z0();
                                            expandedIsSubtype = eo1.a.b(functionReturnType, def);
                                        }
                                    }
                                }
                            }
                        }
                        if (expandedIsSubtype) {
                            return null;
                        }
                    }
                    return "receiver must be a supertype of the return type";
                }
                // Cases 10 to 16 act only while job.H() is true. Cases 10 and 11 call U(false), 12
                // and 13 call S(false), 14 calls the static T(job, false, 7), 15 calls V(job,
                // false, 7) and 16 calls F().
                case 10: {
                    hp1 job = (hp1) obj;
                    if (job.H()) {
                        job.U(false);
                        return unit;
                    }
                    return unit;
                }
                case 11: {
                    hp1 job = (hp1) obj;
                    if (job.H()) {
                        job.U(false);
                        return unit;
                    }
                    return unit;
                }
                case 12: {
                    hp1 job = (hp1) obj;
                    if (job.H()) {
                        job.S(false);
                        return unit;
                    }
                    return unit;
                }
                case 13: {
                    hp1 job = (hp1) obj;
                    if (job.H()) {
                        job.S(false);
                        return unit;
                    }
                    return unit;
                }
                case 14: {
                    hp1 job = (hp1) obj;
                    if (job.H()) {
                        hp1.T(job, false, 7);
                        return unit;
                    }
                    return unit;
                }
                case 15: {
                    hp1 job = (hp1) obj;
                    if (job.H()) {
                        hp1.V(job, false, 7);
                        return unit;
                    }
                    return unit;
                }
                case 16: {
                    hp1 job = (hp1) obj;
                    if (job.H()) {
                        job.F();
                        return unit;
                    }
                    return unit;
                }
                // Returns the m field, so the item must be a di2 at run time or the cast fails.
                case 17: {
                    ci2 item = (ci2) obj;
                    item.getClass();
                    return ((di2) item).m;
                }
                // Only casts the argument to i33 and returns the unit.
                case 18: {
                    i33 ignored = (i33) obj;
                    return unit;
                }
                // Calls m() on the view only while it is attached to a window.
                case 19: {
                    LayoutTrackerView layoutTrackerView = (LayoutTrackerView) obj;
                    if (layoutTrackerView.isAttachedToWindow()) {
                        layoutTrackerView.m();
                        return unit;
                    }
                    return unit;
                }
                // Null-checks the Context and returns fo0.i without using it further.
                case 20: {
                    Context context = (Context) obj;
                    context.getClass();
                    return fo0.i;
                }
                // Prefixes the text, so "abc" becomes "(raw) abc".
                case 21: {
                    String text = (String) obj;
                    text.getClass();
                    return "(raw) ".concat(text);
                }
                // For Outer<A>.Inner<B> this returns Outer<A>. A plain-class owner or no owner
                // gives null.
                case 22: {
                    ParameterizedType parameterizedType = (ParameterizedType) obj;
                    parameterizedType.getClass();
                    Type ownerType = parameterizedType.getOwnerType();
                    if (ownerType instanceof ParameterizedType) {
                        return (ParameterizedType) ownerType;
                    }
                    return null;
                }
                // For Map<String, Integer>, lh.c0 receives [String, Integer].
                case 23: {
                    ParameterizedType genericType = (ParameterizedType) obj;
                    genericType.getClass();
                    Type[] actualTypeArguments = genericType.getActualTypeArguments();
                    actualTypeArguments.getClass();
                    return lh.c0(actualTypeArguments);
                }
                // True for an empty simple name, which Class.getSimpleName returns for anonymous
                // classes.
                case 24: {
                    boolean anonymous = ((Class) obj).getSimpleName().length() == 0;
                    return anonymous;
                }
                // Returns r72.e of the simple name when r72.f accepts it, else null.
                case 25: {
                    String simpleName = ((Class) obj).getSimpleName();
                    String validName = !r72.f(simpleName) ? null : simpleName;
                    if (validName != null) {
                        return r72.e(validName);
                    }
                    return null;
                }
                // Renders the parameter's type with the k03.a renderer. Case 27 is identical.
                case 26: {
                    p14 parameter = (n14) obj;
                    sg0 typeRendererShortNames = k03.a;
                    co1 thisType = parameter.getType();
                    thisType.getClass();
                    return k03.a.X(thisType);
                }
                case 27: {
                    p14 parameter = (n14) obj;
                    sg0 typeRendererShortNames = k03.a;
                    co1 thisType = parameter.getType();
                    thisType.getClass();
                    return k03.a.X(thisType);
                }
                // Looks up the BOOLEAN builtin type. The default branch, reached by id 29 and any
                // other unmatched id, looks up INT.
                case 28: {
                    nn1 builtIns = (nn1) obj;
                    builtIns.getClass();
                    return builtIns.s(sr2.BOOLEAN);
                }
                default: {
                    nn1 builtIns = (nn1) obj;
                    builtIns.getClass();
                    return builtIns.s(sr2.INT);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
