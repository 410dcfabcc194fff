// Stands for Jetpack Compose's Composer (runtime ComposerImpl), as a plain stand-in: a composer that
// always executes, keeps remembered values in positional slots of keyed groups, carries composition
// locals, and turns nodes into plain Android views (see UiNode). Composer, ComposerScope and y10 are
// the other names the first commit uses for it; the instance is always a y10.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class UiComposer {
    /** A keyed group: its remembered slots, its child groups and, for a node group, its node. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        UiNode node;
        boolean nodeOpen;
        int slotCursor;
        int childCursor;
        long hash;

        Group(int key) {
            this.key = key;
        }

        void forget() {
            for (Object slot : slots) {
                if (slot instanceof RememberObserver) {
                    ((RememberObserver) slot).onForgotten();
                }
            }
            slots.clear();
            for (Group child : children) {
                child.forget();
            }
            children.clear();
        }
    }

    static final Set<UiComposer> active = Collections.newSetFromMap(new WeakHashMap<>());
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    static int composingDepth;

    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public final Context context;
    public final UiNode root;
    public EffectContext effectContext;

    final Group rootGroup = new Group(0);
    final ArrayList<Group> groups = new ArrayList<>();
    final ArrayList<UiNode> nodes = new ArrayList<>();
    final ArrayList<Integer> restartDepths = new ArrayList<>();
    final ArrayList<lm2> providedLocals = new ArrayList<>();
    final ArrayList<RememberObserver> pendingRemembered = new ArrayList<>();
    lm2 locals;
    ComposeLambda content;
    boolean scheduled;
    boolean disposed;
    final Runnable recomposeTask = this::recompose;

    public UiComposer(Context context, UiNode root, lm2 parentLocals) {
        this.context = context;
        this.root = root;
        this.locals = parentLocals == null ? new lm2() : parentLocals;
        this.effectContext = new EffectContext(UiCoroutineScope.mainContext());
    }

    // ---- composition ----

    /** Sets the content and composes it at once; later state changes recompose it. */
    public void setContent(ComposeLambda content) {
        this.content = content;
        synchronized (active) {
            active.add(this);
        }
        recompose();
    }

    public void recompose() {
        scheduled = false;
        if (disposed || content == null) {
            return;
        }
        composingDepth++;
        try {
            groups.clear();
            nodes.clear();
            restartDepths.clear();
            rootGroup.slotCursor = 0;
            rootGroup.childCursor = 0;
            groups.add(rootGroup);
            nodes.add(root);
            root.beginChildren();
            compoundKeyHash = 0;
            compositeKeyHash = 0;
            content.invoke(this, 1);
            while (groups.size() > 1) {
                endGroup(false);
            }
            finishGroup(rootGroup);
            root.endChildren(context);
        } finally {
            composingDepth--;
        }
        // Values remembered in this pass learn it once the pass is done (effects start here).
        ArrayList<RememberObserver> remembered = new ArrayList<>(pendingRemembered);
        pendingRemembered.clear();
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
    }

    public void dispose() {
        disposed = true;
        synchronized (active) {
            active.remove(this);
        }
        rootGroup.forget();
    }

    /** Called by states when their value changes: every live composition recomposes on the main looper. */
    public static void invalidateAll() {
        if (composingDepth > 0 && Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        List<UiComposer> all;
        synchronized (active) {
            all = new ArrayList<>(active);
        }
        for (UiComposer composer : all) {
            if (!composer.scheduled) {
                composer.scheduled = true;
                mainHandler.post(composer.recomposeTask);
            }
        }
    }

    // ---- groups ----

    Group current() {
        return groups.get(groups.size() - 1);
    }

    Group startGroup(int key) {
        Group parent = current();
        Group group;
        if (parent.childCursor < parent.children.size()) {
            Group existing = parent.children.get(parent.childCursor);
            if (existing.key == key) {
                group = existing;
                inserting = false;
            } else {
                existing.forget();
                group = new Group(key);
                parent.children.set(parent.childCursor, group);
                inserting = true;
            }
        } else {
            group = new Group(key);
            parent.children.add(group);
            inserting = true;
        }
        parent.childCursor++;
        group.slotCursor = 0;
        group.childCursor = 0;
        group.hash = compoundKeyHash;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        compositeKeyHash = compoundKeyHash;
        groups.add(group);
        syncFields();
        return group;
    }

    void finishGroup(Group group) {
        while (group.children.size() > group.childCursor) {
            group.children.remove(group.children.size() - 1).forget();
        }
        while (group.slots.size() > group.slotCursor) {
            Object slot = group.slots.remove(group.slots.size() - 1);
            if (slot instanceof RememberObserver) {
                ((RememberObserver) slot).onForgotten();
            }
        }
    }

    /** Ends the innermost group; a node group also closes its node. */
    public void endGroup(boolean isNode) {
        if (groups.size() <= 1) {
            return;
        }
        Group group = groups.remove(groups.size() - 1);
        finishGroup(group);
        if (group.nodeOpen) {
            group.nodeOpen = false;
            UiNode node = nodes.remove(nodes.size() - 1);
            node.endChildren(context);
        }
        compoundKeyHash = group.hash;
        compositeKeyHash = compoundKeyHash;
        inserting = false;
        syncFields();
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }

    public void endReplaceGroup() {
        endGroup(false);
    }

    public void endMovableGroup() {
        endGroup(false);
    }

    public UiComposer startRestartGroup(int key) {
        restartDepths.add(groups.size());
        startGroup(key);
        return this;
    }

    /** Ends the restart group and everything left open inside it; the returned scope takes the restart block. */
    public ex2 endRestartGroup() {
        int depth = restartDepths.isEmpty() ? groups.size() - 1 : restartDepths.remove(restartDepths.size() - 1);
        while (groups.size() > Math.max(depth, 1)) {
            endGroup(false);
        }
        return new ex2();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(dataKey == null ? key : key ^ dataKey.hashCode());
    }

    public void startDefaults() {
        startGroup(-127);
    }

    public void endDefaults() {
        endGroup(false);
    }

    /** The stand-in always recomputes defaults. */
    public boolean getDefaultsInvalid() {
        return true;
    }

    /** The stand-in always executes: nothing is ever skipped. */
    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public boolean shouldSkip(int forced, boolean changed) {
        return false;
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean skip() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    // ---- slots ----

    /** The next slot of the current group, or the empty marker when it holds nothing yet. */
    public Object rememberedValue() {
        Group group = current();
        Object value = group.slotCursor < group.slots.size() ? group.slots.get(group.slotCursor) : s10.a;
        group.slotCursor++;
        return value;
    }

    /** Stores a value in the slot just read by rememberedValue. */
    public void updateRememberedValue(Object value) {
        Group group = current();
        int index = Math.max(group.slotCursor - 1, 0);
        while (group.slots.size() <= index) {
            group.slots.add(s10.a);
        }
        Object old = group.slots.set(index, value);
        if (old != value && old instanceof RememberObserver) {
            ((RememberObserver) old).onForgotten();
        }
        if (value instanceof RememberObserver) {
            pendingRemembered.add((RememberObserver) value);
        }
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    /** Compares with the value kept in the next slot (by equals) and stores the new one. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == s10.a || !java.util.Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    /** Compares with the value kept in the next slot by identity. */
    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    // ---- nodes ----

    public void startReusableNode() {
        Group group = startGroup(125);
        inserting = group.node == null;
        syncFields();
    }

    /** Copies the composer's state into the fields that other names of it read. */
    protected void syncFields() {
    }

    public void startNode() {
        startReusableNode();
    }

    public void createNode(Object factory) {
        Group group = current();
        UiNode node = UiNode.create(factory);
        group.node = node;
        openNode(group);
    }

    public void useNode() {
        Group group = current();
        if (group.node == null) {
            group.node = new UiNode();
        }
        openNode(group);
    }

    void openNode(Group group) {
        if (group.nodeOpen) {
            return;
        }
        nodes.get(nodes.size() - 1).addChild(group.node);
        nodes.add(group.node);
        group.nodeOpen = true;
        group.node.beginChildren();
    }

    /** The node opened last, which setters apply to. */
    public UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Applies a node setter (function of node and value) to the current node. */
    public void apply(Object setter, Object value) {
        UiNode.applySetter(setter, currentNode(), value);
    }

    // ---- composition locals ----

    public Object consume(Object key) {
        return locals.read((LocalKey) key);
    }

    public Object getValue(Object key) {
        return consume(key);
    }

    public lm2 currentCompositionLocalMap() {
        return locals;
    }

    public lm2 getCurrentCompositionLocalScope() {
        return locals;
    }

    public lm2 currentLocalMap() {
        return locals;
    }

    /** Provides values to everything composed until endProviders. */
    public void startProviders(Object[] values) {
        startGroup(201);
        providedLocals.add(locals);
        locals = locals.plus(values);
    }

    public void endProviders() {
        if (!providedLocals.isEmpty()) {
            locals = providedLocals.remove(providedLocals.size() - 1);
        }
        endGroup(false);
    }
}
