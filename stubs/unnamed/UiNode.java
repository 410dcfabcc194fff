// Stands for Jetpack Compose's LayoutNode, as a plain Android view: a column or row becomes a
// LinearLayout, a box a FrameLayout, a text a TextView, a text field an EditText and an image an
// ImageView showing a solid placeholder. The node's modifier sets the view's padding, size,
// background and click listener.
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose's LayoutNode measures, places and draws its children itself through its measure policy;
 * in this stub each pass runs beginChildren, then addChild for each child, then endChildren. That
 * hands size, weight, spacing and gravity to Android's own view layout as layout params, so
 * measuring follows View rules, not Compose's constraints.
 */
public class UiNode {
    public static final Object COMPANION = new Object();

    public Object policy = LayoutPolicy.DEFAULT_BOX;
    public Object modifier = EmptyModifier.INSTANCE;
    public Object locals;
    public int keyHash;

    /** For leaves: LayoutPolicy.TEXT, FIELD or IMAGE; -1 for layouts. */
    public int leafKind = -1;
    public CharSequence text;
    public long textColor = ComposeColors.UNSPECIFIED;
    public float textSizeSp;
    public int maxLines = Integer.MAX_VALUE;
    public String hint;
    public boolean singleLine;
    public boolean password;
    public boolean enabled = true;
    public Function1<Object, ?> onValueChange;
    /** A text field's keyboard action as Compose's ImeAction (3 Search, 7 Done; 0 none) and what it runs. */
    public int imeAction;
    public Function0<?> onImeAction;
    public Object imageModel;
    public String contentDescription;

    View view;
    private int viewKind = -1;
    private boolean settingText;
    private final ArrayList<UiNode> pass = new ArrayList<>();
    private final ArrayList<UiNode> attached = new ArrayList<>();
    // Layout requested by the modifier: -1 wrap, -2 fill, else pixels.
    int widthPx = -1;
    int heightPx = -1;
    float weight;
    int alignGravity = -1;

    public UiNode() {
    }

    /** A node over an existing view group (the root of a composition). */
    public UiNode(ViewGroup view) {
        this.view = view;
        this.viewKind = LayoutPolicy.BOX;
    }

    static UiNode create(Object factory) {
        if (factory instanceof Function0) {
            Object made = ((Function0<?>) factory).invoke();
            if (made instanceof UiNode) {
                return (UiNode) made;
            }
        }
        return new UiNode();
    }

