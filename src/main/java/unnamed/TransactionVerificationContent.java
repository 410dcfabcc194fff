/*
 * Draws the content of a transaction-verification dialog from a phase, a message, an attempt count
 * and two callbacks. invoke forwards to s, and s branches on mode. Mode 0 emits a column node and
 * then one of three bodies, chosen by the phase ordinal. Any other mode emits a surface whose
 * content is a fresh copy of this object with mode 0, so the body code then runs inside that
 * surface. Each of the three phase bodies opens a group with a0 and closes it with p(false) before
 * p(true) closes the column node.
 */
package unnamed;

/**
 * Keeps every input in a final field so that the mode-0 copy built in the default branch renders
 * the same phase, message, count and callbacks as this instance.
 */
public final class TransactionVerificationContent implements uz0 {
    /**
     * Bound to the close button in the not-confirmed phase and to the single button in the
     * confirmed phase.
     */
    public final ez0 onClose;
    /**
     * Used only by the first button of the not-confirmed phase.
     */
    public final ez0 onRetry;
    public final CardCheckStatus phase;
    /**
     * Shown as-is, and only while the phase ordinal is 0.
     */
    public final String message;
    /**
     * Shown only while the phase ordinal is 0, as the attempt number against a total fixed at 3.
     */
    public final int count;
    // 0 draws the dialog body, any other value wraps that body in a surface
    public final int mode;

    /**
     * Parameter order differs from field order, so callers must pass phase, message, count,
     * onClose, onRetry, then mode.
     */
    public TransactionVerificationContent(CardCheckStatus phase, String message, int count, ez0 onClose, ez0 onRetry, int mode) {
        this.mode = mode;
        this.phase = phase;
        this.message = message;
        this.count = count;
        this.onClose = onClose;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return s(obj, obj2);
    }