    static void applySetter(Object setter, UiNode node, Object value) {
        if (setter instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, ?>) setter).invoke(node, value);
        }
    }

    /** An Android view hosted as this node (AndroidView): kept as the node's view. */
    public void hostView(View hosted) {
        if (view != hosted) {
            view = hosted;
        }
        viewKind = -2;
    }

    public void setPolicy(Object policy) {
        this.policy = policy;
        // A layout now: a node reused from a text, field or image of an earlier pass leaves its leaf kind.
        this.leafKind = -1;
    }

    public int kind() {
        if (leafKind >= 0) {
            return leafKind;
        }
        ViewLayoutPolicy view = ViewLayoutPolicy.of(policy);
        return view != null ? view.kind : LayoutPolicy.BOX;
    }

    public View getView() {
        return view;
    }

    public List<UiNode> getChildren() {
        return attached;
    }

    void beginChildren() {
        pass.clear();
    }

    void addChild(UiNode child) {
        pass.add(child);
    }

    /** Makes the view match the node after its setters and children ran in this pass. */
    void endChildren(Context context) {
        ensureView(context);
        applyContent();
        applyModifier(context);
        if (view instanceof ViewGroup) {
            syncChildren(context, (ViewGroup) view);
        }
    }

    private void ensureView(Context context) {
        int kind = kind();
        if (view != null && (viewKind == kind || viewKind == -2)) {
            return;
        }
        switch (kind) {
            case LayoutPolicy.COLUMN:
            case LayoutPolicy.ROW: {
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(kind == LayoutPolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                view = layout;
                break;
            }
            case LayoutPolicy.TEXT:
                view = new TextView(context);
                break;
            case LayoutPolicy.FIELD: {
                EditText field = new EditText(context);
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!settingText && onValueChange != null) {
                            onValueChange.invoke(s.toString());
                        }
                    }
                });
                field.setOnEditorActionListener((v, actionId, event) -> {
                    if (onImeAction == null) {
                        return false;
                    }
                    onImeAction.invoke();
                    return true;
                });
                view = field;
                break;
            }
            case LayoutPolicy.IMAGE:
                view = new ImageView(context);
                break;
            default:
                view = new FrameLayout(context);
                break;
        }
        viewKind = kind;
    }

    private void applyContent() {
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            String value = text == null ? "" : text.toString();
            // The field's own re-configuration is no typing (setInputType and setSingleLine set its text again):
            // onValueChange hears only what the user types, as Compose's text field tells only of that.
            settingText = true;
            if (!value.contentEquals(field.getText())) {
                field.setText(value);
                field.setSelection(value.length());
            }
            field.setHint(hint);
            field.setSingleLine(singleLine);
            field.setEnabled(enabled);
            field.setInputType(password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
            field.setImeOptions(imeAction == 3 ? EditorInfo.IME_ACTION_SEARCH : imeAction == 7 ? EditorInfo.IME_ACTION_DONE
                    : EditorInfo.IME_ACTION_UNSPECIFIED);
            settingText = false;
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(text);
            textView.setMaxLines(maxLines);
            if (textColor != ComposeColors.UNSPECIFIED) {
                textView.setTextColor(ComposeColors.toArgb(textColor));
            }
            if (textSizeSp > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            }
        } else if (view instanceof ImageView) {
            ImageView image = (ImageView) view;
            if (image.getDrawable() == null) {
                image.setImageDrawable(new ColorDrawable(0xFF607D8B));
            }
            image.setTag(imageModel);
        }
        if (view instanceof LinearLayout && ViewLayoutPolicy.of(policy) != null) {
            ((LinearLayout) view).setGravity(ViewLayoutPolicy.of(policy).gravity);
        }
    }

    private void applyModifier(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        ArrayList<ViewModifier> elements = new ArrayList<>();
        if (modifier instanceof UiModifier) {
            ((UiModifier) modifier).collect(elements);
        }
        float padStart = 0, padTop = 0, padEnd = 0, padBottom = 0;
        widthPx = -1;
        heightPx = -1;
        weight = 0;
        alignGravity = -1;
        Function0<?> click = null;
        float alpha = 1f;
        String description = contentDescription;
        boolean focusable = false;
        Function1<Object, ?> keyHandler = null;
        Function1<Object, ?> focusHandler = null;
        if (viewKind != -2) {
            view.setBackground(null);
        }
        for (ViewModifier element : elements) {
            switch (element.type) {
                case ViewModifier.PADDING:
                    // Each padding in the chain adds to the view's own padding, wherever it sits.
                    // In Compose, a padding placed before a background leaves the padded band
                    // outside the background. Here the background always covers the padding,
                    // because it is the view's background.
                    padStart += element.a;
                    padTop += element.b;
                    padEnd += element.c;
                    padBottom += element.d;
                    break;
                case ViewModifier.WIDTH:
                    if (widthPx == -1) {
                        widthPx = Math.round(element.a * density);
                    }
                    break;
                case ViewModifier.HEIGHT:
                    if (heightPx == -1) {
                        heightPx = Math.round(element.a * density);
                    }
                    break;
                case ViewModifier.FILL_WIDTH:
                    // A fill overrides any width set earlier in the chain. Compose differs:
                    // width(100.dp).fillMaxWidth() stays 100dp there, since fillMaxWidth only
                    // stretches within the constraints the earlier width already fixed.
                    widthPx = -2;
                    break;
                case ViewModifier.FILL_HEIGHT:
                    heightPx = -2;
                    break;
                case ViewModifier.WEIGHT:
                    weight = element.a;
                    break;
                case ViewModifier.ALIGN:
                    alignGravity = (int) element.a;
                    break;
                case ViewModifier.BACKGROUND: {
                    GradientDrawable shape = new GradientDrawable();
                    shape.setColor(ComposeColors.toArgb(element.color));
                    shape.setCornerRadius(element.a * density);
                    // Each background replaces the one set before it, so only the last background
                    // in the chain shows. Compose instead draws every background in the chain,
                    // each over the one before it.
                    view.setBackground(shape);
                    break;
                }
                case ViewModifier.CLICK:
                    click = (Function0<?>) element.value;
                    break;
                case ViewModifier.ALPHA:
                    alpha *= element.a;
                    break;
                case ViewModifier.DESCRIPTION:
                    description = (String) element.value;
                    break;
                case ViewModifier.TAG:
                    view.setTag(element.value);
                    break;
                case ViewModifier.FOCUSABLE:
                    focusable = true;
                    if (element.value instanceof bw0 && !((bw0) element.value).views.contains(view)) {
                        ((bw0) element.value).views.add(view);
                    }
                    break;
                case ViewModifier.KEY:
                    keyHandler = (Function1<Object, ?>) element.value;
                    break;
                case ViewModifier.FOCUS_CHANGED:
                    focusHandler = (Function1<Object, ?>) element.value;
                    break;
                default:
                    break;
            }
        }
        if (keyHandler != null) {
            Function1<Object, ?> onKey = keyHandler;
            view.setOnKeyListener((v, keyCode, event) -> Boolean.TRUE.equals(onKey.invoke(event)));
        } else {
            view.setOnKeyListener(null);
        }
        watchFocus(focusHandler);
        view.setPaddingRelative(Math.round(padStart * density), Math.round(padTop * density), Math.round(padEnd * density),
                Math.round(padBottom * density));
        view.setAlpha(alpha);
        view.setContentDescription(description);
        if (click != null) {
            Function0<?> onClick = click;
            view.setOnClickListener(v -> onClick.invoke());
            view.setFocusable(true);
        } else if (!(view instanceof EditText)) {
            view.setOnClickListener(null);
            view.setClickable(false);
            view.setFocusable(focusable);
        }
    }

    private void syncChildren(Context context, ViewGroup group) {
        boolean same = group.getChildCount() == pass.size();
        for (int i = 0; same && i < pass.size(); i++) {
            same = group.getChildAt(i) == pass.get(i).view;
        }
        float density = context.getResources().getDisplayMetrics().density;
        ViewLayoutPolicy layout = ViewLayoutPolicy.of(policy);
        int spacing = layout != null ? Math.round(layout.spacingDp * density) : 0;
        boolean horizontal = group instanceof LinearLayout && ((LinearLayout) group).getOrientation() == LinearLayout.HORIZONTAL;
        if (!same) {
            group.removeAllViews();
        }
        for (int i = 0; i < pass.size(); i++) {
            UiNode child = pass.get(i);
            ViewGroup.LayoutParams params;
            int width = child.widthPx == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : child.widthPx == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : child.widthPx;
            int height = child.heightPx == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : child.heightPx == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : child.heightPx;
            if (group instanceof LinearLayout) {
                LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(width, height, child.weight);
                if (i > 0) {
                    if (horizontal) {
                        linear.setMarginStart(spacing);
                    } else {
                        linear.topMargin = spacing;
                    }
                }
                params = linear;
            } else {
                int gravity = child.alignGravity >= 0 ? child.alignGravity
                        : layout != null ? layout.gravity : Gravity.TOP | Gravity.START;
                params = new FrameLayout.LayoutParams(width, height, gravity);
            }
            if (same) {
                child.view.setLayoutParams(params);
            } else {
                if (child.view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) child.view.getParent()).removeView(child.view);
                }
                group.addView(child.view, params);
            }
        }
        attached.clear();
        attached.addAll(pass);
    }

    private Function1<Object, ?> focusHandler;
    private android.view.ViewTreeObserver.OnGlobalFocusChangeListener focusListener;
    private Boolean hadFocus;

    /**
     * onFocusChanged: the handler hears FocusState.Active when this view takes focus, ActiveParent
     * when a view inside it does, Inactive when focus leaves; once at first, then on each change.
     */
    private void watchFocus(Function1<Object, ?> handler) {
        focusHandler = handler;
        if (handler == null || focusListener != null) {
            return;
        }
        focusListener = (oldFocus, newFocus) -> reportFocus(newFocus);
        view.getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
        reportFocus(view.findFocus());
    }

    private void reportFocus(View focused) {
        if (focusHandler == null) {
            return;
        }
        boolean self = focused == view;
        boolean inside = false;
        for (android.view.ViewParent parent = focused == null || self ? null : focused.getParent(); parent != null && !inside;
             parent = parent.getParent()) {
            inside = parent == view;
        }
        boolean has = self || inside;
        if (hadFocus != null && hadFocus == has) {
            return;
        }
        hadFocus = has;
        focusHandler.invoke(self ? FocusState.Active : inside ? FocusState.ActiveParent : FocusState.Inactive);
    }
}