    @Override
    public final Object s(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // obj must be the composer and obj2 a boxed int of change flags. S receives bit 0
                // and whether the two low bits differ from 2, and when it returns false nothing is
                // emitted and V is called at the else.
                y10 composer = (y10) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    s22 modifier = s22.a;
                    v22 columnModifier = i02.e0(te3.d(modifier, 1.0f), tu3.G0);
                    km horizontalAlignment = cq.y;
                    // The column's measure policy combines gx3.b with the horizontal alignment
                    // cq.y.
                    my measurePolicy = ky.a(gx3.b, horizontalAlignment, composer, 48);
                    // The key hash, the local map and the materialized modifier are all read
                    // before the node starts, because the setters below apply them to the new
                    // node.
                    int keyHash = Long.hashCode(composer.T);
                    lm2 localMap = composer.l();
                    v22 materializedModifier = l12.H(composer, columnModifier);
                    p10.c_2.getClass();
                    o20 factory = o10.b;
                    // Starts the column node. When composer.S is true the node is built with
                    // factory, otherwise o0 is called instead, and the five setters that follow
                    // then run in either case.
                    composer.e0();
                    if (composer.S) composer.k(factory);
                    else composer.o0();
                    o setMeasurePolicy = o10.e;
                    ga1.R(composer, setMeasurePolicy, measurePolicy);
                    o setLocalMap = o10.d;
                    ga1.R(composer, setLocalMap, localMap);
                    Integer boxedKeyHash = keyHash;
                    o setKeyHash = o10.f;
                    ga1.D(composer, boxedKeyHash, setKeyHash);
                    p7 updateNode = o10.g;
                    ga1.K(composer, updateNode);
                    o setModifier = o10.c;
                    ga1.R(composer, setModifier, materializedModifier);
                    // 0: still checking, 1: confirmed, 2: not confirmed
                    int ordinal = this.phase.ordinal();
                    // The nested tests route ordinal 0 to the last else, ordinal 1 to the middle
                    // else, and ordinal 2 past both tests into the not-confirmed body. For
                    // example, ordinal 2 fails neither != 0 nor != 1 and then skips the inner
                    // block at 62.
                    if (ordinal != 0) {
                        // Captured once because both the confirmed and not-confirmed bodies bind
                        // it to a button.
                        ez0 close = this.onClose;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal beyond 2 opens and closes an empty group, calls
                                // c.d() and returns null from here.
                                composer.a0(-1386034915);
                                composer.p(false);
                                c.d();
                                return null;
                            }
                            composer.a0(-14136795);
                            ej3 localTypography = ix3.a;
                            // Text styles come from the typography read through composer.j(ix3.a)
                            // and colors from the scheme read through dy.a. This title uses color
                            // w, while the other two titles use q.
                            qq3 titleStyle = ((hx3) composer.j(localTypography)).e;
                            ej3 localColorScheme = dy.a;
                            zp3.b(
                                    "تراکنش تایید نشد",
                                    null,
                                    ((ay) composer.j(localColorScheme)).w,
                                    0L,
                                    null,
                                    0L,
                                    new hn3(3),
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    titleStyle,
                                    composer,
                                    6,
                                    0,
                                    130042
                            );
                            qq3 bodyStyle = ((hx3) composer.j(localTypography)).j;
                            long bodyColor = ((ay) composer.j(localColorScheme)).s;
                            // The body sits 12 below the title through the i02.i0 padding
                            // modifier.
                            zp3.b(
                                    "تراکنش شما هنوز تایید نشده است. چند دقیقه صبر کنید و دوباره تلاش کنید.\nپشتیبانی: support@mail.example",
                                    i02.i0(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13),
                                    bodyColor,
                                    0L,
                                    null,
                                    0L,
                                    new hn3(3),
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    bodyStyle,
                                    composer,
                                    54,
                                    0,
                                    130040
                            );
                            // The buttons go in a row with a 12 gap, placed 24 below the body
                            // text.
                            tg spacing = new tg(12.0f, true, new pg(0));
                            v22 rowModifier = i02.i0(modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13);
                            d53 rowMeasurePolicy = c53.a(spacing, cq.u, composer, 6);
                            int rowKeyHash = Long.hashCode(composer.T);
                            lm2 rowLocalMap = composer.l();
                            v22 rowMaterializedModifier = l12.H(composer, rowModifier);
                            // Starts the row node the same way the column node was started,
                            // reusing the same factory and setters.
                            composer.e0();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.o0();
                            }
                            ga1.R(composer, setMeasurePolicy, rowMeasurePolicy);
                            ga1.R(composer, setLocalMap, rowLocalMap);
                            // yq2.q applies the row key hash and the update-node step in one call,
                            // in place of the separate D and K calls used for the column.
                            yq2.q(rowKeyHash, composer, setKeyHash, composer, updateNode);
                            ga1.R(composer, setModifier, rowMaterializedModifier);
                            // The first button calls onRetry and the second calls onClose, and
                            // neither passes its own modifier.
                            DialogButtons.primaryButton("تلاش مجدد", this.onRetry, null, composer, 6, 4);
                            DialogButtons.secondaryButton("بستن", close, null, composer, 6, 4);
                            // p(true) closes the row node before p(false) closes the group,
                            // because the row was opened after the group.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            // The confirmed body stacks a check mark, a title 16 below it, body
                            // text 8 below that, and one button 24 lower that calls onClose.
                            composer.a0(-15458914);
                            ej3 localTypography = ix3.a;
                            qq3 checkStyle = ((hx3) composer.j(localTypography)).c;
                            ej3 localColorScheme = dy.a;
                            // The check mark uses color j and style c and passes null where the
                            // other texts pass hn3(3).
                            zp3.b("✓", null, ((ay) composer.j(localColorScheme)).j, 0L, null, 0L, null, 0L, 0, false, 0, 0, checkStyle, composer, 6, 0, 131066);
                            qq3 titleStyle = ((hx3) composer.j(localTypography)).e;
                            long titleColor = ((ay) composer.j(localColorScheme)).q;
                            zp3.b(
                                    "تراکنش تایید شد",
                                    i02.i0(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13),
                                    titleColor,
                                    0L,
                                    null,
                                    0L,
                                    new hn3(3),
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    titleStyle,
                                    composer,
                                    54,
                                    0,
                                    130040
                            );
                            qq3 bodyStyle = ((hx3) composer.j(localTypography)).j;
                            long bodyColor = ((ay) composer.j(localColorScheme)).s;
                            zp3.b("اشتراک ویژه شما فعال شد", i02.i0(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                                    bodyColor,
                                    0L,
                                    null,
                                    0L,
                                    new hn3(3),
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    bodyStyle,
                                    composer,
                                    54,
                                    0,
                                    130040
                            );
                            DialogButtons.primaryButton("باشه", close, i02.i0(modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13), composer, 390, 0);
                            composer.p(false);
                        }
                    } else {
                        // The checking body stacks ms2.a sized through te3.j(modifier, 56.0f), a
                        // title, a hint, the caller's message, ms2.b and the attempt label, spaced
                        // 24, 8, 16, 20 and 8.
                        composer.a0(-17415541);
                        ms2.a(te3.j(modifier, 56.0f), 0L, 4.0f, 0L, 0, 0.0f, composer, 390, 58);
                        ej3 localTypography = ix3.a;
                        qq3 titleStyle = ((hx3) composer.j(localTypography)).e;
                        ej3 localColorScheme = dy.a;
                        long titleColor = ((ay) composer.j(localColorScheme)).q;
                        zp3.b("در حال بررسی تراکنش…", i02.i0(modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13),
                                titleColor,
                                0L, null, 0L, new hn3(3), 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 130040);
                        qq3 bodyStyle = ((hx3) composer.j(localTypography)).j;
                        long bodyColor = ((ay) composer.j(localColorScheme)).s;
                        zp3.b("لطفاً صبر کنید", i02.i0(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                                bodyColor,
                                0L, null, 0L, new hn3(3), 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 130040);
                        qq3 messageStyle = ((hx3) composer.j(localTypography)).k;
                        long messageColor = ((ay) composer.j(localColorScheme)).a;
                        v22 messageModifier = i02.i0(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                        hn3 messageAlign = new hn3(3);
                        // This is the only place message is drawn, using style k and color a.
                        zp3.b(
                                this.message,
                                messageModifier,
                                messageColor,
                                0L,
                                null,
                                0L,
                                messageAlign,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                messageStyle,
                                composer,
                                48,
                                0,
                                130040
                        );
                        ms2.b(i02.i0(te3.d(modifier, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13), 0L, 0L, 0, 0.0f, composer, 6, 30);
                        // count is placed between two fixed fragments, and the second fragment
                        // carries the literal 3. The total therefore never follows count, and
                        // count is not clamped here, so a count of 4 is still shown against 3.
                        String attemptText = rh1.l("تلاش ", this.count, " از 3");
                        qq3 attemptStyle = ((hx3) composer.j(localTypography)).l;
                        long attemptColor = ((ay) composer.j(localColorScheme)).s;
                        zp3.b(attemptText, i02.i0(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), attemptColor,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, attemptStyle, composer, 48, 0, 131064);
                        composer.p(false);
                    }
                    // Closes the column node after whichever of the three phase groups ran.
                    composer.p(true);
                } else composer.V();
                // Returned on both the drawn and the skipped paths.
                return xx3.a;
            }
            default: {
                y10 composer = (y10) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The surface's modifier is built from te3.d(s22.a, 0.55f) and i02.e0 with 16,
                    // its shape from v43.a(tu3.H0), and its color from field H of the scheme. Its
                    // content is jf2.J keyed 445674980 around a new mode-0 copy, built again on
                    // each call.
                    ol3.a(i02.e0(te3.d(s22.a, 0.55f), 16.0f), v43.a(tu3.H0), ((ay) composer.j(dy.a)).H,
                            jf2.J(445674980, new TransactionVerificationContent(this.phase, this.message, this.count, this.onClose, this.onRetry, 0), composer),
                            composer, 12582918, 120);
                } else composer.V();
                return xx3.a;
            }
        }
    }
}
